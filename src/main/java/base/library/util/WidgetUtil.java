/*
 * Adds two list helpers to the inherited RecyclerView setup: one drives a page-number label from
 * scroll state, the other reacts to each freshly loaded page. The scroll helper keeps one hide
 * Runnable per call and reschedules it on every state change, so the label stays visible while
 * scrolling and disappears only after the list has been idle for the delay. The page helper uses
 * the adapter's current item count to tell the first page from later ones.
 */
package base.library.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.baseui.utils.PurchaseWidgetUtil;

import java.util.List;

/**
 * 列表控件工具：initRecyclerView 与 notifyPageInfoView 来自 PurchaseWidgetUtil（同样的列表样式与页码），
 * 这里加上页码随滚动显隐和分页结果提示。
 */
public class WidgetUtil extends PurchaseWidgetUtil {

    /** How long the page indicator stays after the list stops scrolling. */
    private static final long PAGE_INFO_HIDE_DELAY = 1500;

    /**
     * The page indicator (set by notifyPageInfoView) shows while the list scrolls and hides a
     * moment after it stops.
     */
    public static void notifyPageInfoViewByScroll(RecyclerView recyclerView, final TextView pageInfoView) {
        if (recyclerView == null || pageInfoView == null) {
            return;
        }
        // Each listener gets one Runnable instance, so removeCallbacks can find and drop the
        // pending hide.
        final Runnable hide = new Runnable() {
            @Override
            public void run() {
                pageInfoView.setVisibility(View.GONE);
            }
        };
        // Every call attaches a new listener, so call this once per list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Any state change first cancels a pending hide, so a fling that starts 1 s after
                // the last stop keeps the label up instead of hiding it at 1.5 s.
                pageInfoView.removeCallbacks(hide);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pageInfoView.postDelayed(hide, PAGE_INFO_HIDE_DELAY);
                } else if (pageInfoView.getText() != null && pageInfoView.getText().length() > 0) {
                    pageInfoView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called with a page that has just arrived, before it is added to the adapter: an empty page
     * tells the user that there is nothing (first page) or nothing more (later pages).
     */
    public static void notifyXRecyclerView(Context context, List<?> pageData, RecyclerView.Adapter<?> adapter, RecyclerView recyclerView) {
        // For a non-empty page, this only makes sure the list is visible; no message is shown.
        if (pageData != null && !pageData.isEmpty()) {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The adapter still holds only earlier pages, so a count above 0 means this empty page is
        // past the end, while 0 means there is no data at all; this depends on the page not having
        // been added yet.
        if (adapter != null && adapter.getItemCount() > 0) {
            AndroidUtil.toastShow(context, "没有更多数据了");
        } else {
            AndroidUtil.toastShow(context, "暂无数据");
        }
    }
}
