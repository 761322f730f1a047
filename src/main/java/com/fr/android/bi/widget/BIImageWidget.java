/*
 * Shows one image taken from the widget options. An uploaded image is fetched from the server by
 * its id, and any other source string is decoded into a bitmap at once. Tapping the image saves
 * the bitmap to a file if needed and opens BIViewImageActivity with that file name and the link.
 * When an "href" is set, a link bar over the image opens it in another app. The "size" option
 * picks one of three sizing rules in setImageSize, which runs once fetched bytes are decoded.
 */
package com.fr.android.bi.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.base.IFImageHelper;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class BIImageWidget extends BIBaseWidget {

    /**
     * Image source from the options: a server URL for an uploaded image, or a string decoded
     * straight into a bitmap.
     */
    private String src;
    /**
     * Link target from "href"; when non-empty a link bar is shown, and it is also passed to the
     * viewer activity.
     */
    private String url;
    /**
     * Sizing mode name, matched case-insensitively against ImageSize in setImageSize.
     */
    private String size;
    private Bitmap bitmap;

    private ImageView imageView;
    private TextView urlView;

    /**
     * Pixel size of the decoded bitmap, read by setImageSize.
     */
    private int imgHeight, imgWidth;

    public static final int URL_HEIGHT = 30;
    public BIImageWidget(Context context, org.mozilla.javascript.Context rhino, Scriptable scope, JSONObject newOptions, String id, int width, int height, int index , boolean showTitle) {
        super(context, rhino, scope, newOptions, id, width, height, index, showTitle);
        // The widget is laid out to fill its parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void initData(){
        // Without options, no source, link or size is read.
        if(widgetOptions == null){
            return;
        }
        //表征的链接
        url = widgetOptions.optString("href");
        size = widgetOptions.optString("size", "original");
        src = widgetOptions.optString("src");
        // Uploaded images are fetched over the network and shown later by setupImage; other
        // sources are decoded at once and switch sizing to "original" when decoding succeeds.
        if (src.contains("op=fr_bi&cmd=get_uploaded_image")) {
            doLoadImage(src);
        } else {
            bitmap = IFImageHelper.createBitmapFromString(src);
            if (bitmap != null) {
                size = "original";
                imgHeight = bitmap.getHeight();
                imgWidth = bitmap.getWidth();
            }
        }


    }

    @Override
    protected void initView() {
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView = new ImageView(getContext());
        //已有图片时直接显示
       if (bitmap != null) {
           imageView.setImageBitmap(bitmap);
       }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, BIImageWidget.class);
                Context context = getContext();
                // toString() here resolves on the anonymous listener, so the file name joins this
                // listener's identity with widgetName. The bitmap is written only when that file
                // cannot yet be read, and later taps reuse it.
                String name = toString() + widgetName;
                File file = IFFileDealer.getViewImage(context, name);
                if (!file.canRead()) {
                    IFFileDealer.createViewImage(context, bitmap, name);
                }
                // The viewer activity receives the saved file's name rather than the bitmap, plus
                // the link.
                Intent intent = new Intent();
                intent.setClass(context, BIViewImageActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("url", url);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        frameLayout.addView(imageView);

        //有超链接时添加显示链接的textview
        if (IFStringUtils.isNotEmpty(url)) {
            // The link bar sits in a full-size centred layout stacked over the image in the
            // FrameLayout; it is 60dp high with 5dp side padding, underlined and cut with an
            // ellipsis at the end.
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setGravity(Gravity.CENTER);
            urlView = new TextView(getContext());
            int height = IFHelper.dip2px(getContext(), 60);
            urlView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
            urlView.setBackgroundColor(Color.parseColor("#55000000"));
            urlView.setTextColor(Color.WHITE);
            urlView.setPadding(IFHelper.dip2px(getContext(), 5), 0, IFHelper.dip2px(getContext(), 5), 0);
            urlView.setText(url);
            urlView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            urlView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            urlView.setEllipsize(TextUtils.TruncateAt.END);
            urlView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, BIImageWidget.class);
                    // Opened with ACTION_VIEW; when no app handles the URI the failure is only
                    // logged.
                    Uri uri = Uri.parse(url);
                    Intent intent =  new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        IFLogger.error("No activity can open link: " + url);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            linearLayout.addView(urlView);
            frameLayout.addView(linearLayout);
        }
        container.addView(frameLayout);
    }

    private void setImageSize() {
        // The size string is upper-cased with English rules to match an enum name; any value other
        // than original, widget_size or equal makes valueOf throw IllegalArgumentException.
        ImageSize imageSize = ImageSize.valueOf(size.toUpperCase(Locale.ENGLISH));
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        switch(imageSize) {
            case ORIGINAL :
                // Images under 140dp tall are stretched to full width and 140dp height, with a
                // 105dp top margin set through new FrameLayout params copied from the current
                // ones.
                if (IFHelper.px2dip(getContext(), imgHeight) < 140){
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = IFHelper.dip2px(getContext(), 140);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    FrameLayout.LayoutParams linearParams =new FrameLayout.LayoutParams(imageView.getLayoutParams());
                    linearParams.setMargins(0,IFHelper.dip2px(getContext(), 105),0,0);
                    imageView.setLayoutParams(linearParams);
                } else {
                    // Images over 350dp tall or wider than the screen keep their pixel size and
                    // MATRIX draws them unscaled from the top-left; others get a full-width 350dp
                    // box with the image centred unscaled.
                    if (IFHelper.px2dip(getContext(), imgHeight) > 350 || imgWidth > IFDeviceUtils.getScreenWidth(getContext())) {
                        params.width = imgWidth;
                        params.height = imgHeight;
                        imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    }else {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = IFHelper.dip2px(getContext(), 350);
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                    }
                }
                break;
            case EQUAL :
                // Height the image would have at screen width, in dp, minus 10. Example: a 600x300
                // px image on a 1080 px screen at density 3 gives 0.5 × 1080 = 540 px = 180dp,
                // minus 10 = 170dp, which lies between the limits, so the view height is the raw
                // 300 px.
                float ratio = ((float)imgHeight / imgWidth);
                float dpHeight = IFHelper.px2dip(getContext(), ratio * IFDeviceUtils.getScreenWidth(getContext())) - 10;
                if(dpHeight < 140) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = IFHelper.dip2px(getContext(), 140);
                } else if(dpHeight > 350) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = IFHelper.dip2px(getContext(), 350);
                } else {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = imgHeight;
                }
                // CENTER_INSIDE shrinks the image to fit the chosen box without cropping and never
                // enlarges it.
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            case WIDGET_SIZE :
                // Widget size stretches the image to a full-width, 350dp box regardless of its
                // proportions.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = IFHelper.dip2px(getContext(), 350);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
        }
    }

    private enum ImageSize {
        ORIGINAL,
        WIDGET_SIZE,
        EQUAL;
    }

    private void doLoadImage(String url) {
        // The id is everything after "image_id=" to the end of the string, e.g. "...&image_id=abc"
        // gives "abc". A missing marker, or one at index 0, sends no request.
        int beginIndex = url.indexOf("image_id=");
        if (beginIndex > 0) {
            beginIndex += "image_id=".length();
            String id = url.substring(beginIndex);
            Map<String, String> params = new HashMap<String, String>();
            params.put("image_id", id);
            String serverUrl = IFLoginInfo.getInstance(getContext()).getServerUrl();
            // Runs with a waiting dialog and reports through the callback; null or empty bytes are
            // ignored, so the view stays blank.
            IFNetworkHelper.loadBytesWithWaitDailog(serverUrl,"fr_bi", "get_uploaded_image", params,new Callback<byte[]>() {
                @Override
                public void load(byte[] obj) {
                    if (obj != null && obj.length > 0) {
                        setupImage(obj);
                    }
                }

                @Override
                public void loadFail() {
                    IFLogger.error("Error in getImage");
                }
            }, getContext());
        }
    }

    private void setupImage(byte[] data) {
        // Undecodable bytes give a null bitmap, and the image view then stays blank.
        bitmap = BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            IFLogger.error("Error in decoding image");
            return;
        }
        // The size is stored before setImageSize, which reads it, and the layout is set before the
        // bitmap is shown.
        imgHeight = bitmap.getHeight();
        imgWidth = bitmap.getWidth();
        setImageSize();
        imageView.setImageBitmap(bitmap);
    }
}
