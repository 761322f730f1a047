/*
 * Shows a full-screen panel for editing a report widget's targets and dimensions, and on confirm
 * broadcasts the edited result back to the hosting activity. onCreate parses the "JSONStr"
 * argument into options and keeps its "dimensions" object as beforeDimensions. onCreateView builds
 * the view tree once and wires the title-bar listeners. The body view holds the editing state and
 * is chosen by device and orientation. On confirm the fragment reads sort, view and dimension JSON
 * from the body, merges earlier per-dimension settings back in, pops itself and sends the
 * broadcast; the remaining lifecycle overrides only wrap the framework calls with tracing and
 * analytics hooks.
 */
package com.fr.android.bi.contents;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFReportSettingFragment extends Fragment {
    /**
     * Created in createRootContainer, so it is null until the first onCreateView; both click
     * listeners check it for that reason.
     */
    private IFReportSettingUI body;

    protected View rootContainer;
    private IFParaTitle titleBar;
    /**
     * Widget options parsed from the arguments, or an empty object when the argument is missing or
     * empty; its "name" is sent as the "widget" extra.
     */
    private JSONObject options;
    /**
     * Dimensions as they were when the panel opened; it stays null when options has no
     * "dimensions" object, and then the new dimensions are sent unchanged.
     */
    private JSONObject beforeDimensions;

    public IFReportSettingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ActivityInfo.startCreateFragment(getActivity(),this);
        super.onCreate(savedInstanceState);


        Bundle arguments = getArguments();
        // Defaults to the empty string, so a missing key takes the empty-object branch below.
        String jsonStr = arguments.getString("JSONStr", "");
        if (!IFStringUtils.isEmpty(jsonStr)) {
            try {
                options = new JSONObject(jsonStr);
                if(options.has("dimensions")){
                    beforeDimensions = options.optJSONObject("dimensions");
                }
            } catch (JSONException e) {
                // On a parse error only the message is logged; options is not replaced by an empty
                // object on this path.
                IFLogger.error(e.getMessage());
            }
        } else {
            options = new JSONObject();
        }

        ActivityInfo.endCreateFragment(getActivity(),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // The tree and its listeners are built only once per instance; later calls return the
        // cached tree, with the same body and any edits made in it.
        if(rootContainer == null){
            rootContainer = createRootContainer();
            initListener();
        }
        ActivityInfo.endTraceFragment(getClass().getName());
        return rootContainer;
    }

    private View createRootContainer() {

        Activity aty = getActivity();
        // Reporting every touch as handled keeps touches on the shaded area from falling through
        // to views beneath this fragment, while super still delivers them to the children.
        LinearLayout rootContainer = new LinearLayout(aty) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                super.dispatchTouchEvent(ev);
                return true;
            }
        };
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        rootContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootContainer.setBackgroundColor(IFUIConstants.MAIN_PAGE_SHADOW);

        LinearLayout nestContainer = new LinearLayout(aty);
        nestContainer.setOrientation(LinearLayout.VERTICAL);
        nestContainer.setBackgroundColor(Color.TRANSPARENT);
        // On tablets the content is a 360dp panel aligned to the right edge over the shaded
        // background; on phones it fills the screen.
        if (IFContextManager.isPad()) {
            rootContainer.setGravity(Gravity.RIGHT);
            nestContainer.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(getActivity(), 360f), ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            nestContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        nestContainer.addView(createTitleBar(aty));

        // Tablets and portrait phones get the vertical layout; only a phone in landscape gets the
        // horizontal variant.
        if (IFContextManager.isPad() || !IFDeviceUtils.isLandScape(getActivity())) {
            body = new IFReportSettingUI(aty, options);
        } else {
            body = new IFReportSettingUIHorizontal(aty, options);
        }

        body.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nestContainer.addView(body);

        rootContainer.addView(nestContainer);
        return rootContainer;
    }

    private View createTitleBar(Context aty) {
        titleBar = new IFParaTitle(aty);
        if (IFContextManager.isPad()) {
            // On tablets the title bar is the same 360dp width as the panel below it.
            titleBar.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(getActivity(), 360f), ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            titleBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        titleBar.setLeftButtonText(IFInternationalUtil.getString(aty, "fr_cancel"));
        titleBar.setTitle(IFInternationalUtil.getString(aty, "fr_bi_target_and_dimension_setting"));
        titleBar.setRightButtonText(IFInternationalUtil.getString(aty, "fr_completed"));
        return titleBar;
    }

    private void initListener() {
        // Confirm path: reads the edited state from the body, leaves this screen, then broadcasts
        // the result.
        titleBar.addOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportSettingFragment.class);
                if (body != null) {
                    // Any drag in progress is ended before the body's state is read.
                    body.exitDrag();
                    JSONObject newView = body.getNewView();
                    // The fragment is popped before the broadcast is built; the activity is kept
                    // beforehand, so the broadcast still reaches it after the pop detaches this
                    // fragment.
                    Activity aty = getActivity();
                    backToContentUI();

                    // 广播通知更换新的View
                    Intent intent = new Intent();

                    // Each payload goes into the intent as a JSON string; both branches of each
                    // conditional turn the object into text.
                    JSONObject sortObject = body.getSortObject();
                    intent.putExtra("sort", !(sortObject instanceof JSONObject) ? sortObject.toString() : JSONObjectInstrumentation.toString(sortObject));
                    intent.putExtra("view", !(newView instanceof JSONObject) ? newView.toString() : JSONObjectInstrumentation.toString(newView));
                    // Settings that dimensions had when the panel opened are copied into the new
                    // dimensions before they are sent.
                    JSONObject newDimension = setBeforeSettingsToDimensions(body.getDimension(), beforeDimensions);
                    intent.putExtra("dimensions", !(newDimension instanceof JSONObject) ? newDimension.toString() : JSONObjectInstrumentation.toString(newDimension));
                    // optString yields an empty string when options has no "name".
                    intent.putExtra("widget", options.optString("name"));
                    // The action is suffixed with the activity's toString, so only a receiver
                    // registered under that same activity string receives this result.
                    IFBroadCastManager.sendBroadCast(aty, intent, "bi_dimension_setting" + aty.toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Discard path: ends any drag and pops this screen without sending anything, so the caller
        // keeps its previous settings.
        titleBar.addOnCleanListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportSettingFragment.class);
                if (body != null) {
                    body.exitDrag();
                }
                backToContentUI();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 将之前的设置写入到新的dimensions中
     * @param dimensions 新的
     * @param beforeDimensions 之前的
     * @return 新的dimensions
     */
    private JSONObject setBeforeSettingsToDimensions(JSONObject dimensions, JSONObject beforeDimensions){
        // When no dimensions existed at open time, the body's dimensions are returned as they are.
        if(beforeDimensions == null){
            return dimensions;
        }
        // The body supplies the ordered list of dimension names, and only those names are copied;
        // other entries of dimensions are dropped, and an empty array gives an empty object.
        JSONArray array = body.adaterToJSON();
        JSONObject newDimensions = null;
        try {
            newDimensions = new JSONObject();
            if(array.length() > 0){
                for(int i = 0; i < array.length(); i ++){
                    String name = array.optString(i);
                    JSONObject dimension = dimensions.optJSONObject(name);
                    JSONObject beforeDimension = beforeDimensions.optJSONObject(name);
                    // Example: with names ["a","b"] and beforeDimensions.a holding settings S, a's
                    // own settings are replaced by S and b is kept as is. The write goes into the
                    // dimension object itself, so dimensions is changed in place too.
                    if(dimension != null && beforeDimension != null && beforeDimension.has("settings")){
                        dimension.put("settings",beforeDimension.opt("settings"));
                    }
                    // A name with no entry in dimensions puts null, which org.json treats as
                    // removing the key, so that name is left out of the result.
                    newDimensions.put(name, dimension);
                }
            }
        } catch (JSONException e) {
            // On a JSON error the names handled so far are kept and the partial object is
            // returned.
            e.printStackTrace();
        }
        return newDimensions;
    }

    private void backToContentUI() {
        // Does nothing once the fragment is detached. popBackStackImmediate can throw, for example
        // after the activity state has been saved, and then the error is only logged.
        Activity aty = getActivity();
        if (aty != null) {
            FragmentManager manager = aty.getFragmentManager();
            try {
                manager.popBackStackImmediate();
            } catch (Exception e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

    /**
     * Each lifecycle override below calls the framework method between tracing hooks, and some
     * also report to the analytics helper; none adds behaviour of its own.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ActivityInfo.startOnActivityCreated(getActivity(),getClass().getName());
        super.onActivityCreated(savedInstanceState);
        ActivityInfo.endOnActivityCreated(getActivity(),getClass().getName());
    }

    @Override
    public void onDestroyView() {
        ActivityInfo.startOnDestroyView(getActivity(),getClass().getName());
        super.onDestroyView();
        ActivityInfo.endOnDestroyView(getActivity(),getClass().getName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(),this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(),this, hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseFragment(getActivity(),this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(),this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(),this);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ActivityInfo.startOnViewCreated(getActivity(),getClass().getName());
        super.onViewCreated(view, savedInstanceState);
        ActivityInfo.endOnViewCreated(getActivity(),getClass().getName());
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(),this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(),this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
