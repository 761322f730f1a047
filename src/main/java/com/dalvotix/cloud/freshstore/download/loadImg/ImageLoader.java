/*
 * Declares the image-loading operations: show an image from a URL string, drawable resource id,
 * File or Uri in an ImageView, optionally resized, blurred, grayed, circled or rounded.
 * ImageLoaderProxy forwards every call to a PicassoImageLoader, which uses the default id as both
 * placeholder and error image.
 */
package com.dalvotix.cloud.freshstore.download.loadImg;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * 加载图片的策略
 */
interface ImageLoader {

    /**
     * Sets up the implementation's loader from a context; the Picasso implementation fetches its
     * Picasso instance here.
     */
    void init(Context context);

    void displayImageBySize(String url, ImageView imageView,
                            int w, int h, int deafaultImageId);

    void displayImageNoCrop(String url, ImageView imageView,
                            int w, int h, int deafaultImageId);

    void displayImageNoCrop(File file, ImageView imageView, int w, int h,
                            int deafaultImageId);

    void displayImage(String url, ImageView imageView, int deafaultImageId);

    void displayImage(int drawId, ImageView imageView, int deafaultImageId);

    void displayImage(File file, ImageView imageView, int deafaultImageId);

    void displayImage(Uri uri, ImageView imageView, int deafaultImageId);

    void displayImageWithBlur(String url, ImageView imageView, int deafaultImageId);

    void displayImageWithBlur(int drawId, ImageView imageView, int deafaultImageId);

    void displayImageWithBlur(Uri uri, ImageView imageView, int deafaultImageId);

    void displayImageWithGray(String url, ImageView imageView, int deafaultImageId);

    void displayImageWithGray(int drawId, ImageView imageView, int deafaultImageId);

    void displayImageWithGray(Uri uri, ImageView imageView, int deafaultImageId);

    void displayImageWithCircle(int drawId, ImageView imageView, int deafaultImageId);

    void displayImageWithCircle(Uri uri, ImageView imageView, int deafaultImageId);

    void displayImageWithCircle(String url, ImageView imageView, int deafaultImageId);

    /**
     * radius is passed unchanged to RoundTransform.
     */
    void displayImageWithRound(int drawId, ImageView imageView, int deafaultImageId, int radius);

    void displayImageWithRound(String url, ImageView imageView, int deafaultImageId, int radius);
}
