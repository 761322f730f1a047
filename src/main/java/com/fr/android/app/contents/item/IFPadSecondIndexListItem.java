/*
 * Tablet index cell: a 90 dp circular image with a white border, placed above a one-line caption
 * of the same width, all built in the constructor through three init steps. setSelected enlarges
 * the image and removes its border with a short scale-in animation, then restores the size and
 * border when deselected. The setIcon overloads accept a drawable, a resource id or a bitmap, and
 * setUpdated does nothing.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.CircleImageView;

public class IFPadSecondIndexListItem extends LinearLayout {

    private static final int IMAGE_SIZE = 90;
    /**
     * The selection animation scales the image from 83% to full size around its centre over 200
     * ms.
     */
    private static final float FROM_RATIO = (float) 0.83;
    private static final float TO_RATIO = (float) 1.0;
    /**
     * A selected image is 1.1 times the base pixel size, truncated to an int.
     */
    private static final double SIZE_RATIO= 1.1;
    private static final float PIVOT_VALUE = (float) 0.5;
    private static final int DURATION_MILLIS = 200;

    //图标
    private CircleImageView itemImage;
    //文本
    private TextView itemText;


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public IFPadSecondIndexListItem(Context context) {
        super(context);

        // Order matters: initViewLayout adds the views that initViewContent creates.
        initBaseLayout();
        initViewContent();
        initViewLayout();
    }

    /**
     * 准备界面基础布局
     */
    private void initBaseLayout() {
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
    }

    /**
     * 准备界面内容
     */
    private void initViewContent() {
        int imageSize = IFHelper.dip2px(getContext(), IMAGE_SIZE);
        itemImage = new CircleImageView(getContext());
        itemImage.setBorderColor(Color.WHITE);
        itemImage.setBorderWidth(IFHelper.dip2px(getContext(), 6));

        itemImage.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));

        itemText = new TextView(getContext());
        // The caption is as wide as the image, so long text is ellipsized under it.
        itemText.setLayoutParams(new LinearLayout.LayoutParams(imageSize, LayoutParams.WRAP_CONTENT));
        itemText.setGravity(Gravity.CENTER_HORIZONTAL);
        itemText.setPadding(0, IFHelper.dip2px(getContext(), 6), 0, 0);
        itemText.setTextSize(15);
        itemText.setSingleLine();
        itemText.setEllipsize(TextUtils.TruncateAt.END);
        itemText.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
    }

    /**
     * 将界面内容加入
     */
    private void initViewLayout() {
        addView(itemImage);
        addView(itemText);
    }

    /**
     * 设置文本
     *
     * @param text 文本
     */
    public void setText(String text) {
        if(itemText != null) {
            itemText.setText(text);
        }
    }

    public void setIcon(Drawable drawable) {
        if(itemImage != null) {
            itemImage.setImageDrawable(drawable);
        }
    }

    public void setIcon(int drawableId) {
        if(itemImage != null) {
            itemImage.setImageResource(drawableId);
        }
    }

    public void setIcon(Bitmap bitmap) {
        if(itemImage != null) {
            itemImage.setImageDrawable(new BitmapDrawable(bitmap));
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Ignored until initViewContent has created the image.
        if(itemImage == null){
            return;
        }
        int imageSize = IFHelper.dip2px(getContext(), IMAGE_SIZE);
        if (selected) {
            itemImage.setBorderWidth(IFHelper.dip2px(getContext(), 0));
            // At a density of 2, the base 180 px becomes 198 px; deselecting resets both the size
            // and the 6 dp border.
            int size = (int)(imageSize * SIZE_RATIO);
            itemImage.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            ScaleAnimation scaleAnim = new ScaleAnimation(FROM_RATIO, TO_RATIO, FROM_RATIO, TO_RATIO,
                    Animation.RELATIVE_TO_SELF, PIVOT_VALUE, Animation.RELATIVE_TO_SELF, PIVOT_VALUE);
            scaleAnim.setDuration(DURATION_MILLIS);
            // The animation ends at full scale, so the image simply stays at its new layout size
            // once it finishes.
            scaleAnim.setFillAfter(false);
            itemImage.setAnimation(scaleAnim);
            scaleAnim.start();

        } else {
            itemImage.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
            itemImage.setBorderWidth(IFHelper.dip2px(getContext(), 6));
        }
    }

    public void setUpdated(boolean updated) {
    }

}
