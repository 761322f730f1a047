/*
 * Configures a RecyclerView as a vertical list with an optional divider decoration. Also renders a
 * "page/total" indicator into a TextView from paging numbers, hiding it when there is at most one
 * page.
 */
package com.dalvotix.freshstore.baseui.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

public class PurchaseWidgetUtil {


    public static void initRecyclerView(Context context, RecyclerView recyclerView) {
        initRecyclerView(context, recyclerView, true);
    }


    /**
     * The divider takes the layout manager's orientation, so it is read only after setOrientation
     * has run.
     */
    public static void initRecyclerView(Context context, RecyclerView recyclerView, boolean showDividerImg) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (showDividerImg) {
            recyclerView.addItemDecoration(new RecyclerViewDivider(context, layoutManager.getOrientation()));
        }
    }

    /**
     * The text is cleared first. When pageNo is not positive, nothing else happens and the
     * visibility is left as it was.
     */
    public static void notifyPageInfoView(TextView tvPageInfo, int pageNo, int pageSize, int totalSize) {
        if (tvPageInfo != null) {
            tvPageInfo.setText("");
        }
        if (tvPageInfo != null && pageNo > 0) {
            // This is ceiling division: a totalSize of 45 with a pageSize of 20 gives 2, then 3
            // pages. pageSize must be non-zero, or the division throws ArithmeticException.
            int totalPages = totalSize / pageSize;
            if (totalSize % pageSize != 0) {
                totalPages++;
            }
            // Clamps an out-of-range page. For example, page 5 with 3 pages shows "3/3".
            if (pageNo > totalPages) {
                pageNo = totalPages;
            }
            if (totalPages <= 1) {
                tvPageInfo.setVisibility(View.GONE);
            } else {
                tvPageInfo.setVisibility(View.VISIBLE);
                tvPageInfo.setText(pageNo + "/" + totalPages);
            }
        }
    }
}
