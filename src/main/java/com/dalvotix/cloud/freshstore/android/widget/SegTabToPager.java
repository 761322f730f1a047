/*
 * Shows a row of equally weighted tabs for a ViewPager's pages and draws an underline indicator
 * beneath the page being shown. attachViewPager must be called first. It reads the pager's
 * adapter, builds one text tab or one icon-and-text tab per page inside a single inner
 * LinearLayout, and installs a page listener. Clicks, drawing and styling all depend on the pager,
 * adapter and tab count that this call sets. Page scrolls update the position and offset that
 * onDraw uses to place the indicator, and page selection restyles the tabs. Only the current
 * position survives instance-state saving.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

public class SegTabToPager extends HorizontalScrollView {
    private int selectTabTextSize = 15;
    private int unSelectTabTextSize = 15;
    /**
     * Index of the page at or left of the indicator. Both attachViewPager and onPageScrolled set
     * it, and it is the only value saved across instance state.
     */
    private int currentPosition = 0;
    private ViewPager mViewPager;
    private int tabCount;
    private LinearLayout tabsContainer;
    /**
     * Shared layout params that initTabs replaces before each addTab call, which reads this field.
     * The order of assignment and use matters.
     */
    private LinearLayout.LayoutParams tabPrams;
    private Paint paint;
    private int indicatorColor;
    private int indicatorHeight = 0;
    /**
     * Fraction of the way from currentPosition toward the next page; onDraw blends the indicator
     * edges by it.
     */
    private float currentPositionOffset = 0;
    private PagerAdapter mAdapter;
    /**
     * Recomputed on every draw as half the current tab's width.
     */
    private int indicatorWidth = 0;
    private int tabSelectTextColor;
    private int tabUnSelectTextColor;
    private int tabIconWidth;
    private int tabIconHeight;
    /**
     * Starts as 2 dp and the constructor converts it to pixels once; it becomes the gap between
     * icon and title.
     */
    private int topMargin = 2;

    public SegTabToPager(Context context) {
        this(context, null);
    }

    public SegTabToPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegTabToPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the inner container to the scroll view's width, so tabs with weight 1 and
        // width 0 share the full width equally.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        topMargin =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topMargin, dm);
        // attrs is null when the one-argument constructor is used. Each read below then falls back
        // to the field's current value, so an unset color or height stays 0 and the indicator is
        // invisible.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegTabToPager);
        // Sizes come back in pixels, so the fallback text sizes of 15 are also pixels.
        indicatorColor = typedArray.getColor(R.styleable.SegTabToPager_segTabToPagerIndicatorColor, indicatorColor);
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.SegTabToPager_indicatorHeight, indicatorHeight);
        selectTabTextSize = typedArray.getDimensionPixelSize(R.styleable.SegTabToPager_selectTabTextSize, selectTabTextSize);
        unSelectTabTextSize = typedArray.getDimensionPixelSize(R.styleable.SegTabToPager_unSelectTabTextSize, unSelectTabTextSize);
        tabSelectTextColor = typedArray.getColor(R.styleable.SegTabToPager_tabSelectTextColor ,tabSelectTextColor);
        tabUnSelectTextColor = typedArray.getColor(R.styleable.SegTabToPager_tabUnSelectTextColor, tabUnSelectTextColor);
        tabIconWidth = typedArray.getDimensionPixelSize(R.styleable.SegTabToPager_tabIconWidth, tabIconWidth);
        tabIconHeight = typedArray.getDimensionPixelSize(R.styleable.SegTabToPager_tabIconHeight, tabIconHeight);
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // 初始化
        initTabContainer();
    }

    private void initTabContainer() {
        tabsContainer = new LinearLayout(getContext());
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
    }


    /**
     * The pager needs an adapter before this call. This replaces any listener set earlier on the
     * pager through setOnPageChangeListener.
     */
    public void attachViewPager(ViewPager viewPager){
        mViewPager =viewPager;
        mAdapter = mViewPager.getAdapter();
        if(mAdapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager.setOnPageChangeListener(mPageChangeListener);
        initTabs();
        // Taking the pager's current item lets the indicator and styling start on the page already
        // shown rather than on page 0.
        currentPosition = mViewPager.getCurrentItem();
        if (tabCount > 0) {
            setTabSelectd(currentPosition);
        }
    }


    /**
     * Clears and rebuilds every tab from the adapter. Each page title must be non-null, because
     * toString is called on it. Icon tabs wrap their height and are centred, while text tabs fill
     * the strip's height.
     */
    private void initTabs() {
        tabsContainer.removeAllViews();
        tabCount =  mAdapter.getCount();
        for (int i =0;i<tabCount;i++) {
            //头部带图片
            if(mAdapter instanceof IconTabProvider){
                tabPrams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                tabPrams.gravity = Gravity.CENTER;
                addIconTextTab(i, ((IconTabProvider)mAdapter).getPageIconResId(i), mAdapter.getPageTitle(i).toString());
            }else{
                tabPrams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                addTextTab(i, mAdapter.getPageTitle(i).toString());
            }
        }
    }

    /**
     * The TextView itself is the tab child, which is why setTabSelectd casts children to TextView
     * in text mode.
     */
    private void addTextTab(int position, String title) {
        TextView tabView = new TextView(getContext());
        tabView.setText(title);
        tabView.setGravity(Gravity.CENTER);
        addTab(position, tabView);
    }

    /**
     * The icon goes at index 0 and the title at index 1. setTabSelectd depends on this order when
     * it restyles children. If the icon size attributes are absent, the icon gets 0×0 pixels.
     */
    private void addIconTextTab(int position,int iconResId, String title){
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER_HORIZONTAL;
        textParams.topMargin = topMargin;
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setLayoutParams(textParams);
        ImageView iconTab = new ImageView(getContext());
        iconTab.setImageResource(iconResId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabIconWidth, tabIconHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        iconTab.setLayoutParams(params);
        linearLayout.addView(iconTab,0);
        linearLayout.addView(textView,1);
        addTab(position,linearLayout);
    }


    /**
     * position is captured per tab, so each click listener switches to its own page. The resulting
     * onPageSelected callback then restyles the tabs.
     */
    private void addTab(final int position, View tabView) {
        tabView.setFocusable(true);
        // 点击Tab切换到对应页
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SegTabToPager.class);
                mViewPager.setCurrentItem(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tabsContainer.addView(tabView, position, tabPrams);
    }


    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float offset, int positionOffset) {
            currentPosition = position;
            //滑动偏移量[0,1)
            currentPositionOffset = offset;
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only text, color and icon state change here; the indicator moves through
            // onPageScrolled.
            setTabSelectd(position);
        }
    };

    /**
     * 重新设置指定Tab里TexiView的文字大小
     */
    private void setTabSelectd(int position) {
       //如果是ICON模式还需要设置Icon的选中状态
       if(mAdapter instanceof IconTabProvider){
           //先1.全部设置为未选中状态
           for (int i = 0; i < tabCount; i++) {
               LinearLayout tabChildAt = (LinearLayout) tabsContainer.getChildAt(i);
               ImageView icon = (ImageView) tabChildAt.getChildAt(0);
               icon.setSelected(false);
               TextView textView = (TextView) tabChildAt.getChildAt(1);
               textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,unSelectTabTextSize);
               textView.setTextColor(tabUnSelectTextColor);
           }
           //2.然后选中当前的position
           LinearLayout tabChildAtPosition = (LinearLayout) tabsContainer.getChildAt(position);
           ImageView icon = (ImageView) tabChildAtPosition.getChildAt(0);
           // Selected state lets a state-list drawable on the icon switch its image.
           icon.setSelected(true);
           TextView textView = (TextView) tabChildAtPosition.getChildAt(1);
           textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,selectTabTextSize);
           textView.setTextColor(tabSelectTextColor);
       }else{
           for (int i = 0; i < tabCount; i++) {
               TextView tabChildAt = (TextView) tabsContainer.getChildAt(i);
               tabChildAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectTabTextSize);
               tabChildAt.setTextColor(tabUnSelectTextColor);
           }
           // Position must be below tabCount, or getChildAt returns null. With an adapter of zero
           // pages, attachViewPager does not call this.
           TextView tabChildAtPosition = (TextView) tabsContainer.getChildAt(position);
           tabChildAtPosition.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTabTextSize);
           tabChildAtPosition.setTextColor(tabSelectTextColor);
       }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing in the layout editor and before any tabs exist, where getChildAt would
        // return null.
        if (isInEditMode() || tabCount ==0) {
            return;
        }

        final int bottom = getHeight();
        paint.setColor(indicatorColor);
        //当前位置的tab
        float currentTabLeft;
        float currentTabRight;
        View currentTab = tabsContainer.getChildAt(currentPosition);
        //当前指示器的宽度（指示器宽度为当前view宽度的一半）
        indicatorWidth = (currentTab.getWidth() / 2);
        //指示器左右两侧的空白宽度
        int sideSpace = (currentTab.getWidth() - indicatorWidth) / 2;

        currentTabLeft = currentTab.getLeft() + sideSpace;
        currentTabRight = currentTab.getRight() - sideSpace;
        //处理滑动时底部indicator动画
        //偏移量不为0，  且位置不能是最后一个
        if ((currentPositionOffset > 0.0f) && (currentPosition < (tabCount - 1))){
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            float leftDiffer =  (((float)nextTab.getWidth() - indicatorWidth) / 2);
            float rightDiffer =  (((float)nextTab.getWidth() - indicatorWidth) / 2);
            float nextTabLeft =  leftDiffer + nextTab.getLeft();
            float nextTabRight = nextTab.getRight() - rightDiffer;
            // Linear blend of the two tabs' edges. Example: current 50–150, next 250–350, offset
            // 0.25 gives left 250×0.25+50×0.75=100 and right 350×0.25+150×0.75=200.
            currentTabLeft = (nextTabLeft * currentPositionOffset) + (currentTabLeft * (1f - currentPositionOffset));
            currentTabRight = (nextTabRight * currentPositionOffset) + (currentTabRight * (1f - currentPositionOffset));
        }
        //画指示器
        canvas.drawRect(currentTabLeft, bottom - indicatorHeight
                , currentTabRight, bottom
                , paint);
    }



    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState below. Only the position is
        // restored; tab text styling is not reapplied here.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.currentPosition;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPosition = currentPosition;
        return savedState;
    }

    /**
     * Carries currentPosition alongside the scroll view's own state.
     */
    static class SavedState extends BaseSavedState {
        int currentPosition;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads fields in the order writeToParcel writes them: superclass state first, then
            // the int.
            currentPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPosition);
        }
        /**
         * Parcelable requires this static creator to rebuild saved state from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Allows the pager to query for Tab icons.
     */
    public interface IconTabProvider {

        /**
         * Returns a drawable resource id for the page's icon, which is passed to
         * ImageView.setImageResource.
         */
        public int getPageIconResId(int position);
    }
}
