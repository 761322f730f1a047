/*
 * FrameLayout tile for the offline grid, built in code, showing a cover image, a title, an error
 * badge and a selection dot. Tile size is computed once at construction from the screen width:
 * four columns on pad, two on phone, at a 4:3 width-to-height ratio. Children are added in the
 * order image frame, badge layer, dot, title layer, so each later one draws over the earlier ones.
 * Every setter checks its view for null before use.
 */
package com.fr.android.app.offline.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.app.offline.widget.IFNoticeIcon;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;

public class IFTempStorageItem extends FrameLayout {
    private ImageView itemImg;
    private IFNoticeIcon errorMark;
    private ImageView dot;
    public static final int DOT_SIZE = 20;
    public static final int TEXT_SIZE = 20;
    public static final int ERROR_SIZE = 45;
    /**
     * Dark grey with alpha 80 out of 255, drawn behind the cover image.
     */
    public static final int BACKGROUND_COLOR = Color.argb(80,30,30,30);
    public static final int PADDING = 10;
    public static final int SIZE = 15;
    /**
     * INTTHREE counts the padding gaps in the width formula and is also the numerator of the 3/4
     * height ratio.
     */
    public static final int INTTHREE = 3;
    public static final int FOUR = 4;
    private TextView text;
    private int itemWidth;
    private int itemHeight;
    private int dotSize;

    public IFTempStorageItem(Context context) {
        super(context);
        initParas(context);
        initLayout(context);
    }

    /**
     * Width is the screen width minus three paddings, divided by the column count. For example, on
     * a 1080 px screen where dip2px(PADDING) gives 30 px, a phone tile is (1080 - 90) / 2 = 495 px
     * and a pad tile is 990 / 4 = 247 px.
     */
    private void initParas(Context context) {
        if (IFContextManager.isPad()) {
            itemWidth = (IFDeviceUtils.getScreenWidth(context) - INTTHREE * IFHelper.dip2px(context, PADDING)) / FOUR;
        } else {
            itemWidth = (IFDeviceUtils.getScreenWidth(context) - INTTHREE * IFHelper.dip2px(context, PADDING)) / 2;
        }
        // Integer math. A 495 px width gives 1485 / 4 = 371 px of height.
        itemHeight = itemWidth * INTTHREE / FOUR;
        dotSize = IFHelper.dip2px(context, DOT_SIZE);
    }

    private void initLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
        // The tile body is inset by half a dot on the top, left and right, which leaves room for
        // the dot drawn in the top-left corner.
        linearLayout.setPadding(dotSize >> 1, dotSize >> 1, dotSize >> 1, 0);

        FrameLayout itemImgLayout = new FrameLayout(context);
        itemImgLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // A quarter-dot inset around the image, plus a full dot at the bottom. This leaves a strip
        // the same dp size as the title height, both being 20, since the title layer is
        // bottom-aligned.
        itemImgLayout.setPadding(dotSize >> 2, dotSize >> 2, dotSize >> 2, dotSize);
        itemImgLayout.setBackgroundColor(BACKGROUND_COLOR);

        itemImg = new ImageView(context);
        itemImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        itemImgLayout.addView(itemImg);

        linearLayout.addView(itemImgLayout);
        this.addView(linearLayout);

        // 右上角错误提示
        LinearLayout errorMarkLayout = new LinearLayout(context);
        errorMarkLayout.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        // The badge is pinned top-right and inset half a dot from the top and right, matching the
        // body's inset.
        errorMarkLayout.setGravity(Gravity.TOP | Gravity.RIGHT);
        errorMarkLayout.setPadding(0, dotSize >> 1, dotSize >> 1, 0);
        errorMark = new IFNoticeIcon(context);
        errorMark.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, ERROR_SIZE), IFHelper.dip2px(context, ERROR_SIZE)));
        // Hidden until setError(true) is called.
        errorMark.setVisibility(View.GONE);
        errorMarkLayout.addView(errorMark);
        addView(errorMarkLayout);


        // The dot sits top-left by FrameLayout default and starts with the unselected image,
        // hidden until edit mode.
        dot = new ImageView(context);
        dot.setLayoutParams(new LinearLayout.LayoutParams(dotSize, dotSize));
        dot.setBackgroundResource(IFResourceUtil.getDrawableId(getContext(), "fr_pic_unselected"));
        dot.setVisibility(View.GONE);
        this.addView(dot);

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        textLayout.setGravity(Gravity.BOTTOM);

        text = new TextView(context);
        // TEXT_SIZE sets the title's row height in dp, while SIZE is the font size passed to
        // setTextSize, in sp.
        text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, TEXT_SIZE)));
        text.setTextColor(Color.WHITE);
        text.setTextSize(SIZE);
        text.setPadding(dotSize >> 1, 0, dotSize >> 1, 0);
        // One line, with overflow cut off by a trailing ellipsis.
        text.setSingleLine();
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        textLayout.addView(text);
        this.addView(textLayout);
    }

    /**
     * Changes only the dot's visibility; its selected image is kept.
     */
    public void setInEdit(boolean isInEdit) {
        if (dot == null) {
            return;
        }
        if (isInEdit) {
            dot.setVisibility(View.VISIBLE);
        } else {
            dot.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the dot image, looked up by resource name on each call, whether or not the dot is
     * visible.
     */
    public void setChoosen(boolean isChoosen) {
        if (dot == null) {
            return;
        }
        if (isChoosen) {
            dot.setBackgroundResource(IFResourceUtil.getDrawableId(getContext(), "fr_pic_selected"));
        } else {
            dot.setBackgroundResource(IFResourceUtil.getDrawableId(getContext(), "fr_pic_unselected"));
        }
    }

    public void setText(String str) {
        if (text != null) {
            this.text.setText(str);
        }
    }

    public void setItemImg(int id){
        if(itemImg != null) {
            this.itemImg.setBackgroundResource(id);
        }
    }

    /**
     * The drawable is set as the view's background, so it stretches to the view's bounds.
     */
    public void setItemImg(Drawable d){
        if(itemImg != null) {
            this.itemImg.setBackgroundDrawable(d);
        }
    }

    /**
     * Shows or hides the badge through IFNoticeIcon's own methods.
     */
    public void setError(boolean isError) {
        if (errorMark == null) {
            return;
        }
        if (isError){
            errorMark.setVisible();
        } else {
            errorMark.setInvisible();
        }
    }

}
