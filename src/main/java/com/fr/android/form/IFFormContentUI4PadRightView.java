/*
 * Pad content view that loads a form from a URL into a side pane taking 5/6 (0.8333333) of the
 * screen width. Loading sets the current server from the URL and then fetches it with the given
 * parameters. The overrides keep this pane light: a load failure goes to the no-finish handler,
 * pull-to-refresh is off, the toolbar is hidden after load, and cancelling the parameter UI shows
 * a message when no form exists yet.
 */
package com.fr.android.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.Map;

import org.json.JSONObject;

public class IFFormContentUI4PadRightView extends IFFormContentUI4Pad {
    public final static float WIDTH_RATIO = 0.8333333F;

    public IFFormContentUI4PadRightView(Context context, String url, Map<String, String> paraMap) {
        super(context, url, "", paraMap);
    }

    protected void preLoad4Url() {
        // The current server must be set before the fetch, as later relative addresses resolve
        // against it.
        IFBaseFSConfig.setCurrentUrl(IFContextManager.getServerFromString(url));
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(url, null, null, parameters, this, getContext());
    }

    protected void loadFormViewFailToFinish() {
        // Failure is routed to loadFormViewFailNofinish for this pane.
        loadFormViewFailNofinish();
    }

    // 点取消
    public void loadCancel() {
        String info = myContext.getString(IFResourceUtil.getStringId(myContext, "fr_cancel_loading"));
        // Shows the cancel-loading text as a top message with a duration of 300.
        IFUITopMessager.topInfo(myContext, info, 300);
    }

    protected String getBaseUrl() {
        return getBaseUrlFromURL();
    }

    public void checkPull2Refresh(){
        if(formUI!= null){
            formUI.setPullRefreshEnable(false);
        }
    }

    protected void loadFormContentSuccess(JSONObject contentJSON) {
        super.loadFormContentSuccess(contentJSON);
        if(formUI != null) {
            formUI.checkToolBarVisible(false);
        }
    }

    @Override
    protected int getShowWidth() {
        int padding = IFHelper.dip2px(getContext(), 2) * 2; //iPad 显示时 左右分别间隔2dip
        // Example: a 1200px screen at density 1.5 gives padding 3px*2=6, so 1200*0.8333333-6 ≈
        // 993.99996, truncated to 993.
        return (int) (IFDeviceUtils.getScreenWidth(getContext()) * WIDTH_RATIO - padding);
    }

    @Override
    protected int getShowHeight() {
        Rect rect = new Rect();
        ((Activity)getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int padding = IFHelper.dip2px(getContext(), 2) * 2; //iPad 显示时 上下分别间隔2dip
        // Subtracts a 50dip allowance, the visible frame's top offset and the 4dip vertical
        // padding from the full screen height.
        return IFDeviceUtils.getScreenHeight(getContext()) - IFHelper.dip2px(getContext(), 50) - rect.top - padding;
    }

    @Override
    protected void doWhenParameterUICancel() {
        // With no form loaded yet, cancelling leaves nothing to return to, so only the
        // cancel-loading message is shown.
        if(formUI == null) {
            String info = myContext.getString(IFResourceUtil.getStringId(myContext, "fr_cancel_loading"));
            IFUITopMessager.topInfo(myContext, info, 300);
        } else {
            showContentPaneView();
        }
    }

}
