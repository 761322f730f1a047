/*
 * Abstract activity base that forwards refresh, edit results, resume, hyperlink, session-id and
 * teardown calls to a report content UI kept in a protected field, and skips each call while that
 * field is null. On start, if the intent carries an entry node of type 1, it clears any pending
 * push-update mark for that entry, broadcasts "update_indicator_change" and reports the visit to
 * the server through the "entryVisited" operation, ignoring the reply. Back presses can ask for
 * confirmation before leaving a report that has a submit button. finish() releases the content UI
 * and nulls the field, so any forwarding call made after it does nothing.
 */
package com.fr.android.report;

import android.app.ActionBar;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.push.IFPushManager;
import com.fr.android.base.IFBaseViewActivity;
import com.fr.android.base.IFEntryNode;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class IFBaseReportViewActivity extends IFBaseViewActivity {

    /**
     * Each forwarding method below null-checks this field, and finish() sets it back to null.
     */
    protected IFReportContentUI reportContentUI;

    protected void onStart(){
        super.onStart();
        // The "node" extra may be absent, and a null node skips all of the visit handling.
        IFEntryNode node = (IFEntryNode) getIntent().getParcelableExtra("node");
        // Only entries of type 1 are handled here; both sides are boxed so the utility compares
        // them as Integer objects.
        if(node != null && IFComparatorUtils.equals(Integer.valueOf(node.getType()), Integer.valueOf(1))){
            // The numeric id is turned into the string key used by both the push store and the
            // request, e.g. id 42 becomes "42".
            String entryid = node.getId() + "";
            // The broadcast is sent only when a pending update was really removed, so listeners
            // refresh their indicator only on an actual change.
            if(IFPushManager.hasPushUpdate(entryid)){
                IFPushManager.removeUpdate(entryid);
                IFBroadCastManager.sendBroadCast(this, "update_indicator_change");
            }
            Map<String, String> getParas = new HashMap<String, String>();
            getParas.put("entryid", entryid);
            // Both callback bodies are empty, so the visit report is fire-and-forget and a failed
            // request is silently ignored.
            IFNetworkHelper.getStringData(IFBaseFSConfig.getCurrentUrl(), "fs_main", "entryVisited", getParas, new Callback<String>(){
                @Override
                public void load(String t) {}
                @Override
                public void loadFail() {}
            });
        }
    }

    @Override
    public void doRefresh() {
        if (reportContentUI != null) {
            reportContentUI.doRefreshPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This does not call super; every result goes to the content UI.
        if (reportContentUI != null) {
            reportContentUI.doBackContentFromEdit(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The content UI is torn down before the base class runs its own destroy logic.
        if (reportContentUI != null) {
            reportContentUI.doWhenDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The warning text is loaded on every back press, even when no dialog ends up shown.
        final String content = getString(IFResourceUtil.getStringId(this,"fr_data_not_committed_leave"));
        if (reportContentUI != null && reportContentUI.getReportUI() != null) {
            // An empty fragment back stack means back would leave the activity, so this is the
            // only branch that may ask for confirmation.
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                // The confirm listener dismisses the dialog and then leaves; the cancel listener
                // only dismisses it and keeps the activity open.
                if (reportContentUI.needSubmit()) {//有提交按钮
                    final String ok = getString(IFResourceUtil.getStringId(this,"fr_confirm_sure"));
                    IFUIMessager.operation(this, getString(IFResourceUtil.getStringId(this,"fr_prompt")), content, ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFBaseReportViewActivity.class);
                            IFUIMessager.dismiss();
                            // The qualified super call skips this override, which would otherwise
                            // open the same dialog again.
                            IFBaseReportViewActivity.super.onBackPressed();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFBaseReportViewActivity.class);
                            IFUIMessager.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    super.onBackPressed();
                }
            } else {
                // This pops a fragment; in landscape nothing more is done, and in portrait the
                // hidden action bar comes back once at most one entry remains and the content UI
                // allows it.
                super.onBackPressed();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return;
                }
                ActionBar actionBar = getActionBar();
                if (actionBar != null && !actionBar.isShowing() && getFragmentManager().getBackStackEntryCount() <= 1) {
                    if (reportContentUI.canShowActionBar()) {
                        actionBar.show();
                    }
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getSessionID() {
        // With no content UI the session id is the empty string, not null.
        if (reportContentUI == null) {
            return "";
        }
        return reportContentUI.getSessionID();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reportContentUI != null) {
            reportContentUI.doWhenResume();
        }
    }

    @Override
    public void doHyperLinkDynamic(String sessionID) {
        if (reportContentUI != null) {
            reportContentUI.doHyperLinkDynamic(sessionID);
        }
    }

    @Override
    public void finish() {
        // super.finish() runs first, then the content UI is released and dropped, and a garbage
        // collection is requested.
        super.finish();
        if (reportContentUI != null) {
            reportContentUI.release();
        }
        reportContentUI = null;

        System.gc();
    }
}
