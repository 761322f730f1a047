/*
 * Builds a centred loading dialog in code, stacking a background, a frame-animated spinner and a
 * close button in one 180dp square. createDialog keeps the newest dialog and its spinner and
 * button in static fields, which onWindowFocusChanged reads to start the spinner. reset clears the
 * dialog reference so that later focus changes do nothing. Back is refused with a toast while
 * IFContextManager reports a refresh, and the dialog's own touch handling is switched off.
 */
package com.fr.android.app.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;

public class IFIOSWaitingDialog extends Dialog {

    /**
     * Sizes in dp, converted to pixels by IFHelper.dip2px: the outer square, the inner background,
     * the spinner and the close button.
     */
    public final static float SIZE = 180f;
    public final static float INNER_SIZE = 160f;
    public final static float ANI_SIZE = 40f;
    public final static float BTN_SIZE = 20f;
    /**
     * Shared by all instances; each createDialog call replaces all three, so only the last dialog
     * built is tracked.
     */
    private static IFIOSWaitingDialog myProgressDialog = null;
    private static ImageView loadingImg;
    private static ImageView closeBtn;

    public static IFIOSWaitingDialog createDialog(Context context, View.OnClickListener clicker) {
        int styleId = IFResourceUtil.getStyleId(context, "iosWaitingDialog");
        myProgressDialog = new IFIOSWaitingDialog(context, styleId);

        // A FrameLayout overlays three full-size LinearLayouts, and each one's gravity places its
        // single child: the background centred, the spinner centred and the close button at the
        // top right.
        FrameLayout parent = new FrameLayout(context);
        parent.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, SIZE), IFHelper.dip2px(
                context, SIZE)));

        LinearLayout layout0 = new LinearLayout(context);
        layout0.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, SIZE), IFHelper.dip2px(
                context, SIZE)));
        layout0.setGravity(Gravity.CENTER);
        ImageView bg = new ImageView(context);
        bg.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, INNER_SIZE), IFHelper.dip2px(
                context, INNER_SIZE)));
        bg.setImageResource(IFResourceUtil.getDrawableId(context, "fr_loading_bg"));
        layout0.addView(bg);
        parent.addView(layout0);

        LinearLayout layout1 = new LinearLayout(context);
        layout1.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, SIZE), IFHelper.dip2px(
                context, SIZE)));
        layout1.setGravity(Gravity.CENTER);
        loadingImg = new ImageView(context);
        loadingImg.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, ANI_SIZE), IFHelper.dip2px(
                context, ANI_SIZE)));
        loadingImg.setBackgroundResource(IFResourceUtil.getAnimId(context, "progress_round"));
        if (loadingImg.getParent() != null) {
            ((LinearLayout) loadingImg.getParent()).removeAllViews();
        }
        layout1.addView(loadingImg);
        parent.addView(layout1);

        LinearLayout layout2 = new LinearLayout(context);
        layout2.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, SIZE), IFHelper.dip2px(
                context, SIZE)));
        layout2.setGravity(Gravity.RIGHT | Gravity.TOP);
        closeBtn = new ImageView(context);
        closeBtn.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, BTN_SIZE), IFHelper.dip2px(
                context, BTN_SIZE)));
        closeBtn.setImageResource(IFResourceUtil.getDrawableId(context, "fr_loading_close"));
        // The close button acts only through clicker; the dialog adds no handling of its own.
        closeBtn.setOnClickListener(clicker);
        if (closeBtn.getParent() != null) {
            ((LinearLayout) closeBtn.getParent()).removeAllViews();
        }
        layout2.addView(closeBtn);
        parent.addView(layout2);
        myProgressDialog.setContentView(parent);
        myProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return myProgressDialog;

    }

    public static void reset() {
        myProgressDialog = null;
    }

    public IFIOSWaitingDialog(Context context, int theme) {
        super(context, theme);
        // Window enter and exit animations come from the style named windowAnimation.
        int id = IFResourceUtil.getStyleId(context, "windowAnimation");
        this.getWindow().setWindowAnimations(id);
    }

    /**
     * The spinner is a frame animation set as the image's background. It is started here rather
     * than at creation because an AnimationDrawable does not run before its window is attached. It
     * starts on both gain and loss of focus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {

        if (myProgressDialog == null || loadingImg == null) {
            return;
        }
        AnimationDrawable HJanimation = (AnimationDrawable) loadingImg
                .getBackground();
        if (HJanimation != null) {
            HJanimation.start();
        }
    }

    @Override
    public void onBackPressed() {
        // While a refresh runs, Back only shows the refreshing toast and the dialog stays open.
        if (IFContextManager.isDoingRefresh()) {
            String string = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_refreshing"));
            Toast.makeText(getContext(), string, Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super skips Dialog's default handling, so a touch
        // outside never cancels the dialog, whatever the touch-outside setting.
        return false;
    }

}
