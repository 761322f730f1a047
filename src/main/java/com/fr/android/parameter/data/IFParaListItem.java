/*
 * Builds a 55dp list row with an icon on the left, a one-line title above a smaller one-line
 * value, a 1px divider under the text and an arrow on the right, with a light grey background
 * while pressed. The constructor calls initRes, initView and initLayout in that order. initView
 * creates the child views and initLayout nests them, so an overriding initLayout may use only
 * views that its matching initView created. The adapter fills the row through the getters, then
 * calls checkValueStatus to hide the value line when it is blank.
 */
package com.fr.android.parameter.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFParaListItem extends RelativeLayout {
    private LinearLayout layout;
    protected ImageView imageView;
    protected TextView textView;
    protected TextView valueView;
    private LinearLayout textLinerLayout;
    private LinearLayout sub;
    protected ImageView line;
    private ImageView arrow;
    /**
     * Title height in dp; the value view below it is 25dp minus one pixel.
     */
    private static final int TITLE_HEIGHT = 30;

    public IFParaListItem(Context context) {
        super(context);
        initRes(context);
        initView(context);
        initLayout(context);
    }

    protected void initRes(Context context) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.LTGRAY));
        setBackgroundDrawable(drawable);
    }

    /**
     * layout holds imageView and sub, and sub stacks textLinerLayout (title over value) above the
     * divider line. The arrow is added to this RelativeLayout last and is aligned right, on top of
     * layout.
     */
    protected void initLayout(Context context) {
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT
                , IFHelper.dip2px(context, 55)));
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT
                , LayoutParams.MATCH_PARENT));
        layout.setGravity(Gravity.CENTER_VERTICAL);
        textLinerLayout = new LinearLayout(context);
        textLinerLayout.setOrientation(LinearLayout.VERTICAL);
        textLinerLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT
                , IFHelper.dip2px(context, 54)));
        textLinerLayout.setGravity(Gravity.CENTER_VERTICAL);
        sub = new LinearLayout(context);
        sub.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sub.setOrientation(LinearLayout.VERTICAL);
        textLinerLayout.setPadding(0, 0, 0, 0);

        layout.addView(imageView);
        textLinerLayout.addView(textView);
        textLinerLayout.addView(valueView);
        sub.addView(textLinerLayout);
        sub.addView(line);
        layout.addView(sub);
        this.addView(layout);
        this.addView(arrow);
    }

    protected void initView(Context context) {
        // This 15dp is used as the icon's side padding and, doubled to 30dp, as the right padding
        // of both texts, which keeps them clear of the 25dp-wide arrow.
        int leftPadding = IFHelper.dip2px(context, 15);
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(context,55), LayoutParams.MATCH_PARENT));
        imageView.setPadding(leftPadding, 0, leftPadding, 0);
        imageView.setClickable(false);
        textView = new TextView(context);
        textView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT
                , IFHelper.dip2px(context, TITLE_HEIGHT)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(17);
        textView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        // BOTTOM replaces the CENTER_VERTICAL set above, so the title sits on the lower edge of
        // its 30dp box. The value uses TOP, so the two lines meet near the middle of the row.
        textView.setGravity(Gravity.BOTTOM);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(0, 0, leftPadding * 2, 0);

        valueView = new TextView(context);
        valueView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT
                , IFHelper.dip2px(context, 25) - 1));
        valueView.setGravity(Gravity.CENTER_VERTICAL);
        valueView.setTextSize(11);
        valueView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        valueView.setGravity(Gravity.TOP);
        valueView.setSingleLine(true);
        valueView.setEllipsize(TextUtils.TruncateAt.END);
        valueView.setPadding(0, 0, leftPadding * 2, 0);

        line = new ImageView(context);
        line.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(Color.LTGRAY);

        arrow = new ImageView(getContext());
        arrow.setImageResource(IFResourceUtil.getDrawableId(getContext(), "icon_right_normal"));
        arrow.setPadding(0, leftPadding, leftPadding, leftPadding);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(IFHelper.dip2px(getContext(), 25), LayoutParams.MATCH_PARENT);
        params1.addRule(ALIGN_PARENT_RIGHT);
        arrow.setLayoutParams(params1);
    }

    /**
     * Call this after the value text is set. Text that IFStringUtils.isBlank judges blank removes
     * the value line with GONE, and any other text shows it.
     */
    public void checkValueStatus() {
        if (IFStringUtils.isBlank(String.valueOf(valueView.getText()))) {
            valueView.setVisibility(GONE);
        } else {
            valueView.setVisibility(VISIBLE);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getValueView() {
        return valueView;
    }

    /**
     * arrow is null in a subclass whose initView does not create it, as in IFParaSwitcherItem.
     * INVISIBLE keeps the arrow's space in the layout.
     */
    public void setHasArrow(boolean hasArrow) {
        if (arrow != null) {
            this.arrow.setVisibility(hasArrow ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Does nothing for a plain row; IFParaSwitcherItem overrides it to set the title.
     */
    public void setText(String text) {

    }

    /**
     * Does nothing here, so the adapter's setValue calls change only IFParaSwitcherItem rows,
     * which override it.
     */
    public void setValue(String value) {

    }

}
