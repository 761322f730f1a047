/*
 * Builds a vertical category menu inside this ScrollView. The scroll view holds a 100 dp wide
 * FrameLayout with a column of title rows and a thin black cursor bar on the left edge. Callers
 * must call setList, then initView. initView adds one TextView and one empty spacer LinearLayout
 * per category, so titles sit at even child indexes of titleLayout. A title click animates the
 * cursor to cellLength times that index, recolours the titles and passes the view to the
 * MenuOnClickListener. lastPy carries the cursor's previous offset so each animation starts where
 * the last one ended.
 */
package com.dalvotix.cloud.freshstore.android.widget;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CategoryRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.List;

public class GoodsTypeView extends ScrollView {

    private MenuOnClickListener menuOnClickListener;

    private Context mContext;
    ImageView imageView;
    private String Tag = getClass().getSimpleName();
    //单元格的长度
    private int cellLength;
    /**
     * Starts at 0, the cursor's untranslated position over the first title.
     */
    private int lastPy = 0;
    LinearLayout titleLayout;
    List<CategoryRespond> mList;

    //标题点击事件
    private OnClickListener titleOnClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, GoodsTypeView.class);
            // The tag is the row index set in initView; py is that many cells down, e.g.
            // cellLength 120 px and index 2 give py 240.
            int index = Integer.valueOf(v.getTag().toString().trim());
            int py = cellLength * index;
            //改变游标的动画
            Animation animation = new TranslateAnimation(0, 0, lastPy, py);
            // The animation moves only what is drawn, not the view's layout. setFillAfter keeps
            // the cursor at py after the 300 ms run, so the next click can start from lastPy.
            animation.setFillAfter(true);
            animation.setDuration(300);
            imageView.startAnimation(animation);

            optCursorViewDefaultStateByIndex(index);
            lastPy = py;
            if (menuOnClickListener != null) {
                menuOnClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public GoodsTypeView(Context context) {
        super(context);
        mContext = context;
    }

    public GoodsTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public GoodsTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 初始化控件
     */
    public void initView() {
        // Nothing is built unless a non-empty list was given through setList first.
        if (JavaUtil.isEmpty(mList)) {
            return;
        }
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Each column is 100 dp wide and each title row is 40 dp tall, both converted to pixels.
        int viewWidth = AndroidUtil.dip2px(mContext, 100);
        cellLength = AndroidUtil.dip2px(mContext, 40);
        FrameLayout frameLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(frameLayout, frameLayoutParams);
        frameLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color8));
        //title容器
        titleLayout = new LinearLayout(mContext);
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.addView(titleLayout, layoutParams);
        if (!JavaUtil.isEmpty(mList)) {
            // Every title shares these params: cellLength tall with a 15 dp left margin, so the
            // text starts clear of the 4 dp cursor column.
            LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(viewWidth, cellLength);
            titleLayoutParams.leftMargin = AndroidUtil.dip2px(mContext, 15);
            titleLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            lineLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            for (int i = 0; i < mList.size(); i++) {
                String title = mList.get(i).getCategoryName();
                // Names longer than five characters keep their first five plus two dots; e.g. a
                // seven-character name becomes five characters and "..".
                if (title.length() > 5) {
                    title = title.substring(0, 5) + "..";
                }
                TextView titleView = new TextView(mContext);
                titleView.setText(title);
                titleView.setTextSize(14);
                titleView.setTextColor(0xFF333333);
                titleView.setMaxLines(1);
                titleView.setSingleLine(true);
                titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                // The tag holds the row index that titleOnClick parses back.
                titleView.setTag(Integer.valueOf(i));
                titleView.setClickable(true);
                titleView.setOnClickListener(titleOnClick);
                titleLayout.addView(titleView, titleLayoutParams);
                //几个title中间存在的线
                LinearLayout linearLayout = new LinearLayout(mContext);
                // The spacer after each title puts the titles at child indexes 0, 2, 4, and so on.
                // optCursorViewDefaultStateByIndex and the default selection below both rely on
                // that layout.
                titleLayout.addView(linearLayout, lineLayoutParams);
            }
        }
        imageView = new ImageView(mContext);
        // 设置图片资源
        imageView.setImageDrawable(createGradientDrawable());
        imageView.setScaleType(ImageView.ScaleType.MATRIX); // 设置图片以矩阵的形式填充
        // The ImageView is as tall as all rows together, but its drawable is only three quarters
        // of one cell. The MATRIX scale type draws it unscaled at the offset set in
        // initCursorViewDefaultState.
        FrameLayout.LayoutParams imageViewlayoutParams = new FrameLayout.LayoutParams(AndroidUtil.dip2px(mContext, 4), cellLength * mList.size());
        imageViewlayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        frameLayout.addView(imageView, imageViewlayoutParams);
        // Must follow the addView calls and setImageDrawable, because it reads the drawable's
        // height and recolours titleLayout's children.
        initCursorViewDefaultState();
        //默认选中第三个，不足三个时选中最后一个
        TextView textView = (TextView) titleLayout.getChildAt(Math.min(2, mList.size() - 1) * 2);
        titleOnClick.onClick(textView);
    }


    /**
     * 创建游标
     */
    private GradientDrawable createGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        //游标颜色
        gradientDrawable.setColor(Color.BLACK);
        // Called only after cellLength is set. The integer division yields the cursor height; e.g.
        // cellLength 120 gives 120 / 4 * 3 = 90.
        gradientDrawable.setSize(AndroidUtil.dip2px(mContext, 4),cellLength / 4 * 3);
        return gradientDrawable;
    }

    /**
     * 根据索引设置标题的选中颜色
     */
    private void optCursorViewDefaultStateByIndex(int index) {
        // Steps by two to visit only the title TextViews. i / 2 is the title index, so the
        // matching title turns black and all others turn gray.
        for (int i = 0; i < titleLayout.getChildCount(); i += 2) {
            TextView textView = (TextView) titleLayout.getChildAt(i);
            if (i / 2 == index) {
                textView.setTextColor(Color.BLACK);
            } else {
                textView.setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * 初始化游标
     */
    private void initCursorViewDefaultState() {
        optCursorViewDefaultStateByIndex(0);
        //取得游标的高度
        Matrix matrix = new Matrix();
        // Reads the drawable's intrinsic height and shifts it down by half the leftover space;
        // e.g. (120 - 90) / 2 = 15 px, which centres it in the first cell.
        int drawableIntWidth = imageView.getDrawable().getIntrinsicHeight();
        matrix.postTranslate(0, (cellLength - drawableIntWidth) / 2); //设置图片初始位置
        imageView.setImageMatrix(matrix);
    }

    /**
     * 点击回调
     */
    public interface MenuOnClickListener {
        /**
         * Receives the clicked title TextView, whose tag is its category index.
         */
        void onClick(View view);
    }

    public void setMenuOnClickListener(MenuOnClickListener menuOnClickListener) {
        this.menuOnClickListener = menuOnClickListener;
    }

    public void setList(List<CategoryRespond> list) {
        mList = list;
    }

    /**
     * Null until initView has built the rows.
     */
    public LinearLayout getTitleLayout() {
        return titleLayout;
    }

}
