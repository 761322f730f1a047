/*
 * Builds the preview screen in code as a scroll view holding one vertical column, with one square
 * image per picture and one text line per other file, in list order. It extends PhotoBaseActivity
 * for the screen width and leaves the camera hooks empty.
 */
package cn.finalteam.galleryfinal;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the files picked so far ("photo_list"): pictures through the app's image loader,
 * documents by name.
 */
public class PhotoPreviewActivity extends PhotoBaseActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list arrives as a serializable extra; when it is missing, the column stays empty
        // instead of failing.
        List<PhotoInfo> list = (ArrayList<PhotoInfo>) getIntent().getSerializableExtra("photo_list");
        // 12dp converted to pixels, e.g. 36px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        ScrollView scroll = new ScrollView(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        scroll.addView(column);
        if (list != null) {
            for (PhotoInfo info : list) {
                // A picture is drawn only when an image loader is configured; otherwise it is
                // shown by name, like a document.
                if (info.getFileType() == GalleryFinal.FILE_TYPE_PICTURE && GalleryFinal.getCoreConfig() != null
                        && GalleryFinal.getCoreConfig().getImageLoader() != null) {
                    GFImageView image = new GFImageView(this);
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Each image is a square as wide as the screen minus the padding on both
                    // sides, e.g. 1080 - 2 * 36 = 1008px.
                    column.addView(image, new LinearLayout.LayoutParams(mScreenWidth - 2 * pad, mScreenWidth - 2 * pad));
                    GalleryFinal.getCoreConfig().getImageLoader().displayImage(this, info.getPhotoPath(), image,
                            new ColorDrawable(0xFFF0F0F0), mScreenWidth, mScreenWidth);
                } else {
                    TextView name = new TextView(this);
                    name.setPadding(0, pad, 0, pad);
                    name.setText(info.getName());
                    column.addView(name);
                }
            }
        }
        setContentView(scroll);
    }

    /**
     * Nothing to refresh: this screen does not start the camera.
     */
    @Override
    protected void takeRefreshGallery(PhotoInfo photoInfo, boolean success) {
    }

    @Override
    protected void takeResult(PhotoInfo photoInfo) {
    }
}
