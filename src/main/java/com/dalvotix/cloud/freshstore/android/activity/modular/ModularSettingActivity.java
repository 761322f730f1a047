/*
 * Activity screen where a store user picks which shelf diagram belongs to a scanned display
 * combination, previews it and saves the choice. On load it reads the store and user JSON from
 * local storage and parses the scan JSON from the intent. It then sends two requests to the
 * modular base URL: one for the header (categories, combination and section count) and one for the
 * list of available diagrams. Tapping a row opens that diagram's file after a storage permission
 * request: PDFs are cached on disk and shown in ModularShowPdfActivity, and images go to
 * ModularLookPictureActivity. The fields curShopDiagram, shelvesSectionNumber and shopDiagramList
 * are shared by the network callbacks, the text watcher, the save button and the
 * "ModularClickPosition" EventBus subscriber.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.FileUtil;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.modular.adapter.ModularListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.DiagramChooseInfo;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.LatticeDiagramBean;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularDiagram;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularSaveRequest;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularShopDiagram;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ScanBean;
import com.dalvotix.cloud.freshstore.download.file.DownLoadListener;
import com.dalvotix.cloud.freshstore.download.file.DownLoadManager;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.PermissionUtil;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 方格设置
 */
public class ModularSettingActivity extends BaseAct {
    //门店简码
    String shopCode;
    //门店信息
    @BindView(R.id.tv_store)
    TextView tv_store;
    //方格简码
    String displayCombinationCode;
    //方格名字
    String displayCombinationName;
    //方格信息
    @BindView(R.id.tv_display_combination)
    TextView tvDisplayCombination;
    //货架节数
    @BindView(R.id.tv_shelves_num)
    TextView tvShelvesNum;
    //货架节数编辑框
    @BindView(R.id.et_shelves)
    EditText et_shelves;
    //货架节数
    String shelvesSectionNumber;
    //品类
    @BindView(R.id.tv_category)
    TextView tv_category;
    //提示信息
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    //recyclerView
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the same list instance as shopDiagramList at creation; each later list is handed over
     * with setmLists, so the adapter and the field keep pointing at the same data.
     */
    ModularListAdapter modularListAdapter;
    /**
     * Starts empty in initRecyclerView and is replaced by each successful list response; an item's
     * type of 1 marks the selected diagram and 0 marks the others.
     */
    List<ModularShopDiagram> shopDiagramList;
    //无参数图片
    @BindView(R.id.rl_no_params)
    RelativeLayout rl_no_params;
    //当前选中的位置
    int clickPosition;
    //当前选中的对象
    ModularShopDiagram curShopDiagram;
    //点击选中对象
    ModularShopDiagram clickShopDiagram;
    /**
     * Text inside the no-params area, switched by getAvailableDiagrams depending on whether the
     * returned list is empty.
     */
    @BindView(R.id.tv_modular_hint)
    TextView tv_modular_hint;
    /**
     * Shown and hidden together with tv_remind and recyclerView, depending on whether the list
     * request returned a body.
     */
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    /**
     * Save button added to the top bar by initTopView; its click runs saveShopDiagram.
     */
    TextView tvTitleRight;
    //用户信息
    String userNo;
    String userName;
    //从上一个页面得到的参数
    String spaceDisplayCode;
    //货架节数
    @BindView(R.id.tv_shelves)
    TextView tv_shelves;
    // 品类
    @BindView(R.id.tv_diagram)
    TextView tv_diagram;


    /**
     * 去扫码方格图页面
     */
    public static void gotoModularSettingActivity(Context content, String scanResult, String spaceDisplayCode) {
        // scanResult must be the JSON that getScanResult parses into ScanBean; spaceDisplayCode,
        // when non-empty, decides which list row starts out selected.
        Intent intent = new Intent(content, ModularSettingActivity.class);
        intent.putExtra("scanResult", scanResult);
        intent.putExtra("spaceDisplayCode", spaceDisplayCode);
        content.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_modular_setting;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; this screen builds its own requests with OKHttpRetrofit.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registering first lets modularClick receive events, and onDestroy unregisters it.
        // getStoreCode and getScanResult must run before getDiagramHead and getAvailableDiagrams,
        // because they set shopCode and displayCombinationCode, which both requests send as
        // arguments.
        EventBus.getDefault().register(this);
        initTopView();
        initTvRed();
        //获取门店号
        getStoreCode();
        //获取扫描结果
        getScanResult();
        //获取当前用户
        getCurrentUser();
        //初始化recyclerView
        initRecyclerView();
        //初始化点击事件
        initListener();
        //获取方格图头部信息
        getDiagramHead();
        //获取可查看方格图列表
        getAvailableDiagrams();
    }

    private void initTvRed() {
        // Recolors part of the two fixed labels in red through AppUtils; the numeric arguments
        // select the part and the size.
        AppUtils.changeTvPartContentColor(tv_shelves, 4, 8, "#FA2E03", 12);
        AppUtils.changeTvPartContentColor(tv_diagram, 5, 9, "#FA2E03", 12);
    }

    /**
     * 初始化头部
     */
    private void initTopView() {
        setTopTitle("棚格图设置");
        // Clears whatever the base layout put in the right-side slot, so only the Save text is
        // added.
        baseTopRightBtLayout.removeAllViews();
        tvTitleRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ModularSettingActivity.class);
                //保存门店方格图
                saveShopDiagram();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvTitleRight.setText("保存");
        baseTopRightBtLayout.addView(tvTitleRight);
        // The whole right-side area, Save included, is hidden here, and no code in this class
        // makes it visible again.
        baseTopRightBtLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        //list
        shopDiagramList = new ArrayList<>();
        // The adapter starts with the empty list; the rows appear when getAvailableDiagrams passes
        // the server list through setmLists.
        modularListAdapter = new ModularListAdapter(this, shopDiagramList);
        modularListAdapter.setItemClickListener(new ModularListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Kept so showPdfFile can pass the tapped row index to the PDF viewer; it stays 0
                // while no row has been tapped.
                clickPosition = position;
                //点击
                for (int i = 0; i < shopDiagramList.size(); i++) {
                    // Only the tapped index assigns anything, so this loop has the same effect as
                    // reading shopDiagramList.get(position) once. Both curShopDiagram and
                    // clickShopDiagram end up pointing at the tapped row, while the items' type
                    // flags stay unchanged.
                    if (i == position) {
                        //将选中位置的对象显示
                        curShopDiagram = shopDiagramList.get(position);

                        clickShopDiagram = shopDiagramList.get(position);
                    }
                }
                //刷新
                modularListAdapter.setmLists(shopDiagramList);
                // The opening happens inside the lambda given with the storage permission request,
                // because the PDF branch writes a cache file under a storage directory.
                PermissionUtil.requestPermission(
                        ModularSettingActivity.this,
                        permissions -> {
                            if (shopDiagramList != null && ((shopDiagramList == null) || (shopDiagramList.size() >= position))) {
                                String fileUrl = shopDiagramList.get(position).getFileUrl();
                                if (!TextUtils.isEmpty(fileUrl)) {
                                    // The extension check is made on the lower-cased URL, so for
                                    // example "plan.PDF" takes the PDF branch and "x.JPEG" the
                                    // image branch. Any other extension falls through and nothing
                                    // is shown.
                                    if (fileUrl.toLowerCase().endsWith(".pdf")) {
                                        //pdf格式，去pdf页面
                                        openOrLoadFile(fileUrl, shopDiagramList.get(position).getSpaceDisplayName());
                                    } else if (fileUrl.toLowerCase().endsWith(".jpg") || fileUrl.toLowerCase().endsWith(".jpeg") || fileUrl.toLowerCase().endsWith(".png")) {
                                        //图片
                                        ArrayList<String> imgUrls = new ArrayList<>();
                                        imgUrls.add(fileUrl);
                                        ModularDiagram modularDiagram = new ModularDiagram();
                                        // The image viewer gets a fresh ModularDiagram with
                                        // dataStatus 0 that carries the shop, combination, section
                                        // count and tapped row, so it does not depend on the list.
                                        modularDiagram.setDataStatus(0);
                                        modularDiagram.setSpaceDisplayCode(clickShopDiagram.getSpaceDisplayCode());
                                        modularDiagram.setSpaceDisplayName(clickShopDiagram.getSpaceDisplayName());
                                        modularDiagram.setShopCode(shopCode);
                                        modularDiagram.setDisplayCombinationCode(displayCombinationCode);
                                        modularDiagram.setDisplayCombinationName(displayCombinationName);
                                        modularDiagram.setShelvesSectionNumber(shelvesSectionNumber);
                                        //看图片
                                        ModularLookPictureActivity.gotoModularLookPictureActivity(mContext, imgUrls, 0, modularDiagram);
                                    }
                                } else {
                                    // An item with an empty file URL gives only this toast.
                                    ToastUtils.showShortToast("获取不到棚格图");
                                }
                            }
                        },
                        "存储",
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        recyclerView.setAdapter(modularListAdapter);
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        //节数编辑框
        et_shelves.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit overwrites the section count used by save and feedback, including a
                // value that came from the header request. A non-empty text triggers a new list
                // request, which still sends only shopCode and displayCombinationCode.
                shelvesSectionNumber = s.toString();
                if (!TextUtils.isEmpty(shelvesSectionNumber)) {
                    getAvailableDiagrams();
                }
            }
        });
        //没有合适的方格图
        rl_no_params.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ModularSettingActivity.class);
                //跳转到反馈页面
                DiagramChooseInfo diagramChooseInfo = new DiagramChooseInfo();
                // The feedback screen receives the scanned combination, the current section count
                // and, if one is set, the selected diagram's code.
                diagramChooseInfo.setDisplayCombinationCode(displayCombinationCode);
                diagramChooseInfo.setDisplayCombinationName(displayCombinationName);
                // An empty section count stops the navigation, but the click is still tracked
                // before returning.
                if (TextUtils.isEmpty(shelvesSectionNumber)) {
                    ToastUtils.showShortToast("货架节数不得为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                diagramChooseInfo.setShelvesSectionNumber(shelvesSectionNumber);
                // With no selected diagram, the feedback is sent without a spaceDisplayCode.
                if (curShopDiagram != null) {
                    diagramChooseInfo.setSpaceDisplayCode(curShopDiagram.getSpaceDisplayCode());
                }
                ModularFeedbackActivity.gotoModularFeedbackActivity(ModularSettingActivity.this, diagramChooseInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 获取门店简码
     */
    private void getStoreCode() {
        // The store JSON is stored under the key "store". Its dataId becomes shopCode, which every
        // request in this class sends.
        String storeCode = AndroidUtil.readString(mContext, "store");
        StoreRespond storeRespond = new Gson().fromJson(storeCode, StoreRespond.class);
        shopCode = storeRespond.getDataId();
        String dataDesc = storeRespond.getDataDesc();
        // Shown as "<code> <description>", for example "S001 Central".
        tv_store.setText(shopCode + " " + dataDesc);
    }

    /**
     * 获取当前用户
     */
    private void getCurrentUser() {
        String userInfo = AndroidUtil.readString(mContext, "User");
        // The user JSON is parsed with fastjson. userNo and userName stay null when no user or
        // passport user is stored, and saveShopDiagram then sends a null createdBy.
        UserRespond userResponse = JSON.parseObject(userInfo, UserRespond.class);
        if (userResponse != null && userResponse.getPassportUser() != null) {
            userNo = userResponse.getPassportUser().getUserNo();
            userName = userResponse.getPassportUser().getName();
        }
    }

    /**
     * 获取得到的二维码信息
     */
    private void getScanResult() {
        // A non-empty spaceDisplayCode preselects the matching row once the list arrives.
        String scanResult = getIntent().getStringExtra("scanResult");
        spaceDisplayCode = getIntent().getStringExtra("spaceDisplayCode");
        if (!TextUtils.isEmpty(scanResult)) {
            // The scan JSON is parsed only when present; otherwise displayCombinationCode and
            // displayCombinationName stay null and the requests send null for the combination.
            ScanBean scanOilBean = new Gson().fromJson(scanResult, ScanBean.class);
            if (scanOilBean != null) {
                //二维码信息
                displayCombinationCode = scanOilBean.getCode();
                displayCombinationName = scanOilBean.getName();
            }
        }
    }

    /**
     * 获取方格图头部信息
     */
    private void getDiagramHead() {
        // Fills the header from the response: the joined category list, the combination label and
        // the section count.
        AppDataCallBack<LatticeDiagramBean> diagramHeadDataCallback = new AppDataCallBack<LatticeDiagramBean>() {
            @Override
            public void respondModel(LatticeDiagramBean latticeDiagramBean) {
                if (latticeDiagramBean != null) {
                    List<LatticeDiagramBean.CategoryInfosBean> categoryInfos = latticeDiagramBean.getCategoryInfos();
                    //品类
                    if (categoryInfos != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Joins the categories with a full-width comma and none after the last
                        // one: for ("01","Fruit") and ("02","Veg") the text is "01 Fruit，02 Veg".
                        for (int i = 0; i < categoryInfos.size(); i++) {
                            if (i == (categoryInfos.size() - 1)) {
                                //最后一项不加分隔符
                                stringBuilder.append(categoryInfos.get(i).getCategoryCode() + " " + categoryInfos.get(i).getCategoryName());
                            } else {
                                stringBuilder.append(categoryInfos.get(i).getCategoryCode() + " " + categoryInfos.get(i).getCategoryName() + "，");
                            }
                        }
                        tv_category.setText(stringBuilder.toString());
                    }
                    //方格图
                    tvDisplayCombination.setText(latticeDiagramBean.getDisplayCombinationCode() + " " + latticeDiagramBean.getDisplayCombinationName());
                    //节数
                    shelvesSectionNumber = latticeDiagramBean.getShelvesSectionNumber();
                    // shelvesSectionNumber was just set from the server, so save and feedback use
                    // this value until the user types in et_shelves. Because the list request runs
                    // at the same time, this response can also overwrite a value the user has
                    // already typed.
                    tvShelvesNum.setText(latticeDiagramBean.getShelvesSectionNumber());
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                // Error handling is left to the base AppDataCallBack.
                return super.onError(errorCode, msg);
            }
        };

        // The arguments are passed in order to the ModularApi method named "queryDiagramHead" on
        // the modular base URL, with no loading dialog.
        new OKHttpRetrofit.Builder<LatticeDiagramBean>().setContext(this).isSpecialBaseUrl(true)
                .setIsShowDialog(false).setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ModularApi.class).setApiMethodName("queryDiagramHead").setObjects(new Object[]{shopCode, displayCombinationCode})
                .setDataCallBack(diagramHeadDataCallback).create();
    }

    /**
     * 获取可查看方格图列表
     */
    private void getAvailableDiagrams() {
        AppDataCallBack<List<ModularShopDiagram>> availableDiagramsDataCallback = new AppDataCallBack<List<ModularShopDiagram>>() {
            @Override
            public void respondModel(List<ModularShopDiagram> diagramsResponse) {
                // A null body hides the list section entirely; an empty list still shows it, with
                // the "no diagram, give feedback" hint.
                if (diagramsResponse != null) {
                    //显示
                    tv_remind.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    ll_setting.setVisibility(View.VISIBLE);
                    // Replacing the field here means that later row clicks and modularClick index
                    // into the newest server list.
                    shopDiagramList = diagramsResponse;
                    modularListAdapter.setmLists(shopDiagramList);
                    if (shopDiagramList.size() < 1) {
                        tv_modular_hint.setText("暂无可配置棚格图，去反馈");
                    } else {
                        tv_modular_hint.setText("没有合适的棚格图，请点这里反馈");
                    }
                    // Marks the row that matches the incoming spaceDisplayCode. For example, with
                    // spaceDisplayCode "A2" and rows A1, A2, A3, the types become 0, 1, 0 and
                    // curShopDiagram is A2. If several rows match, the last one becomes
                    // curShopDiagram; if none match, curShopDiagram keeps its previous value.
                    for (int i = 0; i < shopDiagramList.size(); i++) {
                        ModularShopDiagram modularShopDiagram = shopDiagramList.get(i);
                        //上个页面过来时
                        if (!TextUtils.isEmpty(spaceDisplayCode)) {
                            //说明带过来参数，需要将相同的默认显现
                            if (modularShopDiagram.getSpaceDisplayCode().equals(spaceDisplayCode)) {
                                //与扫描参数一致
                                shopDiagramList.get(i).setType(1);
                                curShopDiagram = shopDiagramList.get(i);
                            } else {
                                shopDiagramList.get(i).setType(0);
                            }
                        } else {
                            shopDiagramList.get(i).setType(0);
                        }
                        // The adapter is refreshed on every pass, so it shows the flags set so far
                        // each time.
                        if (modularListAdapter != null) {
                            modularListAdapter.setmLists(shopDiagramList);
                        }
                    }
                } else {
                    ll_setting.setVisibility(View.GONE);
                    tv_remind.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };

        // The same two arguments as the header request; the text watcher calls this again after
        // each non-empty edit.
        new OKHttpRetrofit.Builder<List<ModularShopDiagram>>().setContext(this).isSpecialBaseUrl(true)
                .setIsShowDialog(false).setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ModularApi.class).setApiMethodName("getAvailableDiagrams").setObjects(new Object[]{shopCode, displayCombinationCode})
                .setDataCallBack(availableDiagramsDataCallback).create();
    }

    /**
     * 保存门店方格图
     */
    private void saveShopDiagram() {
        // Saving needs both a selected diagram and a non-empty section count; otherwise only a
        // toast is shown.
        if (curShopDiagram == null) {
            ToastUtils.showShortToast("请先选择棚格图");
            return;
        }
        if (TextUtils.isEmpty(shelvesSectionNumber)) {
            ToastUtils.showShortToast("货架节数不得为空");
            return;
        }
        AppDataCallBack<String> saveShopDiagramDataCallback = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String saveDialog) {
                // Any non-null body counts as success and leads to HomeAct; a null body does
                // nothing.
                if (saveDialog != null) {
                    //保存成功
                    ToastUtils.showShortToast("保存成功");
                    Utils.goToAct(mContext, HomeAct.class, null, true);
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        //封装bean
        ModularSaveRequest modularSaveRequest = new ModularSaveRequest();
        // Only the shop, the combination, the creator and the selected diagram's code go into the
        // body; the section count is not part of the saved request.
        modularSaveRequest.setShopCode(shopCode);
        modularSaveRequest.setDisplayCombinationCode(displayCombinationCode);
        modularSaveRequest.setCreatedBy(userNo);
        //选中的首选方格图
        modularSaveRequest.setSpaceDisplayCode(curShopDiagram.getSpaceDisplayCode());
        // The body is serialized with fastjson and posted as JSON. setIsShowDialog is not called
        // here, unlike the two GET-style requests.
        String saveParams = JSON.toJSONString(modularSaveRequest);
        new OKHttpRetrofit.Builder<String>().setContext(this)
                .isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ModularApi.class).setApiMethodName("saveShopDiagram")
                .setPostJson(saveParams).setDataCallBack(saveShopDiagramDataCallback).create();
    }

    /**
     * 获取单个方格图
     */
    private void getDiagram() {
        // Fetches the single diagram for the shop and combination. A dataStatus of 1 opens its
        // file the same way a row tap does, and 0 shows a disabled dialog and the feedback area.
        AppDataCallBack<ModularDiagram> diagramDataCallback = new AppDataCallBack<ModularDiagram>() {
            @Override
            public void respondModel(ModularDiagram modularDiagram) {
                if (modularDiagram != null) {
                    PermissionUtil.requestPermission(
                            ModularSettingActivity.this,
                            permissions -> {
                                // Statuses other than 1 and 0 do nothing.
                                if (modularDiagram.getDataStatus() == 1) {
                                    //数据可用
                                    String fileUrl = modularDiagram.getFileUrl();
                                    if (!TextUtils.isEmpty(fileUrl)) {
                                        if (fileUrl.toLowerCase().endsWith(".pdf")) {
                                            //pdf格式，去pdf页面
                                            openOrLoadFile(fileUrl, modularDiagram.getSpaceDisplayName());
                                        } else if (fileUrl.toLowerCase().endsWith(".jpg") || fileUrl.toLowerCase().endsWith(".jpeg") || fileUrl.toLowerCase().endsWith(".png")) {
                                            //图片
                                            ArrayList<String> imgUrls = new ArrayList<>();
                                            imgUrls.add(fileUrl);
                                            ModularDiagram modular = new ModularDiagram();
                                            modular.setDataStatus(0);
                                            // The image branch reads curShopDiagram, so a diagram
                                            // must already be selected when this response arrives.
                                            modular.setSpaceDisplayCode(curShopDiagram.getSpaceDisplayCode());
                                            modular.setSpaceDisplayName(curShopDiagram.getSpaceDisplayName());
                                            modular.setShopCode(shopCode);
                                            modular.setDisplayCombinationName(displayCombinationName);
                                            modular.setDisplayCombinationCode(displayCombinationCode);
                                            modular.setShelvesSectionNumber(shelvesSectionNumber);
                                            //看图片
                                            ModularLookPictureActivity.gotoModularLookPictureActivity(mContext, imgUrls, 0, modular);
                                        }
                                    }
                                } else if (modularDiagram.getDataStatus() == 0) {
                                    //数据不可用
                                    new CommonFirmDialog()
                                            .setShowContent("当前棚格图已停用", "", "重新选择", "取消")
                                            .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                                // Either button opens the scan screen, because
                                                // clickWhich is not checked.
                                                @Override
                                                public void onItemClick(String clickWhich) {
                                                    //扫码
                                                    ModularScanActivity.gotoModularScanActivity(ModularSettingActivity.this);
                                                }
                                            }).setSize(DensityUtil.dp2px(ModularSettingActivity.this, 305.0F), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER)
                                            .show(getSupportFragmentManager());
                                    // Shows the feedback entry, so the user can report that the
                                    // diagram is disabled.
                                    rl_no_params.setVisibility(View.VISIBLE);
                                }
                            },
                            "存储",
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };

        new OKHttpRetrofit.Builder<ModularDiagram>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ModularApi.class).setApiMethodName("getDiagram").setObjects(new Object[]{shopCode, displayCombinationCode})
                .setDataCallBack(diagramDataCallback).create();
    }

    final void openOrLoadFile(String downloadUrl, String fileName) {
        // The cache name is the display name plus the suffix taken from the URL, so the same
        // diagram name reuses the cached file even if its URL changes.
        String nSuffix = FileUtil.parseSuffix(downloadUrl);
        //把路径分隔符"/"替换成"_" 不然缓存文件的时候新建文件会找不到
        fileName = fileName.replaceAll("/", "_");
        //文件名(文件名+文件类型)
        String nFileName = fileName + "." + nSuffix;
        //第一步创建存储路径
        File filePath = FileUtil.createFileDir("yhFileDir");
        //第二步创建该文件
        final File saveFile = new File(filePath, nFileName);
        LogUtils.e("==文件名==" + saveFile.getName());
        //判断这个文件是否存在
        if (saveFile.exists()) {
            // A non-empty file is treated as a cache hit. A zero-length file is deleted and
            // recreated before downloading; if either step returns false, nothing is shown and no
            // message appears.
            if (saveFile.length() > 0) {
                //文件存在，直接打开
                showPdfFile(saveFile);
            } else {
                //文件存在但是是空文件 要删除一次才能创建
                try {
                    if (saveFile.delete()) {
                        if (saveFile.createNewFile()) {
                            //可以创建文件了 就下载
                            dowLoadFile(downloadUrl, saveFile);
                        }
                    }
                } catch (IOException e) {
                    // An IOException while recreating the file is only printed, and no download
                    // starts.
                    e.printStackTrace();
                }
            }
        } else {
            //文件不存在
            //下载文件
            dowLoadFile(downloadUrl, saveFile);
        }
    }

    private void showPdfFile(File file) {
        String path = file.getAbsolutePath();
        ModularDiagram modularDiagram = new ModularDiagram();
        // The selected diagram takes priority over the tapped one, so at least one of
        // curShopDiagram and clickShopDiagram must be set before a file is shown.
        modularDiagram.setDataStatus(0);
        //打开pdf
        if (curShopDiagram != null) {
            modularDiagram.setSpaceDisplayCode(curShopDiagram.getSpaceDisplayCode());
            modularDiagram.setSpaceDisplayName(curShopDiagram.getSpaceDisplayName());
        } else {
            modularDiagram.setSpaceDisplayCode(clickShopDiagram.getSpaceDisplayCode());
            modularDiagram.setSpaceDisplayName(clickShopDiagram.getSpaceDisplayName());
        }
        modularDiagram.setShopCode(shopCode);
        modularDiagram.setDisplayCombinationName(displayCombinationName);
        modularDiagram.setDisplayCombinationCode(displayCombinationCode);
        modularDiagram.setShelvesSectionNumber(shelvesSectionNumber);
        modularDiagram.setFileUrl(path);
        // The local file path replaces the remote URL in the object passed to the viewer, together
        // with the last tapped row index.
        modularDiagram.setPosition(clickPosition);
        ModularShowPdfActivity.goToModularShowPdfActivity(mContext, file.getName(), path, modularDiagram);
    }

    private void dowLoadFile(String downloadUrl, File savefile) {
        // The wait dialog stays up during the async download and is dismissed in both the success
        // and error callbacks.
        showWaitDialog();
        DownLoadManager.getInstance().downloadNormalFileAsync(downloadUrl, savefile, new DownLoadListener() {
            @Override
            public void onSuccess(File file) {
                dismissWaitDialog();
                if (file != null) {
                    if (file.exists()) {
                        LogUtils.e("===文件路径==" + file.getAbsolutePath());
                        //跳转到查看文件页面
                        showPdfFile(savefile);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitDialog();
                //下载文件失败时,删除临时文件
                if (savefile.exists()) {
                    // The partial file is deleted so the next attempt downloads again instead of
                    // finding a file; the result of delete is ignored.
                    savefile.delete();
                }
                base.library.util.AndroidUtil.toastShow(ModularSettingActivity.this, "下载失败");
            }
        });
    }

    /**
     * 收到选中位置事件时，关闭页面并刷新选中状态
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "ModularClickPosition")
    public void modularClick(int position) {
        // finish only asks for the screen to close; the rest of this method still runs. The row at
        // position gets type 1 and becomes curShopDiagram, and every other row gets 0. A position
        // outside the list sets every row to 0 and leaves curShopDiagram unchanged.
        finish();
        if (shopDiagramList != null) {
            for (int i = 0; i < shopDiagramList.size(); i++) {
                if (i == position) {
                    //将选中位置的对象显示
                    curShopDiagram = shopDiagramList.get(position);

                    shopDiagramList.get(position).setType(1);
                } else {
                    shopDiagramList.get(i).setType(0);
                }
            }
            //刷新
            if (modularListAdapter != null) {
                modularListAdapter.setmLists(shopDiagramList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in loadViewData, so no further "ModularClickPosition"
        // events reach this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
