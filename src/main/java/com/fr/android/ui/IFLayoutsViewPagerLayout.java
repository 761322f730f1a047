/*
 * Shows a list of views as swipeable pages, with a row of small dots under them that marks the
 * page on screen. The constructor builds the pager, whose adapter hands out the given views
 * themselves as pages, then builds one dot per page. A page-change listener repaints the dots
 * through markDot each time a page is selected. getViewPager, getCurrentIndex and setCurrentIndex
 * let the caller drive the pager directly.
 */
package com.fr.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fr.android.stable.IFHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of layouts (a BI dashboard split in groups on a phone): a view pager with one page per
 * layout, and a row of dots under it marking the page shown.
 */
public class IFLayoutsViewPagerLayout extends LinearLayout {

    private static final int DOT_DP = 6;

    /**
     * Never null after the constructor, because a null list becomes an empty one; the adapter and
     * the dot loop both read its size.
     */
    private final List<? extends View> layouts;
    private final ViewPager pager;
    private final LinearLayout dots;

    public IFLayoutsViewPagerLayout(Context context, List<? extends View> layouts) {
        super(context);
        this.layouts = layouts == null ? new ArrayList<View>() : layouts;
        setOrientation(VERTICAL);

        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return IFLayoutsViewPagerLayout.this.layouts.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A view can have only one parent, so a page still held by an earlier container is
                // detached before being added; otherwise addView would throw.
                View page = IFLayoutsViewPagerLayout.this.layouts.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                // The page view is itself the key object, which is why isViewFromObject compares
                // by identity and destroyItem casts it back to a View.
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Height 0 with weight 1 gives the pager all the height the dot row does not take.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        dots = new LinearLayout(context);
        dots.setOrientation(HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        int size = IFHelper.dip2px(context, DOT_DP);
        // The size check keeps the row empty for zero or one page, since a single dot would mark
        // nothing; with 3 pages it adds 3 dots.
        for (int i = 0; i < this.layouts.size() && this.layouts.size() > 1; i++) {
            View dot = new View(context);
            LayoutParams lp = new LayoutParams(size, size);
            // Half a dot on each side puts one dot width between neighbours; with 6 dp dots that
            // is a 6 dp gap.
            lp.leftMargin = lp.rightMargin = size / 2;
            dots.addView(dot, lp);
        }
        // The row is three dots high (18 dp for 6 dp dots) when it has dots, and 0 high when there
        // is one page or none.
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, dots.getChildCount() > 0 ? size * 3 : 0));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
        // The listener fires only when the page changes, so the first page's dot is marked here by
        // hand.
        markDot(0);
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public int getCurrentIndex() {
        return pager.getCurrentItem();
    }

    public void setCurrentIndex(int index) {
        pager.setCurrentItem(index);
    }

    /**
     * Repaints every dot as a new oval, dark for the given position and light for all others; a
     * position past the last dot leaves every dot light.
     */
    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            dots.getChildAt(i).setBackground(circle);
        }
    }
}
