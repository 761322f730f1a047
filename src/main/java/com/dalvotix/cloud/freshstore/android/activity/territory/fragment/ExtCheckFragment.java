/*
 * Shows a list of PlaceBean entries in a RecyclerView and lets the user replace them through
 * PlaceActivity. The starting list comes from the fragment arguments. Tapping check_place_tv opens
 * PlaceActivity with the current list and the EventBus tag "MOQGetPlaceList". getPlaceList
 * receives the edited list on that tag, refreshes the rows and posts it on under
 * "getTerritioryPlaceBean". getList hands the list out only when every entry has a price.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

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

public class ExtCheckFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Current place list: it starts as the "list" argument and is replaced by each MOQGetPlaceList
     * event; getList returns this same object, not a copy.
     */
    private ArrayList<PlaceBean> list;

    /**
     * Stores the list in the arguments under "list", which initRvView reads back; a null list
     * stays null and is passed to the adapter as is.
     */
    public static ExtCheckFragment getInstance(ArrayList<PlaceBean> placeBeans) {
        ExtCheckFragment fragment = new ExtCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", placeBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.ext_check_fragment;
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
     * Registers with EventBus first, so that getPlaceList can receive the list PlaceActivity sends
     * back; onDestroy ends the registration.
     */
    private void initRvView() {
        EventBus.getDefault().register(this);
        list = (ArrayList<PlaceBean>) getArguments().getSerializable("list");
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
     * Runs on the main thread for the tag that onClick hands to PlaceActivity. MOQListFragment
     * subscribes to the same tag, so a registered instance of each receives the same list.
     */
    @Subscriber(tag = "MOQGetPlaceList", mode = ThreadMode.MAIN)
    public void getPlaceList(ArrayList<PlaceBean> list) {
        Log.d("tag", list.size() + "---");
        this.list = list;
        moqListAdapter.setDatas(list);
        EventBus.getDefault().post(list, "getTerritioryPlaceBean");
    }

    /**
     * Returns null, after a long toast with that entry's dcName, at the first entry whose price is
     * null or empty; callers treat null as not ready. Example: prices "12" then "" give a toast
     * for the second entry and null. A null list returns null without a toast; an empty list is
     * returned as is.
     */
    public ArrayList<PlaceBean> getList() {
        if (list == null) return null;
        for (int i = 0; i < list.size(); i++) {
            PlaceBean bean = list.get(i);
            if (TextUtils.isEmpty(bean.price)) {
                ToastUtils.showLongToast(bean.dcName + "还没有填写运费");
                return null;
            }
        }
        return list;
    }


    /**
     * The CrashTrail and SensorsData calls run for every click; only check_place_tv opens
     * PlaceActivity.
     */
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ExtCheckFragment.class);
        if (view.getId() == R.id.check_place_tv) {
            PlaceActivity.gotoPlaceActivity(getActivity(), "MOQGetPlaceList", list);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
