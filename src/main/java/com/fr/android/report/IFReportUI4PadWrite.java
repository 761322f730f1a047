/*
 * Shows a tablet report in write (fill-in) mode on top of IFReportUI4Pad. It takes the
 * IFToolBar4Pad custom view from the activity's action bar and wires its buttons: back, save, page
 * chooser, share, collect, submit and filter. Each button handler records the click with the
 * crash-trail recorder first, runs its action, then hands the view to the analytics click tracker.
 * The call order matters: initActionBar must assign toolbarRight before it calls initActions,
 * which in turn calls initFilter, because both dereference toolbarRight without a null check. In
 * HTML5 mode the tool icons are hidden and none of these actions are wired.
 */
package com.fr.android.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.ui.uitools.IFToolBar4Pad;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

@SuppressLint("ViewConstructor")
public class IFReportUI4PadWrite extends IFReportUI4Pad {

    public IFReportUI4PadWrite(Context context, org.mozilla.javascript.Context rhino, Scriptable topWidget, String location, JSONObject values, String tplId, IFReportShowType showType, IFHyperLinkDynamicHandler linkDynamicHandler, int frozenCol, int frozenRow, int floatColumn) {
        super(context, rhino, topWidget, location, values, tplId, showType, linkDynamicHandler, frozenCol, frozenRow, floatColumn);
    }

    public IFReportUI4PadWrite(Context context, org.mozilla.javascript.Context rhino, Scriptable newTopWidget, String sessionID, JSONObject model, String tpl, IFReportShowType showType, boolean isFavourite, IFHyperLinkDynamicHandler linkDynamicHandler, int frozenCol, int frozenRow, int floatColumn) {
        super(context, rhino, newTopWidget, sessionID, model, tpl, showType, isFavourite,linkDynamicHandler,frozenCol,frozenRow,floatColumn);
    }

    /**
     * Always returns true, so whenever the base class asks, this view reports itself as write
     * mode.
     */
    @Override
    protected boolean isWriteType() {
        return true;
    }

    /**
     * Passes pageContent as both container arguments, so grids of every type are built into the
     * same page content view.
     */
    @Override
    protected void initWidget(Context context, org.mozilla.javascript.Context rhino, Scriptable newTopWidget, String tpl, IFHyperLinkDynamicHandler linkDynamicHandler) {
        initAllTypeGrid(context, rhino, newTopWidget, pageContent, pageContent, tpl, linkDynamicHandler);
    }

    /**
     * Runs only from the non-HTML5 branch of initActionBar, after toolbarRight has been assigned;
     * it wires filter, collect, share and submit, then makes the submit button visible.
     */
    @Override
    protected void initActions(final Context context) {
        initFilter();

        // 收藏
        toolbarRight.setOnCollectListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PadWrite.class);

                if (operator != null) {

                    operator.doCollection();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 分享
        toolbarRight.setOnShareListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PadWrite.class);
                if (mainBasePage != null) {

                    // The bitmap width comes from getShareWidth with 0, and its height from
                    // getShareHeight given the toolbar's height. ARGB_4444 uses 2 bytes per pixel:
                    // a 1280 by 700 capture takes 1,792,000 bytes, against twice that with
                    // ARGB_8888.
                    Bitmap backgroundImg = Bitmap.createBitmap(IFUIHelper.getShareWidth(context, 0), IFUIHelper.getShareHeight(context, toolbarRight.getHeight()), Bitmap.Config.ARGB_4444);
                    Canvas c = new Canvas(backgroundImg);
                    mainBasePage.draw(c);

                    IFFileDealer.createSharePicture(context, backgroundImg);

                    // The bitmap is recycled only after createSharePicture has written it, and it
                    // must not be drawn or read after this line.
                    backgroundImg.recycle();

                    // The share screen is started after the picture file is written, and only when
                    // mainBasePage exists; otherwise the click is just tracked.
                    Intent intent = new Intent();
                    intent.setClass(context, IFShareActivityHorizontal.class);
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 提交
        toolbarRight.setOnSubmitListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PadWrite.class);

                // Submits first and then disables the submit button; it stays disabled until
                // makeSubmitClick re-enables it.
                doSubmit();
                toolbarRight.makeSubmitUnClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The submit button is shown here, so it appears only when the non-HTML5 wiring has run.
        toolbarRight.showSubmit();
    }

    /**
     * toolbarRight stays null when the activity has no action bar or its custom view is not an
     * IFToolBar4Pad, hence the guard.
     */
    @Override
    public void makeSubmitClick() {
        if (toolbarRight != null) {
            toolbarRight.makeSubmitClick();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initActionBar(final Context context) {
        // Casts the context to Activity, so a non-Activity context throws ClassCastException here.
        actionBar4Report = ((Activity) context).getActionBar();
        if (actionBar4Report == null) {
            return;
        }

        // Returning here leaves toolbarRight unset and the action bar unshown, and no toolbar
        // actions are wired.
        if (!(actionBar4Report.getCustomView() instanceof IFToolBar4Pad)) {
            return;
        }
        toolbarRight = (IFToolBar4Pad) actionBar4Report.getCustomView();
        toolbarRight.setOnBackListener(new OnClickListener() {

            @Override
            public void onClick(View bt) {
                CrashTrail.getInstance().onClickEventEnter(bt, IFReportUI4PadWrite.class);
                IFReportUI4PadWrite.this.doBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(bt);
            }
        });

        // In HTML5 mode every tool icon is hidden and initActions is never called, yet the action
        // bar is still shown at the end.
        if(isUseHtml5()){
            toolbarRight.hideToolIcons();
        } else {
            toolbarRight.showShare();

            // A favourite report starts with the pressed like icon.
            if (isFavourite) {
                toolbarRight.setCollectIcon(IFResourceUtil.getDrawableId(context, "icon_like_press"));
            }


            toolbarRight.setOnSaveListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PadWrite.class);
                    IFReportUI4PadWrite.this.doSaveTempData(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The page indicator is set from curPageIndex and totalPages before the three handlers
            // (previous page, page list, next page) are attached.
            toolbarRight.setPageStatus(curPageIndex, totalPages);
            toolbarRight.setOnPageChooserListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PadWrite.class);
                    operator.gotoLastPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new OnClickListener() {

                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PadWrite.class);
                    operator.showPages();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new OnClickListener() {

                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PadWrite.class);
                    operator.gotoNextPage(totalPages);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // A global setting can hide the collect button even after the page controls are wired.
            if(IFContextManager.isNoShowCollectButton()) {
                toolbarRight.hideCollect();
            }

            initActions(context);
        }

        actionBar4Report.show();
    }

    /**
     * When operator is null the filter click does nothing but tracking. When needSubmit reports
     * uncommitted data, a confirmation with the "data not committed" message appears; only its
     * confirm button dismisses the message and runs doFilter. Without pending data, doFilter runs
     * at once.
     */
    @Override
    protected void initFilter() {
        toolbarRight.setOnFilterListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PadWrite.class);
                if (operator != null) {
                    if (needSubmit()) {
                        IFUIMessager.operation(getContext(), IFInternationalUtil.getString(getContext(), "fr_data_not_committed_leave"), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PadWrite.class);
                                IFUIMessager.dismiss();
                                operator.doFilter();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        operator.doFilter();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

    }

}
