/*
 * Extends the SmartRefreshLayout pull-to-refresh layout so that one OnRefreshMoreListener receives
 * both the refresh and the load-more events. Each event is handed this layout rather than the
 * library's RefreshLayout argument, so the listener can use the yh type directly.
 */
package com.yh.base.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The pull-to-refresh / load-more layout of the yh lists; one listener hears both.
 */
public class YHSmartRefreshLayout extends SmartRefreshLayout {

    public interface OnRefreshMoreListener {
        void onRefresh(YHSmartRefreshLayout refreshLayout);

        void onLoadMore(YHSmartRefreshLayout refreshLayout);
    }

    public YHSmartRefreshLayout(Context context) {
        super(context);
    }

    public YHSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Installs two library listeners that forward to the given one. A later call replaces both. A
     * null listener still installs handlers, which replace any set before and then do nothing.
     */
    public void setOnRefreshMoreListener(final OnRefreshMoreListener listener) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (listener != null) {
                    listener.onRefresh(YHSmartRefreshLayout.this);
                }
            }
        });
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (listener != null) {
                    listener.onLoadMore(YHSmartRefreshLayout.this);
                }
            }
        });
    }
}
