/*
 * Single access point for image loading: it holds a PicassoImageLoader created in the constructor
 * and forwards every ImageLoader call to it unchanged, so only this one field ties callers to
 * Picasso. getInstance lazily builds one shared proxy with double-checked locking, while the
 * public constructor still allows separate instances.
 */
package com.dalvotix.cloud.freshstore.download.loadImg;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * 图片加载管理者 Proxy模式，可以根据自己的需求进行扩展
 */
public class ImageLoaderProxy implements ImageLoader {

    /**
     * volatile makes the fully constructed proxy visible to threads that read it outside the lock
     * in getInstance.
     */
    private static volatile ImageLoaderProxy instance;

    /**
     * The loader every call is delegated to; set once in the constructor and never reassigned
     * here.
     */
    private ImageLoader imageLoader;

    /**
     * Each new PicassoImageLoader calls Picasso.with on the context, which returns Picasso's
     * shared instance, so separate proxies still go through one Picasso.
     */
    public ImageLoaderProxy(Context context) {
        //初始化为 PicassoImageLoader
        imageLoader = new PicassoImageLoader(context);
    }

    /**
     * Only the context given on the first call builds the proxy; later calls return the same
     * instance and ignore their context.
     */
    public static ImageLoaderProxy getInstance(Context context) {
        // The first null check skips the lock once the instance exists; the second, inside the
        // lock, stops two threads that both saw null from each creating a proxy.
        if (instance == null) {
            synchronized (ImageLoaderProxy.class) {
                if (instance == null) {
                    instance = new ImageLoaderProxy(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // Re-running init only fetches Picasso's shared instance again for the given context.
        imageLoader.init(context);
    }

    @Override
    public void displayImageBySize(String url, ImageView imageView, int w,
                                   int h, int deafaultImageId) {
        // Like every method below, this passes its arguments on unchanged; any resizing, cropping
        // or transformation happens in the Picasso loader.
        imageLoader.displayImageBySize(url, imageView, w, h, deafaultImageId);
    }

    @Override
    public void displayImageNoCrop(String url, ImageView imageView, int w,
                                   int h, int deafaultImageId) {
        imageLoader.displayImageNoCrop(url, imageView, w, h, deafaultImageId);
    }

    @Override
    public void displayImageNoCrop(File file, ImageView imageView, int w,
                                   int h, int deafaultImageId) {
        imageLoader.displayImageNoCrop(file, imageView, w, h, deafaultImageId);
    }

    @Override
    public void displayImage(String url, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImage(url, imageView, deafaultImageId);
    }

    @Override
    public void displayImage(int drawId, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImage(drawId, imageView, deafaultImageId);
    }

    @Override
    public void displayImage(File file, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImage(file, imageView, deafaultImageId);
    }

    @Override
    public void displayImage(Uri uri, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImage(uri, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithBlur(String url, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImageWithBlur(url, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithBlur(int drawId, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImageWithBlur(drawId, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithBlur(Uri uri, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImageWithBlur(uri, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithGray(String url, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImageWithGray(url, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithGray(int drawId, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImageWithGray(drawId, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithGray(Uri uri, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImageWithGray(uri, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithCircle(int drawId, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImageWithCircle(drawId, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithCircle(Uri uri, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImageWithCircle(uri, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithCircle(String url, ImageView imageView, int deafaultImageId) {
        imageLoader.displayImageWithCircle(url, imageView, deafaultImageId);
    }

    @Override
    public void displayImageWithRound(int drawId, ImageView imageView, int deafaultImageId, int radius) {
        imageLoader.displayImageWithRound(drawId, imageView, deafaultImageId, radius);
    }

    @Override
    public void displayImageWithRound(String url, ImageView imageView, int deafaultImageId, int radius) {
        imageLoader.displayImageWithRound(url, imageView, deafaultImageId, radius);
    }

}
