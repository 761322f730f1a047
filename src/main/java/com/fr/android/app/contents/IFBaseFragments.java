/*
 * Fragment base class that wraps several lifecycle callbacks in ActivityInfo start/end calls
 * around the super call. For some callbacks it then reports to the Sensors Data
 * FragmentTrackHelper. It also resolves the theme's action bar height. Subclasses get this
 * tracking only if their overrides call super.
 */
package com.fr.android.app.contents;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public class IFBaseFragments extends Fragment {
	
	/**
	 * Reads android.R.attr.actionBarSize from the activity's theme. A theme without that attribute
	 * yields 0, not the fallback. The 50dp value is used only when the lookup throws, and the
	 * error is then logged.
	 */
	protected int getActionBarSize(){
		int dp50 = IFHelper.dip2px(getActivity(), 50);
		int actionBarSize = 0;
	
		try {
			actionBarSize = (int)getActivity().obtainStyledAttributes(new int[] {android.R.attr.actionBarSize}).getDimension(0, 0);
		} catch (Exception e) {
			actionBarSize = dp50;
			IFLogger.error("Error in getting size of actionBar: " + e.getMessage());
		}
		
		return actionBarSize;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		ActivityInfo.startOnActivityCreated(getActivity(), getClass().getName());
		super.onActivityCreated(savedInstanceState);
		ActivityInfo.endOnActivityCreated(getActivity(), getClass().getName());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each start/end pair surrounds only the super call, so the framework callback's work
		// falls between them. Tracking calls that follow run after the end marker.
		ActivityInfo.startCreateFragment(getActivity(), this);
		super.onCreate(savedInstanceState);
		ActivityInfo.endCreateFragment(getActivity(), this);
	}

	/**
	 * Passes straight through with no tracking, unlike the other callbacks.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		ActivityInfo.startOnDestroyView(getActivity(), getClass().getName());
		super.onDestroyView();
		ActivityInfo.endOnDestroyView(getActivity(), getClass().getName());
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
		super.onHiddenChanged(hidden);
		ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
		FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		// onPause has a single ActivityInfo call before super and no end marker.
		ActivityInfo.pauseFragment(getActivity(), this);
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(this);
	}

	@Override
	public void onResume() {
		ActivityInfo.startOnResumeFragment(getActivity(), this);
		super.onResume();
		ActivityInfo.endOnResumeFragment(getActivity(), this);
		FragmentTrackHelper.trackFragmentResume(this);
	}

	@Override
	public void onStop() {
		// onStop reports after super, and stopActivity is given neither the activity nor this
		// fragment.
		super.onStop();
		ActivityInfo.stopActivity();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		ActivityInfo.startOnViewCreated(getActivity(), getClass().getName());
		super.onViewCreated(view, savedInstanceState);
		ActivityInfo.endOnViewCreated(getActivity(), getClass().getName());
		FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
		super.setUserVisibleHint(isVisibleToUser);
		ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}
}
