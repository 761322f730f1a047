/*
 * Builds the phone view of a form template from its JSON and wires the title bar, bottom toolbar
 * and linkage bubble around it. The constructor runs initLayout and then initBubble, and runs
 * neither when the JSON is null. initLayout creates a vertical root with a 50dp spacer and a
 * drawArea. The drawArea holds one layout per entry of "items", and the title bar, the bottom
 * toolbar and the bubble are added to this view over the root. Scrolling a layout switches the
 * title bar between mini and normal mode and resizes the spacer to match. doMakeNotificationBubble
 * stores a list of linked widget names, and each click on the bubble jumps to the next name in
 * that list.
 */
package com.fr.android.form;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.parameter.ui.uitools.IFToolbarCenter;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.report.IFTopActionViewBar;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.layout.IFFitLayout4Pad;
import com.fr.android.ui.layout.IFLayoutFactory;
import com.fr.android.ui.layout.LayoutScrollListener;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 模板显示界面
 */
public class IFForm4Phone extends IFForm {

    /**
     * Created in addTitleUI, which sets its height to 50dp. Its measured height sets the share
     * image height, and it is hidden in landscape.
     */
    protected IFTopActionViewBar topToolsBar;
    protected IFToolbarCenter bottomBar;
    /**
     * Spacer at the top of root that keeps content below the title bar, which sits over root. It
     * is 50dp normally and 25dp while the title bar is in mini mode.
     */
    private Space space;

    public IFForm4Phone(Context context, org.mozilla.javascript.Context cx, Scriptable scope, String sessionID, JSONObject jso, String entryinfoid, boolean isFavourite, int showWidth, int showHeight, int model) {

        super(context, cx, scope, sessionID, entryinfoid, isFavourite, showWidth,showHeight, model);

        if (jso == null) {
            return;
        }

        // initLayout runs first so that the bubble container, added by initBubble, is the last
        // child and is drawn above everything else.
        initLayout(context, jso);
        initBubble(context);
    }

    protected void addRoot(LinearLayout root) {
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root);
    }

    protected void initLayout(Context context, JSONObject jso) {

        LinearLayout root = new LinearLayout(context);
        addRoot(root);

        // Must run before checkOrientation, which dereferences topToolsBar. It also makes the
        // spacer the first child of root.
        addTitleUI(root, context);

        // Creates bottomBar, which mainBar and checkOrientation use later in this method.
        initToolBars(context);

        this.main = new LinearLayout(context);
        main.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        //将内容和背景区域分开，放在两个layout上
        main.setOrientation(LinearLayout.VERTICAL);
        JSONArray subs = jso.optJSONArray("items");
        if (subs == null) {
            showErrorMessage(1);
            // This early return leaves drawArea null and bottomBar unattached, so goToShare4Phone
            // then returns at once.
            return;
        }
        
        // The background JSON built here becomes the drawable set on drawArea after the loop.
        JSONObject arrayPosition = getWidgetBackground(subs);
    	// 初始化背景部分
    	JSONObject bgJo =initFormBackground(arrayPosition);
       
        // Display height minus 90dp. For example, 1920px at density 3 gives 1920 - 270 = 1650px
        // for each layout.
        int screenHeight = getContentHeight(context);

        for (int i = 0; i < subs.length(); i++) {
            JSONObject jo = subs.optJSONObject(i);
            JSONObject el = jo.optJSONObject("el");
            if (el == null) {
                showErrorMessage(2);
                continue;
            }

            // newLayout is overwritten on each pass, so after the loop it holds the last layout
            // created. checkOrientation, the bubble and doRefreshLayout act on that layout only.
            newLayout = IFLayoutFactory.createLayout(context, jsCx, parentScope, el, sessionID, entryinfoid, showWidth, showHeight);
            if (newLayout == null) {
                continue;
            }
            newLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight));
            newLayout.setHandler(this);
            main.addView(newLayout);
            newLayout.setBackgroundColor(Color.TRANSPARENT);
            // Scrolling up gives the content more room by shrinking the title area, and scrolling
            // down restores it.
            newLayout.setLayoutScrollListener(new LayoutScrollListener() {
                @Override
                public void onScrollUp() {
                    expandShowArea();
                }

                @Override
                public void onScrollDown() {
                    shrinkShowArea();
                }
            });
        }

        drawArea = new LinearLayout(context);

        drawArea.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        drawArea.addView(main);

        drawArea.setBackgroundDrawable(new IFFormUIBackgroundPane(bgJo));
        root.addView(drawArea);
        // 检测横竖屏
        checkOrientation(context);
        // mainBar fills this view and bottomBar is pinned to its bottom by the rule set in
        // initToolBars. Because it is added after root, the toolbar sits over the content instead
        // of taking space in root.
        RelativeLayout mainBar = new RelativeLayout(getContext());
        mainBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mainBar.addView(bottomBar);
        addView(mainBar);
    }

    /**
     * Puts the title bar in mini mode and halves the spacer from 50dp to 25dp.
     */
    private void expandShowArea(){
        if(topToolsBar != null){
            topToolsBar.gotoMiniMode();
        }
        if(space != null){
            space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 25)));
        }
    }

    /**
     * Restores the 50dp spacer, which matches the title bar height set in addTitleUI.
     */
    private void shrinkShowArea() {
        if(topToolsBar != null){
            topToolsBar.returnNormalMode();
        }
        if(space != null){
            space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 50)));
        }

    }

    /**
     * The cast needs an Activity context; any other context throws ClassCastException.
     */
    private int getContentHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels - IFHelper.dip2px(context, 90);
    }

    @Override
    protected boolean isOrientationPortrait() {

        return true;
    }

    protected void initToolBars(Context context) {
        bottomBar = new IFToolbarCenter(context);
        // 50dp tall, the same height as the bottom padding of the bubble container, so the bubble
        // sits just above this bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50.0f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomBar.setLayoutParams(layoutParams);
        bottomBar.setOnFilterListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFForm4Phone.class);
                doFilter();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (isFavourite) {
            // Shows the pressed icon when the form opens as a favourite.
            bottomBar.setCollectIcon(IFResourceUtil.getDrawableId(context, "icon_like_press"));
        }
        bottomBar.setOnCollectListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFForm4Phone.class);
                doCollection();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bottomBar.setOnShareListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFForm4Phone.class);
                goToShare4Phone();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 是否只显示筛选按钮
        if (IFContextManager.isNoShowCollectButton()) {
            // Only the collect button is hidden; the filter and share listeners stay wired.
            bottomBar.hideCollect();
        }
    }

    protected void goToShare4Phone() {
        if (drawArea == null) {
            return;
        }

        //分享截屏时隐藏底部工具栏
        bottomBar.setVisibility(GONE);

        drawArea.postInvalidate();

        Context context = getContext();
        // The share height depends on the measured height of topToolsBar, so this needs addTitleUI
        // to have run.
        IFUIHelper.doShareScreen(IFUIHelper.getShareWidth(context, 0), IFUIHelper.getShareHeight(context, topToolsBar.getHeight()), context, drawArea);

        //分享完成以后重新显示底部工具栏
        bottomBar.setVisibility(VISIBLE);
    }

    protected void initBubble(Context context) {
        LinearLayout bubbleContainer = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        bubbleContainer.setLayoutParams(params);
        bubbleContainer.setOrientation(LinearLayout.VERTICAL);
        // Padding of 15dp on the right and 50dp at the bottom, with right and bottom gravity,
        // places the bubble above the bottom bar near the right edge.
        bubbleContainer.setPadding(0, 0, IFHelper.dip2px(context, 15.0f), IFHelper.dip2px(context, 50.0f));
        bubbleContainer.setHorizontalGravity(Gravity.RIGHT);
        bubbleContainer.setVerticalGravity(Gravity.BOTTOM);

        this.bubble = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(IFHelper.dip2px(context, 25.0f), IFHelper.dip2px(context, 38.0f));

        this.bubble.setLayoutParams(layoutParams);
        this.bubble.setPadding(IFHelper.dip2px(context, 8.0f), IFHelper.dip2px(context, 1.0f), 0, 0);
        this.bubble.setTextSize(17.0f);

        this.bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundResource(IFResourceUtil.getDrawableId(context, "icon_linkage_normal"));
        // Stays hidden until doMakeNotificationBubble gets a non-empty list.
        bubble.setVisibility(GONE);

        bubbleContainer.addView(bubble);
        addView(bubbleContainer);
    }

    protected void checkOrientation(Context context) {
        // 横屏时隐藏标题以及底部筛选栏
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides both bars and sets the last layout's height to a fixed 700 pixels,
            // replacing screenHeight.
            topToolsBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            if (newLayout != null) {
                newLayout.getLayoutParams().height = 700;
            }
        }
    }

    /**
     * 对传入的控件列表进行联动展示
     *
     * @param widgets 显示联动控件列表
     */
    @Override
    public void doMakeNotificationBubble(List<String> widgets) {
        // Null or empty input returns at once, so the stored list and the bubble are left as they
        // were.
        if (widgets == null || widgets.isEmpty()) {
            return;
        }
        ((IFFormActivity) getContext()).setLastWidgets(widgets);
        bubbleLinkWidgets = ((IFFormActivity) getContext()).getLastWidgets();
        // For this layout type the widgets are stored but no bubble is shown.
        if (newLayout instanceof IFFitLayout4Pad) {
            return;
        }
        bubble.setVisibility(VISIBLE);
        addBubbleClickListener();
    }


    @Override
    public void doClickBubble() {
        if (bubble != null) {
            // Runs whichever listener addBubbleClickListener set last.
            bubble.performClick();
        }
    }

    @Override
    public void doRefreshLayout(String widgetName) {
        if (newLayout != null) {
            newLayout.refreshLayout(widgetName);
        }
    }

    /**
     * Re-arms itself after each click. For [a, b, c] it shows "3"; a click jumps to a, leaves [b,
     * c] and shows "2"; the next click jumps to b and shows "1". The last click jumps to c, hides
     * the bubble and clears the list.
     */
    protected void addBubbleClickListener() {
        if (bubbleLinkWidgets.isEmpty()) {
            return;
        }
        // Captured when the listener is set. It equals the head of the list at that moment, which
        // is the entry removed on click.
        final String widgetName = bubbleLinkWidgets.get(0);
        // 更多显示联动控件
        if (bubbleLinkWidgets.size() > 1) {
            bubble.setText(String.valueOf(bubbleLinkWidgets.size()));
            bubble.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFForm4Phone.class);
                    if (bubbleLinkWidgets.size() > 0) {
                        newLayout.jump2Widget(widgetName);
                        if (!bubbleLinkWidgets.isEmpty()) {
                            bubbleLinkWidgets.remove(0);
                        }
                        addBubbleClickListener();
                        ((IFFormActivity) getContext()).setLastWidgets(bubbleLinkWidgets);
                    }
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // 最后一个展示联动控件
            bubble.setText("1");
            bubble.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFForm4Phone.class);
                    newLayout.jump2Widget(widgetName);
                    bubble.setVisibility(GONE);
                    bubbleLinkWidgets.clear();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public IFToolbarCenter getBottomBar(){
        return this.bottomBar;
    }

    private boolean isUseNewChart() {
        return true;
    }


    /**
     * 绘制头部栏
     *
     * @param root 根布局
     */
    protected void addTitleUI(LinearLayout root, Context context) {
        // The title bar goes into a wrap-content container added to this view, not to root. It
        // overlays root, and root's spacer reserves its 50dp.
        this.topToolsBar = new IFTopActionViewBar(context, uiTitle);
        topToolsBar.noShowBackText();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50));
        topToolsBar.setLayoutParams(params);
        topToolsBar.setOnBackListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFForm4Phone.class);
                ((Activity) getContext()).onBackPressed();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        LinearLayout topBar = new LinearLayout(context);
        topBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        topBar.addView(topToolsBar);
        addView(topBar);
        
        // With a null root no spacer is made; expandShowArea and shrinkShowArea then only switch
        // the title bar mode.
        if(root != null){
        	this.space = new Space(context);
        	space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50)));
        	root.addView(space);
        }
    }
}
