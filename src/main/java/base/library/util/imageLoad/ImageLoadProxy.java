/*
 * Turns one GlideLoad request into a Glide load into its ImageView. Requests without a view, or
 * whose hosting activity is finishing or destroyed, are dropped before any Glide call. Otherwise
 * the placeholder, error picture and scale mode are applied before the load starts, and one shared
 * instance serves every caller.
 */
package base.library.util.imageLoad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;

/**
 * Runs GlideLoad requests with Glide. An empty model shows the error picture; a view whose
 * activity is already gone is left alone.
 */
public class ImageLoadProxy {

    private static volatile ImageLoadProxy instance;

    /**
     * Double-checked locking: the volatile field lets the unsynchronised first check see a fully
     * built instance, and the lock keeps two threads from making two.
     */
    public static ImageLoadProxy getInstance() {
        if (instance == null) {
            synchronized (ImageLoadProxy.class) {
                if (instance == null) {
                    instance = new ImageLoadProxy();
                }
            }
        }
        return instance;
    }

    public void loadImage(GlideLoad load) {
        if (load == null || load.getImageView() == null) {
            return;
        }
        ImageView imageView = load.getImageView();
        // The view's context may wrap the activity, so the wrapper chain is walked; when no
        // activity is found the result is null and the load goes ahead unchecked.
        Activity activity = findActivity(imageView.getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        Object model = load.getModel();
        if (model instanceof String && ((String) model).length() == 0) {
            model = null;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(model);
        if (load.getPlaceholderId() != 0) {
            builder = builder.placeholder(load.getPlaceholderId());
        }
        if (load.getErrorId() != 0) {
            // One picture serves both a failed load and, through fallback, a null model, which is
            // what an empty string becomes above.
            builder = builder.error(load.getErrorId()).fallback(load.getErrorId());
        }
        switch (load.getScale()) {
            case GlideLoad.SCALE_CROP:
                builder = builder.centerCrop();
                break;
            case GlideLoad.SCALE_FIT:
                builder = builder.fitCenter();
                break;
            case GlideLoad.SCALE_CIRCLE:
                builder = builder.circleCrop();
                break;
            default:
                break;
        }
        builder.into(imageView);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
