/*
 * Builds a PopupWindow from a layout resource: the Builder collects size, animation, dim level,
 * touch behaviour and a view-binding callback, and create applies them to a fresh window in one
 * pass. The window keeps its context and the dim level; both show overrides pass the level to the
 * host window's alpha, and dismiss writes 1 back, so the dim lasts exactly as long as the popup.
 * Nothing is dimmed unless the context is an Activity.
 */
package base.library.android.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout with its Builder; setBackGroundLevel dims the activity
 * behind it (1: no dimming) until it is dismissed.
 */
public class NormalPopupWindow extends PopupWindow {

    /** Lets the caller wire the views of the inflated layout. */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    /**
     * Kept to reach the host Activity's window; with any other kind of context the dim and restore
     * steps do nothing.
     */
    private final Context context;
    private float backgroundLevel = 1f;

    private NormalPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The attributes are read, changed and written back, because editing the returned params alone
     * does not reach the window; the alpha covers the whole activity, so 0.5 shows it at half
     * strength behind the popup.
     */
    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // At the default 1 the window is left alone, so popups that never asked for dimming do not
        // touch the activity.
        if (backgroundLevel < 1f) {
            setWindowAlpha(backgroundLevel);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (backgroundLevel < 1f) {
            setWindowAlpha(backgroundLevel);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, whether or not this popup dimmed anything, so the activity
        // always ends at full opacity.
        setWindowAlpha(1f);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 means no style was chosen; create then leaves PopupWindow's own animation in place.
         */
        private int animationStyle = -1;
        private float backgroundLevel = 1f;
        private boolean outsideTouchable = true;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public NormalPopupWindow create() {
            NormalPopupWindow window = new NormalPopupWindow(context);
            // setView must come before create, since layoutResId is 0 otherwise; inflating with a
            // null parent drops the layout_width and layout_height of the layout's root, so the
            // popup's size comes only from setWidthAndHeight.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            window.setContentView(view);
            window.setWidth(width);
            window.setHeight(height);
            if (animationStyle != -1) {
                window.setAnimationStyle(animationStyle);
            }
            window.backgroundLevel = backgroundLevel;
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setOutsideTouchable(outsideTouchable);
            // Focusability follows the same flag: with true the popup takes key input, and the
            // back key closes it along with outside touches.
            window.setFocusable(outsideTouchable);
            if (viewInterface != null) {
                viewInterface.getChildView(view, layoutResId);
            }
            return window;
        }
    }
}
