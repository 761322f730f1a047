/*
 * Implements ImageLoader with Picasso: each call builds one request from a URL string, resource
 * id, File or Uri, uses the default id as placeholder and error image, optionally adds a blur,
 * gray, circle or round transformation, then loads into the ImageView. The Picasso instance is
 * fetched in init, which the constructor calls, so every request goes through it.
 */
package com.dalvotix.cloud.freshstore.download.loadImg;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

final class PicassoImageLoader implements ImageLoader {

    /**
     * Shared Picasso obtained from Picasso.with.
     */
    private Picasso picasso;

    public PicassoImageLoader(Context context) {
        init(context);
    }

    @Override
    public void init(Context context) {
        picasso = Picasso.with(context);
    }

    @Override
    public void displayImageBySize(String url, ImageView imageView, int w,
                                   int h, int defaultImageId) {

        // resize scales the decoded image to exactly w by h pixels without cropping, so the aspect
        // ratio changes when it differs from the source.
        picasso.load(url).placeholder(defaultImageId).error(defaultImageId)
                .resize(w, h).into(imageView);
    }


    @Override
    public void displayImageNoCrop(String url, ImageView imageView, int w,
                                   int h, int deafaultImageId) {
        // Any exception raised while building or starting the request is printed and dropped
        // instead of reaching the caller.
        try {
            // With no resize or fit, the image is decoded at full size and the ImageView's scale
            // type decides how it is shown.
            picasso.load(url).placeholder(deafaultImageId)
                    .error(deafaultImageId).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void displayImageNoCrop(File file, ImageView imageView, int w,
                                   int h, int deafaultImageId) {
        picasso.load(file).placeholder(deafaultImageId).error(deafaultImageId)
                .into(imageView);
    }

    @Override
    public void displayImage(String url, ImageView imageView, int defaultImageId) {
        // fit waits until the ImageView is measured and resizes to its bounds; centerCrop fills
        // those bounds, keeping the aspect ratio and cutting off the overflow.
        picasso.load(url).placeholder(defaultImageId).error(defaultImageId)
                .fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImage(int drawId, ImageView imageView, int defaultImageId) {
        picasso.load(drawId).placeholder(defaultImageId).error(defaultImageId)
                .fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImage(File file, ImageView imageView, int defaultImageId) {
        picasso.load(file).placeholder(defaultImageId).error(defaultImageId)
                .fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImage(Uri uri, ImageView imageView, int defaultImageId) {
        picasso.load(uri).placeholder(defaultImageId).error(defaultImageId)
                .fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithBlur(String url, ImageView imageView, int defaultImageId) {
        // A new BlurTransformation, and with it a new RenderScript context, is made from the
        // view's context on each call. Picasso applies fit and centerCrop before custom
        // transformations, so the blur runs on the already cropped bitmap.
        picasso.load(url).placeholder(defaultImageId).error(defaultImageId)
                .transform(new BlurTransformation(imageView.getContext())).fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithBlur(int drawId, ImageView imageView, int defaultImageId) {
        picasso.load(drawId).placeholder(defaultImageId).error(defaultImageId)
                .transform(new BlurTransformation(imageView.getContext())).fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithBlur(Uri uri, ImageView imageView, int defaultImageId) {
        picasso.load(uri).placeholder(defaultImageId).error(defaultImageId)
                .transform(new BlurTransformation(imageView.getContext())).fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithGray(String url, ImageView imageView, int defaultImageId) {
        picasso.load(url).placeholder(defaultImageId).error(defaultImageId)
                .transform(new GrayTransformation()).fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithGray(int drawId, ImageView imageView, int defaultImageId) {
        // transform comes before placeholder here and after it in the String version; builder
        // order does not change the result, since Picasso fixes when each step runs.
        picasso.load(drawId).transform(new GrayTransformation()).placeholder(defaultImageId).error(defaultImageId)
                .fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithGray(Uri uri, ImageView imageView, int defaultImageId) {
        picasso.load(uri).transform(new GrayTransformation()).placeholder(defaultImageId).error(defaultImageId)
                .fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithCircle(String url, ImageView imageView, int defaultImageId) {
        // CircleTransformation receives the bitmap after fit and centerCrop have sized it to the
        // view.
        picasso.load(url).transform(new CircleTransformation()).placeholder(defaultImageId).error(defaultImageId)
               .fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithCircle(int drawId, ImageView imageView, int defaultImageId) {
        picasso.load(drawId).placeholder(defaultImageId).error(defaultImageId)
                .transform(new CircleTransformation()).fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithCircle(Uri uri, ImageView imageView, int defaultImageId) {
        picasso.load(uri).placeholder(defaultImageId).error(defaultImageId)
                .transform(new CircleTransformation()).fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithRound(String url, ImageView imageView, int defaultImageId, int radius) {
        // RoundTransform also receives the bitmap already fitted and cropped to the view.
        picasso.load(url).placeholder(defaultImageId).error(defaultImageId)
                .transform(new RoundTransform(radius)).fit().centerCrop().into(imageView);
    }

    @Override
    public void displayImageWithRound(int drawId, ImageView imageView, int defaultImageId, int radius) {
        picasso.load(drawId).placeholder(defaultImageId).error(defaultImageId)
                .transform(new RoundTransform(radius)).fit().centerCrop().into(imageView);
    }


}
