/*
 * The singleton entry point of the older image API; it hands each ImageLoadOptions request to
 * ImageLoadProxy unchanged.
 */
package base.library.util.image;

import base.library.util.imageLoad.ImageLoadProxy;

/**
 * The older image API; loads through ImageLoadProxy.
 */
public class ImageLoadManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ImageLoadManager instance = new ImageLoadManager();

    public static ImageLoadManager getInstance() {
        return instance;
    }

    public void load(ImageLoadOptions options) {
        ImageLoadProxy.getInstance().loadImage(options);
    }
}
