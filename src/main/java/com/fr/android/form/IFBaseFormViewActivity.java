/*
 * Base activity for form screens that passes edit-screen results, refresh requests and session
 * lookup to the shared formContentUI, and releases that UI when the activity finishes.
 */
package com.fr.android.form;

import android.content.Intent;

import com.fr.android.base.IFBaseViewActivity;

public abstract class IFBaseFormViewActivity extends IFBaseViewActivity {
	
	protected IFFormContentUI formContentUI;

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(formContentUI != null){
		    formContentUI.doBackContentFromEdit(requestCode, resultCode, data);
		}
	}

    @Override
    protected String getSessionID() {
        return formContentUI == null ? "" : formContentUI.getSessionID();
    }

    @Override
    public void doRefresh() {
        if(formContentUI != null){
            formContentUI.doRefreshPage();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if(formContentUI != null){
            formContentUI.release();
        }
        // Cleared after release, so a later getSessionID returns an empty string and doRefresh
        // does nothing.
        formContentUI = null;
        System.gc();
    }
}
