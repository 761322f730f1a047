/*
 * Builds a full-width 40dp row that stacks a 1dp light-gray divider above a centered blue label
 * that starts as "fr_select_all". setSelectMode switches the label between that string and
 * "fr_unselect_all" and stores the mode that isModel returns. setNum writes a selected-count
 * message. setNumberMode only disables click and focus and leaves the text as it is.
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

public class IFParaLabelButton extends LinearLayout {

    private ImageView line;
    private TextView buttonText;

    private boolean selectAllMode; // true 表示当前是全选模式， false是反选模式

    public IFParaLabelButton(Context context) {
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
        // Subtracts one pixel from the 40dp row height for the label.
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

        // Adding the divider before the label in a vertical layout places it at the top.
        addView(line);
        addView(buttonText);
    }

    /**
     * Both strings are resolved on each call, and the stored flag changes before the text does.
     */
    public void setSelectMode(boolean selectAllMode) {
        this.selectAllMode = selectAllMode;
        String selectAll = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_select_all"));
        String unselectAll = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_unselect_all"));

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
     * Joins the prefix, the number and the suffix with no separator, so s = 3 yields the
     * "fr_selected" text, then "3", then the "fr_options" text.
     */
    public void setNum(int s) {
        String selected = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_selected"));
        String options = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_options"));
        buttonText.setText(selected + s + options);
    }

    /**
     * Returns false until setSelectMode is first called, even though the label starts as the
     * select-all text.
     */
    public boolean isModel() {
        return selectAllMode;
    }
}
