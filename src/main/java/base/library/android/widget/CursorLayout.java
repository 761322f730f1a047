/*
 * Builds a tab strip of clickable title texts next to or above its own CursorViewPager, with a
 * thin cursor bar that slides to the selected page. Callers set direction, titles, cell length
 * and, if wanted, the title-area size through the setters, then call initView, which creates every
 * child view from those values. Values set after initView are not applied to views already built.
 * A tap on a title pages the pager, and the pager's page-selected callback animates the cursor and
 * recolors the titles, so a tap and a swipe end in the same state. getViewPager hands out the
 * pager so the caller can attach an adapter.
 */
package base.library.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.List;

public class CursorLayout extends LinearLayout{

    private String Tag = getClass().getSimpleName();
    private Context mContext;
    ImageView imageView;
    /**
     * Holds only the title TextViews, child i showing titleList entry i, which
     * optCursorViewDefaultStateByIndex relies on when it casts every child.
     */
    LinearLayout titleLayout;
    /**
     * Only LinearLayout.VERTICAL selects the vertical layout; any other value, including the
     * default 0, which equals LinearLayout.HORIZONTAL, builds the horizontal one.
     */
    private int direction;//显示方向，纵向、横向
    private List<String> titleList;
    /**
     * Title column width in vertical mode and title row height in horizontal mode; 0 means
     * initView substitutes 100dp and 50dp.
     */
    private int titleViewWidth;
    private int titleViewHeight;
    //游标移动距离长度
    private int cellLength;
    /**
     * Created inside initView, so getViewPager returns null until initView has run.
     */
    private CursorViewPager viewPager;

    public CursorLayout(Context context) {
        super(context);
        mContext=context;
    }

    public CursorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
    }

    public CursorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
    }

    /**
     * Must run after the setters, since it reads direction, titleList, cellLength and both title
     * sizes. titleList must be non-null: the empty check only guards the title loop, and the
     * cursor size further down calls titleList.size().
     */
    public void initView(){
        if(titleViewWidth==0){
            titleViewWidth=AndroidUtil.dip2px(mContext,100);
        }
        if(titleViewHeight==0){
            titleViewHeight=AndroidUtil.dip2px(mContext,50);
        }
        ScrollView sv = null;
        HorizontalScrollView hsv = null;
        // Vertical tabs sit in a left column, so the outer layout turns horizontal; horizontal
        // tabs sit in a top row, so it turns vertical. Only one of sv and hsv is created, and the
        // later branches repeat the same test to pick the one that exists.
        if (direction == LinearLayout.VERTICAL) {
            setOrientation(HORIZONTAL);
            sv = new ScrollView(mContext);
            sv.setVerticalScrollBarEnabled(false);
            sv.setHorizontalScrollBarEnabled(false);
            sv.setOverScrollMode(OVER_SCROLL_NEVER);
            LinearLayout.LayoutParams svLayoutParamsHorizontal = new LinearLayout.LayoutParams(titleViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(sv, svLayoutParamsHorizontal);
        } else {
            setOrientation(VERTICAL);
            hsv = new HorizontalScrollView(mContext);
            hsv.setVerticalScrollBarEnabled(false);
            hsv.setHorizontalScrollBarEnabled(false);
            hsv.setOverScrollMode(OVER_SCROLL_NEVER);
            LinearLayout.LayoutParams hsvLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, titleViewHeight);
            addView(hsv, hsvLayoutParams);
        }
        // The FrameLayout stacks the title row and the cursor bar in one scrolling area, so the
        // cursor scrolls together with the titles.
        FrameLayout fl = new FrameLayout(mContext);
        FrameLayout.LayoutParams flLayoutParamsHorizontal = null;
        if (direction == LinearLayout.VERTICAL) {
            flLayoutParamsHorizontal = new FrameLayout.LayoutParams(titleViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            sv.addView(fl, flLayoutParamsHorizontal);
        } else {
            flLayoutParamsHorizontal = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, titleViewHeight);
            hsv.addView(fl, flLayoutParamsHorizontal);
        }
        titleLayout = new LinearLayout(mContext);
        titleLayout.setOrientation(direction);
        FrameLayout.LayoutParams flContentLayoutParamsHorizontal = null;
        if (direction == LinearLayout.VERTICAL) {
            flContentLayoutParamsHorizontal = new FrameLayout.LayoutParams(titleViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            fl.addView(titleLayout, flContentLayoutParamsHorizontal);
        } else {
            flContentLayoutParamsHorizontal = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, titleViewHeight);
            fl.addView(titleLayout, flContentLayoutParamsHorizontal);
        }
        if (!JavaUtil.isEmpty(titleList)) {
            // One LayoutParams object serves every cell: cellLength along the tab direction and
            // the full title-area size across it.
            LinearLayout.LayoutParams llContentLayoutParamsHorizontal = null;
            if (direction == LinearLayout.VERTICAL) {
                llContentLayoutParamsHorizontal = new LinearLayout.LayoutParams(titleViewWidth, cellLength);
            } else {
                llContentLayoutParamsHorizontal = new LinearLayout.LayoutParams(cellLength, titleViewHeight);
            }
            llContentLayoutParamsHorizontal.gravity=Gravity.CENTER;
            for (int i = 0; i < titleList.size(); i++) {
                String title =  titleList.get(i);
                TextView tvContent = new TextView(mContext);
                tvContent.setText(title);
                // setTextSize with a plain number uses sp units.
                tvContent.setTextSize(20);
                // The tag is the list index, which titleOnClick parses back to choose the page.
                tvContent.setTag(i);
                tvContent.setClickable(true);
                tvContent.setOnClickListener(titleOnClick);
                tvContent.setGravity(Gravity.CENTER);
                titleLayout.addView(tvContent, llContentLayoutParamsHorizontal);
            }
        }
        // MATRIX scale type draws the drawable at its intrinsic size, offset by the image matrix,
        // so initCursorViewDefaultState can center the shorter bar inside the first cell.
        imageView = new ImageView(mContext);
        imageView.setImageDrawable(createGradientDrawable());
        // 设置ImageView的属性 ,将图片移动到初始位置
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams flLayoutParamsVertical = null;
        // The bar's view spans all cells (cellLength times title count) and is 4dp thick, pinned
        // to the right edge in vertical mode and the bottom in horizontal mode; the bar drawn
        // inside it is shorter and 2dp thick.
        if (direction == LinearLayout.VERTICAL) {
            flLayoutParamsVertical = new FrameLayout.LayoutParams(AndroidUtil.dip2px(mContext,4), cellLength*titleList.size());
            flLayoutParamsVertical.gravity = Gravity.TOP | Gravity.RIGHT;
        } else {
            flLayoutParamsVertical = new FrameLayout.LayoutParams(cellLength*titleList.size(), AndroidUtil.dip2px(mContext,4));
            flLayoutParamsVertical.gravity=Gravity.BOTTOM;
        }
        fl.addView(imageView, flLayoutParamsVertical);
        // The pager gets the same direction so it pages vertically when the tabs are vertical.
        viewPager=new CursorViewPager(mContext,direction);
        viewPager.setFadingEdgeLength(30);
        viewPager.addOnPageChangeListener(onPageChange);
        LinearLayout.LayoutParams llLayoutParamsVertical = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(viewPager, llLayoutParamsVertical);

        // Runs last because it needs titleLayout, imageView and viewPager to exist.
        initCursorViewDefaultState();
    }

    private OnClickListener titleOnClick=new OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, CursorLayout.class);
            // Parses back the Integer tag set in initView. The click handler does not move the
            // cursor itself; that is left to onPageSelected when the pager changes page.
            int index=Integer.valueOf(v.getTag().toString().trim());
            viewPager.setCurrentItem(index);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private ViewPager.OnPageChangeListener onPageChange=new ViewPager.OnPageChangeListener() {

        // Last cursor offsets in pixels. TranslateAnimation offsets are relative to the view's
        // unmoved layout position, so each animation starts from the previous end offset. Both
        // start at 0 to match the initial page 0.
        private int lastPx = 0;
        private int lastPy = 0;

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int i) {
            if(direction==LinearLayout.VERTICAL){
                // Page i puts the cursor i cells from the first: with cellLength 150, selecting
                // page 2 animates from the stored offset to 300 px over 300 ms.
                int pyCurrent = cellLength * i;
                Animation anim = new TranslateAnimation(0, 0, lastPy, pyCurrent);
                anim.setFillAfter(true);// true:图片停在动画结束位置
                anim.setDuration(300);
                imageView.startAnimation(anim);
                optCursorViewDefaultStateByIndex(i);
                lastPy = pyCurrent;
            }else {
                int pxCurrent = cellLength * i;
                Animation anim = new TranslateAnimation(lastPx, pxCurrent, 0, 0);
                anim.setFillAfter(true);// true:图片停在动画结束位置
                anim.setDuration(300);
                imageView.startAnimation(anim);
                optCursorViewDefaultStateByIndex(i);
                lastPx = pxCurrent;
            }
        }
    };

    /**
     * Bar length is three quarters of cellLength, dividing first in integers: cellLength 150 gives
     * 150/4 = 37, times 3 = 111 px. setSize gives the drawable the intrinsic size that
     * initCursorViewDefaultState reads back.
     */
    private GradientDrawable createGradientDrawable(){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#ea5504"));
        int lengthD = cellLength / 4 * 3;
        if(direction== LinearLayout.VERTICAL){
            gradientDrawable.setSize(AndroidUtil.dip2px(mContext,2), lengthD);
        }else {
            gradientDrawable.setSize(lengthD, AndroidUtil.dip2px(mContext,2));
        }
        return gradientDrawable;
    }

    /**
     * Gives child index the highlight color and every other title gray; an index past the child
     * count leaves all titles gray.
     */
    private void optCursorViewDefaultStateByIndex(int index) {
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            TextView tv = (TextView) titleLayout.getChildAt(i);
            if (i == index) {
                tv.setTextColor(0xfff178af);
            } else {
                tv.setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * Highlights title 0 and centers the bar in the first cell: with cellLength 150 and bar length
     * 111, the offset is (150 - 111) / 2 = 19 px. Later animations move the whole view by whole
     * cells, so this offset keeps the bar centered in every cell.
     */
    private void initCursorViewDefaultState() {
        optCursorViewDefaultStateByIndex(0);
        viewPager.setCurrentItem(0);
        Matrix matrix = new Matrix();
        if(direction== LinearLayout.VERTICAL){
            int bh = imageView.getDrawable().getIntrinsicHeight();// 获取图片自身高度
            int bvy = (cellLength - bh) / 2;
            matrix.postTranslate(0, bvy);
        }else {
            int bw = imageView.getDrawable().getIntrinsicWidth();// 获取图片自身宽度
            int bhx = (cellLength - bw) / 2;
            matrix.postTranslate(bhx,0);
        }
        imageView.setImageMatrix(matrix);// 设置动画初始位置
    }


    /**
     * These setters only store values; they take effect when initView next builds the views.
     */
    public void setDirection(int direction){
        this.direction=direction;
    }

    public void setTitleList(List<String> titleList){
        this.titleList=titleList;
    }

    public void setCellLength(int cellLength){
        this.cellLength=cellLength;
    }

    public void setTitleViewWidth(int titleViewWidth){
        this.titleViewWidth=titleViewWidth;
    }

    public void setTitleViewHeight(int titleViewHeight){
        this.titleViewHeight=titleViewHeight;
    }

    /**
     * Null before initView; the caller attaches the adapter to this pager.
     */
    public CursorViewPager getViewPager(){
        return viewPager;
    }

}
