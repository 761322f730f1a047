/*
 * Base activity that shows one cancellable waiting dialog and reports lifecycle events to the
 * ActivityInfo tracer. showWaitingDialog and hideWaitingDialog use the platform's managed-dialog
 * calls, which build the dialog once through onCreateDialog and keep it in the waitingDialog
 * field. Tapping the dialog's cancel view dismisses it, sends a cancel message to the shared
 * response handler and cancels pending HTTP requests. On every post-resume the activity checks the
 * login state and opens the mask activity to re-login when a manual login has expired.
 */
package com.fr.android.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFOnlineManager;
import com.fr.android.app.utils.IFMaskActivity;
import com.fr.android.app.widgets.IFIOSWaitingDialog;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.http.HttpUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFDialogActivity extends Activity implements IFDialogListener{
	/**
	 * Id passed to showDialog and dismissDialog; onCreateDialog ignores it, so any id yields the
	 * waiting dialog.
	 */
	private static final int WAIT_DIALOG = 1;
	private IFIOSWaitingDialog waitingDialog;

	public IFDialogActivity() {
	}
	
	/**
	 * Any exception from showDialog is caught and only logged, so callers never see a failure.
	 */
	public void showWaitingDialog() { 	
		try{
			showDialog(WAIT_DIALOG);
		}catch (Exception e) {
			IFLogger.error("Error in showDialog");
		}
		
	}
	
	/**
	 * dismissDialog throws when no dialog with this id was ever shown; that case is caught and
	 * logged, so calling this before showWaitingDialog only produces a log line.
	 */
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
	
	/**
	 * 创建waiting dialog
	 * @return
	 */
	private Dialog createWaitingDialog() {

		// The click listener reads the field rather than a local copy, so after finish() clears it
		// the listener skips the cancel work.
		waitingDialog = IFIOSWaitingDialog.createDialog(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFDialogActivity.class);
				if(waitingDialog != null ){
					waitingDialog.dismiss();
					// The response handler may be absent, hence the check before sending the
					// cancel message.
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


	
	@Override
	protected void onPostResume(){
		
		// 进入app之后进行登录检查
		IFOnlineManager manager = IFOnlineManager.getInstance();
		
		// Only a manual login that has expired opens the relogin screen; with auto-login on,
		// nothing is started.
		if(!manager.isAutoLogin() && manager.isLoginExpired()){
			Intent intent = new Intent();
			intent.setClass(this, IFMaskActivity.class);
			
			intent.putExtra("action", "relogin");
			startActivity(intent);
		}

	    // The check runs before super.onPostResume, so the relogin activity is started again on
	    // each resume while the login stays expired.
	    super.onPostResume();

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
		super.finish();
		// Cleared after super.finish so that a late click on the dialog's cancel view finds null
		// and does nothing.
		this.waitingDialog = null;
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
		// Literal class names are used here instead of getClass, so subclasses are reported under
		// this base class on resume, unlike in the other lifecycle hooks.
		ActivityInfo.resumeActivity("com.fr.android.base.IFDialogActivity", "android.app.Activity");
		super.onResume();
		ActivityInfo.endResumeTrace("com.fr.android.base.IFDialogActivity");
	}

	protected void onStart() {
		ActivityInfo.onStartTrace(getClass().getSimpleName());
		super.onStart();
		ActivityInfo.endStartTrace(getClass().getSimpleName());
	}

	protected void onStop() {
		super.onStop();
		// The tracer is told only after super.onStop returns, the reverse of the order used in
		// onPause.
		ActivityInfo.stopActivity();
	}
}
