/*
 * Adapts the gallery picker's image-loading interface to Glide, so each image the picker asks for
 * is fetched by Glide with a center crop and rounded corners. The context given at construction is
 * the one every Glide request is bound to.
 */
package com.dalvotix.cloud.freshstore.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvotix.freshstore.baseui.utils.imageload.GlidRoundCorner;

public class GalleryFrescoLoader implements ImageLoader {
    private Context context;
    public GalleryFrescoLoader(Context context) {
        this(context, Bitmap.Config.RGB_565);
    }

    public GalleryFrescoLoader(Context context, Bitmap.Config bitmapConfig) {
        this.context = context;
    }

    @Override
    public void displayImage(Activity activity, String s, GFImageView gfImageView, Drawable drawable, int i, int i1) {
        // Crops first, then rounds the corners, and shows the same drawable both while loading and
        // on failure.
        Glide.with(this.context).load(s).apply(new RequestOptions().centerCrop().transform(new GlidRoundCorner(this.context)).error(drawable).placeholder(drawable))

                .into(gfImageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
