/*
 * Builds the BI form screen for an entry node and routes dimension-setting broadcasts to it.
 * initViewContentUI picks the pad or phone BI content view by device type. On phone, an existing
 * view's cache value is passed to its replacement. It then registers a receiver whose action name
 * carries this activity's toString(). The receiver casts formContentUI by the same device check,
 * so it relies on initViewContentUI having built the matching type first.
 */
package com.fr.android.form;

import android.content.Context;
import android.content.Intent;

import com.fr.android.report.IFBaseViewCacheValue;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;
import com.fr.android.utils.IFContextManager;

import java.util.Map;

public class IFFormActivity4BI extends IFFormActivity{

    @Override
    protected void initViewContentUI() {
        initActivityServerUrl();
        String title;
        // A null node still yields a screen, titled with an empty string.
        if(node == null) {
            title = "";
        } else {
            title = node.getText();
        }
        Map<String,String> params = getParametersFromHyperlinkIntent();
        if(IFContextManager.isPad()){
            formContentUI = new IFFormContentUI4Pad4BI(this, node, title, params);
            setContentView(formContentUI);
        } else {
            // A non-null view here means the UI is being rebuilt, so its cached state is carried
            // into the new phone view.
            if (formContentUI != null) {
                IFBaseViewCacheValue cacheValue = formContentUI.getBaseViewCacheValue();
                formContentUI = new IFFormContentUI4Phone4BI(this, node, title, params, cacheValue);
                formContentUI.resetWithBaseCacheVaue();
                setContentView(formContentUI);
            } else {
                formContentUI = new IFFormContentUI4Phone4BI(this, node, title, params);
                setContentView(formContentUI);
            }
        }
        registerBroadcast();
    }

    private void registerBroadcast() {
        // Appending this.toString() makes the action name specific to this activity instance, so
        // broadcasts for another form screen are not received here.
        IFBroadCastManager.register(this, "bi_dimension_setting" + this.toString(), new IFBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent != null) {
                    String sort = intent.getStringExtra("sort");
                    String widget = intent.getStringExtra("widget");
                    String view = intent.getStringExtra("view");
                    String dimensions = intent.getStringExtra("dimensions");
                    if(IFFormActivity4BI.this.formContentUI != null) {
                        // The extras are read in the order sort, widget, view, dimensions but
                        // passed as widget, dimensions, view, sort.
                        if(IFContextManager.isPad()) {
                            (((IFFormContentUI4Pad4BI)IFFormActivity4BI.this.formContentUI))
                                    .onReceiveDimensionSetting(widget, dimensions, view, sort);
                        } else {
                            (((IFFormContentUI4Phone4BI)IFFormActivity4BI.this.formContentUI))
                                    .onReceiveDimensionSetting(widget, dimensions, view, sort);
                        }
                    }
                }
            }
        });
    }
}
