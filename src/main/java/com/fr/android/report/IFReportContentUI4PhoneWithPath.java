/*
 * A phone report screen loaded from a plain URL. The initial load either loads the dynamic JSON
 * for an existing session, fetches the URL over the network, or replays cached page data. Refresh
 * releases the session and fetches the URL again. The show type comes from the URL text or the
 * "op" parameter instead of an entry node.
 */
package com.fr.android.report;

import android.content.Context;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFNetworkHelper;

import java.util.Map;

import org.json.JSONObject;

public class IFReportContentUI4PhoneWithPath extends IFReportContentUI4Phone {

    public IFReportContentUI4PhoneWithPath(Context context, String url, String entryID, Map<String, String> parameters) {
        super(context, url, entryID, parameters);
    }

    public IFReportContentUI4PhoneWithPath(Context context, String url, String entryID, Map<String, String> parameters, IFBaseViewCacheValue contentUICacheValue) {
        super(context, url, entryID, parameters, contentUICacheValue);
    }

    @Override
    public void doRefreshPage() {
        // The session is released before the request; a successful response goes through
        // loadFromRefresh, and a failure undoes the refreshing layout state.
        refreshChangeStateAndReleaseSessionID();
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters,
                new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject jsonObject) {
                        loadFromRefresh(jsonObject);
                    }

                    @Override
                    public void loadFail() {
                        changeLayoutState(false);
                    }
                }, getContext()
        );
    }

    @Override
    protected void preLoad4Url() {
        // A "sessionID" parameter means a session already exists, so dynamic loading is used
        // instead of a new request.
        if (parameters != null && parameters.containsKey("sessionID")) {
            loadJSONWhenDynamic();
            return;
        }
        // The network is used when nothing is cached or the parameter panel is current, with this
        // pane as the callback; otherwise cached data is shown again with its stored sessionID.
        if (this.getCachePageShowData() == null || isNowPrameterOrPageUI) {
            IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, "", "", parameters, this, getContext());
        } else {
            loadReportComplete(this.getCachePageShowData(), this.getCachePageShowData().optString("sessionID"));
        }
    }

    /**
     * 如果是op＝write的，要标出来
     *
     * @return IFReportShowType
     */
    @Override
    protected IFReportShowType getShowType() {
        // This is a substring check, so a URL such as "report?op=write&x=1" gives WRITE before the
        // parameters are consulted.
        if (IFStringUtils.isNotEmpty(url) && url.contains("op=write")) {
            return IFReportShowType.WRITE;
        }

        if (null != parameters && (IFReportShowType.parseSring(parameters.get("op")) == IFReportShowType.WRITE)) {
            return IFReportShowType.WRITE;
        }
        return IFReportShowType.VIEW;
    }


    @Override
    protected String getBaseUrl() {
        return getBaseUrlFromURL();
    }

}
