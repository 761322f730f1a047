/*
 * Lets the user pick a project, enter extra-fee amounts for an order, and pass the filled rows to
 * OnGetPriceListener. getInstance stores the order number in the arguments. onCreateDialog reads
 * it, restores the last chosen project from shared preferences and, if one exists, loads its fee
 * rows at once. Tapping the project row fetches the project list and shows a picker; the choice is
 * saved and its rows are reloaded through getDetail into AppExtailDialogAdapter. The confirm
 * button requires a positive total, stamps the order number on every row, and hands the list on
 * before dismissing.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.FormModelRequest;
import com.dalvotix.cloud.freshstore.data.api.ApplyApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.SharePrefernesUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ApplyExtailDialogFragment extends DialogFragment implements View.OnClickListener {
    private RelativeLayout check_project_rl;
    private TextView project_name_tv, cancel_tv, sure_tv;
    private View view;
    private RecyclerView rv;
    /**
     * Holds the project list from the last categoryAttribute response. The picker's first-column
     * index points into it, in the same order as the names from getListStr.
     */
    private List<FormModelRequest> formModelRequests;
    private AppExtailDialogAdapter appExtailDialogAdapter;
    FormModel formModel;
    /**
     * Holds the project restored from preferences when the dialog is created. Picks made later are
     * saved to preferences but kept only in local variables.
     */
    private FormModelRequest formModelRequest;
    /**
     * Read from the arguments in onCreateDialog and copied onto each row in hasPositiveTotal.
     */
    private String orderNum;

    private OnGetPriceListener onGetPriceListener;

    public void setOnGetPriceListener(OnGetPriceListener onGetPriceListener) {
        this.onGetPriceListener = onGetPriceListener;
    }

    /**
     * Build the dialog through this factory so onCreateDialog finds the order number under the
     * "orderNum" argument key.
     */
    public static ApplyExtailDialogFragment getInstance(String orderNum) {
        ApplyExtailDialogFragment fragment = new ApplyExtailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderNum", orderNum);
        fragment.setArguments(bundle);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog2);

        // The title feature must be dropped before setContentView is called on the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        view = LayoutInflater.from(getActivity()).inflate(R.layout.apply_edit_extral_dialog, null);
        orderNum = getArguments().getString("orderNum");
        // The saved project must be loaded before findView runs, because findView shows its name
        // and starts getDetail for it.
        formModelRequest = getSavaData();
        findView();
        initListener();
        // findView may start getDetail, whose callback fills appExtailDialogAdapter. That adapter
        // is created here, after findView.
        setRvStyle();


        // The dialog has a fixed 280dp width and a height that wraps its content. Touches outside
        // it do not close it.
        dialog.setContentView(view, new RelativeLayout.LayoutParams(DisplayUtils.dip2px(getContext(), 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    public void initListener() {
        check_project_rl.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);

    }


    public void findView() {

        check_project_rl = (RelativeLayout) view.findViewById(R.id.check_project_rl);
        project_name_tv = (TextView) view.findViewById(R.id.project_name_tv);
        cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        sure_tv = (TextView) view.findViewById(R.id.sure_tv);
        rv = view.findViewById(R.id.rv);
        if (formModelRequest != null) {
            project_name_tv.setText(formModelRequest.getProjectName());
            getDetail(formModelRequest);
        }

    }

    @Override
    public void onClick(View v) {
        // Records the click for crash tracking before any branch runs. Every exit path below also
        // reports the click to the analytics helper.
        CrashTrail.getInstance().onClickEventEnter(v, ApplyExtailDialogFragment.class);

        if (v.getId() == R.id.check_project_rl) {

            categoryAttribute();

        } else if (v.getId() == R.id.cancel_tv) {
            dismiss();

        } else if (v.getId() == R.id.sure_tv) {
            List<ExtralModel> extralModels = appExtailDialogAdapter.getExtralModels();
            // The adapter's list stays null until a getDetail response arrives, so confirming
            // before any project is loaded only shows a toast.
            if (extralModels==null){
                ToastUtils.showLongToast("您还没有编辑运杂费");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!hasPositiveTotal(extralModels)){
                ToastUtils.showLongToast("您还没有编辑运杂费");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // With no listener set, the dialog stays open and the amounts are not passed anywhere.
            if (onGetPriceListener!=null){
                onGetPriceListener.onGetPriceList(extralModels);
                dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sums every row's amount while writing orderNum into each row's applyOrderNo, so rows are
     * stamped even when the check fails. For amounts 0 and 12.5 the total is 12.5 and the method
     * returns true. If every amount is 0, it returns false.
     */
    private boolean hasPositiveTotal(List<ExtralModel> extralModels) {
        double price=0;
        for (int i=0;i<extralModels.size();i++){
                //设置依附的单号
            extralModels.get(i).applyOrderNo = orderNum;
            price+= extralModels.get(i).amount;
        }
        if (price>0){
            return true;
        }else {
            return false;
        }
    }

    private void setRvStyle() {
        appExtailDialogAdapter = new AppExtailDialogAdapter(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(appExtailDialogAdapter);
    }

    private void showPickerView() {
        // On selection, options1 indexes formModelRequests. The choice is saved to preferences so
        // the next dialog opens with it, its name is shown, and its fee rows are fetched. The
        // picker starts on the first entry and its three column labels are blank.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                FormModelRequest formModelRequest = formModelRequests.get(options1);
                savaData(formModelRequest);
                project_name_tv.setText(formModelRequest.getProjectName());
                getDetail(formModelRequest);
            }
        }).isDialog(true).setBgColor(Color.WHITE).setOutSideCancelable(true)
                .setDividerColor(0xffe6e6e6).setLineSpacingMultiplier(2.f).setTitleColor(0xff333333)
                .setTitleSize(18).setTitleBgColor(0xfff1f1f1).setCancelText("取消")
                .setCancelColor(0xfffd9153).setSubmitText("确定").setSubmitColor(0xfffd9153).setSubCalSize(12)
                .setContentTextSize(18).setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(0x99333333)
                .setTextColorCenter(0xff333333).build();
        // The picker is shown only when a project list is held.
        if (formModelRequests != null) {
            pvOptions.setPicker(getListStr(formModelRequests));
            pvOptions.show();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Returns null when nothing is stored under "formModelRequest". Otherwise it reads back with
     * Gson the JSON that savaData wrote.
     */
    private FormModelRequest getSavaData() {
        Gson gson = new Gson();
        String data = SharePrefernesUtils.getStr(getActivity(), "formModelRequest");
        FormModelRequest formModelRequest = null;
        if (data != null) {
            formModelRequest = gson.fromJson(data, FormModelRequest.class);
        }

        return formModelRequest;
    }

    private void savaData(FormModelRequest formModelRequest) {
        Gson gson = new Gson();
        String data = gson.toJson(formModelRequest);
        SharePrefernesUtils.putStr(getActivity(), "formModelRequest", data);
    }

    /**
     * Keeps the project names in list order, so a picker index maps back to the same
     * FormModelRequest.
     */
    private List<String> getListStr(List<FormModelRequest> formModelRequests) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < formModelRequests.size(); i++) {

            list.add(formModelRequests.get(i).getProjectName());
        }
        return list;
    }

    /**
     * Requests "PROJECT_TYPE" entries from ApplyApi.categoryAttribute on the purchase base URL.
     * The response object is re-serialized with fastjson and parsed as FormModelRequest rows, and
     * then the picker opens. Any exception in that step is swallowed, so no picker appears.
     */
    private void categoryAttribute() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {

            @Override
            public void respondModel(Object object) {
                try {
                    LogUtil.e("Tag", "object" + JSON.toJSONString(object));

                    formModelRequests = JSON.parseArray(JSON.toJSONString(object), FormModelRequest.class);

                    showPickerView();
                } catch (Exception e) {

                }
            }


            @Override
            public boolean onError(int code, String message) {
                return super.onError(code, message);
            }


        };

        new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getPurchaseUrl())
                .setApiClass(ApplyApi.class)
                .setApiMethodName("categoryAttribute")
                .setObjects(new Object[]{"PROJECT_TYPE"})
                .setDataCallBack(appDataCallBack)
                .create();


    }

    /**
     * Fetches the fee rows for the project's code from ApplyApi.detail on the purchase base URL. A
     * null project only shows a toast and sends no request.
     */
    private void getDetail(FormModelRequest formModelRequest) {
        if (formModelRequest == null) {
            ToastUtils.showShortToast("请先选择项目组");
            return;
        }

        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {

            @Override
            public void respondModel(Object object) {
                try {
                    LogUtil.e("Tag", "object" + JSON.toJSONString(object));

                    List<ExtralModel> extralModels = JSON.parseArray(JSON.toJSONString(object), ExtralModel.class);
                    if (extralModels != null && extralModels.size() > 0) {
                        for (int i = 0; i < extralModels.size(); i++) {
                            // Tags each row with the project's name and code, which the listener
                            // receives along with the rows.
                            extralModels.get(i).projectName = formModelRequest.getProjectName();
                            extralModels.get(i).projectNo = formModelRequest.getProjectCode();
                        }
                        rv.setVisibility(View.VISIBLE);
                    } else {
                        // An empty or null response hides the list. setDatas still replaces the
                        // adapter data, so a later confirm finds either null or no positive
                        // amount.
                        rv.setVisibility(View.GONE);
                    }
                    appExtailDialogAdapter.setDatas(extralModels);

                } catch (Exception e) {

                }
            }


            @Override
            public boolean onError(int code, String message) {

                return super.onError(code, message);
            }


        };

        new OKHttpRetrofit.Builder<>()
                .setContext(getActivity())
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(getActivity()).getPurchaseUrl())
                .setApiClass(ApplyApi.class)
                .setApiMethodName("detail")
                .setObjects(new Object[]{formModelRequest.getProjectCode()})
                .setDataCallBack(appDataCallBack)
                .create();


    }

    /**
     * This callback and the lifecycle callbacks below call the framework first and then forward to
     * FragmentTrackHelper. The analytics SDK thereby sees this fragment's hide, pause, resume,
     * view creation and visibility changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Receives the edited rows when the user confirms a positive total. Each row carries its
     * amount, project name, project code and the order number.
     */
    public interface OnGetPriceListener {
        void onGetPriceList(List<ExtralModel> extralModels);
    }

}
