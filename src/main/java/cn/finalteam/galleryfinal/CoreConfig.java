/*
 * Bundle of picker settings built once through its Builder. Context, image loader and theme are
 * fixed when the Builder is created, while the function settings are optional.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.AbsListView;

/**
 * The picker's set-up: the app context, its image loader, theme and functions.
 */
public class CoreConfig {

    private final Context context;
    private final ImageLoader imageLoader;
    private final ThemeConfig themeConfig;
    /**
     * May be null when the Builder never got one; GalleryFinal then uses a default FunctionConfig.
     */
    private FunctionConfig functionConfig;
    private AbsListView.OnScrollListener pauseOnScrollListener;
    private int animation;

    /**
     * Takes the builder's values as they are, without copying or checking them.
     */
    private CoreConfig(Builder builder) {
        this.context = builder.context;
        this.imageLoader = builder.imageLoader;
        this.themeConfig = builder.themeConfig;
        this.functionConfig = builder.functionConfig;
    }

    public Context getContext() {
        return context;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    /** The list scroll listener of the picker (none by default). */
    public AbsListView.OnScrollListener getPauseOnScrollListener() {
        return pauseOnScrollListener;
    }

    /** The item animation of the picker lists (0: none). */
    public int getAnimation() {
        return animation;
    }

    public static class Builder {
        /**
         * GalleryFinal starts the picker's screens from this context.
         */
        private final Context context;
        private final ImageLoader imageLoader;
        private final ThemeConfig themeConfig;
        private FunctionConfig functionConfig;

        /**
         * No argument is checked here; a null image loader makes GalleryFinal refuse to open the
         * picker.
         */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
