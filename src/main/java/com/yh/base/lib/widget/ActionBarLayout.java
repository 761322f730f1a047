/*
 * Title bar built entirely in code. It stacks a full-size background view, a back-button area on
 * the left, a middle frame holding the title and a right text button. Each of these is a fixed 48
 * dp tall and pinned to the bottom. Because the content hugs the bottom, raising the minimum
 * height through setShowStatusBarHeight leaves a strip on top that only the background fills, and
 * onMeasure turns that minimum into the bar's height. All setActionBarBackAndTitle overloads end
 * in the two-argument text form, which shows the back area, picks its listener and sets the title.
 */
package com.yh.base.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yh.base.R;

/**
 * The title bar of the yh screens: a back button on the left (it closes the screen; shown by
 * setActionBarBackAndTitle), the title
 * in the middle and an optional text button on the right, over a background view that the
 * status bar colouring (ImmersionBar) can use.
 */
public class ActionBarLayout extends FrameLayout {

    /**
     * Added as the first child, so FrameLayout draws it beneath every other child; it fills the
     * whole bar, status strip included.
     */
    private final View backgroundView;
    private final LinearLayout leftLayout;
    private final ImageView leftImg;
    private final TextView title;
    private final FrameLayout customLayout;
    /**
     * The 48 dp content height in pixels. setShowStatusBarHeight adds the status bar to it, and
     * calling that with false returns to it.
     */
    private final int barHeight;
    private final LinearLayout rightLayout;
    private final TextView rightTv;
    /**
     * Default back action. It looks up the hosting Activity at click time, because the view's
     * context may only wrap it.
     */
    private final OnClickListener backClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    };

    /**
     * A wrap_content bar is as tall as its minimum height (the bar, plus the status strip when
     * shown); the full-size background would otherwise make it take the whole screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: wrap_content at density 3 with the status strip shown (72 px) measures exactly
        // 144 + 72 = 216 px. An EXACTLY spec from the parent is kept as given.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ActionBarLayout(Context context) {
        this(context, null);
    }

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are converted once here at the current density. dp truncates, so 12 dp at density
        // 2.625 gives 31 px, not 32.
        int height = dp(48);
        int pad = dp(12);

        backgroundView = new View(context);
        if (getBackground() == null) {
            // a background given in the layout shows through
            backgroundView.setBackgroundColor(Color.WHITE);
        }
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        leftLayout = new LinearLayout(context);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        leftLayout.setPadding(pad, 0, pad, 0);
        // Hidden until a setActionBarBackAndTitle call; the default listener is already set below,
        // so showing the area is enough.
        leftLayout.setVisibility(GONE);
        leftImg = new ImageView(context);
        leftImg.setScaleType(ImageView.ScaleType.CENTER);
        leftImg.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // Tints the stock back arrow to the title's grey; a custom icon set later clears this
        // filter.
        leftImg.setColorFilter(0xFF333333);
        leftLayout.addView(leftImg);
        leftLayout.setOnClickListener(backClick);
        // START | BOTTOM with a fixed height keeps the button on the bar's last 48 dp, whatever
        // the bar's total height.
        addView(leftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.BOTTOM));

        title = new TextView(context);
        title.setId(R.id.actionbar_title);
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // The 60 dp side margins keep a long title clear of the back and right buttons; past them
        // it is cut with an ellipsis at the end.
        titleParams.leftMargin = dp(60);
        titleParams.rightMargin = dp(60);
        customLayout = new FrameLayout(context);
        // The title sits centred inside customLayout, so swapping customLayout's content replaces
        // the title but keeps the margins and bottom placement.
        customLayout.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
        addView(customLayout, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(pad, 0, pad, 0);
        rightTv = new TextView(context);
        rightTv.setId(R.id.actionbar_right_tv);
        rightTv.setTextColor(0xFF333333);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Hidden until getRightTv is called; rightLayout itself stays in place but holds nothing
        // visible meanwhile.
        rightTv.setVisibility(GONE);
        rightLayout.addView(rightTv);
        addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.BOTTOM));

        barHeight = height;
        // The minimum height is what onMeasure uses for a wrap_content bar, so it starts at the
        // bare 48 dp.
        setMinimumHeight(height);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        // Walks base contexts until it finds an Activity. A chain that ends without one returns
        // null, and the default back click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shows the back button (it closes the screen) and the title. */
    public void setActionBarBackAndTitle(String text) {
        setActionBarBackAndTitle(text, null);
    }

    /** Shows the back button, which calls backListener instead (null: closes the screen). */
    public void setActionBarBackAndTitle(String text, OnClickListener backListener) {
        leftLayout.setVisibility(VISIBLE);
        // Each call sets the listener anew, so passing null puts back the default, which calls
        // onBackPressed on the hosting Activity.
        leftLayout.setOnClickListener(backListener != null ? backListener : backClick);
        title.setText(text);
    }

    /** Shows the back button with its own icon, and the title. */
    public void setActionBarBackAndTitle(String text, int backIconRes) {
        setActionBarBackAndTitle(text, backIconRes, null);
    }

    public void setActionBarBackAndTitle(String text, int backIconRes, OnClickListener backListener) {
        leftImg.setImageResource(backIconRes);
        // Clears the grey tint so the given icon keeps its own colours; later calls without an
        // icon do not put the tint back.
        leftImg.clearColorFilter();
        setActionBarBackAndTitle(text, backListener);
    }

    public void setActionBarBackAndTitle(int textRes) {
        setActionBarBackAndTitle(getContext().getString(textRes));
    }

    public void setActionBarBackAndTitle(int textRes, int backIconRes) {
        setActionBarBackAndTitle(getContext().getString(textRes), backIconRes);
    }

    public void setActionBarBackground(int res) {
        backgroundView.setBackgroundResource(res);
    }

    /** colorRes: a colour resource, or the colour itself. */
    public void setTitleColor(int colorRes) {
        int color = colorRes;
        try {
            // getColor throws NotFoundException for an int that is not a colour resource, and the
            // int is then used as the colour itself, e.g. 0xFF00FF00. A colour value that equals a
            // real resource id is read as that resource instead.
            color = ContextCompat.getColor(getContext(), colorRes);
        } catch (Resources.NotFoundException e) {
            // not a resource id: the value is the colour itself
        }
        title.setTextColor(color);
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    /** The back button area (closes the screen unless given another listener). */
    public LinearLayout getLeftLayout() {
        return leftLayout;
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    public TextView getTitle() {
        return title;
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }

    /** The right text button; shown once it has text. */
    public TextView getRightTv() {
        // Every call shows the view, even one made only to read it, and nothing here hides it
        // again.
        rightTv.setVisibility(VISIBLE);
        return rightTv;
    }

    /** The middle of the bar (holding the title by default); callers may swap its content. */
    public FrameLayout getCustomLayout() {
        return customLayout;
    }

    /** With true the bar grows by the status bar's height, for screens drawn under it. */
    public void setShowStatusBarHeight(boolean show) {
        int statusBar = 0;
        if (show) {
            // Reads the platform's status bar height dimension; if there is none, 24 dp is used.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBar = id > 0 ? getResources().getDimensionPixelSize(id) : dp(24);
        }
        // The bar's content sits at its bottom, so a taller bar leaves the status strip above it
        // in the bar's background.
        setMinimumHeight(barHeight + statusBar);
        // Example: a barHeight of 144 px and a 72 px status bar give a minimum of 216 px; calling
        // with false brings it back to 144.
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        // Only a fixed positive height is rewritten. wrap_content and match_parent are negative
        // constants, so a wrap_content bar grows through the minimum height and onMeasure instead.
        if (params != null && params.height > 0) {
            params.height = barHeight + statusBar;
            setLayoutParams(params);
        }
    }
}
