/*
 * Shows a one-based page number between a left and a right arrow, and enables or greys each arrow
 * by that number. The owner registers click listeners on the arrows and, after changing pages,
 * calls refreshStatues with the new page and total. The view holds no paging logic of its own. It
 * only keeps the last values so getPage and getTotal can return them.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;

/**
 * The page control of a BI table in its title bar: "‹ page/total ›" (or "‹ page ›" when the total
 * is not shown); the arrows are greyed at the first / last page.
 */
public class IFBITablePagerView extends LinearLayout {

    /**
     * Fixed at construction; it decides whether the status reads "page/total" or just "page".
     */
    private final boolean showTotal;
    private final TextView left;
    private final TextView right;
    private final TextView status;
    private int page = 1;
    private int total = 1;

    public IFBITablePagerView(Context context, boolean showTotal) {
        super(context);
        this.showTotal = showTotal;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = IFHelper.dip2px(context, 8);
        left = arrow(context, "\u2039", pad);
        status = new TextView(context);
        status.setTextColor(Color.DKGRAY);
        status.setTextSize(13);
        right = arrow(context, "\u203A", pad);
        addView(left);
        addView(status);
        addView(right);
        // Starts at page 1 of 1, so both arrows begin disabled and grey until the owner sends real
        // numbers.
        refreshStatues(1, 1);
    }

    private static TextView arrow(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(20);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }

    /** Shows page pageNumber of total. */
    public void refreshStatues(int pageNumber, int total) {
        this.page = pageNumber;
        // A total of 0 or below is raised to 1, so refreshStatues(1, 0) shows "1/1" with both
        // arrows disabled.
        this.total = Math.max(total, 1);
        status.setText(showTotal ? pageNumber + "/" + this.total : String.valueOf(pageNumber));
        // The page number itself is not clamped: page 5 of 3 shows "5/3", with the left arrow
        // enabled and the right one disabled.
        left.setEnabled(pageNumber > 1);
        left.setTextColor(pageNumber > 1 ? Color.DKGRAY : Color.LTGRAY);
        right.setEnabled(pageNumber < this.total);
        right.setTextColor(pageNumber < this.total ? Color.DKGRAY : Color.LTGRAY);
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
