/*
 * Lists PlaceBean entries with MOQListAdapter, under a header label that shows the unit passed in.
 * The place list and the unit arrive as fragment arguments. Tapping check_place_tv opens
 * PlaceActivity with the current list and the EventBus tag "MOQGetPlaceList". getPlaceList then
 * takes the returned list back on the main thread and forwards it. The EventBus registration lasts
 * from initRvView to onDestroy, and the view bindings from onCreateView to onDestroyView.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.PlaceActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.MOQListAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MOQListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Current place list: it starts as the "list" argument and is replaced by each list posted on
     * MOQGetPlaceList.
     */
    private ArrayList<PlaceBean> list;
    @BindView(R.id.unit_tv)
    TextView unitTv;
    /**
     * Unit text from the arguments; the label is built by string concatenation, so a null unit
     * appears as "null" in the brackets.
     */
    private String unitStr;

    public static MOQListFragment getInstance(ArrayList<PlaceBean> placeBeans, String unitStr) {
        MOQListFragment fragment = new MOQListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", placeBeans);
        bundle.putString("unitStr", unitStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.moq_list_fragment;
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    MOQListAdapter moqListAdapter;
    @BindView(R.id.check_place_tv)
    TextView checkPlaceTv;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initRvView();
    }

    /**
     * Registers with EventBus before it sets up the views, so that the reply from PlaceActivity
     * can reach getPlaceList; the click listener is attached before the adapter receives the list.
     */
    private void initRvView() {
        EventBus.getDefault().register(this);
        list = (ArrayList<PlaceBean>) getArguments().getSerializable("list");
        unitStr = getArguments().getString("unitStr");
        unitTv.setText("起订量(" + unitStr + ")");
        moqListAdapter = new MOQListAdapter(getActivity());
        initListener();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(moqListAdapter);
        moqListAdapter.setDatas(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        checkPlaceTv.setOnClickListener(this);
    }

    /**
     * Keeps the returned list as the current one, so that a later tap opens PlaceActivity with it,
     * and reposts it under "getTerritioryPlaceBean" for other subscribers. ExtCheckFragment
     * subscribes to the same tag.
     */
    @Subscriber(tag = "MOQGetPlaceList", mode = ThreadMode.MAIN)
    public void getPlaceList(ArrayList<PlaceBean> list) {
        Log.d("tag", list.size() + "---");
        this.list = list;
        moqListAdapter.setDatas(list);
        EventBus.getDefault().post(list, "getTerritioryPlaceBean");
    }


    /**
     * The tracking calls run for every click, while only check_place_tv opens PlaceActivity with
     * the tag that getPlaceList listens on.
     */
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, MOQListFragment.class);
        if (view.getId() == R.id.check_place_tv) {
            PlaceActivity.gotoPlaceActivity(getActivity(), "MOQGetPlaceList", list);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    Unbinder unbinder;

    /**
     * Keeps the Unbinder so that onDestroyView can clear rv, checkPlaceTv and unitTv.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
