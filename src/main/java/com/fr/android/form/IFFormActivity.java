/*
 * Hosts a form and picks a pad or phone content UI. When the phone UI is rebuilt, the parameter UI
 * and the linked widget list are carried over. It also works out the form's display size from the
 * screen and builds the hyperlink parameters from the intent. A static index is shared by all
 * instances and reset to -1 in finish.
 */
package com.fr.android.form;

import android.content.Intent;
import android.graphics.Rect;

import com.fr.android.parameter.ui.IFParameterUI;
import com.fr.android.report.IFBaseViewCacheValue;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFWebHelper;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 普通表单界面
 */
public class IFFormActivity extends IFBaseFormViewActivity {
    /**
     * Shared by all instances of this activity; -1 means no index is set.
     */
    private static int index = -1;

    public IFFormActivity() {
    }

    /**
     * On a pad, a new pad UI is always created. On a phone with an existing UI, one that is
     * showing the parameter or page view is only laid out again. Otherwise it is replaced by a new
     * phone UI built from the old one's cache and linked widget list. With no UI yet, a fresh
     * phone UI is created.
     */
    protected void initViewContentUI() {
        initActivityServerUrl();
        String text = node == null ? "" : node.getText();
        Map value = this.getParametersFromHyperlinkIntent();
        if (IFContextManager.isPad()) {
            this.formContentUI = new IFFormContentUI4Pad(this, this.node, text, value);
            this.setContentView(this.formContentUI);
        } else if (this.formContentUI != null) {
            // Read before the UI is replaced, so the bubble list survives the rebuild.
            List lastWidgets = this.formContentUI.getLastWidgets();
            if (this.formContentUI.isNowPrameterOrPageUI()) {
                this.formContentUI.requestLayout();
            } else {
                IFBaseViewCacheValue parmeterCache = this.formContentUI.getBaseViewCacheValue();
                // Detaches the parameter UI from the old content and stores it in the cache, so
                // the new UI can take it back in resetWithBaseCacheVaue.
                this.cacheSaveParameterUI(parmeterCache);
                this.formContentUI = new IFFormContentUI4Phone(this, this.node, text, value, parmeterCache, lastWidgets);
                this.formContentUI.resetWithBaseCacheVaue();
                this.setContentView(this.formContentUI);
            }
        } else {
            this.formContentUI = new IFFormContentUI4Phone(this, this.node, text, value);
            this.setContentView(this.formContentUI);
        }
    }

    protected boolean isEditParameterUI() {
        return this.formContentUI != null && this.formContentUI.isNowPrameterOrPageUI();
    }

    protected void cacheSaveParameterUI(IFBaseViewCacheValue parmeterCache) {
        // Only the phone UI keeps a separate parameter UI; other UIs are left as they are.
        if (this.formContentUI instanceof IFFormContentUI4Phone) {
            IFParameterUI nowParameterUI = ((IFFormContentUI4Phone) this.formContentUI).getParameterUI();
            ((IFFormContentUI4Phone) this.formContentUI).removeParameterUI();
            if (parmeterCache != null) {
                parmeterCache.setParameterUI(nowParameterUI);
            }
        }
    }

    protected String getTestViewName() {
        return this.node != null ? this.node.getText() : "";
    }

    protected Map<String, String> getParametersFromHyperlinkIntent() {
        Intent intent = getIntent();
        Map map = new HashMap();
        String tplId = getIntent().getStringExtra("tpl");
        // A "tpl" extra means the activity was opened from a hyperlink, so the formlet and "para"
        // values fill the map. Otherwise the node id goes under "id". With neither, the map is
        // empty.
        if (tplId != null) {
            IFWebHelper.checkFormletInHypers(tplId, map);
            String paraId = intent.getStringExtra("para");
            IFWebHelper.putParaStringIntMaps(paraId, map);
        } else if (this.node != null) {
            map.put("id", "" + this.node.getId());
        }
        return map;
    }

    protected int getShowWidth() {
        // Removes a 2dp border on each side; a 1080px-wide screen at density 3 gives 1068.
        int border = IFHelper.dip2px(this, 2) * 2;
        return IFDeviceUtils.getScreenWidth(this) - border;
    }

    protected int getShowHeight() {
        Rect frame = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int border = IFHelper.dip2px(this, 2) * 2;
        // Subtracts a 50dp bar, the status area at frame.top and the borders. For example, 1920 -
        // 150 - 72 - 12 = 1686 when frame.top is 72 at density 3.
        return IFDeviceUtils.getScreenHeight(this) - IFHelper.dip2px(this, 50) - frame.top - border;
    }

    public static int getIndex() {
        return index;
    }

    public static void setIndex(int index) {
        IFFormActivity.index = index;
    }

    public void doHyperLinkDynamic(String url4Preview) {
        if (this.formContentUI != null) {
            this.formContentUI.doHyperLinkDynamic(url4Preview);
        }

    }

    public List<String> getLastWidgets() {
        // Returns a new empty list when there is no UI, so changes to it affect nothing.
        return this.formContentUI == null ? new ArrayList() : this.formContentUI.getLastWidgets();
    }

    public void setLastWidgets(List<String> list) {
        if (this.formContentUI != null) {
            this.formContentUI.setLastWidgets(list);
        }

    }

    public void finish() {
        // Runs the UI's destroy hook before the activity finishes, then clears the shared index.
        if (this.formContentUI != null) {
            this.formContentUI.doWhenDestroy();
        }

        super.finish();
        index = -1;
    }
}
