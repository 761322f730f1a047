/*
 * Holds the tab views in one horizontal LinearLayout inside the scroll view, while the tab list
 * and selectedTab hold the model. Every selection change goes through selectTab, which recolours
 * the texts, moves an attached ViewPager, scrolls the tab towards the centre, repaints the
 * underline and tells the listener. Page changes come back through a page listener that also calls
 * selectTab.
 */
package base.library.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an underline under the selected one; scrolls sideways when the tabs
 * do not fit. Tabs are made with newTab() and added with addTab(); the listener hears
 * selection changes; setupWithViewPager keeps the tabs and a ViewPager in step.
 */
public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its text, a tag of the caller's choice and its place in the row. */
    public static class Tab {
        private final XTabLayout parent;
        private CharSequence text;
        private Object tag;
        /**
         * -1 until addTab gives the tab its index in the row.
         */
        private int position = -1;
        /**
         * Set by addTab; before that, setText only stores the text.
         */
        private TextView view;

        private Tab(XTabLayout parent) {
            this.parent = parent;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
            }
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public int getPosition() {
            return position;
        }
    }

    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFFF77B22;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    /**
     * Null until a tab is selected, and reset when setupWithViewPager rebuilds the tabs.
     */
    private Tab selectedTab;
    private OnTabSelectedListener listener;
    private ViewPager viewPager;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // Makes sure onDraw runs, since it paints the underline.
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /**
     * The first tab added becomes the selected one; later ones do not.
     */
    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(final Tab tab, boolean setSelected) {
        // Positions follow the order of adding and match indexes into tabs.
        tab.position = tabs.size();
        tabs.add(tab);
        TextView view = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(COLOR_NORMAL);
        view.setText(tab.text);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab);
            }
        });
        tab.view = view;
        // Zero width with weight 1 gives every tab an equal share of the strip's width.
        strip.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Makes one tab per page (titled by the adapter's page titles) and keeps the selected tab and
     * the current page the same.
     */
    public void setupWithViewPager(final ViewPager pager) {
        this.viewPager = pager;
        if (pager == null) {
            return;
        }
        // Any tabs added by hand are dropped and rebuilt from the adapter.
        tabs.clear();
        strip.removeAllViews();
        selectedTab = null;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // The tab of the pager's current page is selected as it is added; selectTab then
                // finds the pager already on that page and does not move it.
                addTab(newTab().setText(adapter.getPageTitle(i)), i == pager.getCurrentItem());
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Skipping the already selected tab ends the loop when selectTab itself moved the
                // pager, and keeps a page swipe from counting as a reselection.
                if (position >= 0 && position < tabs.size() && tabs.get(position) != selectedTab) {
                    selectTab(tabs.get(position));
                }
            }
        });
    }

    private void selectTab(Tab tab) {
        if (tab == selectedTab) {
            if (listener != null && tab != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selectedTab;
        // selectedTab is updated before the pager moves, so the page listener that setCurrentItem
        // may call sees this tab as already selected.
        selectedTab = tab;
        for (Tab t : tabs) {
            if (t.view != null) {
                t.view.setTextColor(t == tab ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
        if (viewPager != null && tab != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
        if (tab != null && tab.view != null) {
            final View v = tab.view;
            // Posted rather than run at once, so a newly added tab can be laid out first. The
            // target puts the tab's middle at the view's middle: left 500 and width 100 in a 400
            // px view scroll to 350.
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(v.getLeft() - (getWidth() - v.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
        if (listener != null) {
            // The old tab hears onTabUnselected before the new one hears onTabSelected, and both
            // come after the colours and pager are updated.
            if (old != null) {
                listener.onTabUnselected(old);
            }
            if (tab != null) {
                listener.onTabSelected(tab);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedTab != null && selectedTab.view != null) {
            View v = selectedTab.view;
            int bottom = getHeight();
            // The underline spans the selected tab's full width along the bottom 2 dp of the view;
            // tab offsets are relative to the strip, which starts at the left edge of the scroll
            // content.
            canvas.drawRect(v.getLeft(), bottom - indicatorHeight, v.getRight(), bottom, indicatorPaint);
        }
    }
}
