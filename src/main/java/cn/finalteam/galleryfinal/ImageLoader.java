/*
 * The picture loader the app supplies in CoreConfig; GalleryFinal refuses to open the picker while
 * none is set.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.Serializable;

/**
 * How the picker shows pictures (the app gives its own, e.g. a Glide loader).
 */
public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
