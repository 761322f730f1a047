/*
 * Displays a diagram PDF whose path arrives in the launch extras, lays a watermark of the current
 * user over it, and sets the title-bar action from an integer type. The three static launchers
 * pack the file name, path, type and an optional ModularDiagram into the extras. loadViewData
 * reads them in initView, loads the store and user from local storage, wires the click handlers,
 * sets the watermark and registers with EventBus. OKHttpRetrofit requests fetch the shelf section
 * count, refetch the diagram after a "modularScan" event, and save the chosen diagram before
 * moving to HomeAct. The modularDiagram field is shared state: refreshTaskView and the execute,
 * header, title and feedback handlers all read it, and getDiagram replaces it.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.ToastUtils;
import base.library.view.WaterMarkBg;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHPdfReaderView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.DiagramChooseInfo;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularDiagram;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularMainInfo;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularSaveRequest;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ScanBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceExecActivity;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 模块化展示pdf文件
 *
 */
public class ModularShowPdfActivity extends BaseAct {

    public static final String TAG = "===ShowPdfActivity=";

    @BindView(R.id.nav_back_iv)
    ImageView mNavBackIv;
    @BindView(R.id.pdfv_show)
    YHPdfReaderView mPdfvShow;

    /**
     * initView reads the extras with these keys, but the launchers write the literal strings
     * "filepath" and "fileName" instead, so both spellings must stay the same.
     */
    public static final String FILE_PATH_KEY = "filepath";
    public static final String FILE_NAME_KEY = "fileName";

    @BindView(R.id.rl_feedback)
    LinearLayout rl_feedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_execute)
    TextView tvExecute;

    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.v_mark)
    View viewMark;

    private String mFileName;
    private Integer mPageNumber = 0;

    @BindView(R.id.constraint_top)
    ConstraintLayout constraintTop;

    /**
     * Filled by getCurrentUser, and stay null when no user record is stored; userNo becomes the
     * createdBy of the save request.
     */
    String userNo;
    String userName;

    /**
     * Not bound by ButterKnife: initView inflates it at runtime and puts it in the base class's
     * right-hand title container.
     */
    TextView tvTitleRight;

    /**
     * Filled by getStoreCode from the stored "store" JSON; storeCode is the shop code that
     * saveShopDiagram sends and that the execute button passes on.
     */
    String storeCode;
    String storeName;


    /**
     * Path from the extras, loaded into the reader by initView and by onResume whenever isPdfLoad
     * is clear.
     */
    String filePath;

    /**
     * initView sets this to true right after loading the file, so the next onResume skips a second
     * load and clears the flag; resumes after that load the path again.
     */
    boolean isPdfLoad = false;

    /**
     * 功能描述：跳转到此界面
     *
     * @param activity               上下文
     * @param fileName               标题
     * @param filePath               文件地址
     * @param type                   1选定 2修改 3右上角无操作
     */
    public static void goToModularShowPdfActivity(Context activity, String fileName, String filePath, int type) {

        // The type is passed through unchanged. The receiver treats 1, 2 and 3 as select, modify
        // and no right-hand action; any other value sets neither the title text nor the feedback
        // bar.
        Bundle extras = new Bundle();
        extras.putString("fileName", fileName);
        extras.putString("filepath", filePath);
        extras.putInt("type", type);
        AndroidUtil.startActivity(activity, ModularShowPdfActivity.class, extras,
                R.anim.def_fade_in, R.anim.def_fade_out);


    }

    /**
     * 功能描述：跳转到此界面
     *
     * @param activity               上下文
     * @param fileName               标题
     * @param filePath               文件地址
     * @param modularDiagram         棚格图，dataStatus 为 0 时选定，为 1 时修改
     */
    public static void goToModularShowPdfActivity(Context activity, String fileName, String filePath, ModularDiagram modularDiagram) {

        Bundle extras = new Bundle();
        extras.putString("fileName", fileName);
        extras.putString("filepath", filePath);
        // Maps dataStatus to type: 1 gives 2 (modify) and 0 gives 1 (select). Any other status, or
        // a null diagram, writes no type, so initView reads the default 0.
        if (modularDiagram != null) {
            if (modularDiagram.getDataStatus() == 1) {
                extras.putInt("type", 2);
            } else if (modularDiagram.getDataStatus() == 0) {
                extras.putInt("type", 1);
            }
        }

        // The diagram travels as a Serializable extra, even when null, and initView casts it back.
        extras.putSerializable("diagram", modularDiagram);
        AndroidUtil.startActivity(activity, ModularShowPdfActivity.class, extras,
                R.anim.def_fade_in, R.anim.def_fade_out);


    }

    /**
     * Same mapping as the diagram launcher, but any positive type then overwrites it with 3, which
     * leaves the right title blank and inactive; for example, dataStatus 0 with type 5 still
     * yields type 3.
     */
    public static void goToModularShowPdfActivity(Context activity, String fileName, String filePath, ModularDiagram modularDiagram, int type) {

        Bundle extras = new Bundle();
        extras.putString("fileName", fileName);
        extras.putString("filepath", filePath);
        if (modularDiagram != null) {
            if (modularDiagram.getDataStatus() == 1) {
                extras.putInt("type", 2);
            } else if (modularDiagram.getDataStatus() == 0) {
                extras.putInt("type", 1);
            }
        }
        if (type > 0) {
            extras.putInt("type", 3);
        }
        extras.putSerializable("diagram", modularDiagram);
        AndroidUtil.startActivity(activity, ModularShowPdfActivity.class, extras,
                R.anim.def_fade_in, R.anim.def_fade_out);


    }

    /**
     * Comes from the extras and is replaced by each non-null getDiagram response. It may be null,
     * which hides the execute button and the header.
     */
    ModularDiagram modularDiagram;
    /**
     * Filled asynchronously by getShelvesNum and stays 0 until that response arrives, so a tap on
     * execute before then passes 0.
     */
    private double shelvesSectionNumber;

    @Override
    protected void onResume() {
        // The begin tracking call comes before super.onResume and endResumeTrace comes last, so
        // the trace spans the whole resume.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.modular.ModularShowPdfActivity",
                "base.library.android.activity.BaseAct");
        super.onResume();
//        pdf 尚未加载时重新设置文件地址
        if (modularDiagram != null && !TextUtils.isEmpty(modularDiagram.getFileUrl())) {
            // The outer check looks at the diagram's file URL, while the load uses the filePath
            // extra; an empty URL skips both branches and only logs.
            if (!isPdfLoad) {
                if (!TextUtils.isEmpty(filePath)) {
                    mPdfvShow.setFilePath(filePath);
                }
            } else {
                isPdfLoad = false;
            }
        } else {
            LogUtils.e("===文件地址为空==");
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.modular.ModularShowPdfActivity");
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_modular_pdf;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter; each network call is made directly through an OKHttpRetrofit builder.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {


        // initView runs first so fields and views are set before the watermark and listeners are
        // attached. EventBus registration lets scanRefresh receive events until onDestroy
        // unregisters.
        initView(savedInstanceState);
        EventBus.getDefault().register(this);
        setWaterMark();
        setListener();
    }

    /**
     * Parses the stored "store" JSON with Gson; dataId becomes storeCode and dataDesc storeName.
     * The result is used without a null check, so a stored store record is required.
     */
    private void getStoreCode() {
        String storeStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "store");
        Gson gson = new Gson();
        StoreRespond storeRespond = gson.fromJson(storeStr, StoreRespond.class);
        storeCode = storeRespond.getDataId();
        storeName = storeRespond.getDataDesc();
    }

    /**
     * Parses the stored "User" JSON with fastjson; the fields keep their values when the record or
     * its passport user is missing.
     */
    private void getCurrentUser() {

        String userStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "User");
        UserRespond userRespond = JSON.parseObject(userStr, UserRespond.class);
        if (null != userRespond && userRespond.getPassportUser() != null) {
            userNo = userRespond.getPassportUser().getUserNo();
            userName = userRespond.getPassportUser().getName();
        }

    }


    /**
     * 初始化视图
     */
    protected void initView(Bundle savedInstanceState) {


        // Without extras nothing below runs: no title, type, handlers or PDF, and modularDiagram
        // stays null. The watermark and the back and feedback listeners from loadViewData are
        // still set up.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        mFileName = extras.getString(FILE_NAME_KEY);
        filePath = extras.getString(FILE_PATH_KEY);
        // Defaults to 0 when absent, for example when the diagram launcher got a dataStatus other
        // than 0 or 1.
        int type = extras.getInt("type", 0);
        modularDiagram = (ModularDiagram) extras.getSerializable("diagram");
        // Store and user are read before any handler can fire, so the save request and the execute
        // payload have the shop code and creator.
        getStoreCode();
        getCurrentUser();
        getDiagramHead();
        // Copies the diagram's codes, names, file URL and task fields, the fetched section count
        // and the store into a SpaceListBean for SpaceExecActivity. The button is visible only
        // when refreshTaskView saw taskStatus 1 or 2, which needs a non-null diagram.
        tvExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ModularShowPdfActivity.class);
                SpaceListBean spaceListBean = new SpaceListBean();
                spaceListBean.setDisplayCombinationCode(modularDiagram.getDisplayCombinationCode());
                spaceListBean.setDisplayCombinationName(modularDiagram.getDisplayCombinationName());
                spaceListBean.setFileUrl(modularDiagram.getFileUrl());
                spaceListBean.setShelvesSectionNumber(shelvesSectionNumber);
                spaceListBean.setShopCode(storeCode);
                spaceListBean.setShopName(storeName);
                spaceListBean.setTaskCode(modularDiagram.getTaskCode());
                spaceListBean.setTaskStatus(modularDiagram.getTaskStatus());
                spaceListBean.setSpaceDisplayCode(modularDiagram.getSpaceDisplayCode());
                spaceListBean.setSpaceDisplayName(modularDiagram.getSpaceDisplayName());
                SpaceExecActivity.open(ModularShowPdfActivity.this, spaceListBean, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sends the diagram's combination name and code as JSON, plus its space display code, to
        // ModularSettingActivity and keeps the bean in scanBean. The header is visible only when
        // isExist is 1.
        constraintTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ModularShowPdfActivity.class);
                if (null != modularDiagram) {
                    scanBean = new ScanBean();
                    if (null != modularDiagram) {
                        scanBean.setName(modularDiagram.getDisplayCombinationName());
                        scanBean.setCode(modularDiagram.getDisplayCombinationCode());

                    }
                    ModularSettingActivity.gotoModularSettingActivity(ModularShowPdfActivity.this, JSON.toJSONString(scanBean),
                            modularDiagram.getSpaceDisplayCode());

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Also runs again after each getDiagram response, so the execute button and header follow
        // the latest diagram.
        refreshTaskView();
        // Replaces anything the base class put in the right title slot with a single inflated
        // TextView.
        baseTopRightBtLayout.removeAllViews();
        tvTitleRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        baseTopRightBtLayout.addView(tvTitleRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
//        1选定 2修改 3右上角无操作

        if (type == 1) {
            tvTitleRight.setText("选定");
            rl_feedback.setVisibility(View.GONE);

        } else if (type == 2) {
            tvTitleRight.setText("修改");
            rl_feedback.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            tvTitleRight.setText("");
            rl_feedback.setVisibility(View.GONE);
        }
        // The handler uses the type captured at launch: 1 saves the diagram; 2 opens settings with
        // type "kjcl" and the space display code, or an empty string without a diagram; any other
        // value does nothing beyond tracking.
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ModularShowPdfActivity.class);
                if (type == 1) {
                    saveShopDiagram();
                } else if (type == 2) {
                    scanBean = new ScanBean();
                    if (null != modularDiagram) {
                        scanBean.setName(modularDiagram.getDisplayCombinationName());
                        scanBean.setCode(modularDiagram.getDisplayCombinationCode());

                    }
                    scanBean.setType("kjcl");
                    if (null != modularDiagram) {
                        ModularSettingActivity.gotoModularSettingActivity(ModularShowPdfActivity.this, JSON.toJSONString(scanBean),
                                modularDiagram.getSpaceDisplayCode());
                    } else {
                        ModularSettingActivity.gotoModularSettingActivity(ModularShowPdfActivity.this, JSON.toJSONString(scanBean),
                                "");
                    }


                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);


            }
        });

        // The length test uses the file name, while the text set below comes from the diagram or
        // the preview label. A 25-character name, for example, gets middle ellipsis.
        if (!TextUtils.isEmpty(mFileName) && mFileName.length() > 20) {
            //给文件名设置中间省略
            baseTopTitleBtView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }
        // Title is the diagram's space display name, or the preview label when no diagram was
        // passed.
        if (modularDiagram != null) {
            ShowDataUtils.setTxtData(modularDiagram.getSpaceDisplayName(), baseTopTitleBtView, "查看棚格图");

        } else {
            ShowDataUtils.setTxtData("预览", baseTopTitleBtView, "查看棚格图");
        }

        // The first load depends only on the diagram being present, not on filePath, and setting
        // isPdfLoad keeps the following onResume from loading again.
        if (modularDiagram != null) {

            mPdfvShow.setFilePath(filePath);
            isPdfLoad = true;
        } else {
            LogUtils.e("===文件地址为空==");
        }


    }


//      taskStatus 1 执行  2 更新执行  其他隐藏
//      isExist 为 1 时显示模块入口

    private void refreshTaskView() {

        // Both visible cases start getShelvesNum, so every refresh, at launch and after each scan
        // result, sends a new count request.
        if (modularDiagram != null) {
            if (modularDiagram.getTaskStatus() == 1) {
                tvExecute.setVisibility(View.VISIBLE);
                tvExecute.setText("执行");
                getShelvesNum(modularDiagram.getSpaceDisplayCode());

            } else if (modularDiagram.getTaskStatus() == 2) {
                tvExecute.setVisibility(View.VISIBLE);
                tvExecute.setText("更新执行");
                getShelvesNum(modularDiagram.getSpaceDisplayCode());

            } else {
                tvExecute.setVisibility(View.GONE);
            }
        } else {
            tvExecute.setVisibility(View.GONE);

        }
        // Any isExist other than 1, or a null diagram, hides the header and with it the settings
        // shortcut.
        if (modularDiagram != null) {
            if (modularDiagram.getIsExist() == 1) {
                constraintTop.setVisibility(View.VISIBLE);
            } else {
                constraintTop.setVisibility(View.GONE);
            }
        } else {
            constraintTop.setVisibility(View.GONE);

        }

    }

    /**
     * Silent request, with no dialog, to getModularMainInfo on the modular base URL, with the
     * space display code as its only argument. A non-null response stores its
     * shelvesSectionNumber; onError only returns false.
     */
    private void getShelvesNum(String spaceDisplayCode) {
        AppDataCallBack diagramChooseInfoCallBack = new AppDataCallBack<ModularMainInfo>() {

            @Override
            public void respondModel(ModularMainInfo data) {
                if (null != data) {
                    shelvesSectionNumber = data.shelvesSectionNumber;
                }

            }

            @Override
            public boolean onError(int status, String message) {
                return false;
            }
        };

        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl()).setApiClass(ModularApi.class)
                .setApiMethodName("getModularMainInfo")
                .setObjects(new Object[]{spaceDisplayCode}).setDataCallBack(diagramChooseInfoCallBack)
                .create();

    }

    /**
     * Builds one watermark line, the username and userNo joined by a space; with no user record
     * both parts are empty and the line is a single space. It reads getUsername, not the getName
     * used by getCurrentUser.
     */
    private void setWaterMark() {
        String userStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(ModularShowPdfActivity.this, "User");
        UserRespond userRespond = JSON.parseObject(userStr, UserRespond.class);
        String userNo = "";
        String userName = "";
        if (null != userRespond && userRespond.getPassportUser() != null) {
            userNo = userRespond.getPassportUser().getUserNo();
            userName = userRespond.getPassportUser().getUsername();
        }

        List<String> lines = new ArrayList<>();
        lines.add(userName + " " + userNo);
        // -40 and 13 are passed to WaterMarkBg as given, and the result becomes viewMark's
        // background.
        WaterMarkBg bg = new WaterMarkBg(this, lines, -40, 13);
        viewMark.setBackground(bg);

    }


    /**
     * Sends a save built from the diagram's own shop code and the stored user number. On a
     * non-null response it calls saveShopDiagram, which posts a second save using the stored
     * storeCode.
     */
    private void chooseDiagram() {
        if (null == modularDiagram) {
            ToastUtils.showShortToast("请先选择棚格图");
            return;
        }
        AppDataCallBack diagramChooseInfoCallBack = new AppDataCallBack<String>() {

            @Override
            public void respondModel(String data) {
                if (null != data) {
                    if (null != modularDiagram) {
                        saveShopDiagram();
                    }
                }

            }

            @Override
            public boolean onError(int status, String message) {
                return super.onError(status, message);
            }
        };

        String userStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "User");
        UserRespond userRespond = JSON.parseObject(userStr, UserRespond.class);
        String userNo = "";
        if (null != userRespond && userRespond.getPassportUser() != null) {
            userNo = userRespond.getPassportUser().getUserNo();
        }
        ModularSaveRequest modularSaveRequest = new ModularSaveRequest();
        modularSaveRequest.setShopCode(modularDiagram.getShopCode());
        modularSaveRequest.setDisplayCombinationCode(modularDiagram.getDisplayCombinationCode());
        modularSaveRequest.setCreatedBy(userNo);
        modularSaveRequest.setSpaceDisplayCode(modularDiagram.getSpaceDisplayCode());
        String jsonData = JSON.toJSONString(modularSaveRequest);

        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl()).setApiClass(ModularApi.class)
                .setApiMethodName("saveShopDiagram")
                .setPostJson(jsonData).setDataCallBack(diagramChooseInfoCallBack)
                .create();

    }


    /**
     * The back icon and the hardware back key both end in finishAction.
     */
    protected void setListener() {
        mNavBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ModularShowPdfActivity.class);
                finishAction();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
//            反馈
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ModularShowPdfActivity.class);
                // Feedback gets the diagram's own shelvesSectionNumber, not the fetched field; the
                // bar is shown only for type 2.
                if (modularDiagram != null) {
                    DiagramChooseInfo diagramChooseInfo = new DiagramChooseInfo();
                    diagramChooseInfo.setDisplayCombinationName(modularDiagram.getDisplayCombinationName());
                    diagramChooseInfo.setSpaceDisplayCode(modularDiagram.getSpaceDisplayCode());
                    diagramChooseInfo.setDisplayCombinationCode(modularDiagram.getDisplayCombinationCode());
                    diagramChooseInfo.setShelvesSectionNumber(modularDiagram.getShelvesSectionNumber());

                    ModularFeedbackActivity.gotoModularFeedbackActivity(ModularShowPdfActivity.this, diagramChooseInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }


    /**
     * The last bean built by a header or title click, used only to serialise the payload for
     * ModularSettingActivity.
     */
    private ScanBean scanBean;

    /**
     * Fetches the diagram for the stored shop code and the given space display code without a
     * dialog. A non-null result replaces modularDiagram and refreshes the execute button and
     * header; the PDF, title and right-title type stay as they were at launch.
     */
    private void getDiagram(String spaceDisplayCode) {


        AppDataCallBack appDataCallBack = new AppDataCallBack<ModularDiagram>() {

            @Override
            public void respondModel(ModularDiagram data) {
                if (null != data) {
                    modularDiagram = data;
                    refreshTaskView();
                }

            }

            @Override
            public boolean onError(int status, String message) {
                return false;
            }
        };
        String str = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(this, "store");
        Gson gson = new Gson();
        StoreRespond storeRespond = gson.fromJson(str, StoreRespond.class);
        String shopCode = storeRespond.getDataId();
        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true).setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl()).setApiClass(ModularApi.class)
                .setApiMethodName("getDiagram")
                .setObjects(new Object[]{shopCode, spaceDisplayCode}).setDataCallBack(appDataCallBack)
                .create();


    }


//设置棚格图

    private void saveShopDiagram() {
        // Without a diagram it shows a toast and sends nothing.
        if (null == modularDiagram) {
            ToastUtils.showShortToast("请先选择棚格图");
            return;
        }
        AppDataCallBack diagramChooseInfoCallBack = new AppDataCallBack<String>() {

            @Override
            public void respondModel(String data) {
                // A non-null response shows a success toast and moves to HomeAct through
                // Utils.goToAct.
                if (null != data) {
                    ToastUtils.showShortToast("保存成功");
                    Utils.goToAct(mContext, HomeAct.class, null, true);

                }

            }

            @Override
            public boolean onError(int status, String message) {
                return super.onError(status, message);

            }
        };
        // The body holds storeCode from local storage, the diagram's combination and space display
        // codes, and userNo as createdBy, which is null if no user was stored, serialised with
        // fastjson.
        ModularSaveRequest modularSaveRequest = new ModularSaveRequest();
        modularSaveRequest.setShopCode(storeCode);
        modularSaveRequest.setDisplayCombinationCode(modularDiagram.getDisplayCombinationCode());
        modularSaveRequest.setCreatedBy(userNo);
        modularSaveRequest.setSpaceDisplayCode(modularDiagram.getSpaceDisplayCode());
        String jsonData = JSON.toJSONString(modularSaveRequest);

        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl()).setApiClass(ModularApi.class)
                .setApiMethodName("saveShopDiagram")
                .setPostJson(jsonData).setDataCallBack(diagramChooseInfoCallBack)
                .create();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down finishes with the fade transition and is still passed to super; other
        // keys go straight to super.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
        } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
            finishAction();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives String events tagged "modularScan" on the main thread while registered, from
     * loadViewData until onDestroy, and refetches the diagram for that code.
     */
    @Subscriber(tag = "modularScan", mode = ThreadMode.MAIN)
    public void scanRefresh(String spaceDisplayCode) {
        getDiagram(spaceDisplayCode);
    }


    private void finishAction() {
        finish();
        // Uses the same fade animations as the launchers, so opening and closing look alike.
        overridePendingTransition(R.anim.def_fade_in, R.anim.def_fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that no scan event reaches a destroyed activity, then closes the reader
        // if it was bound.
        EventBus.getDefault().unregister(this);
        if (mPdfvShow != null) {
            mPdfvShow.close();
        }
    }


    private void getDiagramHead() {


    }


}
