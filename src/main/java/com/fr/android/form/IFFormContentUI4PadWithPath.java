/*
 * Pad content view for forms opened by path. It loads and refreshes the same URL with the stored
 * parameters, showing a wait dialog each time. After a successful load it hides the bottom bar's
 * collect button.
 */
package com.fr.android.form;

import android.content.Context;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.Map;

import org.json.JSONObject;

public class IFFormContentUI4PadWithPath extends IFFormContentUI4Pad{

   public IFFormContentUI4PadWithPath(Context context,String url,  String title,Map<String,String> parameterMap){
        super(context, url, title, parameterMap);
    }


    protected void preLoad4Url() {
        // The current server is taken from the URL itself before fetching, as there is no entry
        // node.
        IFBaseFSConfig.setCurrentUrl(IFContextManager.getServerFromString(url));
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters, this, getContext());
    }

    @Override
    protected void loadFormContentSuccess(JSONObject formContentJSON) {
        super.loadFormContentSuccess(formContentJSON);
        // Both the form and its bottom bar are checked, because either may be missing.
        if(formUI != null && formUI.getBottomBar() != null){
            formUI.getBottomBar().hideCollect();
        }
    }

    @Override
    public void doRefreshPage() {
        refreshChangeStateAndReleaseSessionID();
        // Refresh releases the session first and then fetches the same URL and parameters; on
        // failure only the layout state is reset.
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject data) {
                loadFromRefresh(data);
            }

            @Override
            public void loadFail() {
                changeLayoutState(false);
            }
        }, getContext());
    }

}
