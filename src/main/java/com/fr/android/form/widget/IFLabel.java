/*
 * Builds a read-only text label from a JSON model: createRenderer puts a TextView inside a
 * NestedScrollView inside a LinearLayout, and styles it from the model's font size, alignment,
 * color and value keys. initTextLine turns the model into a line count and a font ratio, which
 * getWidgetMinimumInitHeight uses to size the label. Clicks pass through the enable flag and an
 * offline or temp-page check before a "click" event is fired. The text accessors and setEnable use
 * textView, so createRenderer must run before them.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.IFWidget;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFLabel extends IFWidget {
    /**
     * Font ratios above this use the trimmed height formula. A model font size of 21 gives 21/17 ≈
     * 1.235 and keeps the plain formula, while 22 gives ≈ 1.29 and is trimmed.
     */
    private final static float MAX_FONT_RATIO = 1.25f;//文本行最大支持比例
    private final static float TRIM_RAIO = 0.65f;//裁剪比例
    private final static int MAX_LINE = 10;//最大行数

    private TextView textView;
    private LinearLayout root;

    /**
     * Line count read from the model; at MAX_LINE or more, the minimum height collapses to 0.
     */
    private int lines = 0;
    private NestedScrollView labelScrollView;
    /**
     * Model font size divided by the default size 17, so the default font gives 1.0 and 34 gives
     * 2.0.
     */
    private float fontsRatio = 1;

    public IFLabel(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
        JSONObject model, String wId, int layoutRow, boolean isAbsolute) {
        super(context, cx, scope, model, wId, layoutRow, isAbsolute);
        initTextLine(context, model);
    }


    @Override
    protected View createRenderer(final Context context, org.mozilla.javascript.Context cx, JSONObject model) {
        initTextLine(context, model);
        // The view tree is built only once; later calls only refresh lines and fontsRatio and
        // return the same root.
        if (root == null) {
            root = new LinearLayout(context);
            labelScrollView = new NestedScrollView(context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            labelScrollView.setLayoutParams(lp);
            textView = new TextView(context);
            ViewGroup.LayoutParams tvLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(tvLp);

            if (!IFContextManager.isPad()) {
                // On phones only: 8dp padding on the left, 16dp on the right, and none on top or
                // bottom.
                textView.setPadding(IFHelper.dip2px(context, 8), 0, IFHelper.dip2px(context, 8) * 2, 0);
            }
            // A missing font size falls back to 17, the same default that initTextLine divides by.
            textView.setTextSize(model.optInt("fontsize", 17));
            boolean verticalCenter = model.optBoolean("verticalcenter", false);
            if (verticalCenter) {
                textView.setGravity(IFUIHelper.getTextAlign(model) | Gravity.CENTER_VERTICAL);
            } else {
                textView.setGravity(IFUIHelper.getTextAlign(model));
            }
            textView.setTextColor(IFHelper.rgb2Color(model.optString("color")));
            textView.setText(model.optString("value"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFLabel.class);
                    // A disabled label still reports the tap to the click tracker but fires no
                    // event.
                    if (!enable) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Temp pages and offline mode show a "widget disabled" toast instead of firing
                    // the script event.
                    if (IFContextManager.isFromTempPage() || IFAppConfig.isOffLine) {
                        IFUIMessager.toast(
                                getContext(),
                                IFInternationalUtil.getString(getContext(), "fr_widget_disabled"), 300);
                    } else {
                        fireEventWithThisChange("click");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            labelScrollView.addView(textView);
            root.addView(labelScrollView);
        }
        return root;
    }

    private void initTextLine(Context context, JSONObject model) {
        lines = IFUIHelper.getLineCount(context, model);
        fontsRatio = model.optInt("fontsize", 17) / 17.0f;
    }

    @Override
    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    public void setValue(String value) {
        textView.setText(value);
    }

    @Override
    public String getValue() {
        return String.valueOf(textView.getText());
    }

    @Override
    public String getText() {
        return String.valueOf(textView.getText());
    }

    
    @Override
    public boolean isPlain() {
        return true;
    }

    @Override
	public void setVisible(boolean isVisible) {
		// Uses INVISIBLE rather than GONE, so the label keeps its space in the layout.
		setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public boolean isVisible() {
		return getVisibility() == View.VISIBLE;
	}

	@Override
	public void setEnable(boolean isEnabled) {
		// Both branches replace the model color applied in createRenderer.
		setEnabled(isEnabled);
		if(!isEnabled){
			textView.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
		}else{
			textView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
		}
	}

	@Override
	public int getWidgetMinimumInitHeight() {
		final int SMALL_LABEL_HEIGHT = IFHelper.dip2px(getContext(), 40);
		// Worked example, taking 40dp as 80px: font 17 (ratio 1.0) with 3 lines gives 240px, and
		// font 24 (ratio ≈ 1.41) with 2 lines gives 80 × 1.41 × 0.65 × 2 ≈ 146px.
		if(lines >= MAX_LINE){
			return 0;
		} else {
			if (this.fontsRatio > MAX_FONT_RATIO) {
				// In the trimmed branch, only zero lines fall back to 40dp. One line gives 40dp ×
				// ratio × 0.65, which is about 37dp for a ratio of 1.41.
				if (lines == 0) {
					return SMALL_LABEL_HEIGHT;
				}
				return (int) (SMALL_LABEL_HEIGHT * fontsRatio * TRIM_RAIO * lines);
			} else {
				// Zero or one line returns the 40dp floor whatever the font size.
				if (lines <= 1) {
					return SMALL_LABEL_HEIGHT;
				}
				return (int) (SMALL_LABEL_HEIGHT * fontsRatio * lines);

			}
		}
	}

	@Override
	public boolean isEnable() {
		return isEnabled();
	}
}
