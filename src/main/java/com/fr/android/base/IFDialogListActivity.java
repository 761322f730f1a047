/*
 * List-activity counterpart of the waiting-dialog base. It shows one managed waiting dialog whose
 * cancel view dismisses it, signals the shared response handler and cancels pending HTTP requests.
 * It also wraps the lifecycle callbacks in ActivityInfo trace calls. Unlike the plain activity
 * variant, it runs no login check on resume and keeps the dialog reference after finish.
 */
package com.fr.android.base;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.widgets.IFIOSWaitingDialog;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.http.HttpUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFDialogListActivity extends ListActivity implements IFDialogListener{

	/**
	 * Single managed-dialog id; onCreateDialog returns the waiting dialog whatever id it receives.
	 */
	private static final int WAIT_DIALOG = 1;
	private IFIOSWaitingDialog waitingDialog;
	
	/**
	 * showDialog creates the dialog through onCreateDialog on first use and reuses it afterwards;
	 * any exception is caught and logged.
	 */
	public void showWaitingDialog() {
		try{
			showDialog(WAIT_DIALOG);
		}catch(Exception e){
			IFLogger.error("Error in dismissDialog");
		}
		
	}

	public void hideWaitingDialog() {
		try{
			dismissDialog(WAIT_DIALOG);
		}catch(Exception e){
			IFLogger.error("Error in dismissDialog");
		}
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		return createWaitingDialog();
	}
	

	
	private Dialog createWaitingDialog() {

		waitingDialog = IFIOSWaitingDialog.createDialog(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFDialogListActivity.class);
				// The cancel work runs only when the dialog field is set; the tracking call below
				// runs on every click.
				if(waitingDialog!=null){
					waitingDialog.dismiss();
					if (IFContextManager.getResponseHandler() != null){
						IFContextManager.getResponseHandler().sendCancelMessage();
					}
					HttpUtil.cancelRequests(IFContextManager.getDeviceContext());
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		waitingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {

			}
		});
		return (waitingDialog);
	}
	
		
			
	/**
	 * prepare dialog时执行
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}

	@Override
	public void finish() {
		// 自动打点
		ActivityInfo.finishActivity(getClass().getName());
		// The tracer records the finish before the platform finishes the activity; the dialog
		// field is left as it is.
		super.finish();
	}

	protected void onCreate(Bundle bundle) {
		// 自动打点
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	protected void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}

	protected void onResume() {
		// 自动打点
		ActivityInfo.resumeActivity("com.fr.android.base.IFDialogListActivity", "android.app.ListActivity");
		super.onResume();
		ActivityInfo.endResumeTrace("com.fr.android.base.IFDialogListActivity");
	}

	protected void onStart() {
		ActivityInfo.onStartTrace(getClass().getSimpleName());
		super.onStart();
		ActivityInfo.endStartTrace(getClass().getSimpleName());
	}

	protected void onStop() {
		// The stop trace is sent only after the platform stop completes.
		super.onStop();
		ActivityInfo.stopActivity();
	}
}
