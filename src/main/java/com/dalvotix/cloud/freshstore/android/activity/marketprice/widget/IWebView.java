/*
 * Extends WebView only to report, through ITouch, how many fingers each touch event carries. With
 * no listener set it acts as a plain WebView.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * The chart and map web view inside a scrolling page: on each touch it tells the page whether
 * one finger or several are down, so the page can leave the gesture to the chart.
 */
public class IWebView extends WebView {

    public interface ITouch {
        void onTouchPointerSingle();

        void onTouchPointerMult();
    }

    private ITouch iTouch;

    public IWebView(Context context) {
        super(context);
    }

    public IWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setITouch(ITouch iTouch) {
        this.iTouch = iTouch;
    }

    /**
     * Runs for every event of a gesture, moves included, before the web view's own handling. A
     * pointer count above 1 calls onTouchPointerMult, any other count calls onTouchPointerSingle,
     * and super's result is returned unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (iTouch != null) {
            if (event.getPointerCount() > 1) {
                iTouch.onTouchPointerMult();
            } else {
                iTouch.onTouchPointerSingle();
            }
        }
        return super.onTouchEvent(event);
    }
}
