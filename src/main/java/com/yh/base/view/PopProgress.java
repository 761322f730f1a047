/*
 * Builds the layer the first time it is shown and keeps one binding until close. Settings made
 * before that are stored in fields and applied when the layer is inflated; settings made later are
 * applied to the live view. Delays run through the parent view's message queue, so show, hide and
 * close cancel any pending delayed show before acting.
 */
package com.yh.base.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yh.base.databinding.LoadingLayerBinding;
import com.yh.base.view.loading.ILoadingView;

/**
 * The loading layer of a screen: the loading_layer layout laid over the activity's content (or
 * over the given content view). show() and hide() toggle it, close() takes it away for good.
 * While it shows it keeps touches from the views below, unless setTouchEnabled(true); with
 * setFocusHide(true) a tap on it hides it. setDelay holds the showing back (a request that ends
 * sooner never shows it); setTopMargin leaves room above it (e.g. for a title bar).
 */
public class PopProgress implements ILoadingView {

    private final Activity activity;
    private final ViewGroup parent;
    private LoadingLayerBinding binding;
    private boolean focusHide;
    private boolean touchEnabled;
    private int barColor;
    /**
     * Records whether setBarColor was called, because any int, 0 included, is a valid colour and
     * so cannot mean "unset".
     */
    private boolean hasBarColor;
    private long delay;
    private int topMargin;
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showNow();
        }
    };

    public PopProgress(Activity activity) {
        this(activity, null);
    }

    public PopProgress(Activity activity, View contentView) {
        this.activity = activity;
        // a scroll view holds one child only, so the layer goes over the activity's content instead
        if (contentView instanceof ViewGroup && !(contentView instanceof android.widget.ScrollView)
                && !(contentView instanceof androidx.core.widget.NestedScrollView)) {
            this.parent = (ViewGroup) contentView;
        } else {
            // When this lookup gives null, show and showNow do nothing.
            this.parent = activity.findViewById(android.R.id.content);
        }
    }

    @Override
    public void setDelay(long delay) {
        this.delay = delay;
    }

    @Override
    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        if (binding != null && binding.getRoot().getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).topMargin = topMargin;
            binding.getRoot().requestLayout();
        }
    }

    @Override
    public void setBarColor(int color) {
        this.barColor = color;
        this.hasBarColor = true;
        if (binding != null) {
            binding.progress.setBarColor(color);
        }
    }

    @Override
    public void setFocusHide(boolean focusHide) {
        this.focusHide = focusHide;
    }

    @Override
    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    @Override
    public void show() {
        if (parent == null) {
            return;
        }
        // Dropping a pending show first makes repeated show calls restart the delay instead of
        // queuing several. With a delay of 300 ms, a hide 200 ms later removes the runnable and
        // the layer never appears.
        parent.removeCallbacks(showRunnable);
        if (delay > 0) {
            parent.postDelayed(showRunnable, delay);
        } else {
            showNow();
        }
    }

    private void showNow() {
        // The delayed runnable may run after the activity has started finishing; in that case no
        // layer is added.
        if (activity.isFinishing() || parent == null) {
            return;
        }
        if (binding == null) {
            binding = LoadingLayerBinding.inflate(activity.getLayoutInflater(), parent, false);
            if (hasBarColor) {
                binding.progress.setBarColor(barColor);
            }
            binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (focusHide && event.getAction() == MotionEvent.ACTION_UP) {
                        hide();
                    }
                    // Returning true consumes the touch, so the views below get nothing. When
                    // focusHide is set, the hide on ACTION_UP still runs before that.
                    return !touchEnabled;
                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The stored margin covers setTopMargin calls made before inflation; after inflation,
            // setTopMargin changes the live params instead.
            params.topMargin = topMargin;
            parent.addView(binding.getRoot(), params);
        }
        // Moves the layer above any children added to the parent since it was first shown.
        binding.getRoot().bringToFront();
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (parent != null) {
            parent.removeCallbacks(showRunnable);
        }
        if (binding != null) {
            // GONE keeps the view and its binding, so the next show only makes it visible again.
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void close() {
        if (parent != null) {
            parent.removeCallbacks(showRunnable);
        }
        if (binding != null) {
            ViewGroup p = (ViewGroup) binding.getRoot().getParent();
            if (p != null) {
                p.removeView(binding.getRoot());
            }
            // Clearing the binding makes the next show inflate and add a new layer, applying the
            // stored colour and margin again.
            binding = null;
        }
    }
}
