/*
 * Loads PictureSelector's images through Glide, each request tied to the given context's
 * lifecycle. Folder covers and grid thumbnails are center-cropped to fill their cells, while the
 * two preview loads show the whole picture in the plain ImageView.
 */
package com.dalvotix.cloud.freshstore.base;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader: the picker's grid, folders and preview load through Glide.
 * The served PictureSelector asks every picker call for one (FreshStoreApp hands it in).
 */
public class PictureGlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // centerCrop scales the picture to cover the view and cuts off the overflow; a 400x300
        // photo in a 100x100 cell is scaled to 133x100 and trimmed at the sides.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
