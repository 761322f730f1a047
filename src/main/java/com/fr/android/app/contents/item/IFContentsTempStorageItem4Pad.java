/*
 * Tablet variant of the temporary-storage row that replaces the parent's layout. The item height
 * and cover width scale with screen width, the error icon overlays the cover inside a FrameLayout,
 * and the checkbox sits at the top right. It declares its own errorLayout and errorMark, which
 * hide the parent's fields, so setError here acts on the overlay icon and uses the tablet style.
 * Dividers are turned off by an empty setNoLine.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.app.offline.widget.IFNoticeIcon;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

/**
 * PAD 暂存界面item
 */
public class IFContentsTempStorageItem4Pad extends IFContentsTempStorageItem {

    // padItem高度与屏幕宽度的比例
    private static final float ITEM_HEIGHT_RATIO = 0.08928572F;
    // 封面图片高宽比例已知为0.45
    private static final float COVER_RATIO = (float) 0.45;
    // 报表图标显示个数
    private static final int COVER_NUM = 4;

    private FrameLayout errorLayout;
    private IFNoticeIcon errorMark;

    public IFContentsTempStorageItem4Pad(Context context) {
        super(context);
    }

    /**
     * Height is the screen width times about 0.089; on a 1280-pixel-wide screen that is about 114
     * pixels.
     */
    @Override
    protected void initBaseLayout() {
        this.setOrientation(HORIZONTAL);
        this.setBackgroundResource(IFResourceUtil.getDrawableId(getContext(), "fr_pad_item_bg"));
        int height = (int) (IFDeviceUtils.getScreenWidth(getContext()) * ITEM_HEIGHT_RATIO);
        this.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    protected void initViewContent() {
        // Cover width is a quarter of the screen width times 0.45: 1280 / 4 = 320, and 320 × 0.45
        // = 144 pixels. All views are built here without calling super.
        int coverWidth = (int) (IFDeviceUtils.getScreenWidth(getContext()) / COVER_NUM * COVER_RATIO);
        int marginSize = IFHelper.dip2px(getContext(), 5);
        coverView = new ImageView(getContext());
        coverView.setScaleType(ImageView.ScaleType.FIT_XY);
        coverView.setLayoutParams(new LayoutParams(coverWidth, LayoutParams.MATCH_PARENT));
        textView = new TextView(getContext());
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(16);
        textView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        // initTimeHint creates the timeHint view that initViewLayout places under the title.
        initTimeHint();
        checkBox = new ImageView(getContext());
        checkBox.setLayoutParams(new LayoutParams(IFHelper.dip2px(getContext(), 15), IFHelper.dip2px(getContext(), 15)));
        checkBox.setScaleType(ImageView.ScaleType.FIT_XY);

        // A FrameLayout stacks its children, so the error mark added after the cover is drawn on
        // top of it.
        errorLayout = new FrameLayout(getContext());
        errorLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        coverLayout = new LinearLayout(getContext());
        coverLayout.setPadding(IFHelper.dip2px(getContext(), 6), IFHelper.dip2px(getContext(), 6),
                IFHelper.dip2px(getContext(), 6), IFHelper.dip2px(getContext(), 6));
        coverLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        textLayout = new LinearLayout(getContext());
        textLayout.setOrientation(VERTICAL);
        textLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        textLayout.setGravity(Gravity.CENTER_VERTICAL);

        checkBoxLayout = new LinearLayout(getContext());
        checkBoxLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        checkBoxLayout.setGravity(Gravity.RIGHT | Gravity.TOP);
        checkBoxLayout.setPadding(marginSize, marginSize, marginSize, marginSize);


        errorMark = new IFNoticeIcon(getContext());
        // Match-parent sizing lets the mark cover the whole cover area inside the frame.
        errorMark.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initViewLayout() {
        // Unlike the parent, no divider line or holder row is added. The row is laid out as cover
        // with overlay, then title over time hint, then the checkbox.
        coverLayout.addView(coverView);

        errorLayout.addView(coverLayout);

        errorLayout.addView(errorMark);
        addView(errorLayout);

        textLayout.addView(textView);
        textLayout.addView(timeHint);
        addView(textLayout);

        checkBoxLayout.addView(checkBox);
        addView(checkBoxLayout);
    }

    @Override
    public void setError(boolean hasError) {
        // Shows the mark in its tablet-specific visible style.
        if(errorMark != null) {
            if (hasError) {
                errorMark.setVisibleInPad();
            } else {
                errorMark.setInvisible();
            }
        }
    }
    /**
     * Divider requests from the adapter have no effect on this item.
     */
    @Override
    public void setNoLine(boolean noLine){
        //ipad分组不需要隔线
    }
}
