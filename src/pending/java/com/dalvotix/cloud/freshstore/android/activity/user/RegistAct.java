/*
 * Registration screen with a fixed layout and title and no presenter, whose lifecycle overrides
 * report to the same tracing hooks as the other activities.
 */
package com.dalvotix.cloud.freshstore.android.activity.user;

import android.os.Bundle;

import base.library.android.activity.BaseAct;
import base.library.presenter.BasePresenter;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.instrumentation.Instrumented;
import com.umeng.message.PushAgent;
import com.dalvotix.cloud.freshstore.R;

/***
 * 注册
 */
@Instrumented
public class RegistAct extends BaseAct {

	@Override
	public int getLayoutId() {
		return R.layout.act_regist;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		// Notifies the push agent that the app started, once each time initViews runs.
		PushAgent.getInstance(context).onAppStart();
		setTitleText("注册");
	}

	@Override
	public BasePresenter getPresenter() {
		// Returns null, so this screen gives the base class no presenter.
		return null;
	}

	@Override
	public void finish() {
		super.finish();
		ActivityInfo.finishActivity(getClass().getName());
	}

	@Override
	public void onCreate(Bundle bundle) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(bundle);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	@Override
	public void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}

	@Override
	public void onResume() {
		// The full class and base class names are literal strings here and must follow any rename
		// or move.
		ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.user.RegistAct",
				"base.library.android.activity.BaseAct");
		super.onResume();
		ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.user.RegistAct");
	}

	@Override
	public void onStart() {
		ActivityInfo.onStartTrace(getClass().getSimpleName());
		super.onStart();
		ActivityInfo.endStartTrace(getClass().getSimpleName());
	}

	@Override
	public void onStop() {
		super.onStop();
		ActivityInfo.stopActivity();
	}
}
