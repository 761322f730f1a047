/*
 * Builds a scrollable strip of tappable titles with a sliding cursor bar, laid out either
 * vertically or horizontally. Callers set direction, titleList, cellLength and optional sizes,
 * then call initView. initView places a FrameLayout inside a scroll view, with the title row or
 * column and the cursor ImageView stacked in it. Each title fills one cell of cellLength pixels: a
 * text view of cellLength - 1 plus a 1-pixel divider, so cell index i starts at offset cellLength
 * * i. Tapping a title animates the cursor from its last offset to that cell, stores the new
 * offset and passes the tapped view to the registered listener if one is set.
 */
package base.library.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import base.library.android.R;
import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.List;

public class AloneCursorView extends LinearLayout {
    private Context mContext;
    LinearLayout titleLayout;
    ImageView imageView;
    private String Tag = getClass().getSimpleName();

    /**
     * direction takes LinearLayout.VERTICAL or HORIZONTAL, and its default 0 equals HORIZONTAL.
     * lastPx and lastPy hold the offset, in pixels along that axis, that the last tap animation
     * moved the cursor to.
     */
    private int direction;
    private int cellLength;
    private List<String> titleList;
    private int titleViewWidth;
    private int titleViewHeight;
    private int lastPx = 0;
    private int lastPy = 0;
    private List tagList;
    TitleOnClickListener titleOnClickListener;

    public AloneCursorView(Context context) {
        super(context);
        mContext = context;
    }

    public AloneCursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public AloneCursorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * This must run after the setters, because every size and the title count are read here. Each
     * call adds a new set of child views.
     */
    public void initView() {
        setBackgroundColor(Color.WHITE);
        // A value of zero means unset: width defaults to 90dp and height to 50dp, converted to
        // pixels.
        if (titleViewWidth == 0) {
            titleViewWidth = AndroidUtil.dip2px(mContext, 90);
        }
        if (titleViewHeight == 0) {
            titleViewHeight = AndroidUtil.dip2px(mContext, 50);
        }
        ScrollView scrollView = null;
        HorizontalScrollView horizontalScrollView = null;
        // A vertical title column scrolls inside a fixed-width column, so this view itself lays
        // out horizontally. The horizontal case mirrors this with a fixed-height row.
        if (direction == LinearLayout.VERTICAL) {//垂直
            setOrientation(LinearLayout.HORIZONTAL);
            scrollView = new ScrollView(mContext);
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
            addView(scrollView, new LayoutParams(titleViewWidth, LayoutParams.WRAP_CONTENT));
        } else {//水平
            setOrientation(LinearLayout.VERTICAL);
            horizontalScrollView = new HorizontalScrollView(mContext);
            horizontalScrollView.setVerticalScrollBarEnabled(false);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            horizontalScrollView.setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
            addView(horizontalScrollView, new LayoutParams(LayoutParams.WRAP_CONTENT, titleViewHeight));
        }

        // A scroll view accepts only one child, so this FrameLayout holds both the title layout
        // and the cursor overlay.
        FrameLayout frameLayout = new FrameLayout(mContext);
        if (direction == LinearLayout.VERTICAL) {
            scrollView.addView(frameLayout, new FrameLayout.LayoutParams(titleViewWidth, LayoutParams.WRAP_CONTENT));
        } else {
            horizontalScrollView.addView(frameLayout, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, titleViewHeight));
        }


        titleLayout = new LinearLayout(mContext);
        // direction is passed straight through as the orientation, so it must be one of the two
        // LinearLayout constants.
        titleLayout.setOrientation(direction);
        if (direction == LinearLayout.VERTICAL) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(titleViewWidth, LayoutParams.WRAP_CONTENT);
            frameLayout.addView(titleLayout, params);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, titleViewHeight);
            frameLayout.addView(titleLayout, params);
        }

        LinearLayout.LayoutParams textParams;
        LinearLayout.LayoutParams dParams;
        if (!JavaUtil.isEmpty(titleList)) {
            if (direction == LinearLayout.VERTICAL) {
                // One pixel of each cell goes to the divider, which keeps the cell pitch at
                // exactly cellLength.
                textParams = new LayoutParams(titleViewWidth, cellLength - 1);
                textParams.leftMargin = AndroidUtil.dip2px(mContext, 15);
                dParams = new LayoutParams(titleViewWidth, 1);
            } else {
                textParams = new LayoutParams(cellLength - 1, titleViewHeight);
                dParams = new LayoutParams(1, titleViewHeight);
            }
            textParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            for (int i = 0; i < titleList.size(); i++) {
                String name = titleList.get(i);
                // Titles longer than five characters are cut to their first five plus two dots,
                // e.g. "ABCDEFGH" becomes "ABCDE..".
                if (name.length() > 5) {
                    name = name.substring(0, 5) + "..";
                }
                TextView titleView = new TextView(mContext);
                titleView.setText(name);
                titleView.setTextSize(14);
                titleView.setTag(i);
                titleView.setClickable(true);
                titleView.setOnClickListener(titleOnClick);
                titleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                titleView.setMaxLines(1);
                titleView.setSingleLine(true);
                titleView.setTextColor(0xFFFD9153);
                titleLayout.addView(titleView, textParams);
                View dView = new View(mContext);
                dView.setBackgroundColor(0xFFE6E6E6);
                titleLayout.addView(dView, dParams);
            }
        }


        imageView = new ImageView(mContext);
        imageView.setImageDrawable(createGradientDrawable());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        FrameLayout.LayoutParams cursorParams;
        if (direction == LinearLayout.VERTICAL) {
            // The cursor view spans the whole list length, while its drawable covers only three
            // quarters of a cell. MATRIX scale type keeps the drawable at its intrinsic size, so
            // the matrix offset set in initCursorViewDefaultState decides where it appears.
            cursorParams = new FrameLayout.LayoutParams(AndroidUtil.dip2px(mContext, 4), cellLength * titleList.size());
            cursorParams.gravity = Gravity.TOP | Gravity.LEFT;
        } else {
            cursorParams = new FrameLayout.LayoutParams(cellLength * titleList.size(), AndroidUtil.dip2px(mContext, 4));
            cursorParams.gravity = Gravity.BOTTOM;
        }
        frameLayout.addView(imageView, cursorParams);

        initCursorViewDefaultState();
    }

    private GradientDrawable createGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#ea5504"));
        // The division happens before the multiplication: cellLength 120 gives 120 / 4 * 3 = 90,
        // and cellLength 10 gives 2 * 3 = 6.
        int length = cellLength / 4 * 3;
        if (direction == LinearLayout.VERTICAL) {
            gradientDrawable.setSize(AndroidUtil.dip2px(mContext, 4), length);
        } else {
            gradientDrawable.setSize(length, AndroidUtil.dip2px(mContext, 4));
        }
        return gradientDrawable;
    }


    private View.OnClickListener titleOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AloneCursorView.class);
            // The plain tag was set as an Integer index, and converting it through its string form
            // recovers that index.
            int index = Integer.valueOf(v.getTag().toString().trim());
            if (direction == LinearLayout.VERTICAL) {
                //垂直滑动
                int win = cellLength * index;
                // The cursor moves from the previous offset to cellLength * index, e.g. with
                // cellLength 120 and index 2 it goes from lastPy to 240. fillAfter keeps it drawn
                // there, because the animation moves only the drawing and not the view's layout.
                TranslateAnimation animation = new TranslateAnimation(0, 0, lastPy, win);
                animation.setFillAfter(true);
                animation.setDuration(300);
                imageView.startAnimation(animation);
                optCursorViewDefaultStateByIndex(index);
                lastPy = win;
            } else {
                int win = cellLength * index;
                TranslateAnimation animation = new TranslateAnimation(lastPx, win, 0, 0);
                animation.setFillAfter(true);
                animation.setDuration(300);
                imageView.startAnimation(animation);
                optCursorViewDefaultStateByIndex(index);
                lastPx = win;
            }
            if (titleOnClickListener != null) {
                // The index and tagList are added under keyed tags only when tagList is non-empty,
                // so a listener must handle those tags being absent. The plain index tag stays as
                // it was.
                if (!JavaUtil.isEmpty(tagList)) {
                    v.setTag(R.id.tag_first, index);
                    v.setTag(R.id.tag_second, tagList);
                }
                titleOnClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void optCursorViewDefaultStateByIndex(int index) {
    }

    /**
     * Centres the cursor drawable in the first cell through the image matrix and animates the view
     * from its last offset back to zero. Example: cellLength 120 and a drawable 90 long give (120
     * - 90) / 2 = 15 pixels of matrix offset. lastPx and lastPy are left unchanged.
     */
    public void initCursorViewDefaultState() {
        optCursorViewDefaultStateByIndex(0);
        Matrix matrix = new Matrix();
        int total;
        float win = 0.0f;
        if (direction == LinearLayout.VERTICAL) {
            total = imageView.getDrawable().getIntrinsicHeight();
            total = (cellLength - total) / 2;
            win = total;
            TranslateAnimation animation = new TranslateAnimation(0, 0, lastPy, 0);
            animation.setFillAfter(true);
            animation.setDuration(300);
            imageView.startAnimation(animation);
            matrix.postTranslate(0, win);
        } else {
            total = imageView.getDrawable().getIntrinsicWidth();
            total = (cellLength - total) / 2;
            win = total;
            TranslateAnimation animation = new TranslateAnimation(lastPx, 0, 0, 0);
            animation.setFillAfter(true);
            animation.setDuration(300);
            imageView.startAnimation(animation);
            matrix.postTranslate(win, 0);
        }
        imageView.setImageMatrix(matrix);
    }

    public void setTitleOnClickListener(TitleOnClickListener titleOnClickListener) {
        this.titleOnClickListener = titleOnClickListener;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public void setCellLength(int cellLength) {
        this.cellLength = cellLength;
    }

    public void setTitleViewWidth(int titleViewWidth) {
        this.titleViewWidth = titleViewWidth;
    }

    public void setTitleViewHeight(int titleViewHeight) {
        this.titleViewHeight = titleViewHeight;
    }

    public LinearLayout getTitleLayout() {
        return titleLayout;
    }

    public interface TitleOnClickListener {
        void onClick(View view);
    }

    public List getTagList() {
        return tagList;
    }

    public void setTagList(List tagList) {
        this.tagList = tagList;
    }
}
