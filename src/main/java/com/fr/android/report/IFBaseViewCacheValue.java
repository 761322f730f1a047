/*
 * Holds the view state of one report entry: its parameter UI, three flags, and page, parameter and
 * content JSON. The parameter and content setters write through to a per-entry cache in
 * IFLoginInfo, keyed by entryid, as well as to the field. Their getters return the field unless
 * the app is offline or came from a temp page, in which case they read the cached copy. Show-value
 * JSON has no field at all and always goes through the cache, while page JSON lives only in the
 * field.
 */
package com.fr.android.report;

import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.parameter.ui.IFParameterUI;
import com.fr.android.utils.IFContextManager;

import org.json.JSONObject;

public class IFBaseViewCacheValue {
    /**
     * The no-argument constructor keeps "-1", so every cache read and write from such an instance
     * uses the key "-1".
     */
    private String entryid = "-1";
    private IFParameterUI parameterUI;
    private boolean hasParameterUI;
    private boolean hasSubmitButton;
    private boolean unloadCheck;

    private JSONObject pageJSON;
    private JSONObject paraJSON;
    private JSONObject contentJSON;

    public IFBaseViewCacheValue() {
    }

    public IFBaseViewCacheValue(String entryid) {
        this.entryid = entryid;
    }

    public JSONObject getPageJSON() {
        return pageJSON;
    }

    public void setPageJSON(JSONObject pageJSON) {
        this.pageJSON = pageJSON;
    }

    public JSONObject getShowValueJSON2OffLine() {
        return IFLoginInfo.getEntryInfoShowValue(entryid + "");
    }

    public void setShowValueJSON2OffLine(JSONObject showValueJSON) {
        IFLoginInfo.cacheEntryInfoShowValueJSON(entryid, showValueJSON);
    }

    public boolean isHasParameterUI() {
        return hasParameterUI;
    }

    public void setHasParameterUI(boolean hasParameterUI) {
        this.hasParameterUI = hasParameterUI;
    }

    public boolean isHasSubmitButton() {
        return hasSubmitButton;
    }

    public void setHasSubmitButton(boolean hasSubmitButton) {
        this.hasSubmitButton = hasSubmitButton;
    }

    public boolean isUnloadCheck() {
        return unloadCheck;
    }

    public void setUnloadCheck(boolean unloadCheck) {
        this.unloadCheck = unloadCheck;
    }

    // 获取参数值
    public JSONObject getParaJSON() {
        JSONObject result = paraJSON;
        // Offline or temp-page mode ignores the field completely, even if a newer value was set on
        // it.
        if(IFAppConfig.isOffLine || IFContextManager.isFromTempPage()){//离线时，使用离线中存贮的参数
            result = IFLoginInfo.getEntryInfoParaValue(entryid + "");
        }
        return result;
    }

    public void setParaJSON(JSONObject paraJSON) {
        // The cache is written before the field, so an offline read returns the same object that
        // online reads return.
        IFLoginInfo.cacheEntryInfoParaValueJSON(entryid + "", paraJSON);
        this.paraJSON = paraJSON;
    }

    // 获取目录 或 组件内容
    public JSONObject getContentJSON() {
        JSONObject result = contentJSON;
        if(IFAppConfig.isOffLine || IFContextManager.isFromTempPage()){//离线时，使用离线中存贮的目录或组件内容
            result = IFLoginInfo.getEntryInfoContentValue(entryid);
        }
        return result;
    }

    public void setContentJSON(JSONObject contentJSON) {
        // The same write-through order as for parameters, so content set online can still be read
        // back when offline.
        IFLoginInfo.cacheEntryInfoContentValueJSON(entryid + "", contentJSON);
        this.contentJSON = contentJSON;
    }

    public IFParameterUI getParameterUI() {
        return parameterUI;
    }

    public void setParameterUI(IFParameterUI parameterUI) {
        this.parameterUI = parameterUI;
    }
}
