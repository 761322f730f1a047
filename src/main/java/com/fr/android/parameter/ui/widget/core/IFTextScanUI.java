/*
 * Lays out the scan screen in code: a 40 dp white top bar with a back arrow and a centered title,
 * a camera preview SurfaceView placed below it, and a ViewfinderTextView overlay. The activity
 * reaches the preview and the overlay through the getters and attaches its own back handling with
 * registerBackListener.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.app.qrscan.view.ViewfinderTextView;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFTextScanUI extends RelativeLayout {

    private RelativeLayout topBar;
    private SurfaceView surfaceView;
    private ViewfinderTextView viewfinderView;
    /**
     * Id given to the top bar so that the preview can be placed BELOW it; no other child of this
     * layout is given this id.
     */
    private static final int TITLE_ID = 1;
    private ImageView back;

    public IFTextScanUI(Context context) {
        super(context);
        // The top bar is added before the preview, because the preview's BELOW rule refers to the
        // bar's id.
        addTopBar(context);
        surfaceView = new SurfaceView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(BELOW, TITLE_ID);
        surfaceView.setLayoutParams(lp);

        // The overlay has no position rules, so it sits at the top-left corner of this layout and
        // is drawn above the preview, which is added before it.
        viewfinderView = new ViewfinderTextView(context, null);
        viewfinderView.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(surfaceView);
        addView(viewfinderView);
    }

    private void addTopBar(Context context) {
        topBar = new RelativeLayout(context);
        topBar.setId(TITLE_ID);
        topBar.setBackgroundColor(Color.WHITE);
        back = new ImageView(context);
        back.setImageResource(IFResourceUtil.getDrawableId(context, "icon_leftblue_normal"));
        LayoutParams backLp = new LayoutParams(IFHelper.dip2px(context, 50), IFHelper.dip2px(context, 40));
        back.setPadding(0, IFHelper.dip2px(context, 9), 0, IFHelper.dip2px(context, 9));
        backLp.addRule(ALIGN_PARENT_LEFT, TRUE);
        backLp.addRule(CENTER_VERTICAL, TRUE);
        back.setLayoutParams(backLp);
        topBar.addView(back);
        // The bar is 40 dp high, the same as the arrow's box, so the arrow's vertical centering
        // leaves no gap.
        LayoutParams topBarLp = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40));
        topBarLp.addRule(ALIGN_PARENT_TOP, TRUE);
        topBar.setLayoutParams(topBarLp);
        //标题
        TextView textView = new TextView(context);
        textView.setText(context.getString(IFResourceUtil.getStringId(context, "fr_QR_Bar_code")));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        textView.setTextSize(18);
        // Wrap-content width keeps the title off the back arrow, so unlike IFTextScanTitle the
        // arrow receives its own taps.
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, IFHelper.dip2px(context, 40));
        titleLp.addRule(CENTER_IN_PARENT, TRUE);
        textView.setLayoutParams(titleLp);
        topBar.addView(textView);
        addView(topBar);
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public ViewfinderTextView getViewfinderView() {
        return viewfinderView;
    }

    public void registerBackListener(View.OnClickListener listener){
        // back is assigned during construction, so the listener is always attached; a second call
        // replaces the first listener.
        if(back != null){
            back.setOnClickListener(listener);
        }
    }
}
