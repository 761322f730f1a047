/*
 * Shows an editable list of ExtBean fee entries for a project and checks them before they are
 * handed back. The list comes from the "extBeans" argument when it has entries. Otherwise
 * loadViewData asks TerritoryApi's dicInfo for the project number and fills the adapter from the
 * reply. getExtBeanList checks each entry and its children, then returns the same list, with blank
 * child prices set to "0", or returns null after a toast. View fields are bound in onCreateView
 * and released in onDestroyView.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.ExtEditAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;

import java.util.ArrayList;
import java.util.List;

public class ExtEditFragment extends BaseFragment {
    /**
     * Project number read from the arguments; it is the only parameter sent to dicInfo.
     */
    public String projectNo;
    private ExtEditAdapter extEditAdapter;

    /**
     * A null or empty list makes loadViewData fetch the entries from the server instead.
     */
    public static ExtEditFragment getInstance(String projectNo, ArrayList<ExtBean> list) {
        ExtEditFragment fragment = new ExtEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectNo", projectNo);
        bundle.putSerializable("extBeans", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.ext_edit_fragment;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        // Without arguments, projectNo and list both stay null, so getData is called with a null
        // code.
        Bundle bundle = getArguments();
        if (bundle != null) {
            projectNo = bundle.getString("projectNo");
            list = (ArrayList<ExtBean>) bundle.getSerializable("extBeans");
        }
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        extEditAdapter = new ExtEditAdapter(getActivity());
        rv.setAdapter(extEditAdapter);
        // The adapter is set before the branch so that the asynchronous reply in getData has
        // something to fill.
        if (list != null && list.size() > 0) {
            extEditAdapter.setDatas(list);
        } else {
            getData(projectNo);
        }
    }

    @BindView(R.id.rv)
    RecyclerView rv;

    private List<ExtBean> list;

    /**
     * Walks the top-level entries in order and stops at the first one with no usable fee. That is
     * an entry with no price and no children, or one whose children all have a blank or "0" price.
     * Children with a blank price are rewritten to "0" in place, and entries checked before a
     * failure keep those rewrites. Example: parent A without a price and children "", "0", "5"
     * passes, and the first child becomes "0". With children "" and "0", a toast naming A appears
     * and null is returned. A parent with its own price still fails if it has children and none is
     * priced.
     */
    public List<ExtBean> getExtBeanList() {
        for (int i = 0; i < list.size(); i++) {
            ExtBean bean = list.get(i);
            if (TextUtils.isEmpty(bean.price)) {
                if (bean.childNode == null || bean.childNode.size() == 0) {
                    ToastUtils.showLongToast(bean.name + "还没有填写费用");
                    return null;
                }
            }
            List<ExtBean> childList = new ArrayList<>();
            List<ExtBean> list2 = new ArrayList<>();
            if (bean.childNode != null) {
                for (int k = 0; k < bean.childNode.size(); k++) {
                    ExtBean bean1 = bean.childNode.get(k);
                    if (TextUtils.isEmpty(bean1.price) || bean1.price.equals("0")) {
                        bean1.price = "0";
                    } else {
                        childList.add(bean1);
                    }
                }

            }
            if (bean.childNode != null && bean.childNode.size() > 0 && childList.size() == 0) {
                ToastUtils.showLongToast(bean.name + "还没有填写费用");
                return null;
            }
        }

        return list;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the Unbinder returned by ButterKnife so that onDestroyView can clear the bound rv.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Requests dicInfo with code at the region-and-report base URL from UrlManager. The callback
     * turns whatever object arrives back into JSON, parses it as an ExtBean array, replaces list
     * and refreshes the adapter. Errors go to AppDataCallBack's default onError handling.
     */
    private void getData(String code) {
        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {


            @Override
            public void respondModel(Object object) {
                try {
                    LogUtil.e("Tag", "object" + JSON.toJSONString(object));
                    list = JSON.parseArray(JSON.toJSONString(object), ExtBean.class);
                    extEditAdapter.setDatas(list);
                } catch (Exception e) {

                }
            }

            @Override
            public boolean onError(int code, String cause) {
                return super.onError(code, cause);
            }


        };
        new OKHttpRetrofit.Builder()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("dicInfo")
                .setObjects(new Object[]{code})
                .setDataCallBack(appDataCallBack)
                .create();
    }
}
