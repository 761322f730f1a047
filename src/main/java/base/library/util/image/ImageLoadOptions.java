/*
 * Fixes every request of the older API to the list-thumbnail settings, so only the model and the
 * target view vary.
 */
package base.library.util.image;

import android.widget.ImageView;

import base.library.android.R;
import base.library.util.imageLoad.GlideLoad;

/**
 * A request of the older image API; the same thing as a GlideLoad list thumbnail.
 */
public class ImageLoadOptions extends GlideLoad {

    /**
     * Private, so create is the only way to build one: default_big as placeholder and error image,
     * cropped to the view, the same as GlideLoad.getDefault.
     */
    private ImageLoadOptions(Object model, ImageView imageView) {
        super(model, imageView, R.mipmap.default_big, R.mipmap.default_big, SCALE_CROP);
    }

    public static ImageLoadOptions create(Object model, ImageView imageView) {
        return new ImageLoadOptions(model, imageView);
    }
}
