/*
 * Tablet form variant whose content is a single IFFitLayout4Pad4BI built from the whole form JSON,
 * instead of one layout per item. It reuses the toolbar and click listeners of IFForm4Pad and sets
 * no background pane on drawArea. BI parameter and dimension filters are forwarded to that layout.
 */
package com.fr.android.form;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fr.android.parameter.ui.uitools.IFToolBar4Pad;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.layout.IFFitLayout4Pad4BI;
import com.fr.android.utils.IFContextManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFForm4Pad4BI extends IFForm4Pad {

    public IFForm4Pad4BI(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                     String uiTitle, JSONObject formJson,
                     String sessionID, boolean isFavourite, int entryinfoid,
                     int showWidth, int showHeight) {
        // The parent constructor calls the overriding initLayout below, so the fit layout exists
        // once this returns, unless formJson is null or its construction failed.
        super(context, jsCx, parentScope, uiTitle, formJson, sessionID, isFavourite, entryinfoid, showWidth, showHeight);
    }

    @Override
    protected void initLayout(Context context, JSONObject formJson) {
        LinearLayout rightLayout = new LinearLayout(context);
		LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		rightLayout.setLayoutParams(rightParams);
		rightLayout.setOrientation(LinearLayout.VERTICAL);

		main = new LinearLayout(context);
        // Unlike the parent, main fills its parent instead of taking showWidth by showHeight, and
        // it gets a white background.
        FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        main.setLayoutParams(lparams);
        main.setOrientation(LinearLayout.VERTICAL);
        main.setBackgroundColor(Color.WHITE);

        initDrawArea(context);
        
        

		toolbarRight = new IFToolBar4Pad(getContext(), uiTitle);
		toolbarRight.hideSubmit();
		toolbarRight.hidePage();
		if(isFavourite){
			toolbarRight.setCollectIcon(IFResourceUtil.getDrawableId(context, "icon_like_press"));
		}
        if(IFContextManager.isNoShowCollectButton()){
            toolbarRight.hideCollect();
        }
		rightLayout.addView(toolbarRight);
		
        initClickListener();
        
        // When construction fails, the toolbar and an empty white main are still attached.
        try {
			newLayout = new IFFitLayout4Pad4BI(getContext(), jsCx, parentScope, formJson,sessionID, entryinfoid, showWidth, showHeight);
		} catch (Exception e) {
			// Only the message is logged. newLayout then stays null and is not added to main.
			IFLogger.error(e.getMessage());
		}
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (newLayout != null) {
            newLayout.setLayoutParams(lp);
            newLayout.setHandler(this);
            main.addView(newLayout);
        }
        drawArea.addView(main);
        rightLayout.addView(drawArea);
        this.addView(rightLayout);
    }
    
    @Override
    public void filterBIParameter(JSONObject jsonTo) {
    	// Calls are dropped when the layout failed to build or after release. Otherwise newLayout
    	// is the fit layout created in initLayout.
    	if(newLayout != null){
    		((IFFitLayout4Pad4BI)newLayout).filterBIParameter(jsonTo);
    	}
    }
    
    @Override
    public void filterBIDimensions(String viewName, JSONObject dimensionValues, JSONObject dimensionNames, JSONObject dimensionTrees) {
    	// The view name and the three dimension objects are passed unchanged to the layout's
    	// filterDimensions.
    	if(newLayout != null){
    		((IFFitLayout4Pad4BI)newLayout).filterDimensions(viewName, dimensionValues, dimensionNames, dimensionTrees);
    	}
    }
}
