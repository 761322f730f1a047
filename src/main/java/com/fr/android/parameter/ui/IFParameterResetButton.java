/*
 * Builds a reset control as a vertical stack. A 1dp light gray line sits on top. Below it, a white
 * text view fills the rest with the localized "fr_reset" string, blue, centered, at size 17.
 */
package com.fr.android.parameter.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;

public class IFParameterResetButton extends LinearLayout {

    public IFParameterResetButton(Context context) {
        super(context);
        initUI();
    }

    private void initUI() {
        this.setOrientation(LinearLayout.VERTICAL);
        
        //上分割线
        ImageView topSplitLine = new ImageView(getContext());
        // dip2px keeps the line one density-independent pixel thick on any screen density.
        topSplitLine.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, IFHelper.dip2px(getContext(), 1.0F)));
        topSplitLine.setBackgroundColor(Color.LTGRAY);
        this.addView(topSplitLine);
        
        //按钮
        TextView btn = new TextView(getContext());
        btn.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        btn.setBackgroundColor(Color.WHITE);
        btn.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        btn.setTextSize(17);
        btn.setText(IFInternationalUtil.getString(this.getContext(), "fr_reset"));
        btn.setGravity(Gravity.CENTER);
        this.addView(btn);
    }

}
