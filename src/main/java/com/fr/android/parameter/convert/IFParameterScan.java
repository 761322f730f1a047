/*
 * Parameter widget whose value comes from a code scan. Tapping it opens a scan activity chosen by
 * screen orientation and registers a listener for a "SCAN_TEXT" broadcast carrying the result. The
 * receiver writes the result either straight into the pad label or back to the content UI by
 * broadcast. It then fires the "afteredit" event and unregisters itself, so each tap handles a
 * single result.
 */
package com.fr.android.parameter.convert;

import android.content.Context;
import android.content.Intent;

import com.fr.android.parameter.ui.widget.core.IFTextScanActivity;
import com.fr.android.parameter.ui.widget.core.IFTextScanHorizontalActivity;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;
import com.fr.android.utils.IFContextManager;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterScan extends IFParameter {

    public IFParameterScan(Context context, org.mozilla.javascript.Context rhinoContext,
                               Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        super(context, rhinoContext, scope, widgetID, options, widgetName);
    }

    @Override
    public int getImageID(Context context) {
        return IFResourceUtil.getDrawableId(context, "icon_scancode");
    }

    public void didClickItem(Context device, final int position) {
        // Registered before the activity starts. The item position is passed to the scan activity,
        // and the receiver reads a "position" extra back from the result broadcast.
        IFBroadCastManager.register(device, "SCAN_TEXT", scanEndReceiver);
        if (IFDeviceUtils.isLandScape(device)) {
            // 横向
            Intent intent = new Intent(device, IFTextScanHorizontalActivity.class);
            intent.putExtra("position", position);
            device.startActivity(intent);
        } else {
            // 竖向
            Intent intent = new Intent(device, IFTextScanActivity.class);
            intent.putExtra("position", position);
            device.startActivity(intent);
        }
    }

    protected IFBroadcastReceiver scanEndReceiver = new IFBroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String value = intent.getStringExtra("scanResult");
                // Defaults to 0 when the broadcast carries no position.
                int index = intent.getIntExtra("position", 0);
                if(IFContextManager.isPad()){
                    if(label4Pad != null){
                        label4Pad.setValue(value);
                    }
                }else{
                    Intent sendintent = new Intent();
                    sendintent.putExtra("back_type", "back_to_para");
                    sendintent.putExtra("widgetIndex", index);
                    sendintent.putExtra("value", value);
                    sendintent.putExtra("realValue", value);
                    // The action name includes context.toString(), so only a listener registered
                    // under the same context string receives it. Both value and realValue carry
                    // the raw scan text.
                    IFBroadCastManager.sendBroadCast(context, sendintent, "back_to_content_ui" + context.toString());
                }
                fireEvent("afteredit");
            }

            if (context != null) {
                IFBroadCastManager.unregister(context, IFParameterScan.this.scanEndReceiver);

            }
        }
    };
}
