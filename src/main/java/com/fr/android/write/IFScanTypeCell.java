/*
 * Turns a report cell into a scan trigger. A click on an enabled, visible cell marks it as the
 * current script cell, registers a receiver for the "SCAN_TEXT" broadcast and opens the landscape
 * or portrait text-scan activity. When a broadcast arrives, the receiver writes the scan text into
 * the cell through the report UI and fires "afteredit". It then unregisters itself, so the next
 * result needs another click.
 */
package com.fr.android.write;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.fr.android.parameter.ui.widget.core.IFTextScanActivity;
import com.fr.android.parameter.ui.widget.core.IFTextScanHorizontalActivity;
import com.fr.android.report.IFColumnRow;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 点击触发扫描的按钮, 展示扫码结果并提交
 */
public class IFScanTypeCell extends IFSubmitTypeCell {

  /**
   * Kept in a field so that onReceive can unregister this same instance from inside itself.
   */
  private IFBroadcastReceiver scanEndReceiver = new IFBroadcastReceiver() {
    @Override
    public void onReceive(android.content.Context context, Intent intent) {
      if (intent != null) {
        String scanResult = intent.getStringExtra("scanResult");
        if (reportUI != null) {
          // The cell value is written back through onFragReturn, using the scan text as both
          // value and display text, before the afteredit event fires.
          reportUI.onFragReturn(reportIndex, col, row, type, scanResult, scanResult);
          parameter.fireEvent("afteredit");
        }
      }
      if (context != null) {
        IFBroadCastManager.unregister(context, scanEndReceiver);
      }
    }
  };

  public IFScanTypeCell(android.content.Context context, org.mozilla.javascript.Context rhino, Scriptable scope, JSONObject json, Rect rect, String sessionID) {
    super(context, rhino, scope, json, rect, sessionID);
  }

  @Override
  public void doClick(MotionEvent e) {
    if (parameter != null && parameter.isEnable() && parameter.isVisible()) {
      if (reportUI != null) {
        reportUI.setCurrentJSCell(IFColumnRow.getStringWithColRow(col, row));
      }
      // The receiver is registered before the activity starts, so it is already listening when the
      // scan result is broadcast.
      IFBroadCastManager.register(context, "SCAN_TEXT", scanEndReceiver);
      if (IFDeviceUtils.isLandScape(context)) {
        Intent intent = new Intent(context, IFTextScanHorizontalActivity.class);
        context.startActivity(intent);
      } else {
        Intent intent = new Intent(context, IFTextScanActivity.class);
        context.startActivity(intent);
      }
    }
  }

}
