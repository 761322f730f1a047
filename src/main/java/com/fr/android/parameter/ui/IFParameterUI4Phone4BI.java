/*
 * Phone BI variant that puts an IFParameterList4BI in a RelativeLayout and overlays a 40 dp reset
 * button pinned to the bottom. Tapping the button calls the list's reset. Results come straight
 * from the list, and checkValid always returns true, though the inherited OK handler still checks
 * the list itself.
 */
package com.fr.android.parameter.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFReportShowType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterUI4Phone4BI extends IFParameterUI4Phone {

    public IFParameterUI4Phone4BI(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, JSONObject dialogData, String url, IFReportShowType showType, String eId) {
        super(context, jsCx, scope, dialogData, url,showType,eId);
    }

    //带重置按钮的参数列表
    @Override
    protected void initList(Context context, org.mozilla.javascript.Context jsCx, Scriptable scope, JSONObject dialogData, String url) {
        // Called from the superclass constructor, so this layout is added below the toolbar.
        RelativeLayout paraListLayout = new RelativeLayout(context);
        paraListLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(paraListLayout);

        // 新增的列表
        paraList = new IFParameterList4BI(context, jsCx, scope, dialogData, url);
        paraList.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        paraListLayout.addView(paraList);

        // 重置按钮
        IFParameterResetButton buttonView = new IFParameterResetButton(context);
        // 40 dp is converted to pixels for the screen density; the height is fixed while the
        // button spans the full width.
        RelativeLayout.LayoutParams bntLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40));
        bntLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonView.setLayoutParams(bntLayoutParam);
        paraListLayout.addView(buttonView);

        // 点击重置
        buttonView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParameterUI4Phone4BI.class);

                paraList.reset();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public JSONObject getResultObject() {
        // No null check is needed here because initList always assigns paraList in this class.
        return paraList.updateParameters();
    }

    public boolean checkValid() {
        // BI模式下 不检查是否有默认值
        return true;
    }

}
