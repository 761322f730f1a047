/*
 * Builds a full-width 40dp row that stacks a 1dp light-gray divider above a centered blue label.
 * The label starts as the "fr_select_all" string. setSelectMode switches the label between that
 * string and "fr_select_all_cancel" and stores the mode that isSelectAll returns. setNum replaces
 * the label with a selected-count message. setNumberMode only turns off clicking and focus and
 * leaves the text unchanged.
 */
package com.fr.android.parameter.ui.uitools;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFParaHintButton extends LinearLayout {

    private ImageView line;
    private TextView buttonText;

    private boolean selectAllMode; // true 表示当前是全选模式， false是反选模式

    public IFParaHintButton(Context context) {
        super(context);
        initLayout(context);
        initWidget(context);
    }

    private void initLayout(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40)));
        setOrientation(VERTICAL);
    }

    private void initWidget(Context context) {
        buttonText = new TextView(context);
        // The label is one pixel shorter than the 40dp row height set in initLayout.
        buttonText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40) - 1));
        buttonText.setTextSize(17);
        buttonText.setBackgroundColor(Color.WHITE);
        buttonText.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        String selectAll = context.getString(IFResourceUtil.getStringId(context, "fr_select_all"));
        buttonText.setText(selectAll);
        buttonText.setGravity(Gravity.CENTER);

        line = new ImageView(context);
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 1)));
        line.setBackgroundColor(Color.LTGRAY);

        // The layout is vertical, so adding the divider first puts it above the label.
        addView(line);
        addView(buttonText);
    }

    /**
     * Both strings are looked up on every call, so the text follows the current locale resources;
     * the flag is stored before the text changes.
     */
    public void setSelectMode(boolean selectAllMode) {
        this.selectAllMode = selectAllMode;
        String selectAll = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_select_all"));
        String unselectAll = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_select_all_cancel"));
        if (selectAllMode) {
            buttonText.setText(selectAll);
        } else {
            buttonText.setText(unselectAll);
        }
    }


    public void setNumberMode() {
        setClickable(false);
        setFocusable(false);
    }


    /**
     * The count is placed between the two resource strings with no separator added. For example, s
     * = 3 gives the "fr_selected" text, then "3", then the "fr_options" text.
     */
    public void setNum(int s) {
        String selected = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_selected"));
        String options = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_options"));
        buttonText.setText(selected + s + options);
    }

    /**
     * Returns false until setSelectMode is called, even though the label first shows the
     * select-all text.
     */
    public boolean isSelectAll() {
        return selectAllMode;
    }
}
