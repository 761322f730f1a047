/*
 * Screen where the user reports a problem with a chosen display combination. On load it reads the
 * DiagramChooseInfo from the intent and the store and user records kept in local storage, then
 * asynchronously fetches feedback types and the diagram header to fill its labels. The user picks
 * a type from a wheel picker fed by feedbackBeanList, types a description, and taps the title-bar
 * submit button, which posts a ModularFeedbackRequest as JSON and closes the screen on success.
 * The back arrow and the hardware back key share one exit path that asks for confirmation when
 * text has been entered.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.DiagramChooseInfo;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.LatticeDiagramBean;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularFeedbackBean;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularFeedbackRequest;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class ModularFeedbackActivity extends BaseAct {
    @BindView(R.id.nav_back_iv)
    ImageView mNavBackIv;
    @BindView(R.id.tv_feedback_type_txt)
    TextView mTypeText;
    @BindView(R.id.tv_feedback_problem_txt)
    TextView mProblemText;
    @BindView(R.id.tv_feedback_type)
    TextView tv_feedback_type;
    @BindView(R.id.tv_display_combination)
    TextView tvDisplayCombination;
    @BindView(R.id.tv_shelves_num)
    TextView tvShelvesNum;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    /**
     * Server-provided types in display order; the picker's selected index is used directly as an
     * index into this list.
     */
    List<ModularFeedbackBean> feedbackBeanList;
    /**
     * Currently chosen type; null until a non-empty type list arrives, and submission is refused
     * while it is null.
     */
    ModularFeedbackBean feedbackBean;
    DiagramChooseInfo diagramChooseInfo;
    /**
     * Left null when the stored user record or its passport user is missing; it is still sent as
     * createdBy.
     */
    String userNo;
    /**
     * Must be set by getStoreCode before getDiagramHead runs, because the header request reads it
     * when the request is built.
     */
    String storeCode;
    String shelvesSectionNumber;
    TextView tvTitleRight;

    /**
     * Passes the selection as a Serializable extra under "diagram", the same key getDiagramInfo
     * reads back.
     */
    public static void gotoModularFeedbackActivity(Context mContext, DiagramChooseInfo diagramChooseInfo) {
        Intent intent = new Intent(mContext, ModularFeedbackActivity.class);
        intent.putExtra("diagram", diagramChooseInfo);
        mContext.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_modular_feedback;
    }

    /**
     * No presenter is used; every request is built inline with OKHttpRetrofit.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Order matters: getDiagramInfo and getStoreCode fill diagramChooseInfo and storeCode before
     * getDiagramHead reads them. The two network callbacks arrive later and overwrite labels set
     * here.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTopView();
        getDiagramInfo();
        getStoreCode();
        getUserNo();
        getFeedbackType();
        getDiagramHead();
    }

    private void initTopView() {
        setTopTitle("问题反馈");
        // Clears whatever the base layout put in the right slot so only the submit text button
        // remains.
        baseTopRightBtLayout.removeAllViews();
        // Inflated without a parent, so the view gets its layout params from addView below.
        tvTitleRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ModularFeedbackActivity.class);
                submitFeedBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        tvTitleRight.setText("提交");
        baseTopRightBtLayout.addView(tvTitleRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        mNavBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ModularFeedbackActivity.class);
                // An empty description exits immediately. Otherwise a confirm dialog is shown, and
                // only its cancel listener closes the screen.
                if (TextUtils.isEmpty(etFeedback.getText().toString())) {
                    finish();
                    // The tracking call sits before the return so the early exit is still
                    // recorded.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                new CommonFirmDialog()
                        .setShowContent("编辑未保存", "", "继续编辑", "返回")
                        .setOnCancelListener(new CommonFirmDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String tag) {
                                finish();
                            }
                        })
                        .setSize(DensityUtil.dp2px(ModularFeedbackActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Both prompt labels get the same 4 to 8 range, colour #FA2E03 and size 12. If their text
        // changes, the range must still match the part meant to stand out.
        AppUtils.changeTvPartContentColor(mTypeText, 4, 8, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(mProblemText, 4, 8, "#FA2E03", 12);
    }

    private void getDiagramInfo() {

        // Without the extra this stays null. The category label then keeps its layout text until
        // the header response arrives.
        diagramChooseInfo = (DiagramChooseInfo) getIntent().getSerializableExtra("diagram");
        if (diagramChooseInfo != null) {
            tv_category.setText(diagramChooseInfo.getDisplayCombinationCode() + " " + diagramChooseInfo.getDisplayCombinationName());
        }
    }

    /**
     * 获取图形详情
     */
    private void getDiagramHead() {
        AppDataCallBack<LatticeDiagramBean> callBack = new AppDataCallBack<LatticeDiagramBean>() {
            @Override
            public void respondModel(LatticeDiagramBean data) {
                // Joins each category as "code name", with a full-width comma between entries and
                // none after the last one. For example, entries (A1, Fruit) and (B2, Veg) give "A1
                // Fruit，B2 Veg". An empty list sets the label to an empty string, replacing the
                // value taken from the intent.
                if (data != null) {
                    List<LatticeDiagramBean.CategoryInfosBean> categoryInfos = data.getCategoryInfos();
                    if (categoryInfos != null) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < categoryInfos.size(); i++) {
                            if (i == categoryInfos.size() - 1) {
                                builder.append(categoryInfos.get(i).getCategoryCode() + " " + categoryInfos.get(i).getCategoryName());
                            } else {
                                builder.append(categoryInfos.get(i).getCategoryCode() + " " + categoryInfos.get(i).getCategoryName() + "，");
                            }
                        }
                        tv_category.setText(builder.toString());
                    }
                    tvDisplayCombination.setText(data.getDisplayCombinationCode() + " " + data.getDisplayCombinationName());
                    // The section number is kept in a field as well as shown.
                    shelvesSectionNumber = data.getShelvesSectionNumber();
                    tvShelvesNum.setText(data.getShelvesSectionNumber());
                }

            }

            @Override
            public boolean onError(int error, String msg) {
                // Falls back to the default error handling, so the labels keep whatever they
                // showed before.
                return super.onError(error, msg);
            }
        };

        // Silent request with no progress dialog against the modular base URL. The object array
        // matches queryDiagramHead's shopCode and displayCombinationCode parameters in order.
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ModularApi.class)
                .setApiMethodName("queryDiagramHead")
                .setObjects(new Object[]{storeCode, diagramChooseInfo.getDisplayCombinationCode()})
                .setDataCallBack(callBack)
                .create();
    }


    /**
     * Closes the soft keyboard of the window holding v, so it does not cover the picker. The null
     * check skips the call when the input service is unavailable.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void getStoreCode() {
        // The store record is JSON saved under "store" and parsed with Gson. Its dataId becomes
        // storeCode and is shown as "code description".
        String store = AndroidUtil.readString(mContext, "store");
        StoreRespond respond = new Gson().fromJson(store, StoreRespond.class);
        storeCode = respond.getDataId();
        String dataDesc = respond.getDataDesc();
        tv_store.setText(storeCode + " " + dataDesc);
    }

    private void getUserNo() {
        // The user record is JSON saved under "User" and parsed with fastjson. A missing record or
        // passport user leaves userNo null.
        String activityString = AndroidUtil.readString(mContext, "User");
        UserRespond data = JSON.parseObject(activityString, UserRespond.class);
        if (data != null && data.getPassportUser() != null) {
            userNo = data.getPassportUser().getUserNo();
        }
    }

    @OnClick(R.id.tv_feedback_type)
    public void feedbackClickAction(View view) {
        // Hiding the keyboard first keeps it from covering the wheel picker that opens next.
        hideKeyboard(view);
        showFeedbackList();
    }

    private void getFeedbackType() {
        AppDataCallBack<List<ModularFeedbackBean>> callBack = new AppDataCallBack<List<ModularFeedbackBean>>() {
            @Override
            public void respondModel(List<ModularFeedbackBean> data) {
                // Preselecting the first type lets the user submit without opening the picker. An
                // empty list leaves feedbackBean null.
                if (data != null) {
                    feedbackBeanList = data;
                    if (AppUtils.isArrayListNotNull(feedbackBeanList)) {
                        feedbackBean = feedbackBeanList.get(0);
                        tv_feedback_type.setText(AppUtils.setText(feedbackBeanList.get(0).getValueDesc()));
                    }
                }
            }

            @Override
            public boolean onError(int error, String msg) {
                return super.onError(error, msg);
            }
        };

        // Uses the feedback-type base URL and takes no arguments, because the attribute filter is
        // fixed in the endpoint path.
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getFeedbackTypeUrl())
                .setApiClass(ModularApi.class)
                .setApiMethodName("getFeedbackType")
                .setDataCallBack(callBack)
                .create();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Routed through the back arrow's click handler, so unsaved text gets the same
            // confirmation. Returning true consumes the event.
            case KeyEvent.KEYCODE_BACK:
                mNavBackIv.performClick();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void submitFeedBack() {
        // The description is checked before any request is built, so an empty form never reaches
        // the network.
        if (TextUtils.isEmpty(etFeedback.getText().toString())) {
            ToastUtils.showShortToast("反馈内容不得为空");
            return;
        }

        AppDataCallBack<String> callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                // Success closes the screen. On error the typed text stays so the user can retry.
                ToastUtils.showShortToast("反馈成功！");
                finish();
            }

            @Override
            public boolean onError(int error, String msg) {
                return super.onError(error, msg);
            }
        };

        ModularFeedbackRequest request = new ModularFeedbackRequest();
        request.setCreatedBy(userNo);
        request.setBusinessCode(storeCode);
        request.setBusinessType(1);
        // Checked after the request is partly filled, but the method returns before anything is
        // sent.
        if (diagramChooseInfo == null) {
            ToastUtils.showShortToast("棚格图数据为空,请返回上一页重试");
            return;
        }
        request.setDisplayCombinationCode(diagramChooseInfo.getDisplayCombinationCode());
        request.setSpaceDisplayCode(diagramChooseInfo.getSpaceDisplayCode());
        request.setFeedbackDesc(etFeedback.getText().toString());
        // feedbackBean is set only once the feedback types have loaded; submitting before that, or
        // when the type list came back empty, stops here with a prompt.
        if (feedbackBean == null) {
            ToastUtils.showShortToast("请选择反馈类型");
            return;
        }
        request.setFeedbackType(feedbackBean.getValueCode());
        // fastjson serializes the request, and the string is posted as the body of submitFeedback.
        String jsonString = JSON.toJSONString(request);
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ModularApi.class)
                .setApiMethodName("submitFeedback")
                .setPostJson(jsonString)
                .setDataCallBack(callBack)
                .create();
    }

    private void showFeedbackList() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes feedbackBeanList directly, because getListStr builds the picker
                // labels in the same order. The darker text colour marks an explicit choice.
                feedbackBean = feedbackBeanList.get(options1);
                tv_feedback_type.setText(AppUtils.setText(feedbackBean.getValueDesc()));
                tv_feedback_type.setTextColor(Color.parseColor("#1A1A1A"));
            }
        })
                .isDialog(false)//是否显示为对话框样式
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setOutSideCancelable(true)//点击外部dismiss
                .setDividerColor(0xffE6E6E6)
                .setLineSpacingMultiplier(2.f)
                .setTitleColor(0xff333333)
                .setTitleSize(18)
                .setTitleText("选择反馈类型")
                .setTitleBgColor(0xfff1f1f1)//标题背景颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xfffd9153)
                .setSubmitText("完成")//确认按钮文字
                .setSubmitColor(0xfffd9153)
                .setSubCalSize(15)//确定和取消文字大小
                .setContentTextSize(18)
                .setSelectOptions(0)  //设置默认选中项
                .setLabels("", "", "")//设置选择的三级单位
                .setTextColorOut(0x99333333) //设置外部文字的颜色
                .setTextColorCenter(0xff333333)//设置选中项的颜色
                .build();

        // The picker is built on every tap but only shown once types have loaded. Before that the
        // tap does nothing visible.
        if (feedbackBeanList != null && feedbackBeanList.size() > 0) {
            pvOptions.setPicker(getListStr(feedbackBeanList));
            pvOptions.show();
        }
    }

    /**
     * Maps each type to its valueDesc while keeping list order, which the picker's index lookup
     * depends on.
     */
    private List<String> getListStr(List<ModularFeedbackBean> feedbackBeanList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < feedbackBeanList.size(); i++) {
            list.add(feedbackBeanList.get(i).getValueDesc());
        }
        return list;
    }
}
