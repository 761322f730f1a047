/*
 * Builds a table with frozen headers: a head row with a fixed corner and a horizontally scrolling
 * top strip, above a body row with a fixed left column and a horizontally scrolling content area.
 * The two horizontal scroll views are linked through their notifySync overrides, and each forwards
 * its offset to the other so the column headers follow the content. initLayout only creates the
 * containers. addViews fills them with the four views the caller passes in and attaches the head
 * and body, and removeViews detaches everything so addViews can run again.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.fr.android.ui.synchroscrollview.IFSyncHorizontalScrollview;

public class IFBIFrozenGridWithPinnedHead extends IFBIFrozenGrid {

    /**
     * Sits outside any horizontal scroller, so the left column stays in place while the content
     * scrolls sideways.
     */
    private LinearLayout leftColLayout;
    private LinearLayout vContentLayout;

    public IFBIFrozenGridWithPinnedHead(Context context) {
        super(context);
    }

    @Override
    protected void initLayout() {
        setOrientation(VERTICAL);

        //title
        headLayout = new LinearLayout(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headLayout.setLayoutParams(params);

        //left top
        cornerContainer = new LinearLayout(getContext());
        cornerContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headLayout.addView(cornerContainer);

        //top scroll view
        topScrollview = new IFSyncHorizontalScrollview(getContext()) {
            @Override
            public void notifySync(int l, int t, int oldl, int oldt) {
                contentHScrollview.notifyScroll(l, t);
            }
        };
        topScrollview.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header strip hides its own scroll bar and is moved by syncing with the content area.
        topScrollview.setHorizontalScrollBarEnabled(false);
        topScrollview.setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
        headLayout.addView(topScrollview);

        //body
        bodyLayout = new LinearLayout(getContext());
        LayoutParams bodyParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bodyLayout.setLayoutParams(bodyParams);

        //left column
        leftColLayout = new LinearLayout(getContext());
        leftColLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bodyLayout.addView(leftColLayout);

        //horizontal scroll view
        contentHScrollview = new IFSyncHorizontalScrollview(getContext()) {
            @Override
            public void notifySync(int l, int t, int oldl, int oldt) {
                topScrollview.notifyScroll(l, t);
            }
        };
        contentHScrollview.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentHScrollview.setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
        bodyLayout.addView(contentHScrollview);

        //vertical content layout
        vContentLayout = new LinearLayout(getContext());
        vContentLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentHScrollview.addView(vContentLayout);
    }

    @Override
    public void addViews(View corner, View topCells, View LeftCells, View content){
        cornerContainer.addView(corner);
        topScrollview.addView(topCells);
        leftColLayout.addView(LeftCells);
        vContentLayout.addView(content);

        addView(headLayout);
        addView(bodyLayout);
    }

    @Override
    public void removeViews(){
        cornerContainer.removeAllViews();
        topScrollview.removeAllViews();
        leftColLayout.removeAllViews();
        vContentLayout.removeAllViews();
        this.removeAllViews();
    }
}
