/*
 * Shows one feedback record, fetched by id, and lets the user act on it according to its view
 * status. loadViewData reads the id and an isComplete flag from the launching Intent and calls
 * getDetail. The response callback stores the record in feedbackDetailBean and fills every view
 * through refreshDetailView. The two bottom buttons go through rejectMethod and affirmMethod,
 * which pick a dialog by getViewStatus() 1, 2 or 3 and, on confirmation, call the feedback
 * service; a successful reply posts EventBus refresh events and finishes the screen. Both actions
 * do nothing until the detail response has set feedbackDetailBean.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackAgreeRequest;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackRejectRequest;
import com.dalvotix.cloud.freshstore.android.widget.dialog.EditDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.gridPhotoView.GridPhotoView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class FeedbackDetailActivity extends BaseAct{

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_status_right)
    ImageView imgStatusRight;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.real_tv)
    TextView   realTv;
    @BindView(R.id.scale_tv)
    TextView   scaleTv;
    @BindView(R.id.tv_check_result)
    TextView   tvCheckResult;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_check_count)
    TextView  tvCheckCount;
    @BindView(R.id.tv_check_remark)
    TextView  tvCheckRemark;
    @BindView(R.id.tv_feedback_content)
    TextView  tvFeedbackContent;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;
    @BindView(R.id.tv_amount)
    TextView  tvAmount;
    @BindView(R.id.ll_status_wait)
    LinearLayout  llWait;
    @BindView(R.id.tv_reject)
    TextView  tvReject;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.grid_photo_view)
    GridPhotoView  gridPhotoView;
    @BindView(R.id.rl_appendix)
    RelativeLayout rlAppendix;
    @BindView(R.id.ll_check_info)
    LinearLayout   llCheckInfo;
    EditDialog   editDialog;
    /**
     * Record id taken from the Intent extra "id". It is sent as the only argument of
     * getFeedbackDetail.
     */
    String id;

    /**
     * Stays null until the detail response arrives. rejectMethod, affirmMethod and postReject all
     * check it, so taps made before loading finishes have no effect.
     */
    FeedbackDetailBean feedbackDetailBean;
    /**
     * Copied from each detail response in refreshDetailView together with formInstanceId, and
     * passed on to ProcedureRecordActivity when the process link is tapped.
     */
    String processId;
    String formInstanceId;

    /**
     * Attachment paths handed to LookPictureActivity, so that a tapped thumbnail's position
     * indexes into this list.
     */
    private ArrayList<String> appendixImageList = new ArrayList<>();
    /**
     * When true, the wait/action bar stays hidden whatever the view status is.
     */
    boolean isComplete;

    /**
     * This overload puts no "isComplete" extra, so loadViewData reads false and the action bar is
     * shown for any view status other than 0.
     */
    public static void gotoFeedbackDetail(Context mContext, String id) {
        Intent intent = new Intent(mContext,FeedbackDetailActivity.class);
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }

    /**
     * Use this overload with isComplete true to open the record read-only, with the reject and
     * affirm buttons hidden.
     */
    public static void gotoFeedbackDetail(Context mContext, String id,boolean isComplete) {
        Intent intent = new Intent(mContext,FeedbackDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("isComplete",isComplete);
        mContext.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_feedback_detail1;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; every request on this screen is built directly with
        // OKHttpRetrofit.Builder.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("反馈详情");
        // The id must be read before getDetail runs, because getDetail sends this field as its
        // request argument.
        id = getIntent().getStringExtra("id");
        isComplete = getIntent().getBooleanExtra("isComplete", false);
        getDetail();
    }

    @OnClick(R.id.tv_process)
    public void clickProcess(View view){
        // Both ids come from the last detail response. refreshDetailView makes this link visible
        // only when both are non-empty.
        ProcedureRecordActivity.gotoProcedureRecord(this,processId,formInstanceId);
    }

    @OnClick(R.id.tv_reject)
    public void clickReject(View view){
        rejectMethod();

    }

    @OnClick(R.id.tv_affirm)
    public void clickAffirm(View view){

    affirmMethod();

    }
    /**
     * Shows an input dialog that matches the status: 1 discards, 2 rejects and 3 disagrees with
     * the audit result. Any other status, or a record that has not loaded yet, shows nothing.
     * Every branch passes the typed text to postReject, which reads the status again to choose the
     * endpoint. The hint text states a limit of 100 characters.
     */
    private void rejectMethod() {
        if (feedbackDetailBean != null) {
            if(feedbackDetailBean.getViewStatus()==1){
                FeedbackDialog  instance = FeedbackDialog.getInstance("确认废弃该反馈单？", "填写废弃原因",
                        400, "请输入废弃原因，" + "100" + "字以内", "完成", true);
                instance.setOnSureClickListener(new FeedbackDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String content) {
                        postReject(content);
                    }
                });
                instance.show(getSupportFragmentManager(), "editDialog");
            }else if(feedbackDetailBean.getViewStatus()==2){
                FeedbackDialog instance = FeedbackDialog.getInstance("确认驳回该反馈单？", "填写驳回原因",
                        400, "请输入驳回原因，" + "100" + "字以内", "完成", true);
                instance.setOnSureClickListener(new FeedbackDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String content) {
                        postReject(content);
                    }
                });
                instance.show(getSupportFragmentManager(), "editDialog");
            }else if(feedbackDetailBean.getViewStatus()==3){
                FeedbackDialog  instance = FeedbackDialog.getInstance("您对审核结果有不同意见？", "填写不同意的原因",
                        400, "请输入原因，" + "100" + "字以内", "完成", true);
                instance.setOnSureClickListener(new FeedbackDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String content) {
                        postReject(content);
                    }
                });
                instance.show(getSupportFragmentManager(), "editDialog");
            }
        }
    }


    /**
     * 重新提交、通过或确认同意
     */
    private void affirmMethod() {

        // Status 1 (resubmit) and status 2 (pass) both call agreeFeedback with a JSON body that
        // carries only the id. Status 3 (agree with the result) calls confirmFeedback with
        // positional arguments. Any other status does nothing.
        if (feedbackDetailBean != null) {
            if(feedbackDetailBean.getViewStatus()==1){
                // Each confirm dialog is 305 dp wide, converted to pixels for the current screen
                // density, uses wrap-content height and is centred.
                new CommonFirmDialog().setShowContent("是否确认提交", "？", "确认", "取消")
                        .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String resultData) {
                                // Only a non-null response counts as success. onError defers to
                                // the base callback, so on failure the screen stays open.
                                AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>(){

                                    @Override
                                    public void respondModel(String response) {
                                        if (response != null) {
                                            ToastUtils.showShort("已重新提交！");
                                            // The refresh events are posted before finish(), so
                                            // lists subscribed to the "refreshNum" and
                                            // "refreshList" tags update when this screen closes.
                                            EventBus.getDefault().post("refresh", "refreshNum");
                                            EventBus.getDefault().post(5, "refreshList");
                                            EventBus.getDefault().post(4, "refreshList");
                                            finish();
                                        }
                                    }

                                    @Override
                                    public boolean onError(int code, String msg) {
                                        return super.onError(code, msg);
                                    }
                                };

                                FeedbackAgreeRequest  request = new FeedbackAgreeRequest();
                                request.setId(feedbackDetailBean.getId());
                                // The request is serialized with fastjson and sent as the POST
                                // body. Only the id field is set.
                                String json= JSON.toJSONString(request);
                                new OKHttpRetrofit.Builder()
                                        .setContext(mContext)
                                        .isSpecialBaseUrl(true)
                                        .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                                        .setApiClass(FeedbackApi.class)
                                        .setApiMethodName("agreeFeedback")
                                        .setPostJson(json)
                                        .setDataCallBack(dataCallBack)
                                        .create();
                            }
                        }).setSize(DensityUtil.dp2px(this, 305f), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());

            }else if(feedbackDetailBean.getViewStatus()==2){
                new CommonFirmDialog().setShowContent("是否确认通过？", "", "确认", "取消")
                        .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String resultData) {
                                AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>(){

                                    @Override
                                    public void respondModel(String response) {
                                        if (response != null) {
                                            ToastUtils.showShort("已通过！");
                                            EventBus.getDefault().post("refresh", "refreshNum");
                                            EventBus.getDefault().post(5, "refreshList");
                                            // The pass branch posts 6 on "refreshList" where the
                                            // resubmit and agree branches post 4. The value 5 is
                                            // posted in all three branches.
                                            EventBus.getDefault().post(6, "refreshList");
                                            finish();
                                        }
                                    }

                                    @Override
                                    public boolean onError(int code, String msg) {
                                        return super.onError(code, msg);
                                    }
                                };

                                FeedbackAgreeRequest  request = new FeedbackAgreeRequest();
                                request.setId(feedbackDetailBean.getId());
                                String json= JSON.toJSONString(request);
                                new OKHttpRetrofit.Builder()
                                        .setContext(mContext)
                                        .isSpecialBaseUrl(true)
                                        .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                                        .setApiClass(FeedbackApi.class)
                                        .setApiMethodName("agreeFeedback")
                                        .setPostJson(json)
                                        .setDataCallBack(dataCallBack)
                                        .create();
                            }
                        }).setSize(DensityUtil.dp2px(this, 305f), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());

            }else if(feedbackDetailBean.getViewStatus()==3){
                new CommonFirmDialog().setShowContent("是否确认同意？", "", "确认", "取消")
                        .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String resultData) {
                                AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>(){

                                    @Override
                                    public void respondModel(String response) {
                                        if (response != null) {
                                            ToastUtils.showShort("已同意！");
                                            EventBus.getDefault().post("refresh", "refreshNum");
                                            EventBus.getDefault().post(5, "refreshList");
                                            EventBus.getDefault().post(4, "refreshList");
                                            finish();
                                        }
                                    }

                                    @Override
                                    public boolean onError(int code, String msg) {
                                        return super.onError(code, msg);
                                    }
                                };


                                // confirmFeedback takes positional arguments: id as a string, the
                                // agree flag and a reason. postReject calls the same endpoint with
                                // "0" and the typed reason.
                                new OKHttpRetrofit.Builder()
                                        .setContext(mContext)
                                        .isSpecialBaseUrl(true)
                                        .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                                        .setApiClass(FeedbackApi.class)
                                        .setApiMethodName("confirmFeedback")
                                        .setObjects(new Object[]{feedbackDetailBean.getId()+"",//ID
                                                "1",//是否同意，0-不同意     1-同意
                                                ""})//不同意原因
                                        .setDataCallBack(dataCallBack)
                                        .create();

                            }
                        }).setSize(DensityUtil.dp2px(this, 305f), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());

            }

        }


    }


    /**
     * 详情接口
     */
    private void getDetail() {
        // The bean is stored before refreshDetailView runs, so the action handlers see the same
        // record that the views show. A null response leaves the current state and views
        // untouched.
        AppDataCallBack<FeedbackDetailBean> dataCallBack = new AppDataCallBack<FeedbackDetailBean>() {
            @Override
            public void respondModel(FeedbackDetailBean response) {
                if (response != null) {
                    feedbackDetailBean = response;
                    refreshDetailView(response);
                }

            }

            @Override
            public boolean onError(int code, String msg) {

                return super.onError(code, msg);
            }
        };

        // Every request on this screen uses the feedback base URL from UrlManager. Here the record
        // id is the single positional argument.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                .setApiClass(FeedbackApi.class)
                .setApiMethodName("getFeedbackDetail")
                .setObjects(new Object[]{id})
                .setDataCallBack(dataCallBack)
                .create();

    }
    /**
     * 废弃、驳回或不同意
     */
    private void postReject(String content) {
        // The dialogs only appear after the record has loaded, but the listener runs later, so the
        // record is checked here again before it is used.
        if(feedbackDetailBean==null){
            return;
        }
        // The toast is chosen by the view status at response time. All three outcomes then post
        // the same events (5 and 4 on "refreshList") and close the screen.
        AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>(){

            @Override
            public void respondModel(String response) {
                if (response != null) {
                    if(feedbackDetailBean.getViewStatus()==1){
                        ToastUtils.showShort("废弃成功！");
                    } else  if(feedbackDetailBean.getViewStatus()==2){
                        ToastUtils.showShort("驳回成功！");
                    } else  if(feedbackDetailBean.getViewStatus()==3){
                        ToastUtils.showShort("不同意成功！");
                    }
                    EventBus.getDefault().post("refresh","refreshNum");
                    EventBus.getDefault().post(5,"refreshList");
                    EventBus.getDefault().post(4,"refreshList");
                    finish();
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };

        FeedbackRejectRequest  request = new FeedbackRejectRequest();
        if(feedbackDetailBean!=null){
            // The id is turned into a string by concatenation, for example 42 becomes "42";
            // formInstanceId is copied as it is.
            request.setId(feedbackDetailBean.getId()+"");
            request.setFormInstanceId(feedbackDetailBean.getFormInstanceId());
        }

        // Status 1 calls discardFeedback, which receives only the id string as a positional
        // argument.
        if(feedbackDetailBean.getViewStatus()==1){
            request.setAuditRemark(content);
            String json= JSON.toJSONString(request);
            new OKHttpRetrofit.Builder()
                    .setContext(mContext)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                    .setApiClass(FeedbackApi.class)
                    .setApiMethodName("discardFeedback")
                    .setObjects(new Object[]{feedbackDetailBean.getId()+""})
                    .setDataCallBack(dataCallBack)
                    .create();

        }else if(feedbackDetailBean.getViewStatus()==2){
            // Status 2 posts the JSON body with id, formInstanceId and the typed text as
            // auditRemark to rejectFeedback.
            request.setAuditRemark(content);
            String json= JSON.toJSONString(request);
            new OKHttpRetrofit.Builder()
                    .setContext(mContext)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                    .setApiClass(FeedbackApi.class)
                    .setApiMethodName("rejectFeedback")
                    .setPostJson(json)
                    .setDataCallBack(dataCallBack)
                    .create();


        }else if(feedbackDetailBean.getViewStatus()==3){
            // Status 3 disagrees through confirmFeedback: the id, "0" as the agree flag and the
            // typed text as the reason.
            new OKHttpRetrofit.Builder()
                    .setContext(mContext)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                    .setApiClass(FeedbackApi.class)
                    .setApiMethodName("confirmFeedback")
                    .setObjects(new Object[]{feedbackDetailBean.getId()+"", "0", content})//不同意原因
                    .setDataCallBack(dataCallBack)
                    .create();

        }

    }


    /**
     * Fills the screen from one detail response. It also refreshes processId and formInstanceId
     * for the process link and sets the action-button labels and the picture viewer callback.
     */
    private void refreshDetailView(FeedbackDetailBean feedbackDetailBean) {
        processId = feedbackDetailBean.getProcessId();
        formInstanceId = feedbackDetailBean.getFormInstanceId();
        // The process link and its arrow are shown only when both ids are non-empty; a null or ""
        // value for either hides them.
        if (!TextUtils.isEmpty(processId)&&!TextUtils.isEmpty(formInstanceId)) {
            tvProcess.setVisibility(View.VISIBLE);
            imgStatusRight.setVisibility(View.VISIBLE);
        } else {
            tvProcess.setVisibility(View.GONE);
            imgStatusRight.setVisibility(View.GONE);
        }
        String status = feedbackDetailBean.getFeedbackStatusName();
        // changeFeedbackStatus shows the status name but applies the same icon and colours for
        // every value.
        changeFeedbackStatus( feedbackDetailBean.getFeedbackStatusName());


        tvProductName.setText(feedbackDetailBean.getProductName());
        tvNo.setText("反馈单号 ："+ feedbackDetailBean.applyOrderNo);
        // The runs of spaces inside the literals line up the values after the labels; changing the
        // label text means adjusting the padding too.
        tvTime.setText("提交时间 ：                           "+feedbackDetailBean.getApplyTime());
        tvPerson.setText("提 交 人 ：                             "+feedbackDetailBean.getApplyByNumber()+" "+feedbackDetailBean.getApplyByName());
        tvUnit.setText("单      位 ：                             "+feedbackDetailBean.getProductUnit());
        realTv.setText("反馈数量（损坏数量）：  "+feedbackDetailBean.getApplyCount());


        // A value of "0" is shown as a dash placeholder, and any other value gets a percent sign,
        // for example "12.5" becomes "12.5%".
        String proportion = feedbackDetailBean.feedbackProportion;
        if("0".equals(proportion)){
            proportion="— —";
        }else {
            proportion=proportion+"%";
        }
        scaleTv.setText("反馈比例："
                + "                            "
                + proportion);

        // Shows the audit block on every load. Any NumberFormatException thrown inside it is
        // printed, and the remaining views below are still filled.
        try {
            llCheckInfo.setVisibility(View.VISIBLE);
            tvCheckResult.setText("审核结果："+AppUtils.getStrNull(feedbackDetailBean.getAuditResultName()));
            // The supplier row appears only when a supplier code is present, and it shows the code
            // followed by the name.
            if(!TextUtils.isEmpty(feedbackDetailBean.getSupplierCode())){
                tvSupplier.setVisibility(View.VISIBLE);
                tvSupplier.setText("供 应 商 ："+feedbackDetailBean.getSupplierCode()+" "+feedbackDetailBean.getSupplierName());
            }else {
                tvSupplier.setVisibility(View.GONE);
            }
            tvCheckCount.setText("审核数量："+AppUtils.getStrNull(feedbackDetailBean.getAuditCount()));
            tvCheckRemark.setText("审核备注："+AppUtils.getStrNull(feedbackDetailBean.getAuditRemark()));

            // rlAppendix gets its visibility further down in this method, so this check sees the
            // visibility it had before this response's attachments were handled. When it is GONE,
            // the audit block gets a 64 dp bottom margin; otherwise the block gets only the 10 dp
            // top margin.
            if(rlAppendix.getVisibility()==View.GONE){
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)llCheckInfo.getLayoutParams();
                params.setMargins(0, com.dalvotix.cloud.freshstore.util.common.DensityUtil.dip2px(mContext, 10f),0,com.dalvotix.cloud.freshstore.util.common.DensityUtil.dip2px(mContext, 64f));
                llCheckInfo.setLayoutParams(params);

            }else {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)llCheckInfo.getLayoutParams();
                params.setMargins(0, com.dalvotix.cloud.freshstore.util.common.DensityUtil.dip2px(mContext, 10f),0,0);
                llCheckInfo.setLayoutParams(params);

            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }



        tvFeedbackContent.setText(feedbackDetailBean.getFeedbackTypeName());
        tvRemarkContent.setText(feedbackDetailBean.getFeedbackRemark());
        // The bottom action bar is hidden for view status 0 or when the screen was opened with
        // isComplete true, and shown otherwise.
        if(feedbackDetailBean.getViewStatus()==0||isComplete){
            llWait.setVisibility(View.GONE);
        }else {
            llWait.setVisibility(View.VISIBLE);
        }
        tvAmount.setText("实际到货数量 ："
                + "                  "
                + AppUtils.getStrNull(feedbackDetailBean.arrivalCount));

        // Any non-null attachment list makes the appendix area visible, even an empty one. A null
        // list makes it INVISIBLE, which keeps its space in the layout. Each attachment path goes
        // both to the grid and to appendixImageList for the full-screen viewer.
        if(feedbackDetailBean.getAttachments()!=null){
            rlAppendix.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            if (feedbackDetailBean.getAttachments() != null) {
                for (int i = 0; i < feedbackDetailBean.getAttachments().size(); i++) {
                    images.add(feedbackDetailBean.getAttachments().get(i).getAttachment());
                    appendixImageList.add(feedbackDetailBean.getAttachments().get(i).getAttachment());
                }
                gridPhotoView.setDatas(images);
            }
        }else {
            rlAppendix.setVisibility(View.INVISIBLE);
        }

        // Labels the two buttons to match the actions that rejectMethod and affirmMethod take for
        // statuses 1 to 3. Other statuses keep the labels from the layout.
        switch (feedbackDetailBean.getViewStatus()){
            case  1:
                tvReject.setText("废弃");
                tvAffirm.setText("重新提交");
                break;
            case  2:
                tvReject.setText("驳回");
                tvAffirm.setText("通过");
                break;
            case  3:
                tvReject.setText("不同意");
                tvAffirm.setText("同意结果");
                break;

        }

        // Tapping a thumbnail opens LookPictureActivity at that index of appendixImageList. The
        // remove callback does nothing, so the attachments cannot be edited here.
        gridPhotoView.setOnCheckPictureListener(new GridPhotoView.OnCheckPictureListener() {
            @Override
            public void onCheckPicture(int position) {
                LookPictureActivity.gotoLookPictureActivity(FeedbackDetailActivity.this,appendixImageList,position);
            }

            @Override
            public void onPictureRemove(String picturePath) {

            }
        });

    }



    /**
     * Sets the status text and always applies the same clock icon, orange text colour, light
     * background and right-arrow icon, whatever the status string is.
     */
    private void changeFeedbackStatus(String status) {

        tvStatus.setText(status);
        imgStatus.setImageResource(R.mipmap.icon_status_time);
        tvStatus.setTextColor(Color.parseColor("#F77B22"));
        tvProcess.setTextColor(Color.parseColor("#F77B22"));
        rlTop.setBackgroundColor(Color.parseColor("#FFF6F0"));
        imgStatusRight.setImageResource(R.mipmap.icon_status_yellow_right);


    }

}
