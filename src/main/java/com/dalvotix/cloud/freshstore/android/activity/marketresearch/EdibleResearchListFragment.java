/*
 * Builds the tab's list and its type picker once in loadViewData. It then fetches orders through
 * loadList on every pull-to-refresh, type pick and resume. Each reply replaces the shared list in
 * place, updates the empty view and reports the list size to the host activity. Research types are
 * fetched the first time the picker is opened and are kept for the fragment's life. Both calls go
 * to the research base URL from UrlManager.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchListReq;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchListResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchResp;
import com.dalvotix.cloud.freshstore.android.activity.report.adapter.ResearchTypeAdapter;
import com.dalvotix.cloud.freshstore.databinding.FragmentEdibleResearchListBinding;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the edible-goods market research orders: "1" to handle, "2" handled
 * (ResearchApi.getResearchList with that deal status), narrowed by research type with the type
 * picker. An order opens its goods (EdibleResearchDetailListActivity); the to-handle count goes to
 * the tab badge. The list reloads whenever the tab comes back.
 */
public class EdibleResearchListFragment extends BaseFragment {

    /**
     * The tab's deal status as text, "1" unless the arguments say otherwise. It must stay numeric
     * text because loadList parses it with Integer.parseInt, which throws NumberFormatException
     * otherwise.
     */
    private String type = "1";
    /**
     * Value code of the picked research type. It stays null until a type is picked and is sent
     * with every list request.
     */
    private String marketTypeCode;
    /**
     * Host screen, set through setActivity rather than the arguments, so it is null unless the
     * host sets it. While it is null, no count is reported.
     */
    private EdibleResearchListActivity activity;
    private FragmentEdibleResearchListBinding binding;
    private EdibleResearchListAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<GetResearchListResp> list = new ArrayList<>();
    /**
     * Filled by loadTypes with a leading all-types entry followed by the server's types; an empty
     * list means the types are not loaded yet.
     */
    private final List<GetResearchResp> types = new ArrayList<>();
    private ResearchTypeAdapter typeAdapter;

    /**
     * Keeps the type in the arguments Bundle, which Android restores when it re-creates the
     * fragment.
     */
    public static EdibleResearchListFragment newInstance(String type) {
        EdibleResearchListFragment fragment = new EdibleResearchListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setActivity(EdibleResearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_edible_research_list;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Without arguments, type keeps its default "1".
        if (getArguments() != null) {
            type = getArguments().getString("type", "1");
        }
        binding = FragmentEdibleResearchListBinding.bind(mRootView);
        adapter = new EdibleResearchListAdapter(mContext, list);
        adapter.setItemClickListener(new EdibleResearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tab's type goes along as ProcessType, so the goods page receives which tab
                // the order was opened from.
                GetResearchListResp resp = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("applyOrderNo", resp.getApplyOrderNo());
                bundle.putString("auditStatus", String.valueOf(resp.getAuditStatus()));
                bundle.putString("ProcessType", type);
                Utils.goToAct(mContext, EdibleResearchDetailListActivity.class, bundle);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(adapter);
        // Only pull-to-refresh is used: each load returns the tab's whole list and replaces it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadList();
            }
        });

        typeAdapter = new ResearchTypeAdapter(mContext, types);
        typeAdapter.setmOnItemClickListener(new ResearchTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The leading entry built in loadTypes has no value code set, so picking it sends
                // that unset code with the next request.
                GetResearchResp picked = types.get(position);
                typeAdapter.setSelectPotion(position);
                marketTypeCode = picked.getValueCode();
                binding.tvAllGroup.setText(picked.getValueDesc());
                binding.rvCondition.setVisibility(View.GONE);
                loadList();
            }
        });
        binding.rvCondition.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCondition.setAdapter(typeAdapter);
        binding.rvCondition.setVisibility(View.GONE);
        binding.llCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the picker button closes an open picker. Otherwise it loads the types on
                // first use (loadTypes opens the picker when they arrive) or simply shows the kept
                // ones. A failed load leaves types empty, so the next tap tries again.
                if (binding.rvCondition.getVisibility() == View.VISIBLE) {
                    binding.rvCondition.setVisibility(View.GONE);
                } else if (types.isEmpty()) {
                    loadTypes();
                } else {
                    binding.rvCondition.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // binding is set in loadViewData, and this check keeps a resume that comes before that
        // from touching views.
        if (binding != null) {
            loadList();
        }
    }

    private void loadTypes() {
        AppDataCallBack<List<GetResearchResp>> callBack = new AppDataCallBack<List<GetResearchResp>>() {
            @Override
            public void respondModel(List<GetResearchResp> data) {
                // The leading entry is added even when data is null. After any successful reply,
                // types is therefore non-empty and is never fetched again.
                types.clear();
                GetResearchResp all = new GetResearchResp();
                all.setValueDesc("全部类型");
                types.add(all);
                if (data != null) {
                    types.addAll(data);
                }
                typeAdapter.setData(types);
                binding.rvCondition.setVisibility(View.VISIBLE);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(mContext).getResearchUrl())
                .setApiClass(ResearchApi.class)
                .setApiMethodName("getResearchType")
                .setDataCallBack(callBack)
                .create();
    }

    private void loadList() {
        // The arguments are the tab's deal status as an int, then null, then the picked type code
        // (null before any pick).
        GetResearchListReq request = new GetResearchListReq(Integer.parseInt(type), null, marketTypeCode);
        AppDataCallBack<List<GetResearchListResp>> callBack = new AppDataCallBack<List<GetResearchListResp>>() {
            @Override
            public void respondModel(List<GetResearchListResp> data) {
                // The refresh spinner is stopped on success and on error alike, so a failed load
                // does not leave it spinning.
                binding.refreshLayout.finishRefresh();
                list.clear();
                if (data != null) {
                    list.addAll(data);
                }
                adapter.setmLists(list, type);
                // Example: tab "2" gets 3 orders back, so the empty view hides and setUnDoNum(3,
                // "2") is called. The host receives the tab type along with the count.
                binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                if (activity != null) {
                    activity.setUnDoNum(list.size(), type);
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                binding.refreshLayout.finishRefresh();
                // Returning super's result keeps the default error handling after the spinner
                // stops.
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(mContext).getResearchUrl())
                .setApiClass(ResearchApi.class)
                .setApiMethodName("getResearchList")
                .setPostJson(JSON.toJSONString(request))
                .setDataCallBack(callBack)
                .create();
    }
}
