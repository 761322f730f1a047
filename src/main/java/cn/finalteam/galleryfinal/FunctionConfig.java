/*
 * Switches for the picker's functions, set through a Builder that covers only camera, edit, crop
 * and rotate. Selection mode and maxSize change only through singleSelect, for one opening.
 */
package cn.finalteam.galleryfinal;

/**
 * What the picker offers: camera, edit, crop, rotate, and single or multiple selection (up to
 * maxSize).
 */
public class FunctionConfig implements Cloneable {

    private boolean enableCamera;
    private boolean enableEdit;
    private boolean enableCrop;
    private boolean enableRotate;
    private boolean mutiSelect;
    /**
     * One picture by default, matching single selection.
     */
    private int maxSize = 1;

    public boolean isEnableCamera() {
        return enableCamera;
    }

    public boolean isEnableEdit() {
        return enableEdit;
    }

    public boolean isEnableCrop() {
        return enableCrop;
    }

    public boolean isEnableRotate() {
        return enableRotate;
    }

    public boolean isMutiSelect() {
        return mutiSelect;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /** This configuration for one single-selection opening. */
    FunctionConfig singleSelect() {
        FunctionConfig copy;
        try {
            copy = (FunctionConfig) clone();
        } catch (CloneNotSupportedException e) {
            copy = new FunctionConfig();
        }
        copy.mutiSelect = false;
        copy.maxSize = 1;
        return copy;
    }

    public static class Builder {
        /**
         * Every build() returns this same instance, so setters called after build change
         * configurations already handed out.
         */
        private final FunctionConfig config = new FunctionConfig();

        public Builder setEnableCamera(boolean enable) {
            config.enableCamera = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            config.enableEdit = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            config.enableCrop = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            config.enableRotate = enable;
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}
