/*
 * An immutable value object describing one image request. Static factories choose the placeholder
 * and error images and a scale mode, and the loader reads the result through getters. The scale
 * field holds one of the four SCALE_ constants; the constructor does not check the value.
 */
package base.library.util.imageLoad;

import android.widget.ImageView;

import base.library.android.R;

/**
 * One image request: what to load (url, File or drawable id), into which view, with which
 * placeholder/error images and shape. Built by the factory methods, run by ImageLoadProxy.
 */
public class GlideLoad {

    /** centerCrop */
    public static final int SCALE_CROP = 0;
    /** fitCenter: the whole picture shows */
    public static final int SCALE_FIT = 1;
    /** no transformation: the view's own scale type decides */
    public static final int SCALE_NONE = 2;
    /** circle crop (head portraits) */
    public static final int SCALE_CIRCLE = 3;

    /**
     * Kept exactly as given, without validation, so a null model is passed on to the loader as it
     * is.
     */
    private final Object model;
    private final ImageView imageView;
    /**
     * Drawable ids shown while loading and on failure; factories that don't take them use
     * default_big for both.
     */
    private final int placeholderId;
    private final int errorId;
    private final int scale;

    /**
     * Public, so subclasses such as ImageLoadOptions can fix their own defaults.
     */
    public GlideLoad(Object model, ImageView imageView, int placeholderId, int errorId, int scale) {
        this.model = model;
        this.imageView = imageView;
        this.placeholderId = placeholderId;
        this.errorId = errorId;
        this.scale = scale;
    }

    /** List thumbnails: cropped to the view, the default picture while loading or on failure. */
    public static GlideLoad getDefault(Object model, ImageView imageView) {
        return new GlideLoad(model, imageView, R.mipmap.default_big, R.mipmap.default_big, SCALE_CROP);
    }

    /**
     * Caller-chosen placeholder and error images, still cropped to the view.
     */
    public static GlideLoad getDefault(Object model, ImageView imageView, int placeholderId, int errorId) {
        return new GlideLoad(model, imageView, placeholderId, errorId, SCALE_CROP);
    }

    /** Large views (photo viewers): the whole picture fits the view. */
    public static GlideLoad getBigDefault(Object model, ImageView imageView) {
        return new GlideLoad(model, imageView, R.mipmap.default_big, R.mipmap.default_big, SCALE_FIT);
    }

    /** Large pictures with the default picture in place, cropped to the view. */
    public static GlideLoad getBigPlaceDefault(Object model, ImageView imageView) {
        // Builds the same request as getDefault(model, imageView), so the two are interchangeable.
        return new GlideLoad(model, imageView, R.mipmap.default_big, R.mipmap.default_big, SCALE_CROP);
    }

    /** Banners: the view's scale type decides how the picture fills it. */
    public static GlideLoad getBigfitDefault(Object model, ImageView imageView) {
        return new GlideLoad(model, imageView, R.mipmap.default_big, R.mipmap.default_big, SCALE_NONE);
    }

    /** Head portraits: cut to a circle. */
    public static GlideLoad getDefaultPerson(Object model, ImageView imageView, int placeholderId, int errorId) {
        // Unlike the other fixed-scale factories, head portraits must pass their own placeholder
        // and error ids.
        return new GlideLoad(model, imageView, placeholderId, errorId, SCALE_CIRCLE);
    }

    public Object getModel() {
        return model;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public int getScale() {
        return scale;
    }
}
