/*
 * Tablet form view. When form JSON is present, the constructor builds a vertical column with a
 * toolbar above a draw area. initLayout turns each item's el into a layout stacked in main. At the
 * first report block it instead builds one layout for the whole form, then wraps main in drawArea
 * with the body background. Toolbar clicks trigger back, filter, collect and share. Share draws
 * drawArea into a bitmap, saves it as a picture and opens the horizontal share screen.
 * IFForm4Pad4BI replaces initLayout.
 */
package com.fr.android.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.parameter.ui.uitools.IFToolBar;
import com.fr.android.parameter.ui.uitools.IFToolBar4Pad;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.report.IFShareActivityHorizontal;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.layout.IFLayoutFactory;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFForm4Pad extends IFForm {

    protected IFToolBar4Pad toolbarRight;

    public IFForm4Pad(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String uiTitle, JSONObject formJson, String sessionID, boolean isFavourite,
                      int entryinfoid, int showWidth, int showHeight) {
        super(context, jsCx, parentScope, uiTitle, sessionID, isFavourite, entryinfoid, showWidth, showHeight);
        // With null form JSON the view stays empty: toolbarRight, main and drawArea are never
        // created, so getBottomBar returns null.
        if(formJson == null){
            return;
        }
        // This runs from the constructor, so an override such as IFForm4Pad4BI.initLayout runs
        // before that subclass's own constructor body.
        initLayout(context, formJson);
    }

    protected void initLayout(Context context, JSONObject formJson) {
        LinearLayout rightLayout = new LinearLayout(context);
		LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		rightLayout.setLayoutParams(rightParams);
		rightLayout.setOrientation(LinearLayout.VERTICAL);

		main = new LinearLayout(context);
        // main takes the fixed showWidth by showHeight size, while the wrappers around it fill
        // their parent.
        FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(showWidth, showHeight);
        main.setLayoutParams(lparams);
        main.setOrientation(LinearLayout.VERTICAL);

        // drawArea must exist here because main and the background pane are attached to it after
        // the loop.
        initDrawArea(context);

		toolbarRight = new IFToolBar4Pad(getContext(), uiTitle);
		toolbarRight.hideSubmit();
		toolbarRight.hidePage();
		// A favourited form shows the pressed like icon. The collect button can also be hidden
		// through IFContextManager.
		if(isFavourite){
			toolbarRight.setCollectIcon(IFResourceUtil.getDrawableId(context, "icon_like_press"));
		}
        if(IFContextManager.isNoShowCollectButton()){
            toolbarRight.hideCollect();
        }
		rightLayout.addView(toolbarRight);

        // The listeners attach to toolbarRight, so they can only be set after it is built.
        initClickListener();

		JSONArray layoutArray = formJson.optJSONArray("items");
		// Without items the method returns before rightLayout is added to this view, so the form
		// shows nothing.
		if(layoutArray == null){
			return;
		}
        // The background comes from the BODY element. It falls back to the default color when no
        // BODY exists or a report block comes first.
        JSONObject formBackgroundConfig = initFormBackground(getWidgetBackground(layoutArray));
		// Each el becomes a layout filling main. newLayout ends up holding the last one, so three
		// items leave the third in newLayout.
		for (int i = 0; i < layoutArray.length(); i++) {
			JSONObject layoutJson = layoutArray.optJSONObject(i).optJSONObject("el");
			if(layoutJson == null){ // 报表块
				// The first report block switches the whole form to the old layout and stops the
				// loop, so main is then attached to drawArea below.
				oldFromCompat(formJson);
                break;
			}
            newLayout = IFLayoutFactory.createLayout(context, jsCx, parentScope, layoutJson, sessionID, entryinfoid, showWidth, showHeight);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            newLayout.setLayoutParams(lp);
            newLayout.setHandler(this);
            main.addView(newLayout);
            // Made transparent so that the drawArea background pane shows through.
            newLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        drawArea.addView(main);
        drawArea.setBackgroundDrawable(new IFFormUIBackgroundPane(formBackgroundConfig));
        rightLayout.addView(drawArea);
        this.addView(rightLayout);

    }

    protected void initClickListener() {
		// Each listener records the click with the crash and analytics trackers before and after
		// its action.
		toolbarRight.setOnBackListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFForm4Pad.class);
				((Activity) getContext()).onBackPressed();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

        toolbarRight.setOnFilterListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFForm4Pad.class);
                doFilter();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        toolbarRight.setOnCollectListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFForm4Pad.class);
                doCollection();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        toolbarRight.setOnShareListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFForm4Pad.class);
                goToShare4Pad();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Does nothing before drawArea exists. The bitmap size comes from IFUIHelper, with the toolbar
     * height passed in. drawArea draws into the bitmap, IFFileDealer writes it out as the share
     * picture, and the bitmap is recycled before the share activity starts.
     */
    private void goToShare4Pad(){
        if(drawArea != null){
            drawArea.postInvalidate();
            Context context = getContext();
            Bitmap shareBitmap = Bitmap.createBitmap(
                    IFUIHelper.getShareWidth(context, 0),
                    IFUIHelper.getShareHeight(context, toolbarRight.getHeight()),
                    Bitmap.Config.ARGB_4444);
            Canvas shareCanvas = new Canvas(shareBitmap);
            drawArea.draw(shareCanvas);
            IFFileDealer.createSharePicture(getContext(), shareBitmap);
            shareBitmap.recycle();
            Intent mIntent = new Intent();
            mIntent.setClass(getContext(), IFShareActivityHorizontal.class);
            ((Activity)(context)).overridePendingTransition(0, 0);
            getContext().startActivity(mIntent);
        }
    }

    protected void initDrawArea(Context context) {
        drawArea = new LinearLayout(context);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        drawArea.setLayoutParams(lparams);
    }

    @Override
    protected boolean isOrientationPortrait() {
        return false;
    }

    @Override
    protected void oldFromCompat(JSONObject from) {
        // Same as the base version but uses FrameLayout params; the layout is still added to main.
        newLayout = IFLayoutFactory.createLayout(getContext(), jsCx, parentScope, from, sessionID, entryinfoid, showWidth, showHeight);
        if(newLayout != null){
            FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            newLayout.setLayoutParams(lparams);
            main.addView(newLayout);
        }
    }

    @Override
    public IFToolBar getBottomBar() {
        return toolbarRight;
    }

    @Override
    public void checkToolBarVisible(boolean isVisible) {
        // GONE releases the toolbar's space. Nothing happens when no toolbar was built.
        if(toolbarRight != null){
            toolbarRight.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Bubble and layout-refresh link callbacks are accepted but do nothing in this class.
     */
    @Override
    public void doClickBubble() {}

    @Override
    public void doMakeNotificationBubble(List<String> widgetList) {}

    @Override
    public void doRefreshLayout(String result) {}
}
