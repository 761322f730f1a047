/*
 * Builds a scrollable strip of clickable title texts with a thin cursor bar that slides to the
 * selected entry, linked to a CursorViewPager that the caller creates and supplies through
 * setViewPager. This view never adds the pager as a child, so the pager sits elsewhere in the
 * caller's layout. Callers set direction, titles, cell length, text size and, if wanted, the
 * title-area size, hand over the pager, then call initView, which creates the child views and
 * registers the page listener. A tap on a title asks the pager for that page, and the pager's
 * page-selected callback animates the cursor and recolors the titles.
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

public class CursorView extends LinearLayout{

    private String Tag = getClass().getSimpleName();
    private Context mContext;
    ImageView imageView;
    /**
     * Contains only the title TextViews, in titleList order, so every child can be cast to
     * TextView when recoloring.
     */
    LinearLayout titleLayout;
    /**
     * Only LinearLayout.VERTICAL gives a vertical strip; the default 0 equals
     * LinearLayout.HORIZONTAL.
     */
    private int direction;//显示方向，纵向、横向
    private List<String> titleList;
    /**
     * 0 in either size means initView falls back to 100dp width or 50dp height.
     */
    private int titleViewWidth;
    private int titleViewHeight;
    //游标移动距离长度
    private int cellLength;
    /**
     * Supplied by the caller and may stay null; every use below checks for null first.
     */
    private CursorViewPager viewPager;
    //字体的大小
    private int textSize=16;


    public CursorView(Context context) {
        super(context);
        mContext=context;
    }

    public CursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
    }

    public CursorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
    }


    /**
     * Text size in sp, 16 by default, applied to each title when initView creates it; changing it
     * afterwards does not restyle titles already built.
     */
    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Call after all setters, including setViewPager, because the page listener is only registered
     * here. titleList must be non-null, since the cursor sizing below calls titleList.size()
     * outside the empty check.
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
        // A vertical strip becomes a left column inside a horizontal outer layout; otherwise a top
        // row inside a vertical outer layout. Only the matching scroll view is created, and the
        // later branches repeat the test to use it.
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
        // Title row and cursor bar share this FrameLayout inside the scroll view, so they scroll
        // as one.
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
            // Every title cell is cellLength long along the strip and fills the title area across
            // it.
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
                tvContent.setTextSize(textSize);
                // The index tag lets titleOnClick map a tapped title back to its page.
                tvContent.setTag(i);
                tvContent.setClickable(true);
                tvContent.setOnClickListener(titleOnClick);
                tvContent.setGravity(Gravity.CENTER);
                titleLayout.addView(tvContent, llContentLayoutParamsHorizontal);
            }
        }
        // With MATRIX scale type the drawable keeps its intrinsic size and is placed by the image
        // matrix set in initCursorViewDefaultState.
        imageView = new ImageView(mContext);
        imageView.setImageDrawable(createGradientDrawable());
        // 设置ImageView的属性 ,将图片移动到初始位置
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams flLayoutParamsVertical = null;
        // The view is 4dp thick and as long as all cells together; in vertical mode it hugs the
        // top-right corner, in horizontal mode the bottom edge.
        if (direction == LinearLayout.VERTICAL) {
            flLayoutParamsVertical = new FrameLayout.LayoutParams(AndroidUtil.dip2px(mContext,4), cellLength*titleList.size());
            flLayoutParamsVertical.gravity = Gravity.TOP | Gravity.RIGHT;
        } else {
            flLayoutParamsVertical = new FrameLayout.LayoutParams(cellLength*titleList.size(), AndroidUtil.dip2px(mContext,4));
            flLayoutParamsVertical.gravity=Gravity.BOTTOM;
        }
        fl.addView(imageView, flLayoutParamsVertical);
        // Without a pager at this point, no listener is registered and the cursor never moves when
        // pages change.
        if(viewPager!=null){
            viewPager.addOnPageChangeListener(onPageChange);
        }

        // Placed last because it uses titleLayout and imageView created above.
        initCursorViewDefaultState();
    }

    private OnClickListener titleOnClick=new OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, CursorView.class);
            // Reads back the index stored as the tag. The cursor and colors are updated only
            // through onPageSelected once the pager switches page.
            int index=Integer.valueOf(v.getTag().toString().trim());
            if(viewPager!=null){
                viewPager.setCurrentItem(index);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private ViewPager.OnPageChangeListener onPageChange=new ViewPager.OnPageChangeListener() {

        // Offsets where the previous animation ended. Because the animation only shifts drawing
        // relative to the layout position, the next one must start from these values, not from 0.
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
                // The cursor target is i whole cells from the start: cellLength 120 and page 3
                // give 360 px, reached in 300 ms from the stored offset.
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
     * Bar length is cellLength / 4 * 3 in integer steps, so cellLength 120 gives 30 * 3 = 90 px;
     * the bar is 2dp thick.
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
     * Selected title gets one fixed color, all others a fixed gray; a negative or too-large index
     * leaves every title gray.
     */
    private void optCursorViewDefaultStateByIndex(int index) {
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            TextView tv = (TextView) titleLayout.getChildAt(i);
            if (i == index) {
                tv.setTextColor(0xfffd9153);
            } else {
                tv.setTextColor(0xff666666);
            }
        }
    }

    /**
     * Starts with title 0 highlighted and the bar centered in the first cell: cellLength 120 with
     * bar length 90 gives an offset of (120 - 90) / 2 = 15 px. Page moves shift by whole cells,
     * keeping that centering for every title.
     */
    private void initCursorViewDefaultState() {
        optCursorViewDefaultStateByIndex(0);
        if(viewPager!=null){
            viewPager.setCurrentItem(0);
        }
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
     * Setters store values only; initView reads them, so call them first.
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
     * Must be set before initView for the page listener to be attached.
     */
    public void setViewPager(CursorViewPager viewPager){
        this.viewPager=viewPager;
    }

}
