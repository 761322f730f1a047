/*
 * A PopupWindow configured through its Builder, which inflates or takes the content, applies size
 * and animation, then passes the content to the listener so the caller can bind its children. The
 * dim works on the host activity's window: every show sets that window's alpha to the builder's
 * level, and dismiss puts it back to 1. The level is applied only when the context is an Activity,
 * so a popup built from another context shows without dimming.
 */
package com.dalvotix.cloud.freshstore.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout id or a view: size, animation, outside-touch dismiss and a dim
 * of the activity behind it while it shows (background level 0..1, 1 = no dim). An optional
 * ViewInterface gets the content view to bind its children once it is made.
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context mContext;
    /**
     * Window alpha used while the popup shows: 1 leaves the activity as it is, and 0.5 makes it
     * half transparent.
     */
    private float bgLevel = 1f;
    private Object tag;

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(Context context) {
        mContext = context;
    }

    /**
     * Any object kept with the popup (e.g. the holder of its views).
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * A view of the popup's content by id.
     */
    public View findViewById(int id) {
        return getContentView() == null ? null : getContentView().findViewById(id);
    }

    /**
     * The level is written to the whole activity window's alpha, so every view of the screen fades
     * with it.
     */
    private void setBackGroundLevel(float level) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = level;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackGroundLevel(bgLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setBackGroundLevel(bgLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset after super.dismiss, so the activity is restored whether the dismiss came from
        // code or from an outside touch.
        setBackGroundLevel(1f);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float bgLevel = 1f;
        /**
         * -1 means no style was set, and the popup then keeps PopupWindow's own animation.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            // The two setView forms clear each other, so the last one called decides the content.
            this.view = null;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.bgLevel = level;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setViewOnClickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // A view given with setView is used as it is; otherwise the layout id is inflated with
            // no parent, so the popup's size comes from the builder, not from the layout's root.
            View content = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(content);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.bgLevel = bgLevel;
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // A fully transparent background drawable, so the popup draws no frame of its own
            // while outside touches can still dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // Focusable, so the popup takes key input and Back closes it.
            popupWindow.setFocusable(true);
            if (listener != null) {
                // Runs last, once the content is set on the popup; for a view given with setView
                // the id passed is 0.
                listener.getChildView(content, layoutResId);
            }
            return popupWindow;
        }
    }
}
