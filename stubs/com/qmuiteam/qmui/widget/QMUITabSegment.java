// Stand-in for QMUI 1.x's tab bar (com.qmuiteam.qmui.widget.QMUITabSegment): the served QMUI 2.0.1
// has only widget.tab.QMUITabSegment, with another API. A row of text tabs with an indicator under
// the selected one; tabs and ViewPager pages follow each other once setupWithViewPager is called.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends FrameLayout {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public static class Tab {
        private final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public CharSequence getText() {
            return text;
        }
    }

    public interface TypefaceProvider {
        Typeface getTypeface();

        boolean isNormalTabBold();

        boolean isSelectedTabBold();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        /**
         * onDoubleTap is never called in this stub, because tabs only get single click listeners;
         * QMUI reports a double tap on a tab through this method.
         */
        void onDoubleTap(int index);
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final HorizontalScrollView scroll;
    private final LinearLayout row;
    private TypefaceProvider typefaceProvider;
    private int normalColor = 0xFF666666;
    private int selectedColor = 0xFF333333;
    private int tabTextSizePx;
    private boolean hasIndicator = true;
    private boolean indicatorWidthAdjustContent = true;
    private Drawable indicatorDrawable;
    private int mode = MODE_SCROLLABLE;
    private int selectedIndex = -1;
    private ViewPager viewPager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        tabTextSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setFillViewport(true);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        rebuild();
        return this;
    }

    public void setTypefaceProvider(TypefaceProvider provider) {
        typefaceProvider = provider;
        refreshTabs();
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        refreshTabs();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        refreshTabs();
    }

    public void setTabTextSize(int sizePx) {
        tabTextSizePx = sizePx;
        refreshTabs();
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorWidthAdjustContent(boolean adjust) {
        indicatorWidthAdjustContent = adjust;
        invalidate();
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        rebuild();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Follows the pager: its pages select the tabs and the tabs select its pages. */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle, boolean autoRefresh) {
        // autoRefresh is ignored in this stub, and no observer is put on the adapter, so later
        // adapter changes leave the tabs as they are. In QMUI, autoRefresh true makes the tabs be
        // rebuilt from the adapter whenever its data changes.
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            tabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                tabs.add(new Tab(title == null ? "" : title));
            }
            rebuild();
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, false);
            }
        });
        select(pager.getCurrentItem(), false);
    }

    public void selectTab(int index) {
        select(index, true);
    }

    private void select(int index, boolean movePager) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        int previous = selectedIndex;
        if (previous == index) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(index);
            }
            return;
        }
        selectedIndex = index;
        refreshTabs();
        if (movePager && viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (previous >= 0) {
                l.onTabUnselected(previous);
            }
            l.onTabSelected(index);
        }
    }

    private void rebuild() {
        row.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(tabs.get(i).getText());
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tv.setPadding(pad, 0, pad, 0);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index, true);
                }
            });
            LinearLayout.LayoutParams lp = mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            row.addView(tv, lp);
        }
        if (selectedIndex < 0 && !tabs.isEmpty()) {
            selectedIndex = 0;
        }
        refreshTabs();
    }

    private void refreshTabs() {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView tv = (TextView) row.getChildAt(i);
            boolean selected = i == selectedIndex;
            tv.setTextColor(selected ? selectedColor : normalColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSizePx);
            Typeface base = typefaceProvider != null && typefaceProvider.getTypeface() != null ? typefaceProvider.getTypeface() : Typeface.DEFAULT;
            boolean bold = typefaceProvider != null && (selected ? typefaceProvider.isSelectedTabBold() : typefaceProvider.isNormalTabBold());
            tv.setTypeface(base, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!hasIndicator || selectedIndex < 0 || selectedIndex >= row.getChildCount()) {
            return;
        }
        TextView tv = (TextView) row.getChildAt(selectedIndex);
        int left = tv.getLeft() - scroll.getScrollX();
        int right = tv.getRight() - scroll.getScrollX();
        if (indicatorWidthAdjustContent) {
            float textWidth = tv.getPaint().measureText(tv.getText().toString());
            int center = (left + right) / 2;
            left = (int) (center - textWidth / 2);
            right = (int) (center + textWidth / 2);
        }
        int height = indicatorDrawable != null && indicatorDrawable.getIntrinsicHeight() > 0
                ? indicatorDrawable.getIntrinsicHeight() : (int) (2 * getResources().getDisplayMetrics().density);
        if (indicatorDrawable != null) {
            indicatorDrawable.setBounds(left, getHeight() - height, right, getHeight());
            indicatorDrawable.draw(canvas);
        } else {
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(selectedColor);
            canvas.drawRect(left, getHeight() - height, right, getHeight(), paint);
        }
    }
}
