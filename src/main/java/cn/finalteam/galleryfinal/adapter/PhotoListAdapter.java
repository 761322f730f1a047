/*
 * Adapts a list of PhotoInfo to the picker grid. onCreateViewHolder builds each cell in code as a
 * FrameLayout with a cropped thumbnail and a check mark in the top end corner. onBindViewHolder
 * refills a recycled cell for a position. All sizes derive from the screen width given once to the
 * constructor, and selection is read from the shared select list on every bind rather than stored
 * here.
 */
package cn.finalteam.galleryfinal.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;
import cn.finalteam.toolsfinal.adapter.ViewHolderAdapter;

import java.util.List;

/**
 * The picture grid of the picker: square cells (a third of the screen width) showing each
 * picture through the app's image loader, with a check mark in multi-select mode.
 */
public class PhotoListAdapter extends ViewHolderAdapter<PhotoListAdapter.PhotoViewHolder, PhotoInfo> {

    private final Activity mActivity;
    private final List<PhotoInfo> mSelectList;
    /**
     * One third of the screen width, used as both cell width and height, e.g. 1080 / 3 = 360px.
     */
    private final int mRowWidth;

    public PhotoListAdapter(Activity activity, List<PhotoInfo> list, List<PhotoInfo> selectList, int screenWidth) {
        super(activity, list);
        this.mActivity = activity;
        this.mSelectList = selectList;
        this.mRowWidth = screenWidth / 3;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(mActivity);
        // The cell lives in a GridView, so it needs AbsListView layout params.
        cell.setLayoutParams(new AbsListView.LayoutParams(mRowWidth, mRowWidth));
        GFImageView thumb = new GFImageView(mActivity);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(thumb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView check = new ImageView(mActivity);
        // The check mark is a fifth of the cell, e.g. 360 / 5 = 72px square.
        int size = mRowWidth / 5;
        cell.addView(check, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return new PhotoViewHolder(cell, thumb, check);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        PhotoInfo photoInfo = getDatas().get(position);
        // A null entry gets an empty path instead of failing on getPhotoPath.
        String path = photoInfo == null ? "" : photoInfo.getPhotoPath();
        // Setting the placeholder first stops a recycled cell from showing its previous picture
        // while the new one loads.
        holder.mIvThumb.setImageDrawable(new ColorDrawable(0xFFF0F0F0));
        if (GalleryFinal.getCoreConfig() != null && GalleryFinal.getCoreConfig().getImageLoader() != null) {
            // The loader is asked for a cell-sized image, mRowWidth on each side.
            GalleryFinal.getCoreConfig().getImageLoader().displayImage(mActivity, path, holder.mIvThumb,
                    new ColorDrawable(0xFFF0F0F0), mRowWidth, mRowWidth);
        }
        holder.mIvCheck.setImageResource(GalleryFinal.getGalleryTheme().getIconCheck());
        // The check mark shows only in multi-select mode, where its background colour marks
        // selected against unselected.
        if (GalleryFinal.getFunctionConfig() != null && GalleryFinal.getFunctionConfig().isMutiSelect()) {
            holder.mIvCheck.setVisibility(View.VISIBLE);
            // contains uses PhotoInfo.equals, so a different object for the same path and type
            // still counts as selected.
            holder.mIvCheck.setBackgroundColor(mSelectList.contains(photoInfo)
                    ? GalleryFinal.getGalleryTheme().getCheckSelectedColor()
                    : GalleryFinal.getGalleryTheme().getCheckNornalColor());
        } else {
            holder.mIvCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps direct references to both child views so binding needs no view lookups.
     */
    public static class PhotoViewHolder extends ViewHolderAdapter.ViewHolder {
        public GFImageView mIvThumb;
        public ImageView mIvCheck;

        public PhotoViewHolder(View view, GFImageView thumb, ImageView check) {
            super(view);
            this.mIvThumb = thumb;
            this.mIvCheck = check;
        }
    }
}
