/*
 * Turns the landscape report view into a data-entry form. The same container hosts the page, but
 * widgets come from initAllTypeGrid and the toolbar gains temporary-save and submit buttons. The
 * constructors run the whole parent build first and only then load three localized strings. That
 * order works because the strings are read only inside click handlers, which fire after
 * construction. Leaving is guarded: while needSubmit() reports uncommitted input, back opens a
 * confirmation dialog instead of going back.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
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
 * 横向布局的填报
 */
public class IFReportUI4PhoneHorizontalWrite extends IFReportUI4PhoneHorizontal {

    /**
     * Localized texts for the leave-without-committing prompt, the temporary-store label and the
     * submit label. initStrings fills them after the parent constructor has finished.
     */
    private String dataNotCommittedLeave;
    private String temporarilyStore;
    private String submitStr;

    public IFReportUI4PhoneHorizontalWrite(Context context, org.mozilla.javascript.Context ctx,
                                           Scriptable sb, String formSessionID, JSONObject pageContentJSON, String entryId,
                                           IFReportShowType showType, IFHyperLinkDynamicHandler reportletsHyperLinkHandler, int totalPages, int currentPage, int totalTemplateCounts, float currentScale) {
        super(context, ctx, sb, formSessionID, pageContentJSON, entryId, showType, reportletsHyperLinkHandler, totalPages, currentPage, totalTemplateCounts, currentScale);
        // Runs after super(...) has already called configureTool, so these fields are still null
        // when the buttons are registered. The back handler reads dataNotCommittedLeave only when
        // it is tapped.
        initStrings(context);
    }

    public IFReportUI4PhoneHorizontalWrite(Context context, org.mozilla.javascript.Context ctx,
                                           Scriptable sb, String formSessionID, JSONObject pageContentJSON, String entryId,
                                           IFReportShowType showType, boolean isFavourite, IFHyperLinkDynamicHandler reportletsHyperLinkHandler, int totalPages, int currentPage, int totalTemplateCounts, float currentScale) {
        super(context, ctx, sb, formSessionID, pageContentJSON, entryId, showType, isFavourite, reportletsHyperLinkHandler, totalPages, currentPage, totalTemplateCounts);
        initStrings(context);
    }

    /**
     * Looks each text up by its resource name through IFResourceUtil, then resolves it with the
     * Context's getString.
     */
    public void initStrings(Context context) {
        dataNotCommittedLeave = context.getString(IFResourceUtil.getStringId(context, "fr_data_not_committed_leave"));
        temporarilyStore = context.getString(IFResourceUtil.getStringId(context, "fr_temporarily_store"));
        submitStr = context.getString(IFResourceUtil.getStringId(context, "fr_submit"));
    }

    @Override
    protected void configureTool(final Context context) {
        container.registerBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontalWrite.class);
                // needSubmit() chooses between the dialog and normal back handling. Confirming the
                // dialog dismisses it and finishes the activity directly, without calling
                // onBackPressed.
                if (needSubmit()) {
                    IFUIMessager.exitDialog(getContext(), dataNotCommittedLeave, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontalWrite.class);
                            IFUIMessager.dismiss();
                            ((Activity) context).finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    ((Activity) getContext()).onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Here entryId is the inherited field. When it is empty, no temporary-save button is
        // added, while submit is always added. Both buttons are keyed by a numeric tag and an icon
        // name, and unlike the other handlers they do not call setClickToolbar.
        if (IFStringUtils.isNotEmpty(entryId)) {
            container.registerBtnWithTag(3473, "icon_temporary_save", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontalWrite.class);
                    doSaveTempData(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "page_save");
        }
        container.registerBtnWithTag(308317, "icon_sure_submit", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontalWrite.class);
                doSubmit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, "page_submit");

        // Uses the same three-button layout as the parent, but the write form moves with
        // gotoLastPage and gotoNextPage instead of doLastPage and doNextPage.
        if (totalPages > 1) {
            container.registerPageButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontalWrite.class);
                    container.setClickToolbar();
                    getOperator().gotoLastPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontalWrite.class);
                    container.setClickToolbar();
                    getOperator().showPages();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontalWrite.class);
                    container.setClickToolbar();
                    getOperator().gotoNextPage(totalPages);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Filter and collect behave as in the parent; they are repeated here because this override
        // does not call super.
        container.registerFilterButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontalWrite.class);
                container.setClickToolbar();
                getOperator().doFilter();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (!IFAppConfig.isOffLine && !IFContextManager.isNoShowCollectButton()) {
            container.registerCollectButton(isFavourite, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportUI4PhoneHorizontalWrite.class);
                    container.setClickToolbar();
                    getOperator().doCollection();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void initWidget(Context context, org.mozilla.javascript.Context ctx, Scriptable sb, String entryId, IFHyperLinkDynamicHandler reportletsHyperLinkHandler) {
         // pageContent is passed for both content arguments, which builds the writable grid
         // instead of the parent's block widgets.
         initAllTypeGrid(context, ctx, sb, pageContent,pageContent, entryId, reportletsHyperLinkHandler);
    }


    @Override
    protected boolean isWriteType() {
        // Returns true, marking this view as a write form.
        return true;
    }

    @Override
    public IFTopActionViewBar getTitleUI() {
        // Unlike the parent, gives no fallback bar, so it expects the container to exist.
        return container.getTitleBar();
    }
}
