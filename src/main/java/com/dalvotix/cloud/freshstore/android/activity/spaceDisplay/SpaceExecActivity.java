/*
 * Screen for carrying out or updating one space display task. It receives a serialized task item,
 * fills header fields for store, task, categories and display combination, and shows one editable
 * row per shelf. The task status read in initTopView sets taskType, which decides whether saved
 * shelf photos are fetched and whether the bottom button executes or updates the task. Picked
 * images come back through onActivityResult, are shrunk off the main thread and posted on the
 * event bus, and row edits arrive on tag 100001 to recolor the button and mark the page as
 * changed. Every shelf needs at least one image before anything is sent; execution first asks the
 * server how many other tasks are pending, then posts the uploaded URLs per shelf.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.Album;
import com.yh.base.toast.ToastUtil;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularApi;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.LatticeDiagramBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter.SpaceExecAdapter;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter.SpaceImageChooser;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SaveSpaceInfoRequestBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceExecBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceTaskBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.TaskNumRequest;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils;
import com.dalvotix.vender.baseUI.utils.ImageCompress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Description :空间陈列执行node页
 */

public class SpaceExecActivity extends BaseAct {
    @BindView(R.id.tv_display_combination)
    TextView tvDisplayCombination;
    @BindView(R.id.nav_back_iv)
    ImageView mNavBackIv;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_exec)
    TextView tvExec;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_space_exec)
    RelativeLayout rl_space_exec;
    /**
     * Adapter built in initRecyclerView with the taskType known at that moment, so initTopView
     * must run first.
     */
    SpaceExecAdapter spaceExecAdapter;
    /**
     * One entry per shelf, in shelf order; index i is sent as shelf number i + 1. handleIntent
     * fills it with placeholders and querySpaceMainInfo may replace them.
     */
    List<SpaceExecBean> spaceExecxList;
    /**
     * Task item decoded from the "item" extra; most requests and header texts read from it, so it
     * must be set before any of them run.
     */
    SpaceListBean spaceListBean;
    /**
     * Store id from the saved user info, sent with the header query in getTopData.
     */
    String shopCode;
    /**
     * Stays null when no stored user or passport user exists, and is then sent as null executeBy.
     */
    String userNo;
    String userName;
    String shelvesSectionNumber;
    private int taskType = 0;//0为任务执行，1为任务更新
    /**
     * Set to true by onContentChanged; in update mode the bottom button shows the update dialog
     * only after at least one row change.
     */
    private boolean isUpdate;
    /**
     * Row position from the caller, returned in the result intent after a successful execution.
     */
    int clickPosition;
    /**
     * Copied from spaceListBean in handleIntent, which must run before getTopData reads it.
     */
    String displayCombinationCode;

    /**
     * Starts this screen for result with request code 10001, passing the list item as a JSON
     * string plus the tapped row position.
     */
    public static void open(Activity activity, SpaceListBean item, int clickPosition) {
        Intent intent = new Intent(activity, SpaceExecActivity.class);
        intent.putExtra("item", JSON.toJSONString(item));
        intent.putExtra("position", clickPosition);
        activity.startActivityForResult(intent, 10001);
    }

    /**
     * Call order matters: the task item is decoded first, initTopView sets taskType before the
     * adapter is built, initRecyclerView creates the list that handleIntent fills, and
     * getStoreCode and handleIntent set shopCode and displayCombinationCode before getTopData
     * sends them.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        String item = getIntent().getStringExtra("item");
        clickPosition = getIntent().getIntExtra("position", 0);
        spaceListBean = new Gson().fromJson(item, SpaceListBean.class);
        initTopView();
        getStoreCode();
        getCurrentUser();
        initRecyclerView();
        handleIntent();
        getTopData();
        querySpaceMainInfo();
    }

    /**
     * Loads the header data and sets the category line, the display combination text and
     * shelvesSectionNumber; a null response leaves the views as they are.
     */
    private void getTopData() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<LatticeDiagramBean>() {
            @Override
            public void respondModel(LatticeDiagramBean data) {
                if (data != null) {
                    //商品分类
                    List<LatticeDiagramBean.CategoryInfosBean> categoryInfos = data.getCategoryInfos();
                    if (categoryInfos != null) {
                        // Joins entries as "code name" with a full-width comma between them, for
                        // example two categories become "C1 Fruit，C2 Veg" with no trailing
                        // separator.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < categoryInfos.size(); i++) {
                            if (i == categoryInfos.size() - 1) {
                                sb.append(categoryInfos.get(i).getCategoryCode() + " " + categoryInfos.get(i).getCategoryName());
                            } else {
                                sb.append(categoryInfos.get(i).getCategoryCode() + " " + categoryInfos.get(i).getCategoryName() + "，");
                            }

                        }
                        tv_category.setText(sb.toString());
                    }
                    //陈列组合
                    tvDisplayCombination.setText(data.getDisplayCombinationCode() + " " + data.getDisplayCombinationName());
                    //陈列段位段数
                    shelvesSectionNumber = data.getShelvesSectionNumber();

                }
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        // Query is sent without a progress dialog to the modular base URL, with shopCode and
        // displayCombinationCode as arguments in that order.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ModularApi.class)
                .setApiMethodName("queryDiagramHead")
                .setObjects(new Object[]{shopCode, displayCombinationCode})
                .setDataCallBack(appDataCallBack)
                .create();

    }

    /**
     * 查询空间陈列回写作业任务详情
     */
    private void querySpaceMainInfo() {
        //任务状态为1-未执行，不需要查询后台数据
        if (taskType == 0) {
            return;
        }
        // Reached only in update mode; fetches the shelf photos saved by a previous run.
        AppDataCallBack appDataCallBack = new AppDataCallBack<SpaceTaskBean>() {
            @Override
            public void respondModel(SpaceTaskBean data) {
                List<SaveSpaceInfoRequestBean.SaveSpaceInfoItemBean> shelfDisplayUrlVOS = data.getShelfDisplayUrlVOS();
                // An empty or missing list keeps the placeholder rows made by handleIntent.
                if (shelfDisplayUrlVOS == null || shelfDisplayUrlVOS.size() <= 0) {
                    return;
                }
                // Clearing drops the placeholders so the row count follows the server's shelf list
                // rather than the task item's shelf count.
                spaceExecxList.clear();
                for (int i = 0; i < shelfDisplayUrlVOS.size(); i++) {
                    SpaceExecBean spaceBean = new SpaceExecBean();
                    spaceBean.setIsUpdate(shelfDisplayUrlVOS.get(i).getIsUpdate());
                    spaceBean.setUpdatedTime(shelfDisplayUrlVOS.get(i).getUpdatedTime());
                    List<SpaceImageChooser.ImageData> urlData = new ArrayList<>();
                    String shelvesUrl = shelfDisplayUrlVOS.get(i).getShelvesUrl();
                    // Each saved shelf gets exactly one image entry, with its stored URL passed as
                    // both constructor arguments.
                    urlData.add(new SpaceImageChooser.ImageData(shelvesUrl, shelvesUrl));
                    spaceBean.setDataList(urlData);
                    spaceExecxList.add(spaceBean);
                }
                // Passes the same list object the adapter was built with, so the adapter sees the
                // rebuilt rows.
                spaceExecAdapter.setmLists(spaceExecxList);
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(SpaceApi.class)
                .setApiMethodName("querySpaceMainInfo")
                .setObjects(new Object[]{spaceListBean.getTaskCode()})
                .setDataCallBack(appDataCallBack)
                .create();

    }

    /**
     * 初始化页面样式
     */
    private void initTopView() {
        // Task status 1 selects execute mode (taskType 0); any other status selects update mode
        // (taskType 1), with the matching title, button text and state label.
        if (spaceListBean.getTaskStatus() == 1) {
            //未执行
            taskType = 0;
            setTopTitle("空间陈列任务执行");
            tvExec.setText("立即执行");
            tv_state.setText("待执行");
        } else {
            //已执行
            taskType = 1;
            setTopTitle("空间陈列任务更新");
            tvExec.setText("更新执行");
            tv_state.setText("已执行");
        }

        // Clears whatever the base activity placed in the top right area.
        baseTopRightBtLayout.removeAllViews();
        // Leaving always asks first; confirming returns RESULT_CANCELED, so the caller gets no
        // result extras.
        mNavBackIv.setOnClickListener(view -> {
            new CommonFirmDialog()
                    .setShowContent("确认返回？", "当前编辑的内容将被丢弃", "确认", "取消")
                    .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String position) {
                            setResult(Activity.RESULT_CANCELED);
                            finish();
                        }
                    }).setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Bottom button: stops on an empty list, then requires an image on every shelf, then
        // either checks pending tasks (execute mode) or confirms an update if something was
        // changed.
        rl_space_exec.setOnClickListener(view -> {
            if (spaceExecxList.isEmpty()) {
                ToastUtils.showShortToast("货架为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // For example, if shelf index 1 of three has no image, this is 1 and the toast names
            // shelf 2.
            int shelfIndex = getInValidShelf();
            if (shelfIndex < 0) {
                if (taskType == 0) {
                    //执行前查询状态为待执行的数量
                    queryTaskNum();
                } else {
                    //更新任务
                    if (isUpdate) {
                        // With isUpdate still false, a tap in update mode does nothing but record
                        // the click.
                        new CommonFirmDialog()
                                .setShowContent("确认执行更新？", "", "更新", "取消")
                                .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(String position) {
                                        updateSpaceInfo();
                                    }
                                }).setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
                    }
                }
            } else {
                ToastUtils.showShortToast("货架" + (shelfIndex + 1) + "无图片");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 任务执行前查询其他待执行任务的数量
     */
    private void queryTaskNum() {
        // On response a confirmation dialog opens; the warning line is shown only when the server
        // count is above zero, and confirming calls saveSpaceInfo.
        AppDataCallBack appDataCallBack = new AppDataCallBack<Integer>() {
            @Override
            public void respondModel(Integer data) {
                new CommonFirmDialog()
                        .setShowContent("确认执行当前任务吗？", data > 0 ? "执行后当前陈列组合下其他待执行任务将自动取消，无法找回，请谨慎操作" : "", "执行", "取消")
                        .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String position) {
                                saveSpaceInfo();
                            }
                        }).setSize(DensityUtil.dp2px(SpaceExecActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };

        TaskNumRequest taskNumRequest = new TaskNumRequest();
        // The check comes after the request object is built, but before any field is read from
        // spaceListBean.
        if (spaceListBean == null) {
            LogUtil.d("", "spaceListBean is null");
            return;
        }
        taskNumRequest.setDisplayCombinationCode(spaceListBean.getDisplayCombinationCode());
        taskNumRequest.setShopCode(spaceListBean.getShopCode());
        taskNumRequest.setTaskCode(spaceListBean.getTaskCode());
        // Status 1 asks for the count of tasks still waiting in the same display combination and
        // store.
        taskNumRequest.setTaskStatus(1);
        String json = JSON.toJSONString(taskNumRequest);
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(SpaceApi.class)
                .setApiMethodName("getTaskNumber")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Sends the hardware back key through the same confirmation as the back icon; returning true
     * stops the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听物理返回建
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mNavBackIv.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the store id and name from stored user info and shows them as "id name".
     */
    private void getStoreCode() {
        shopCode = UserInfoUtils.getStoreId(this);
        tv_store.setText(shopCode + " " + UserInfoUtils.getStoreName(this));
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; flag 0 means no extra hide
     * conditions.
     */
    public static void hideKeyboard(View v) {

        InputMethodManager imm =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//强制隐藏键盘
        }
    }

    /**
     * 获取当前用户信息
     */
    private void getCurrentUser() {
        // Parses the stored "User" JSON string; both fields stay null if it or its passport user
        // is absent.
        UserRespond user = JSON.parseObject(AndroidUtil.readString(mContext, "User"), UserRespond.class);
        if (user != null && user.getPassportUser() != null) {
            userNo = user.getPassportUser().getUserNo();
            userName = user.getPassportUser().getName();

        }
    }

    /**
     * Handles only request code 10012, the image picker; every branch posts a path list under tag
     * "10012" so a listener always gets an answer, empty when the pick was cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10012) {
            if (resultCode == RESULT_OK) {
                List<String> pathList = Album.parseResult(data);
                // Compression runs on a single background thread so large files are not read on
                // the main thread.
                PictureThreadUtils.executeBySingle(new PictureThreadUtils.SimpleTask<List<String>>() {
                    @Override
                    public List<String> doInBackground() {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < pathList.size(); i++) {
                            File file = new File(pathList.get(i));
                            long l = file.length();
                            // Files larger than 2097152 bytes (2 MiB) are scaled down to that size
                            // and replaced by the scaled file's path; smaller files keep their
                            // original path.
                            if (l > 2097152) {
                                File scale = ImageCompress.scale(Uri.fromFile(file), 2097152, "tempOutSpaceUpload");
                                list.add(scale.getAbsolutePath());
                            } else {
                                list.add(pathList.get(i));
                            }
                        }
                        return list;
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        EventBus.getDefault().post(result, "10012");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        // On failure the uncompressed picked paths are posted instead, so the pick
                        // is not lost.
                        EventBus.getDefault().post(pathList, "10012");
                    }
                });
            } else {
                EventBus.getDefault().post(new ArrayList<String>(), "10012");
            }
        }
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_space_exec;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Adds one empty row per shelf from the task item, for example a shelf count of 3 gives three
     * empty rows; a count of 0 leaves the list empty and the bottom button shows the empty-shelf
     * toast.
     */
    private void handleIntent() {
        displayCombinationCode = spaceListBean.getDisplayCombinationCode();
        tv_task.setText(spaceListBean.getTaskCode());
        for (int i = 0; i < spaceListBean.getShelvesSectionNumber(); i++) {
            spaceExecxList.add(new SpaceExecBean());
        }
    }

    /**
     * Must run before handleIntent and querySpaceMainInfo, because it creates the list they write
     * into.
     */
    private void initRecyclerView() {
        spaceExecxList = new ArrayList<>();
        spaceExecAdapter = new SpaceExecAdapter(this, spaceExecxList, taskType);
        // Row clicks are accepted but ignored.
        spaceExecAdapter.setItemClickListener(new SpaceExecAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SpaceExecBean execBean) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(spaceExecAdapter);
        // Keeps the list from taking focus in touch mode.
        recyclerView.setFocusableInTouchMode(false);
        spaceExecAdapter.setmLists(spaceExecxList);
    }

    //子item的内容变化，通知修改
    @Subscriber(mode = ThreadMode.MAIN, tag = "100001")
    public void onContentChanged(String s) {
        // Runs on the main thread for each row edit: one color when every shelf has an image, the
        // other while any shelf is empty, and the page is marked as changed either way.
        int shelfIndex = getInValidShelf();
        if (shelfIndex < 0) {
            rl_space_exec.setBackgroundColor(0xFFF77B22);
        } else {
            rl_space_exec.setBackgroundColor(0xFFBFBFBF);
        }
        isUpdate = true;
    }

    /**
     * 如果存在没有图片的货架，返回它的位置，否则返回-1
     */
    private int getInValidShelf() {
        // Returns the index of the first shelf whose entries all have an empty image URI, or -1
        // when each shelf has at least one; for example rows [image], [], [image] give 1.
        for (int i = 0; i < spaceExecxList.size(); i++) {
            List<SpaceImageChooser.ImageData> dataList = spaceExecxList.get(i).getDataList();
            boolean hasImageInvalidInput = false;
            for (SpaceImageChooser.ImageData data : dataList) {
                if (!TextUtils.isEmpty(data.getImgUri())) {
                    hasImageInvalidInput = true;
                    break;
                }
            }
            if (!hasImageInvalidInput) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Registering here, before loadViewData's work finishes, lets this screen receive row edits
     * and image results while it is open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        //注册eventBus
        EventBus.getDefault().register(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Unregisters before the base teardown so no event reaches a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        //解绑eventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Sends the executed task: executor, task code and, for each shelf with uploaded images, its
     * 1-based number and its uploaded URLs joined by commas.
     */
    private void saveSpaceInfo() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                // Broadcasts the display combination code under "modularScan" only when both the
                // item and its code are present.
                if (spaceListBean != null && spaceListBean.getDisplayCombinationCode() != null) {
                    EventBus.getDefault().post(spaceListBean.getDisplayCombinationCode(), "modularScan");
                }
                Intent intent = new Intent();
                intent.putExtra("result", true);
                intent.putExtra("clickPosition", clickPosition);

                // Result code 10001 matches the request code used by open, with result true and
                // the row position as extras; "isExecSuccess" is also posted.
                setResult(10001, intent);
                EventBus.getDefault().post(true, "isExecSuccess");
                ToastUtil.showShortMsg("执行成功");
                finish();
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        SaveSpaceInfoRequestBean saveSpaceInfoRequestBean = new SaveSpaceInfoRequestBean();
        saveSpaceInfoRequestBean.setExecuteBy(userNo);
        saveSpaceInfoRequestBean.setTaskCode(spaceListBean.getTaskCode());

        // For example, shelf index 0 with uploaded "a" and "b" becomes shelf number 1 with URL
        // "a,b"; a shelf with no uploaded URI is left out of the request.
        for (int i = 0; i < spaceExecxList.size(); i++) {
            StringBuilder sb = new StringBuilder();
            SpaceExecBean spaceExecBean = spaceExecxList.get(i);
            List<SpaceImageChooser.ImageData> dataList = spaceExecBean.getDataList();
            for (SpaceImageChooser.ImageData data : dataList) {
                if (!TextUtils.isEmpty(data.getImgUriUploaded())) {
                    sb.append(data.getImgUriUploaded());
                    sb.append(",");
                }
            }
            if (sb.length() > 0) {
                // Drops the trailing comma added after the last URL.
                sb.setLength(sb.length() - 1);
                SaveSpaceInfoRequestBean.SaveSpaceInfoItemBean ssiib = new SaveSpaceInfoRequestBean.SaveSpaceInfoItemBean();
                ssiib.setShelvesNo(i + 1);
                ssiib.setShelvesUrl(sb.toString());
                saveSpaceInfoRequestBean.getShelfDisplayUrlVOS().add(ssiib);
            }
        }
        String json = JSON.toJSONString(saveSpaceInfoRequestBean);
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(SpaceApi.class)
                .setApiMethodName("execSpaceTask")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 更新
     */
    final void updateSpaceInfo() {
        // Sends the same per-shelf data as saveSpaceInfo plus each row's update flag and update
        // time from the loaded or edited bean; on success it only shows a toast and finishes
        // without setting a result.
        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                ToastUtils.showShortToast("已成功更新！");
                finish();
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        SaveSpaceInfoRequestBean saveSpaceInfoRequestBean = new SaveSpaceInfoRequestBean();
        saveSpaceInfoRequestBean.setExecuteBy(userNo);
        saveSpaceInfoRequestBean.setTaskCode(spaceListBean.getTaskCode());

        for (int i = 0; i < spaceExecxList.size(); i++) {
            StringBuilder sb = new StringBuilder();
            SpaceExecBean spaceExecBean = spaceExecxList.get(i);
            List<SpaceImageChooser.ImageData> dataList = spaceExecBean.getDataList();
            for (SpaceImageChooser.ImageData data : dataList) {
                if (!TextUtils.isEmpty(data.getImgUriUploaded())) {
                    sb.append(data.getImgUriUploaded());
                    sb.append(",");
                }
            }
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
                SaveSpaceInfoRequestBean.SaveSpaceInfoItemBean ssiib = new SaveSpaceInfoRequestBean.SaveSpaceInfoItemBean();
                //定义上传字段为是否更新
                ssiib.setIsUpdate(spaceExecBean.getIsUpdate());
                ssiib.setUpdatedTime(spaceExecBean.getUpdatedTime());
                ssiib.setShelvesNo(i + 1);
                ssiib.setShelvesUrl(sb.toString());
                saveSpaceInfoRequestBean.getShelfDisplayUrlVOS().add(ssiib);
            }
        }
        String json = JSON.toJSONString(saveSpaceInfoRequestBean);
        // Posts the JSON body to the update endpoint; unlike the execute path, no pending-task
        // check comes before it.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(SpaceApi.class)
                .setApiMethodName("updateSpaceTask")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();
    }
}
