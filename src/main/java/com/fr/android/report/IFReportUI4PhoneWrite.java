/*
 * Portrait data-entry version of the phone report view. The activity's action bar stays visible.
 * When its custom view is an IFTopActionViewBar, it gets a back listener that guards uncommitted
 * input, plus temporary-save and submit buttons. A submit tap switches the button to its
 * unclickable state until makeSubmitClick switches it back. Widget setup builds the writable grid
 * and then, for CPT, CPR and NULL node types only, a bottom toolbar with page navigation and
 * collect.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFNodeType;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 手机端填报
 */
public class IFReportUI4PhoneWrite extends IFReportUI4Phone {

    /**
     * Passes all arguments unchanged to the superclass; the next constructor also takes
     * isFavourite.
     */
    public IFReportUI4PhoneWrite(Context context, org.mozilla.javascript.Context ctx,
                                      Scriptable sb, String formSessionID, JSONObject pageContentJSON, String entryId,
                                 IFReportShowType showType, IFHyperLinkDynamicHandler reportletsHyperLinkHandler, int totalPages, int currentPage, int totalTemplateCounts, float currentScale) {
        super(context, ctx, sb, formSessionID, pageContentJSON, entryId, showType, reportletsHyperLinkHandler, totalPages, currentPage, totalTemplateCounts, currentScale);
    }

    public IFReportUI4PhoneWrite(Context context, org.mozilla.javascript.Context ctx,
                                      Scriptable sb, String formSessionID, JSONObject pageContentJSON, String entryId,
                                      IFReportShowType showType, boolean isFavourite, IFHyperLinkDynamicHandler reportletsHyperLinkHandler, int totalPages, int currentPage, int totalTemplateCounts, float currentScale) {
        super(context, ctx, sb, formSessionID, pageContentJSON, entryId, showType, isFavourite, reportletsHyperLinkHandler, totalPages, currentPage, totalTemplateCounts, currentScale);
    }

    @Override
    protected void initActionBar(Context context) {
        // The cast expects an Activity. With no action bar, nothing below runs and titleUI4Phone
        // is left as it was.
        actionBar4Report = ((Activity) context).getActionBar();
        if (actionBar4Report != null) {
            actionBar4Report.show();

            View custom = actionBar4Report.getCustomView();
            // A fresh bar is created first and is replaced by the action bar's custom view when
            // that view is an IFTopActionViewBar. Otherwise the fresh bar stays, is not attached
            // to the action bar, and gets no listener or buttons here.
            titleUI4Phone = new IFTopActionViewBar(context, uiTitle);
            if (custom instanceof IFTopActionViewBar) {
                titleUI4Phone = (IFTopActionViewBar) custom;
                if (titleUI4Phone != null) {
                    titleUI4Phone.setOnBackListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneWrite.class);
                            // While needSubmit() is true, back asks for confirmation. Confirming
                            // dismisses the dialog and finishes the activity instead of calling
                            // onBackPressed.
                            if (needSubmit()) {
                                IFUIMessager.exitDialog(getContext(), IFInternationalUtil.getString(context, "fr_data_not_committed_leave"), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneWrite.class);
                                        IFUIMessager.dismiss();
                                        ((Activity)context).finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                ((Activity) getContext()).onBackPressed();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // HTML5 mode keeps only the back listener and leaves the bar's existing
                    // buttons alone. Otherwise removeAllRegister clears them first, because the
                    // custom view comes from the activity's action bar and can carry buttons
                    // registered earlier.
                    if (isUseHtml5()) {
                        return;
                    } else {
                        titleUI4Phone.removeAllRegister();
                    }

                    // The temporary-save button appears only when entryId is non-empty; submit is
                    // always registered.
                    if (IFStringUtils.isNotEmpty(entryId)) {
                        titleUI4Phone.registerBtnWithTag(3473, "icon_temporary_save", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneWrite.class);
                                doSaveTempData(context);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, "page_save");
                    }
                    titleUI4Phone.registerBtnWithTag(308317, "icon_sure_submit", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneWrite.class);
                            // After doSubmit, the button is switched to its unclickable state;
                            // makeSubmitClick below switches it back.
                            doSubmit();
                            titleUI4Phone.makeSubmitUnClick();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "page_submit");
                }
            }

        }
    }

    @Override
    public void makeSubmitClick() {
        // Guards against titleUI4Phone being null, since initActionBar assigns it only when the
        // activity has an action bar.
        if (titleUI4Phone != null) {
            titleUI4Phone.makeSubmitClick();
        }
    }

    @Override
    protected void initWidget(Context context, org.mozilla.javascript.Context ctx, Scriptable sb, String entryId, IFHyperLinkDynamicHandler reportletsHyperLinkHandler) {
        // The bottom toolbar is built only after the grid exists.
        super.initAllTypeGrid(context, ctx,sb, pageContent,pageContent, entryId, reportletsHyperLinkHandler);
        initBottomPhoneBar(context);
    }

    @Override
    protected void initBottomPhoneBar(Context context) {
        // Only CPT, CPR and NULL node types get a bottom toolbar. Any other type leaves
        // bottomPhoneBar untouched and adds nothing.
        if (nodeType.isSameType(IFNodeType.CPT) ||nodeType.isSameType(IFNodeType.CPR)||nodeType.isSameType(IFNodeType.NULL) ) {
            bottomPhoneBar = new IFReportToolbar(context, this);
            // With one page or none, the page controls are hidden. Otherwise the three listeners
            // call gotoLastPage, showPages and gotoNextPage(totalPages) on the operator field.
            if (totalPages <= 1) {
                bottomPhoneBar.hidePage();
            } else {
                bottomPhoneBar.setOnPageListener(new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneWrite.class);
                        operator.gotoLastPage();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneWrite.class);
                        operator.showPages();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneWrite.class);
                        operator.gotoNextPage(totalPages);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // A favourite report starts with the pressed collect icon. Collect is hidden when
            // IFContextManager suppresses it, but unlike the landscape views, offline mode is not
            // checked here.
            if (isFavourite) {
                bottomPhoneBar.setCollectIcon(IFResourceUtil.getDrawableId(context, "icon_like_press"));
            }
            if (IFContextManager.isNoShowCollectButton()) {
                bottomPhoneBar.hideCollect();
            }
            // The toolbar is attached only after its buttons and icons are configured.
            addToolBar(bottomPhoneBar);
        }
    }

    @Override
    protected boolean isWriteType() {
        // Returns true, marking this view as a write form.
        return true;
    }
}
