/*
 * Shows the "content" text of a text widget with the CSS-like styles from "style". It estimates
 * the text height at screen width and sets the container height from the device type and
 * orientation. When the estimate exceeds the height limit, it builds a scroll view holding the
 * full text and at once swaps it in for the brief view. parseStyleColor turns rgb()/rgba() and hex
 * colours into Android colours for applyStyles.
 */
package com.fr.android.bi.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class BITextWidget extends BIBaseWidget {

    private String text ;
    private JSONObject style;
    /**
     * Estimated pixel height of the content at screen width and 17dp text, compared in initView
     * against the height limit.
     */
    private int textHeight;
    private TextView briefTextView;
    private ScrollView scrollView;

    public BITextWidget(Context context, org.mozilla.javascript.Context rhino, Scriptable scope, JSONObject newOptions, String id, int width, int height, int index , boolean showTitle) {
        super(context, rhino, scope, newOptions, id, width, height, index, showTitle);
    }

    protected void initData() {
        text = widgetOptions.optString("content");
        // The estimate always uses 17dp, even when the style later sets another font size.
        textHeight = IFUIHelper.getTextAreaHeight(IFDeviceUtils.getScreenWidth(getContext()), IFHelper.dip2px(getContext(), 17), text);
        style = widgetOptions.optJSONObject("style");
    }

    @Override
    protected void initView() {

        int padding = IFHelper.dip2px(getContext(), 5);
        setPadding(padding, padding, padding, padding);
        briefTextView = new TextView(getContext());
        //小于最大高度时适应页面自适应高度
        int maxHeight = IFHelper.dip2px(getContext(), 350);
        briefTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        briefTextView.setPadding(padding, padding, padding, padding);
        briefTextView.setText(text);
        briefTextView.setTextSize(17);
        briefTextView.setEllipsize(TextUtils.TruncateAt.END);
        applyStyles(briefTextView);
        container.addView(briefTextView);

        ViewGroup.LayoutParams containerParams = container.getLayoutParams();

        // The height limit is the screen height on pads and in landscape; on portrait phones it is
        // the container height chosen below.
        if(IFContextManager.isPad()){
            maxHeight = IFDeviceUtils.getScreenHeight(getContext());
        } else {
            if (IFDeviceUtils.isLandScape(getContext())) {
                maxHeight = IFDeviceUtils.getScreenHeight(getContext());
                // Landscape phones make the container fill the screen minus the status bar.
                containerParams.height = IFDeviceUtils.getScreenHeight(getContext()) - IFUIHelper.getStatusHeight(getContext());
                containerParams.width = IFDeviceUtils.getScreenWidth(getContext());
            } else {
                // Portrait container height is 70dp for short text and 170dp otherwise, and
                // overflow is measured against that height.
                if (textHeight < IFHelper.dip2px(getContext(), 70)) {
                    containerParams.height = IFHelper.dip2px(getContext(), 70);
                } else {
                    containerParams.height = IFHelper.dip2px(getContext(), 170);
                }
                maxHeight = containerParams.height;
            }
        }


        // Overflowing text gets the scrollable full view: the listener swaps the brief view for
        // the scroll view, and performClick runs it at once, so the swap happens during initView.
        if (textHeight > maxHeight) {
            initTotalText();
            briefTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, BITextWidget.class);
                    // The brief view is removed before the scroll view is added, and the scroll
                    // view is reset to the top.
                    container.removeView(briefTextView);
                    container.addView(scrollView);
                    scrollView.scrollTo(0, 0);
                    container.invalidate();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            briefTextView.performClick();//调用完全显示
        }
    }


    //初始化TextView里的全部文本
    private void initTotalText() {
        int padding = IFHelper.dip2px(getContext(), 5);
        scrollView = new ScrollView(getContext());
        // The scroll bar stays visible instead of fading out.
        scrollView.setScrollbarFadingEnabled(false);
        scrollView.setVerticalScrollBarEnabled(true);
        //只有平板用的LinearLayout
        if (IFContextManager.isPad()) {
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextSize(17);
        textView.setPadding(padding, padding, padding, padding);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
        applyStyles(textView);
        scrollView.addView(textView);
    }

    // A style colour comes in a web form: rgb()/rgba(), or hex, where the platform parser needs a
    // short #rgb spelled out.
    private static int parseStyleColor(String color) {
        // The "rgb" prefix also catches "rgba(...)".
        if (color.startsWith("rgb")) {
            return IFHelper.rgb2Color(color);
        }
        // Three-digit hex is doubled per digit, e.g. "#abc" becomes "#aabbcc"; other strings go to
        // Color.parseColor unchanged, which throws IllegalArgumentException on a form it does not
        // know.
        return Color.parseColor(color.replaceAll("^#(\\p{XDigit})(\\p{XDigit})(\\p{XDigit})$", "#$1$1$2$2$3$3"));
    }

    private void applyStyles(TextView textView) {
        // Without a style object the view keeps the settings its caller gave it.
        if (style != null) {

            //样式
            //颜色
            int color = parseStyleColor(style.optString("color", "#000000"));
            textView.setTextColor(color);
            //背景颜色
            textView.setBackgroundColor(parseStyleColor(style.optString("background-color", "#ffffff")));
            //字号
            textView.setTextSize(style.optInt("font-size", 17));
            //是否加粗
            textView.setTypeface(IFStringUtils.equals(style.optString("font-weight"), "bold") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            //是否加下划线
            textView.getPaint().setUnderlineText(IFStringUtils.equals(style.optString("text-decoration"), "underline"));
            //是否倾斜
            if (IFStringUtils.equals(style.optString("font-style"), "italic")) {
                // Italic is imitated by skewing glyphs by -0.25 horizontally.
                textView.getPaint().setTextSkewX(-0.25f);
            }
            //相对位置
            String pos = style.optString("text-align");
            // Values other than center, left and right leave the gravity as it was.
            if (!IFStringUtils.isEmpty(pos)) {
                if (IFStringUtils.equals(pos, "center")) {
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                } else if (IFStringUtils.equals(pos, "left")) {
                    textView.setGravity(Gravity.LEFT);
                } else if (IFStringUtils.equals(pos, "right")) {
                    textView.setGravity(Gravity.RIGHT);
                }
            }
        }
    }


}
