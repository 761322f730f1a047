/*
 * Screen for filing a problem report against one space display task and for listing the reports
 * already filed for it. loadViewData runs setup in a fixed order: store and user come from saved
 * local data, the task item comes from the launching intent, and only then are the network calls
 * made, because they read shopCode, displayCombinationCode and spaceListBean. Network lookups fill
 * the header, the past feedback list and the feedback types. The chosen type and typed text are
 * sent by submitFeedBack once the title-bar button validates them and a confirmation dialog is
 * accepted.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularApi;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.LatticeDiagramBean;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularFeedbackBean;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularFeedbackRequest;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter.SpaceFeedbackListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.GetFeedbackListReq;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.GetFeedbackListRsp;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceFeedbackItem;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListBean;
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

/**
 * 位置反馈
 */
public class SpaceFeedbackActivity extends BaseAct {

    @BindView(R.id.nav_back_iv)
    ImageView mNavBackIv;

    /**
     * Not bound by id; initTopView inflates it from title_right_tv and places it in the base title
     * bar as the submit button.
     */
    TextView tvTitleRight;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_display_combination)
    TextView tvDisplayCombination;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    String shopCode;//机构code
    String displayCombinationCode;//陈列分组
    /**
     * Filled from the header response in getTopData.
     */
    String shelvesSectionNumber;
    @BindView(R.id.tv_feedback_problem_txt)
    TextView mProblemText;
    @BindView(R.id.tv_feedback_type_txt)
    TextView mTypeText;

    /**
     * 打开当前页面
     */
    public static void open(Activity activity, SpaceListBean spaceListBean) {
        // The item travels as JSON text written with fastjson and read back with Gson in
        // handleIntent; the screen is started for a result with request code 10001.
        Intent intent = new Intent(activity, SpaceFeedbackActivity.class);
        intent.putExtra("item", JSON.toJSONString(spaceListBean));
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_space_feedback;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Order matters: getStoreCode sets shopCode, handleIntent sets spaceListBean and
        // displayCombinationCode, and getFeedbackList and getTopData read those when they build
        // their requests. handleIntent also overwrites tv_task, which getStoreCode had filled with
        // the store text.
        initTopView();
        getStoreCode();
        getCurrentUser();
        initRecyclerView();
        handleIntent();
        getFeedbackList();
        getTopData();
    }

    @BindView(R.id.tv_feedback_type)
    TextView tv_feedback_type;


    private void initTopView() {
        // Clears whatever the base layout put in the right slot of the title bar before the submit
        // text view is added.
        baseTopRightBtLayout.removeAllViews();
        setTopTitle("问题反馈");
        tvTitleRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SpaceFeedbackActivity.class);
                // Checks run in this order and stop at the first failure: a feedback type must
                // show in tv_feedback_type, whose text this class sets only in the picker
                // callback, then the feedback text must be non-empty. The tracking call is made
                // before each early return so every click is recorded.
                if (TextUtils.isEmpty(tv_feedback_type.getText().toString())) {
                    ToastUtils.showCustomShortToast("反馈类型不得为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (TextUtils.isEmpty(etFeedback.getText().toString())) {
                    ToastUtils.showCustomShortToast("反馈内容不得为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                CommonFirmDialog commonFirmDialog = new CommonFirmDialog();
                // Nothing is sent until the user confirms; the dialog is 305 dp wide and centred.
                commonFirmDialog.setShowContent("确认提交？", "", "确认", "取消").setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String conNum) {
                        submitFeedBack();
                    }
                }).setSize(DensityUtil.dp2px(SpaceFeedbackActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvTitleRight.setText("提交");
        baseTopRightBtLayout.addView(tvTitleRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        // With an empty text box the screen closes at once; otherwise the user must confirm
        // discarding what was typed. onKeyDown sends the hardware back key here too.
        mNavBackIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etFeedback.getText().toString())) {
                finish();
            } else {
                CommonFirmDialog commonFirmDialog = new CommonFirmDialog();
                commonFirmDialog.setShowContent("确认返回？", "当前编辑的内容将被丢弃", "确认", "取消").setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String conNum) {
                        finish();
                    }
                }).setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        AppUtils.changeTvPartContentColor(mTypeText, 4, 8, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(mProblemText, 4, 8, "#FA2E03", 12);
        // Limits the feedback to 100 characters by undoing any edit that goes past the limit as a
        // whole, rather than trimming the new text.
        TextWatcher textWatcher = new TextWatcher() {
            String beforeText;
            int selStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text and of where the edit starts, taken before each edit so an
                // over-long edit can be rolled back.
                beforeText = s.toString();
                selStart = start;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Example: with 98 characters typed, pasting 5 at index 20 gives 103, so the
                    // 98-character text is restored and the cursor is put back at index 20. The
                    // setText call fires the watcher again, but the restored text is within the
                    // limit, so it does not repeat.
                    if(etFeedback.getText().length()>100) {
                        int position = selStart;
                        etFeedback.setText(beforeText);
                        etFeedback.setSelection(position);
                        ToastUtils.showCustomShortToast("最多输入100个字");
                    }
                } catch (Exception e) {
                }
            }
        };
        etFeedback.addTextChangedListener(textWatcher);
    }

    /**
     * Fills the category and display-combination header lines. The request passes shopCode and
     * displayCombinationCode as arguments, so both must already be set, and no progress dialog is
     * shown.
     */
    private void getTopData() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<LatticeDiagramBean>() {
            @Override
            public void respondModel(LatticeDiagramBean respond) {
                if (respond != null) {
                    List<LatticeDiagramBean.CategoryInfosBean> categoryInfos = respond.getCategoryInfos();
                    if (categoryInfos != null) {
                        StringBuilder builder = new StringBuilder();
                        // Each category becomes its code, a space and its name, joined by a
                        // full-width comma with none after the last; codes C1 and C2 with names A
                        // and B give "C1 A，C2 B".
                        for (int i = 0; i < categoryInfos.size(); i++) {
                            if (i == categoryInfos.size() - 1) {
                                builder.append(categoryInfos.get(i).getCategoryCode() + " " + categoryInfos.get(i).getCategoryName());
                            } else {
                                builder.append(categoryInfos.get(i).getCategoryCode() + " " + categoryInfos.get(i).getCategoryName() + "，");
                            }
                        }
                        tv_category.setText(builder.toString());
                    }
                    // Written even when the category list is null, since only the response itself
                    // is checked here.
                    tvDisplayCombination.setText(respond.getDisplayCombinationCode() + " " + respond.getDisplayCombinationName());

                    shelvesSectionNumber = respond.getShelvesSectionNumber();

                }
            }

            @Override
            public boolean onError(int errId, String erroMessage) {
                return super.onError(errId, erroMessage);
            }
        };
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ModularApi.class)
                .setApiMethodName("queryDiagramHead")
                .setObjects(new Object[]{shopCode, displayCombinationCode})
                .setDataCallBack(appDataCallBack)
                .create();
    }


    @OnClick(R.id.tv_feedback_type)
    public void feedbackClickAction(View view) {
        // Closes the soft keyboard the feedback box may have opened before the picker is shown.
        SpaceFeedbackActivity.hideKeyboard(view);
        showFeedbackList();
    }

    ModularFeedbackBean feedbackBean;
    List<ModularFeedbackBean> feedbackBeanList;

    SpaceListBean spaceListBean;

    private void handleIntent() {
        Intent intent = getIntent();
        String item = intent.getStringExtra("item");
        Gson gson = new Gson();
        // Gson reads the JSON that open wrote; the parsed item is kept in spaceListBean for the
        // list query and for the submission.
        spaceListBean = gson.fromJson(item, SpaceListBean.class);
        displayCombinationCode = spaceListBean.getDisplayCombinationCode();
        tv_task.setText(spaceListBean.getTaskCode());
        // Status 1 is shown as pending execution; any other value is shown as executed.
        if (spaceListBean.getTaskStatus() == 1) {
            tv_state.setText("待执行");
        } else {
            tv_state.setText("已执行");
        }
        // Types are fetched only after the item has been parsed.
        getFeedbackType();
    }

    /**
     * Loads the feedback types the picker offers. The first returned type becomes the default
     * feedbackBean, and a pick in the picker replaces it. A null response leaves both fields
     * unchanged, and an empty list leaves feedbackBean unchanged.
     */
    private void getFeedbackType() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<ModularFeedbackBean>>() {
            @Override
            public void respondModel(List<ModularFeedbackBean> feedbackBeans) {
                if (feedbackBeans != null) {
                    feedbackBeanList = feedbackBeans;
                    if (!feedbackBeanList.isEmpty()) {
                        feedbackBean = feedbackBeanList.get(0);
                    }
                    if (AppUtils.isArrayListNotNull(feedbackBeanList)) {

                    }

                }
            }

            @Override
            public boolean onError(int errId, String erroMessage) {
                return super.onError(errId, erroMessage);
            }
        };
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getFeedbackTypeUrl())
                .setApiClass(ModularApi.class)
                .setApiMethodName("getFeedbackType")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 当按键按下的时候
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through the title-bar back button so the discard
        // confirmation applies the same way; the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mNavBackIv.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Reads the saved store JSON from local storage. Its data id becomes shopCode, which the
     * header request uses, and the id plus the description fill the store line.
     */
    private void getStoreCode() {
        //门店信息
        String storeInfo = AndroidUtil.readString(mContext, "store");
        Gson gson = new Gson();
        StoreRespond storeRespond = gson.fromJson(storeInfo, StoreRespond.class);
        shopCode = storeRespond.getDataId();
        String dataDesc = storeRespond.getDataDesc();
        tv_store.setText(shopCode + " " + dataDesc);
        tv_task.setText(shopCode + " " + dataDesc);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        // Any view in the window will do, because the window token identifies the input to hide.
        InputMethodManager keyBoard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyBoard != null) {
            keyBoard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * 获取登录用户信息
     */
    String userNo;
    String userName;

    /**
     * Reads the saved user JSON; the user number is later sent as createdBy. If the record or its
     * passport user is absent, userNo and userName stay null.
     */
    private void getCurrentUser() {
        String userRespond = AndroidUtil.readString(mContext, "User");
        UserRespond user = JSON.parseObject(userRespond, UserRespond.class);

        if (user != null) {
            if (user.getPassportUser() != null) {
                userNo = user.getPassportUser().getUserNo();
                userName = user.getPassportUser().getName();
            }
        }
    }


    /**
     * 提交反馈
     */
    private void submitFeedBack() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String s) {
                // On success this screen closes and a result screen opens with the result title
                // and the success message.
                finish();
                SpaceResultActivity.open(SpaceFeedbackActivity.this, "反馈提交结果", "反馈成功");
            }

            @Override
            public boolean onError(int errId, String erroMessage) {
                return super.onError(errId, erroMessage);
            }
        };
        // Business type 2 and the item's shop code match the values the list query in
        // getFeedbackList filters on, so a submitted report falls within that same listing.
        ModularFeedbackRequest modularFeedbackRequest = new ModularFeedbackRequest();
        modularFeedbackRequest.setCreatedBy(userNo);
        modularFeedbackRequest.setBusinessCode(spaceListBean.getShopCode());
        modularFeedbackRequest.setBusinessType(2);
        modularFeedbackRequest.setSpaceDisplayCode(spaceListBean.getSpaceDisplayCode());
        modularFeedbackRequest.setFeedbackDesc(etFeedback.getText().toString());
        // The type code comes from feedbackBean, which holds the first fetched type until the user
        // picks another.
        modularFeedbackRequest.setFeedbackType(feedbackBean.getValueCode());
        modularFeedbackRequest.setTaskCode(spaceListBean.getTaskCode());

        String json = JSON.toJSONString(modularFeedbackRequest);
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ModularApi.class)
                .setApiMethodName("submitFeedback")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 显示反馈类型列表
     */
    private void showFeedbackList() {
        // options1 is an index into feedbackBeanList; it lines up with the picker rows because
        // getListStr builds the labels in the same order.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(SpaceFeedbackActivity.this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            feedbackBean = feedbackBeanList.get(options1);
            tv_feedback_type.setText(AppUtils.setText(feedbackBean.getValueDesc()));
            // Once a type is picked, the label text is set to the type's description and turns
            // dark grey.
            tv_feedback_type.setTextColor(Color.parseColor("#1A1A1A"));
        })

                .isDialog(false)
                .setBgColor(0xffffffff)
                .setOutSideCancelable(true)
                .setDividerColor(0xffE6E6E6)
                .setLineSpacingMultiplier(2.0f)
                .setTitleColor(0xff333333)
                .setTitleSize(18)
                .setTitleText("选择反馈类型")
                .setTitleBgColor(0xfff1f1f1)
                .setCancelText("取消")
                .setCancelColor(0xfffd9153)
                .setSubmitText("完成")
                .setSubmitColor(0xfffd9153)
                .setSubCalSize(15)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(0x99333333)
                .setTextColorCenter(0xff333333)
                .build();
        // The picker is built on every tap but shown only when types have loaded; with none loaded
        // the tap has no visible effect.
        if (feedbackBeanList != null && feedbackBeanList.size() > 0) {
            pvOptions.setPicker(getListStr(feedbackBeanList));
            pvOptions.show();
        }

    }

    /**
     * 反馈类型描述的字符串列表
     */
    private List<String> getListStr(List<ModularFeedbackBean> list) {
        // One label per type, in the same order and count as the input, so a picker position maps
        // back to its type by index.
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(list.get(i).getValueDesc());
        }
        return list1;
    }

    List<SpaceFeedbackItem> spaceFeedbackListList;
    SpaceFeedbackListAdapter spaceFeedbackListAdapter;

    /**
     * The same list object goes to the adapter's constructor and to setmLists. getFeedbackList
     * appends into that object and then calls notifyDataSetChanged, so new rows appear without
     * passing a new list.
     */
    private void initRecyclerView() {
        spaceFeedbackListList = new ArrayList();
        spaceFeedbackListAdapter = new SpaceFeedbackListAdapter(this, (ArrayList) spaceFeedbackListList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(spaceFeedbackListAdapter);
        spaceFeedbackListAdapter.setmLists(spaceFeedbackListList);

    }


    /**
     * Loads up to 10 past reports for this task: page 1, business type 2, and the item's shop
     * code, space display code and task code. The body is serialised with Gson and sent through
     * the queryTaskFeedbackInfoByPage call of SpaceApi.
     */
    private void getFeedbackList() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<GetFeedbackListRsp>() {
            @Override
            public void respondModel(GetFeedbackListRsp getFeedbackListRsp) {
                if (getFeedbackListRsp != null) {
                    if (getFeedbackListRsp.getResult() != null) {
                        // Results are appended to the shown list rather than replacing it, and the
                        // page counter advances only after a non-null result.
                        pageIndex++;
                        spaceFeedbackListList.addAll(getFeedbackListRsp.getResult());
                        spaceFeedbackListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public boolean onError(int errId, String erroMessage) {
                return super.onError(errId, erroMessage);
            }
        };

        GetFeedbackListReq req = new GetFeedbackListReq();
        req.setPage(1);
        req.setSize(10);
        req.setBusinessType(2);
        List<String> busList = new ArrayList<>();
        busList.add(spaceListBean.getShopCode());
        req.setBusinessCodes(busList);
        req.setSpaceDisplayCode(spaceListBean.getSpaceDisplayCode());

        List<String> taskList = new ArrayList<>();
        taskList.add(spaceListBean.getTaskCode());
        req.setTaskCodes(taskList);
        String json = new Gson().toJson(req);
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(SpaceApi.class)
                .setApiMethodName("queryTaskFeedbackInfoByPage")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();
    }

}
