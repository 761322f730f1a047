/*
 * Switch-style row for parameters without an editor: the title on the left and an on/off image on
 * the right, above a 1px divider. It keeps IFParaListItem's construction order but overrides
 * initView and initLayout to build a different tree. No arrow is created, and valueView is created
 * but never added to the layout, so the text and visibility the adapter gives it never appear.
 * setValue picks the switch image from the value.
 */
package com.fr.android.parameter.data;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFParaSwitcherItem extends IFParaListItem {
    /**
     * container and textLayout are assigned during the super constructor's call to initLayout.
     * They keep those values only because they have no initialisers, which would otherwise run
     * after super returns and reset them.
     */
    private LinearLayout container;
    private RelativeLayout textLayout;
    /**
     * Last value passed to setValue; it starts null.
     */
    private String value;

    public IFParaSwitcherItem(Context context) {
        super(context);
    }

    protected void initLayout(Context context) {
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT
                , IFHelper.dip2px(context, 55)));
        container = new LinearLayout(context);
        container.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT
                , IFHelper.dip2px(context, 54)));
        container.setGravity(Gravity.CENTER_VERTICAL);
        container.setPadding(IFHelper.dip2px(context, 15), 0, IFHelper.dip2px(context, 15), 0);

        textLayout = new RelativeLayout(context);
        textLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT
                , LayoutParams.MATCH_PARENT));
        textLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams tvlp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout's TRUE anchor for a verb rule, the same effect as the one-argument
        // addRule.
        tvlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT ,-1);
        RelativeLayout.LayoutParams ivlp = new RelativeLayout.LayoutParams(
                IFHelper.dip2px(context,52), IFHelper.dip2px(context, 28));
        ivlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);

        textLayout.addView(textView, tvlp);
        textLayout.addView(imageView, ivlp);

        container.addView(textLayout);
        this.addView(container);
        this.addView(line);
    }

    protected void initView(Context context) {
        textView = new TextView(context);
        textView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        textView.setTextSize(17);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        valueView = new TextView(context);
        // Exists only so that the shared getters and checkValueStatus have a view to act on.
        valueView.setVisibility(GONE);
        line = new ImageView(context);
        line.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(Color.LTGRAY);
        imageView = new ImageView(context);
        imageView.setImageResource(IFResourceUtil.getDrawableId(getContext(), "switch_off"));
    }

    /**
     * Same behaviour as the parent, but the valueView it toggles is not part of this row's layout.
     */
    public void checkValueStatus() {
        super.checkValueStatus();
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * 得到Text
     */
    public TextView getTextView() {
        return textView;
    }

    public TextView getValueView() {
        return valueView;
    }

    @Override
    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    public void setValue(String value) {
        // A value equal to the last one, ignoring case, returns early, so the image changes only
        // when the value differs. Example: "TRUE" shows switch_on, a later "true" does nothing,
        // and "false" or any other text shows switch_off.
        if (IFUIHelper.equalsNoCap(this.value, value)) {
            return;
        } else {
            this.value = value;
        }
        if (IFUIHelper.equalsNoCap(value, "true")) {
            imageView.setImageResource(IFResourceUtil.getDrawableId(getContext(), "switch_on"));
        } else {
            imageView.setImageResource(IFResourceUtil.getDrawableId(getContext(), "switch_off"));
        }
    }
}
