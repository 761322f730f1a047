/*
 * Opens a form addressed by a URL path instead of an entry node. The URL and title come from the
 * intent extras "url" and "title". The parameters are rebuilt from the "parameters" and "formlet"
 * extras. On pad a path-based pad view is always created. On phone an existing view is either kept
 * and re-laid out, or replaced with one that inherits its cache and last widgets.
 */
package com.fr.android.form;

import android.content.Intent;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.report.IFBaseViewCacheValue;
import com.fr.android.stable.IFWebHelper;
import com.fr.android.utils.IFContextManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IFFormActivityWithPath extends IFFormActivity{

    @Override
    protected void addDrilledToManager() {
        // Registers the drill-through with the path-specific variant, as no entry node exists for
        // this screen.
        addDrilledToManager4Path();
    }

    @Override
    protected void initViewContentUI() {
        String url = getIntent().getStringExtra("url");
        // The server address comes from the URL extra, since there is no node to read it from.
        initActivityServerUrlWithPath(url);
        String title = getIntent().getStringExtra("title");
        Map<String,String> params = getParametersFromHyperlinkIntent();
        if(IFContextManager.isPad()){
            formContentUI = new IFFormContentUI4PadWithPath(this,url, title, getParametersFromHyperlinkIntent());
            setContentView(formContentUI);
        }else{
            if(formContentUI != null) {
                List<String> paraList = formContentUI.getLastWidgets();
                // When the phone view is showing its parameter or page UI, only a re-layout
                // happens and the instance and its state are kept.
                if(formContentUI.isNowPrameterOrPageUI()){
                    formContentUI.requestLayout();
                }else {
                    IFBaseViewCacheValue cacheValue = formContentUI.getBaseViewCacheValue();
                    formContentUI = new IFFormContentUI4PhoneWithPath(this, url, title, params, cacheValue, paraList);
                    formContentUI.resetWithBaseCacheVaue();
                    setContentView(formContentUI);
                }
            } else{
                formContentUI = new IFFormContentUI4PhoneWithPath(this,url,title, params);
                setContentView(formContentUI);
            }
        }
    }

    @Override
    protected String getTestViewName() {
        // The URL extra serves as the view name, so forms opened by path are told apart by their
        // address.
        return getIntent().getStringExtra("url");
    }

    @Override
    protected Map<String, String> getParametersFromHyperlinkIntent() {
        Intent intent = getIntent();
        // A fresh map is returned on every call, so callers never share or get a null map; a null
        // intent or empty extras give an empty map.
        HashMap<String,String> para = new HashMap<String, String>();
        if(intent!=null){
            String data = intent.getStringExtra("parameters");
            if(IFStringUtils.isNotEmpty(data)){
                IFWebHelper.putParaStringIntMaps(data, para);
            }
            String data1 = intent.getStringExtra("formlet");
            if(IFStringUtils.isNotEmpty(data1)){
                // Formlet data is merged after the plain parameters into the same map.
                IFWebHelper.checkFormletInHypers(data1,para);
            }

        }
        return para;
    }
}
