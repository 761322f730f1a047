package com.yh.base.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yh.base.databinding.LoadingLayerBinding;

/**
 * The loading layer of a screen: the loading_layer layout laid over the activity's content (or
 * over the given content view). show() and hide() toggle it, close() takes it away for good.
 * While it shows it keeps touches from the views below, unless setTouchEnabled(true); with
 * setFocusHide(true) a tap on it hides it.
 */
public class PopProgress {

    private final Activity activity;
    private final ViewGroup parent;
    private LoadingLayerBinding binding;
    private boolean focusHide;
    private boolean touchEnabled;
    private int barColor;
    private boolean hasBarColor;

    public PopProgress(Activity activity) {
        this(activity, null);
    }

    public PopProgress(Activity activity, View contentView) {
        this.activity = activity;
        if (contentView instanceof ViewGroup) {
            this.parent = (ViewGroup) contentView;
        } else {
            this.parent = activity.findViewById(android.R.id.content);
        }
    }

    public void setBarColor(int color) {
        this.barColor = color;
        this.hasBarColor = true;
        if (binding != null) {
            binding.progress.setBarColor(color);
        }
    }

    public void setFocusHide(boolean focusHide) {
        this.focusHide = focusHide;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void show() {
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
                    return !touchEnabled;
                }
            });
            parent.addView(binding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        binding.getRoot().bringToFront();
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    public void close() {
        if (binding != null) {
            ViewGroup p = (ViewGroup) binding.getRoot().getParent();
            if (p != null) {
                p.removeView(binding.getRoot());
            }
            binding = null;
        }
    }
}
