/*
 * Shows a set of image strings in a swipeable pager under a watermark of the signed-in user, with
 * actions that depend on a mode passed in the launching Intent. The static launchers pack the
 * images, a 1-based start position, an optional ModularDiagram and a derived "type" code into the
 * Intent. loadViewData reads these back and sets the title, the right-hand title action, the
 * feedback row, the execute button and the top banner. All click handlers share the modularDiagram
 * field. Type 1 saves the diagram through chooseDiagram, type 2 opens ModularSettingActivity, and
 * type 3 hides the actions.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;
import base.library.view.WaterMarkBg;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.widget.photoview.FixViewPager;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.DiagramChooseInfo;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularDiagram;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularSaveRequest;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ScanBean;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceExecActivity;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceListBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.adapter.LookPictcureAdapter;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Has no presenter. Views are injected by ButterKnife, and most behaviour is wired up inside
 * loadViewData.
 */
public class ModularLookPictureActivity extends BaseAct implements View.OnClickListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.vp)
    FixViewPager vp;

    @BindView(R.id.v_mark)
    View vMark;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_feedback)
    LinearLayout rl_feedback;

    @BindView(R.id.tv_feedback)
    TextView tvFeedback;

    @BindView(R.id.tv_execute)
    TextView tvExecute;
    @BindView(R.id.constraint_top)
    ConstraintLayout constraintTop;
    /**
     * Created in loadViewData and given the image list once. Paging itself is left to the
     * ViewPager.
     */
    private LookPictcureAdapter lookPictcureAdapter;
    private ArrayList<String> images;
    /**
     * 1-based index of the page to open first; zero or less means no page is selected explicitly.
     */
    private int checkPosition;
    /**
     * Package-private so the click handlers can read it. It stays null when the launcher passed no
     * diagram, and every diagram-driven control checks for that case.
     */
    ModularDiagram modularDiagram;
    private ScanBean scanBean;
    /**
     * Puts no "type" extra in the Intent, so loadViewData reads 0. The right title text then keeps
     * its layout value, and tapping it only closes the screen.
     */
    public static void gotoModularLookPictureActivity(Context context, ArrayList<String> list, int checkPosition) {
        Intent intent = new Intent(context, ModularLookPictureActivity.class);
        intent.putExtra("images", list);
        intent.putExtra("checkPosition", checkPosition);
        context.startActivity(intent);
    }

    /**
     * type == 1 只选定
     * type == 2 修改
     */
    public static void gotoModularLookPictureActivity(Context context, ArrayList<String> list, int checkPosition, ModularDiagram modularDiagram) {
        Intent intent = new Intent(context, ModularLookPictureActivity.class);
        intent.putExtra("images", list);
        intent.putExtra("checkPosition", checkPosition);
        intent.putExtra("diagram", modularDiagram);
        // dataStatus 1 maps to type 2 and dataStatus 0 maps to type 1. Any other status, or a null
        // diagram, sets no type, which is read back as 0.
        if (modularDiagram != null) {
            if (modularDiagram.getDataStatus() == 1) {
                intent.putExtra("type", 2);
            } else if (modularDiagram.getDataStatus() == 0) {
                intent.putExtra("type", 1);
            }
        }
        context.startActivity(intent);
    }

    public static void gotoModularLookPictureActivity(Context context, ArrayList<String> list, int checkPosition, ModularDiagram modularDiagram,int isShow) {
        Intent intent = new Intent(context, ModularLookPictureActivity.class);
        intent.putExtra("images", list);
        intent.putExtra("checkPosition", checkPosition);
        intent.putExtra("diagram", modularDiagram);
        if (modularDiagram != null) {
            if (modularDiagram.getDataStatus() == 1) {
                intent.putExtra("type", 2);
            } else if (modularDiagram.getDataStatus() == 0) {
                intent.putExtra("type", 1);
            }
        }

        // A later putExtra with the same key replaces the earlier one, so any positive isShow
        // forces type 3 whatever the dataStatus was.
        if(isShow > 0){
            intent.putExtra("type", 3);
        }

        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.modular_look_picture;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; network work is done directly in chooseDiagram.
        return null;
    }



    @Override
    public void loadViewData(Bundle arg0) {
        // Unchecked cast of the serialized list. It is null if the launcher sent no list.
        images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        // The fallback is the field's current value, which is 0 on first load.
        checkPosition = getIntent().getIntExtra("checkPosition", checkPosition);
        final int type = getIntent().getIntExtra("type", 0);
        modularDiagram = (ModularDiagram) getIntent().getSerializableExtra("diagram");
        if (modularDiagram != null){
            // taskStatus 1 shows the plain execute label, 2 shows the update-execute label, and
            // anything else hides the button. A missing diagram also hides it.
            if (modularDiagram.getTaskStatus() == 1){
                tvExecute.setVisibility(View.VISIBLE);
                tvExecute.setText("执行");
            }else if (modularDiagram.getTaskStatus() == 2){
                tvExecute.setVisibility(View.VISIBLE);
                tvExecute.setText("更新执行");
            }else {
                tvExecute.setVisibility(View.GONE);
            }
        }else {
            tvExecute.setVisibility(View.GONE);
        }
        // Builds a SpaceListBean from the diagram plus the current store id and name from
        // UserInfoUtils, then opens SpaceExecActivity with 0 as its third argument.
        tvExecute.setOnClickListener(v -> {
                SpaceListBean spaceListBean = new SpaceListBean();
                spaceListBean.setDisplayCombinationCode(modularDiagram.getDisplayCombinationCode());
                spaceListBean.setDisplayCombinationName(modularDiagram.getDisplayCombinationName());
                spaceListBean.setFileUrl(modularDiagram.getFileUrl());
                // The shelves section number is held as a string. If it is non-numeric or null,
                // the parse throws, the field stays unset, and the execute screen still opens.
                try {
                    spaceListBean.setShelvesSectionNumber(Double.parseDouble(modularDiagram.getShelvesSectionNumber()));
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
                spaceListBean.setShopCode(UserInfoUtils.getStoreId(ModularLookPictureActivity.this));
                spaceListBean.setShopName(UserInfoUtils.getStoreName(ModularLookPictureActivity.this));
                spaceListBean.setTaskCode(modularDiagram.getTaskCode());
                spaceListBean.setTaskStatus(modularDiagram.getTaskStatus());
                spaceListBean.setSpaceDisplayCode(modularDiagram.getSpaceDisplayCode());
                spaceListBean.setSpaceDisplayName(modularDiagram.getSpaceDisplayName());
                SpaceExecActivity.open(ModularLookPictureActivity.this, spaceListBean, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The top banner appears only when a diagram is present and its isExist flag equals 1.
        if (modularDiagram != null && modularDiagram.getIsExist() == 1){
            constraintTop.setVisibility(View.VISIBLE);
        }else{
            constraintTop.setVisibility(View.GONE);
        }
        constraintTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ModularLookPictureActivity.class);
                if(modularDiagram != null){

                    // Passes the display combination name and code to the settings screen as JSON,
                    // together with the space display code. Unlike the type-2 path, it does not
                    // close this screen.
                    scanBean = new ScanBean();
                    if (modularDiagram != null) {
                        scanBean.setName(modularDiagram.getDisplayCombinationName());
                        scanBean.setCode(modularDiagram.getDisplayCombinationCode());
                    }
                    ModularSettingActivity.gotoModularSettingActivity(ModularLookPictureActivity.this, JSON.toJSONString(scanBean), modularDiagram.getSpaceDisplayCode());

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Hides the base activity's own header; the back button and title from this layout are
        // used instead.
        baseTopLayout.setVisibility(View.GONE);
        lookPictcureAdapter = new LookPictcureAdapter(this);
        vp.setAdapter(lookPictcureAdapter);
        backIv.setOnClickListener(this);

        // The adapter gets its images before the start page is chosen below, so setCurrentItem has
        // pages to select.
        lookPictcureAdapter.setImages(images);
        // Type 0 matches no branch, so the right title text and the feedback row keep their layout
        // state.
        if (type == 1) {
            tvTitleRight.setText("选定");
            rl_feedback.setVisibility(View.GONE);
        } else if (type == 2) {
            tvTitleRight.setText("修改");
            rl_feedback.setVisibility(View.VISIBLE);
        }else if(type == 3){
            rl_feedback.setVisibility(View.GONE);

            tvTitleRight.setText("");

        }

        // type is captured as a final local. Every tap ends in finish(), whichever branch ran,
        // including types 0 and 3.
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ModularLookPictureActivity.class);
                if(type == 1){
                    chooseDiagram();
                }else if(type == 2){
                    // Type 2 sends the category name and code, not the display combination used by
                    // the banner, and tags the bean with type "kjcl". A null diagram falls back to
                    // an empty space display code.
                    scanBean = new ScanBean();

                    if (modularDiagram != null) {
                        scanBean.setName(modularDiagram.getCategoryName());
                        scanBean.setCode(modularDiagram.getCategoryCode());
                    }
                    scanBean.setType("kjcl");

                    if(modularDiagram != null){

                        ModularSettingActivity.gotoModularSettingActivity(ModularLookPictureActivity.this, JSON.toJSONString(scanBean), modularDiagram.getSpaceDisplayCode());
                    }else{
                        ModularSettingActivity.gotoModularSettingActivity(ModularLookPictureActivity.this, JSON.toJSONString(scanBean), "");
                    }
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The feedback row is visible only in type 2. It forwards the combination code and name,
        // the space display code and the shelves section number as a raw string. Without a
        // diagram, a tap does nothing but tracking.
        rl_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ModularLookPictureActivity.class);
                if (modularDiagram != null){
                    DiagramChooseInfo diagramChooseInfo = new DiagramChooseInfo();
                    diagramChooseInfo.setDisplayCombinationCode(modularDiagram.getDisplayCombinationCode());
                    diagramChooseInfo.setSpaceDisplayCode(modularDiagram.getSpaceDisplayCode());
                    diagramChooseInfo.setDisplayCombinationName(modularDiagram.getDisplayCombinationName());
                    diagramChooseInfo.setShelvesSectionNumber(modularDiagram.getShelvesSectionNumber());
                    ModularFeedbackActivity.gotoModularFeedbackActivity(ModularLookPictureActivity.this, diagramChooseInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // checkPosition is 1-based: a value of 3 selects pager index 2. Here the title depends
        // only on a diagram being present, not on images.
        if (checkPosition >= 1) {
            vp.setCurrentItem(checkPosition - 1);
            if (modularDiagram != null)
                titleTv.setText(AppUtils.setText(modularDiagram.getCategoryCode() + " " + modularDiagram.getCategoryName()));

        } else {
            setTitleTv();
        }

        // Every page change writes the same diagram-based title, so the title never varies by
        // page.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                setTitleTv();
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        setWaterMark();

    }

    /**
     * Reads the stored "User" JSON. If it or its passport user is missing, name and number stay
     * empty and the single watermark line is just a space. Name "a" with number "7" gives "a 7".
     * The line is drawn by WaterMarkBg with -40 and 13 as arguments.
     */
    private void setWaterMark() {

        String userName = "";
        String userNo = "";


        UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(this, "User"), UserRespond.class);
        if (userRespond != null && userRespond.getPassportUser() != null) {
            userNo = userRespond.getPassportUser().getUserNo();
            userName = userRespond.getPassportUser().getUsername();
        }


        List<String> strings = new ArrayList();
        strings.add(userName + " " + userNo);
        vMark.setBackground(new WaterMarkBg(this, strings, -40, 13));
    }

    /**
     * Saves the shown diagram for the shop through the saveShopDiagram method of ModularApi, sent
     * to the modular base URL from UrlManager. It is reached only from the type-1 title action.
     */
    private void chooseDiagram() {

        // Stops with a toast before any request when there is no diagram to save.
        if (modularDiagram == null) {
            ToastUtils.showShortToast("请先选择棚格图");
            return;
        }
        AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>() {
            public void respondModel(String s) {
                // Only a non-null response counts as success. Success shows a toast, posts the
                // diagram's position on EventBus under the tag "ModularClickPosition", then closes
                // the screen.
                if (s != null) {
                    ToastUtils.showShortToast("选择成功");
                    if (modularDiagram != null) {
                        EventBus.getDefault().post(modularDiagram.getPosition(), "ModularClickPosition");
                    }
                    finish();
                }
            }

            // Leaves error handling to the default AppDataCallBack behaviour.
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };

        // createdBy falls back to an empty string when no stored user or passport user is found.
        String userNo = "";
        UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(mContext, "User"), UserRespond.class);
        if (userRespond != null && userRespond.getPassportUser() != null) {
            userNo = userRespond.getPassportUser().getUserNo();
        }

        // The request carries the shop code, display combination code and space display code from
        // the diagram, plus the user number, serialized to JSON with fastjson.
        ModularSaveRequest modularSaveRequest = new ModularSaveRequest();
        modularSaveRequest.setShopCode(modularDiagram.getShopCode());
        modularSaveRequest.setDisplayCombinationCode(modularDiagram.getDisplayCombinationCode());
        modularSaveRequest.setCreatedBy(userNo);
        modularSaveRequest.setSpaceDisplayCode(modularDiagram.getSpaceDisplayCode());
        String jsonObject = com.alibaba.fastjson.JSON.toJSONString(modularSaveRequest);
        new OKHttpRetrofit.Builder().setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(ModularLookPictureActivity.this).getModularUrl())
                .setApiClass(ModularApi.class)
                .setApiMethodName("saveShopDiagram")
                .setPostJson(jsonObject)
                .setDataCallBack(dataCallBack)
                .create();
    }

    private void setTitleTv() {
        // Sets the title only when both the image list and the diagram are present; otherwise the
        // title keeps its current text.
        if (images != null && modularDiagram != null)
            titleTv.setText(AppUtils.setText(modularDiagram.getCategoryCode() + " " + modularDiagram.getCategoryName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ActivityInfo trace calls bracket the whole creation, including super.onCreate and
        // view binding.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's views through the generated
        // ModularLookPictureActivity_ViewBinding.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onClick(View v) {
        // Only back_iv is registered with this listener, so any click that reaches here closes the
        // screen. Click tracking still runs afterwards.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
