/*
 * Lets a user create or edit a fresh-produce feedback record by choosing a feedback type and a
 * product, entering applied and arrived quantities, writing a remark and attaching photos, then
 * saving, submitting or deleting it through the feedback service. On start it loads the type
 * options, and when the launching intent carries an id it fetches that record and fills the form
 * from it. Quantity edits recompute the proportion field through getScale, and most edits call
 * changeSubmitState so the submit button is enabled only while every required field is filled.
 * Gallery picks are uploaded one by one and their returned URLs are collected in
 * appendixImageList. configureRequest turns the form into the FeedbackSaveRequest that both save
 * and submit post as JSON.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.permissions.OnPermissionCallback;
import base.library.util.permissions.PermissionManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackSaveRequest;
import com.dalvotix.cloud.freshstore.android.activity.feedback.bean.FeedbackTypeBean;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.EditUtil;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.cloud.freshstore.widget.CommonRecordView;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.FileBean;
import com.dalvotix.freshstore.baseui.gridPhotoView.GridPhotoView;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class FeedbackCreateActivity extends BaseAct {
    /**
     * Record loaded by getDetail in edit mode; when non-null, configureRequest copies its id into
     * the outgoing request.
     */
    FeedbackDetailBean feedbackDetailBean;
    @BindView(R.id.record_product)
    CommonRecordView recordProduct;
    /**
     * Chosen feedback type, set by the picker or, in edit mode, rebuilt from the detail only if
     * still null; both checkSubmitEnable and configureRequest require it.
     */
    FeedbackTypeBean feedbackType;
    @BindView(R.id.note)
    TextView tvNote;
    /**
     * Inflated at runtime into the base title bar rather than bound; tapping it calls
     * saveFeedback.
     */
    TextView tvTitleRight;
    @BindView(R.id.submit)
    Button submitFeedBack;
    @BindView(R.id.record_feed_type)
    CommonRecordView recordFeedType;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_submit)
    Button btnSubmits;
    /**
     * Type options from getFeedbackByType; an empty response leaves it unchanged, and while it is
     * null or empty showTypePicker shows nothing.
     */
    List<FeedbackTypeBean> feedbackTypeBeanList;
    /**
     * Product returned by the search screen (request 1006) or rebuilt from the detail; while null,
     * quantity clicks are refused and nothing can be submitted.
     */
    ProductBean productBean;
    @BindView(R.id.record_amount)
    CommonRecordView recordAmount;
    @BindView(R.id.grid_photo_view)
    GridPhotoView gridPhotoView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.scale_crv)
    CommonRecordView scaleCrv;
    @BindView(R.id.real_record_amount)
    CommonRecordView realRecordAmount;
    @BindView(R.id.record_unit)
    CommonRecordView recordUnit;
    /**
     * Set to 9 before the gallery opens; the upload callbacks add URLs and refresh the grid only
     * while it equals 9.
     */
    private int type;
    /**
     * URLs of uploaded or loaded photos; the grid previews this list, the gallery limit is nine
     * minus its size, and configureRequest turns each entry into an attachment.
     */
    private ArrayList<String> appendixImageList = new ArrayList<>();
    /**
     * Finished-upload counter for the current batch, starting at 1; a batch of n files is complete
     * when it reaches n + 1, after which it is reset to 1 for the next batch.
     */
    private volatile int upLoadImageCount = 1;
    /**
     * Record id from the intent extra "id"; empty means a new record, otherwise it drives the
     * detail and delete calls.
     */
    private String id;

    /**
     * Opens the form for a new record; without the id extra no detail is loaded.
     */
    public static void gotoFeedbackCreate(Context context) {
        context.startActivity(new Intent(context, FeedbackCreateActivity.class));
    }

    /**
     * Opens the form for an existing record; initTopView reads the "id" extra and loads its
     * detail.
     */
    public static void gotoFeedbackCreate(Context context, String id) {
        Intent intent = new Intent(context, FeedbackCreateActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // initTopView runs first because it reads the id, starts the detail load and wires the
        // quantity listeners before the type list and permissions are requested.
        initTopView();
        getFeedbackByType();
        checkPermission();
        initListener();
    }

    private void checkPermission() {
        // A refusal or a "don't ask again" answer only shows a toast asking the user to enable the
        // permissions; granting does nothing further.
        PermissionManager.instance().request(mActivity, new OnPermissionCallback() {
            @Override
            public void onRequestAllow(String permissionName) {
            }

            @Override
            public void onRequestRefuse(String permissionName) {
                AndroidUtil.toastShow(mContext, "所需权限被拒绝,请开启");
            }

            @Override
            public void onRequestNoAsk(String permissionName) {
                AndroidUtil.toastShow(mContext, "所需权限被拒绝,请开启");
            }
        }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void initTopView() {
        setTopTitle("新增生鲜反馈单");
        AppUtils.changeTvPartContentColor(tvNote, 2, 6, "#FA2E03", 12);
        // Clears the base title bar's right area so the save text added below is the only item
        // there.
        baseTopRightBtLayout.removeAllViews();
        // Read here because getDetail sends this id, so it must be set before the call below.
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            getDetail();
        }
        tvTitleRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FeedbackCreateActivity.class);
                // A fast repeat tap skips saving but is still reported to click tracking before
                // returning.
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                saveFeedback();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvTitleRight.setText("保存");

        // Both quantity fields share this logic: for example arrived 50 and applied 10 give 20%,
        // while a zero result from getScale clears the proportion so checkSubmitEnable fails.
        realRecordAmount.setOnTextChangeListener(() -> {
            int scale = getScale(realRecordAmount.getContent(), recordAmount.getContent(), true);
            if (scale > 0) {
                scaleCrv.setContent(scale + "%");
            } else {
                scaleCrv.setContent(null);
            }
            changeSubmitState();
        });
        recordAmount.setOnTextChangeListener(() -> {
            int scale = getScale(realRecordAmount.getContent(), recordAmount.getContent(), true);
            if (scale > 0) {
                scaleCrv.setContent(scale + "%");
            } else {
                scaleCrv.setContent(null);
            }
            changeSubmitState();
        });
        // Proportion changes only refresh the button state; the value itself is set by the two
        // listeners above.
        scaleCrv.setOnTextChangeListener(() -> changeSubmitState());
        baseTopRightBtLayout.addView(tvTitleRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the applied quantity (contentRecord) as a whole percentage of the arrived quantity
     * (record), truncated: "3" and "1" give 33, "1000" and "1" give 1 after the zero rule. It
     * returns 0 when either text is empty, unparsable (with a toast), arrival is zero, or isCheck
     * is true and arrival is below applied (with a toast).
     */
    private int getScale(String record, String contentRecord, boolean isCheck) {
        if (!TextUtils.isEmpty(record) && !TextUtils.isEmpty(contentRecord)) {
            try {
                double realRecord = Double.parseDouble(record);
                double recode = Double.parseDouble(contentRecord);
                // configureRequest passes isCheck false, so there no toast is shown and the ratio
                // may exceed 100, e.g. arrived 5 and applied 10 give 200.
                if (realRecord < recode && isCheck) {
                    ToastUtils.showLong("实际数量必须大于反馈数量");
                    return 0;
                }
                // A zero arrival skips the division entirely and falls through to the final return
                // of 0.
                if (realRecord != 0) {
                    // percentage truncated to int; a zero result is reported as 1
                    int num = (int) (recode * 100 / realRecord);
                    if (num == 0) {
                        return num + 1;
                    }
                    return num;
                }
            } catch (Exception e) {
                ToastUtils.showLong("数据转换失败！");
            }
        }
        return 0;
    }

    private void initListener() {
        // setFilters replaces any filters already on the remark field, leaving only the emoji
        // filter.
        etRemark.setFilters(new InputFilter[]{EditUtil.getEmojiInputFilter()});

        gridPhotoView.setOnCheckPictureListener(new GridPhotoView.OnCheckPictureListener() {
            @Override
            public void onCheckPicture(int position) {
                // The grid reports the add tile as position 0; the gallery limit is the remaining
                // room out of nine, e.g. 3 photos already present allow 6 more.
                if (position == 0) {
                    // 选择图片
                    type = 9;
                    showAlbum(9 - appendixImageList.size());
                } else {
                    // 预览图片
                    LookPictureActivity.gotoLookPictureActivity(FeedbackCreateActivity.this, appendixImageList, position);
                }
            }

            @Override
            public void onPictureRemove(String pictureUrl) {
                // ArrayList.remove(Object) drops only the first matching URL, keeping the list in
                // step with the grid when a photo is removed.
                appendixImageList.remove(pictureUrl);
            }
        });

        recordAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FeedbackCreateActivity.class);
                // 商品为空时，提示，而不是未填写
                if (AppUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Without a product no quantity action happens and a toast asks the user to pick a
                // product first; with one, the tap only refreshes the button state.
                if (productBean == null) {
                    ToastUtils.showShort("请先选择商品");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                changeSubmitState();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        etRemark.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the remark disables submit, because the remark is required.
                changeSubmitState();
            }
        });

        // 1 is the value also used for non-kg units in refreshView and onActivityResult, while kg
        // units use 0.
        recordAmount.setInputType(1);
    }

    private void getDetail() {
        AppDataCallBack<FeedbackDetailBean> callBack = new AppDataCallBack<FeedbackDetailBean>() {
            @Override
            public void respondModel(FeedbackDetailBean detailBean) {
                // A null body leaves the form as it was and feedbackDetailBean stays null, so a
                // later save carries no id.
                if (detailBean != null) {
                    feedbackDetailBean = detailBean;
                    refreshView(detailBean);
                }
            }

            @Override
            public boolean onError(int errorNo, String errorMsg) {
                return super.onError(errorNo, errorMsg);
            }
        };

        // Loaded silently without a wait dialog, keyed by the id from the intent.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                .setApiClass(FeedbackApi.class)
                .setApiMethodName("getFeedbackDetail")
                .setObjects(new Object[]{id})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Fills the form from a loaded record; type and product are built from the detail only if
     * still null, so a choice made before the response arrives is kept.
     */
    private void refreshView(FeedbackDetailBean detailBean) {
        if (feedbackType == null) {
            feedbackType = new FeedbackTypeBean();
            feedbackType.setValueDesc(detailBean.getFeedbackTypeName());
            feedbackType.setValueCode(detailBean.getFeedbackTypeCode());
        }
        if (productBean == null) {
            productBean = new ProductBean();
            productBean.setName(detailBean.getProductName());
            productBean.setCode(detailBean.getProductCode());
            productBean.setUnit(detailBean.getProductUnit());
        }
        recordFeedType.setContentColor(Color.parseColor("#1A1A1A"));
        recordFeedType.setContent(detailBean.getFeedbackTypeName());
        recordProduct.setContent(detailBean.getProductCode() + " " + detailBean.getProductName());
        recordProduct.setContentColor(Color.parseColor("#1A1A1A"));
        recordUnit.setContent(detailBean.getProductUnit());
        recordUnit.setContentColor(Color.parseColor("#1A1A1A"));
        // For "KG" or "kg" the applied count is shown as received; other units truncate it to a
        // whole number, e.g. "12.0" becomes "12". When the unit is empty neither quantity field is
        // filled.
        if (!TextUtils.isEmpty(detailBean.getProductUnit())) {
            if (detailBean.getProductUnit().equals("KG") || detailBean.getProductUnit().equals("kg")) {
                recordAmount.setInputType(0);
                realRecordAmount.setInputType(0);
                realRecordAmount.setContent(detailBean.arrivalCount);
                recordAmount.setContent(detailBean.getApplyCount());
            } else {
                recordAmount.setInputType(1);
                realRecordAmount.setInputType(1);
                realRecordAmount.setContent(detailBean.arrivalCount);
                recordAmount.setContent((int) (Double.parseDouble(detailBean.getApplyCount())) + "");
            }
        }

        // The server proportion is shown with a "%" suffix, though the quantity listeners may
        // recompute it afterwards.
        scaleCrv.setContent(detailBean.feedbackProportion + "%");
        etRemark.setText(detailBean.getFeedbackRemark());

        List<String> pictures = new ArrayList<>();
        // Each attachment URL is both shown and added to appendixImageList, so a later save or
        // submit sends the existing photos again.
        if (detailBean.getAttachments() != null) {
            for (int i = 0; i < detailBean.getAttachments().size(); i++) {
                pictures.add(detailBean.getAttachments().get(i).getAttachment());
                appendixImageList.add(detailBean.getAttachments().get(i).getAttachment());
            }
            gridPhotoView.setDatas(pictures);
        }
        // In edit mode the single submit button is swapped for the delete/submit pair.
        submitFeedBack.setVisibility(View.GONE);
        llBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the same required fields as configureRequest but without toasts, so it can run on
     * every edit; a non-empty proportion means getScale produced a positive value.
     */
    private boolean checkSubmitEnable() {
        if (feedbackType == null) {
            return false;
        }
        if (productBean == null) {
            return false;
        }
        if (TextUtils.isEmpty(recordAmount.getContent())) {
            return false;
        }
        if (TextUtils.isEmpty(realRecordAmount.getContent())) {
            return false;
        }
        if (TextUtils.isEmpty(scaleCrv.getContent())) {
            return false;
        }
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            return false;
        }
        return true;
    }

    private void changeSubmitState() {
        submitFeedBack.setEnabled(checkSubmitEnable());
    }

    @OnClick(R.id.record_feed_type)
    public void clickFeedbackType(View view) {
        if (AppUtil.isFastClick()) {
            return;
        }
        // The button state is refreshed before the picker opens; a selection refreshes it again in
        // the picker callback.
        changeSubmitState();
        showTypePicker();
    }

    @OnClick(R.id.record_product)
    public void clickRecordProduct(View view) {
        if (AppUtil.isFastClick()) {
            return;
        }
        changeSubmitState();
        Intent intent = new Intent(this, SearchProductActivity.class);
        // 1006 is the request code matched in onActivityResult, where the chosen product arrives.
        startActivityForResult(intent, 1006);
    }

    @OnClick(R.id.submit)
    public void clickSubmit(View view) {
        if (AppUtil.isFastClick()) {
            return;
        }
        // Same path as the edit-mode submit button below; both validate through configureRequest
        // inside submitFeedback.
        submitFeedback();
    }

    @OnClick(R.id.btn_submit)
    public void clickBtnSubmit(View view) {
        if (AppUtil.isFastClick()) {
            return;
        }
        submitFeedback();
    }

    @OnClick(R.id.btn_delete)
    public void clickBtnDelete(View view) {
        if (AppUtil.isFastClick()) {
            return;
        }
        // Deletes using the id taken from the intent, not the one in feedbackDetailBean.
        deleteFeedback();
    }

    /**
     * 按类型获取反馈
     */
    private void getFeedbackByType() {
        AppDataCallBack<List<FeedbackTypeBean>> callBack = new AppDataCallBack<List<FeedbackTypeBean>>() {
            @Override
            public void respondModel(List<FeedbackTypeBean> feedbackTypeBeanList) {
                // An empty or null response keeps whatever list was stored before, so the picker
                // may stay unusable.
                if (feedbackTypeBeanList != null && feedbackTypeBeanList.size() > 0) {
                    FeedbackCreateActivity.this.feedbackTypeBeanList = feedbackTypeBeanList;
                }
            }

            @Override
            public boolean onError(int errorNo, String errorMsg) {
                return super.onError(errorNo, errorMsg);
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackTypeUrl())
                .setApiClass(FeedbackApi.class)
                .setApiMethodName("getFeedbackType")
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Uploads one file as multipart field "file"; size is the batch length. For 3 files the first
     * call sees counter 1 and shows the dialog, and the three callbacks raise it to 4 = 3 + 1,
     * which resets it, hides the dialog and refreshes the grid.
     */
    private synchronized void upLoadImage(File file, int size) {
        if (upLoadImageCount == 1) {
            showWaitDialog();
        }
        AppDataCallBack<FileBean> callBack = new AppDataCallBack<FileBean>() {
            @Override
            public void respondModel(FileBean fileBean) {
                upLoadImageCount++;
                Log.d("tag", upLoadImageCount + "--------------");
                if (type == 9) {
                    // URLs are appended in response order, which can differ from the selection
                    // order.
                    appendixImageList.add(fileBean.url);
                }
                if (upLoadImageCount == size + 1) {
                    upLoadImageCount = 1;
                    dismissWaitDialog();
                    if (type == 9) {
                        gridPhotoView.setDatas(appendixImageList);
                    }
                }
            }

            @Override
            public boolean onError(int errorNo, String errorMsg) {
                // Failures advance the counter too, so a batch with failed files still reaches
                // size + 1 and closes the dialog.
                upLoadImageCount++;
                if (upLoadImageCount == size + 1) {
                    upLoadImageCount = 1;
                    dismissWaitDialog();
                    if (type == 9) {
                        gridPhotoView.setDatas(appendixImageList);
                    }
                }

                // On the error path the dialog is also dismissed after each individual failure,
                // not only at the end of the batch.
                dismissWaitDialog();
                return super.onError(errorNo, errorMsg);
            }
        };

        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FeedbackCreateActivity.this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("imageUpload")
                .setObjects(new Object[]{photo})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * 相册选择
     *
     * @param num 最大选择数量
     */
    private void showAlbum(int num) {
        // Compression is enabled, so onActivityResult can read each item's compress path; the
        // result comes back with PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(FeedbackCreateActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);   //结果回调onActivityResult code
    }

    /**
     * 反馈类型选择
     */
    private void showTypePicker() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes feedbackTypeBeanList directly, since getListStr builds the
                // labels in the same order.
                FeedbackTypeBean feedbackTypeBean = feedbackTypeBeanList.get(options1);
                feedbackType = feedbackTypeBean;
                recordFeedType.setContent(AppUtils.setText(feedbackType.getValueDesc()));
                recordFeedType.setContentColor(Color.parseColor("#1A1A1A"));
                changeSubmitState();
            }
        }).isDialog(false)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(true)
                .setDividerColor(0xFFE6E6E6)
                .setLineSpacingMultiplier(2.0f)
                .setTitleColor(0xFF333333)
                .setTitleSize(18)
                .setTitleText("选择反馈类型")
                .setTitleBgColor(0xFFF1F1F1)
                .setCancelText("取消")
                .setCancelColor(0xFFF77B22)
                .setSubmitText("确定")
                .setSubmitColor(0xFFF77B22)
                .setSubCalSize(17)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(0x99333333)
                .setTextColorCenter(0xFF333333)
                .build();


        // The picker is built in every case but shown only when options have been loaded.
        if (feedbackTypeBeanList != null && feedbackTypeBeanList.size() > 0) {
            pvNoLinkOptions.setPicker(getListStr(feedbackTypeBeanList));
            pvNoLinkOptions.show();
        }
    }

    /**
     * Maps each type to its description, keeping list order so picker indexes match.
     */
    private List<String> getListStr(List<FeedbackTypeBean> feedbackTypeBeanList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < feedbackTypeBeanList.size(); i++) {
            list.add(feedbackTypeBeanList.get(i).getValueDesc());
        }
        return list;
    }

    /**
     * 保存反馈单
     */
    private void saveFeedback() {
        AppDataCallBack<String> callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String id) {
                // On success a toast is shown, refreshNum and refreshList (value 3) events are
                // posted over EventBus, and the screen closes.
                ToastUtils.showShort("保存成功");
                EventBus.getDefault().post("", "refreshNum");
                EventBus.getDefault().post(3, "refreshList");
                finish();
            }

            @Override
            public boolean onError(int errorNo, String errorMsg) {
                return super.onError(errorNo, errorMsg);
            }
        };
        // When validation fails configureRequest has already shown a toast, and nothing is sent.
        if (configureRequest()) {
            String json = JSON.toJSONString(saveRequest);
            new OKHttpRetrofit.Builder()
                    .setContext(mContext)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                    .setApiClass(FeedbackApi.class)
                    .setApiMethodName("saveFeedback")
                    .setPostJson(json)
                    .setDataCallBack(callBack)
                    .create();
        }
    }

    /**
     * 提交反馈单
     */
    private void submitFeedback() {
        AppDataCallBack<String> callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String id) {
                // Unlike save and delete, a successful submit also posts refreshList with 4 and
                // opens the state screen with 1 and the returned id.
                EventBus.getDefault().post("", "refreshNum");
                EventBus.getDefault().post(3, "refreshList");

                EventBus.getDefault().post(4, "refreshList");
                FeedbackStateActivity.gotoFeedbackStateActivity(FeedbackCreateActivity.this.mActivity, 1, id);
                finish();
            }

            @Override
            public boolean onError(int errorNo, String errorMsg) {
                // A failure opens the state screen with 0 and the error message, returning true
                // instead of deferring to the base callback.
                FeedbackStateActivity.gotoFeedbackStateActivity(FeedbackCreateActivity.this.mActivity, 0, errorMsg);
                return true;
            }
        };
        if (configureRequest()) {
            String json = JSON.toJSONString(saveRequest);
            new OKHttpRetrofit.Builder()
                    .setContext(mContext)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                    .setApiClass(FeedbackApi.class)
                    .setApiMethodName("submitFeedback")
                    .setPostJson(json)
                    .setDataCallBack(callBack)
                    .create();
        }
    }

    /**
     * 删除反馈单
     */
    private void deleteFeedback() {
        AppDataCallBack<String> callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String id) {
                ToastUtils.showShort("删除成功");
                EventBus.getDefault().post("", "refreshNum");
                EventBus.getDefault().post(3, "refreshList");
                finish();
            }

            @Override
            public boolean onError(int errorNo, String errorMsg) {
                return super.onError(errorNo, errorMsg);
            }
        };
        // The delete request sends only the id and uses the same base URL as save and submit.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl())
                .setApiClass(FeedbackApi.class)
                .setApiMethodName("deleteFeedback")
                .setObjects(new Object[]{id})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Rebuilt by each successful configureRequest call and serialized right after by saveFeedback
     * or submitFeedback.
     */
    FeedbackSaveRequest saveRequest;

    /**
     * Validates the fields in order, toasting the first missing one and returning false; otherwise
     * it rebuilds saveRequest from the form and returns true.
     */
    private boolean configureRequest() {
        if (feedbackType == null) {
            ToastUtils.showShort("反馈类型不得为空！");
            return false;
        }
        if (productBean == null) {
            ToastUtils.showShort("商品不得为空！");
            return false;
        }
        if (TextUtils.isEmpty(realRecordAmount.getContent())) {
            ToastUtils.showShort("实际到货数量不得为空");
            return false;
        }
        if (TextUtils.isEmpty(recordAmount.getContent())) {
            ToastUtils.showShort("反馈数量不得为空");
            return false;
        }
        if (TextUtils.isEmpty(scaleCrv.getContent())) {
            ToastUtils.showShort("反馈比例不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            ToastUtils.showShort("备注不得为空");
            return false;
        }
        saveRequest = new FeedbackSaveRequest();
        saveRequest.setFeedbackTypeName(feedbackType.getValueDesc());
        saveRequest.setFeedbackTypeCode(feedbackType.getValueCode());

        saveRequest.setProductName(productBean.getName());
        saveRequest.setProductCode(productBean.getCode());
        saveRequest.setProductUnit(productBean.getUnit());
        if (feedbackDetailBean != null) {
            // Set only in edit mode; for a new record the id stays unset in the request.
            saveRequest.setId(feedbackDetailBean.getId() + "");
        }

        saveRequest.setFeedbackRemark(etRemark.getText().toString());

        // With applied "10" and arrived "50", arrivalCount becomes 50.0, applyCount 10.0 and
        // feedbackProportion 20.
        double applyCount = Double.parseDouble(recordAmount.getContent());
        double realCount = Double.parseDouble(realRecordAmount.getContent());
        saveRequest.arrivalCount = realCount;
        // isCheck is false here, so no toast repeats and arrival below applied still yields a
        // ratio.
        int scale = getScale(realRecordAmount.getContent(), recordAmount.getContent(), false);
        saveRequest.feedbackProportion = scale;
        saveRequest.setApplyCount(applyCount);

        // An empty attachment list is still set when there are no photos.
        List<FeedbackSaveRequest.AttachmentReqVOSBean> attachmentReqVOSBeans = new ArrayList<>();
        if (appendixImageList != null && appendixImageList.size() > 0) {
            for (int i = 0; i < appendixImageList.size(); i++) {
                FeedbackSaveRequest.AttachmentReqVOSBean attachmentReqVOSBean = new FeedbackSaveRequest.AttachmentReqVOSBean();
                attachmentReqVOSBean.setAttachment(appendixImageList.get(i));
                attachmentReqVOSBeans.add(attachmentReqVOSBean);
            }
        }
        saveRequest.setAttachmentReqVOS(attachmentReqVOSBeans);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the form stays unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    try {
                        if (data != null) {
                            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                            List<File> files = new ArrayList<>();
                            for (int i = 0; i < selectList.size(); i++) {
                                LocalMedia selectMedia = selectList.get(i);
                                // Only items with a compress path are uploaded, and files.size()
                                // is passed as the batch size, so the counter matches the files
                                // actually sent.
                                if (!TextUtils.isEmpty(selectMedia.getCompressPath())) {
                                    files.add(new File(selectMedia.getCompressPath()));
                                }
                            }
                            for (File file : files) {
                                upLoadImage(file, files.size());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1006:
                    try {
                        // The product comes from the "search" parcelable extra; a missing result
                        // is caught below, leaving the form as it was.
                        Bundle bundle = data.getExtras();
                        productBean = bundle.getParcelable("search");
                        if (!TextUtils.isEmpty(productBean.getName())) {
                            recordProduct.setContent(productBean.getCode() + " " + productBean.getName());
                            recordProduct.setContentColor(Color.parseColor("#1A1A1A"));
                        }
                        if (!TextUtils.isEmpty(productBean.getUnit())) {
                            recordUnit.setContent(productBean.getUnit());
                            // Only the applied-quantity field's input type changes here; the
                            // arrived field keeps its current type.
                            if (productBean.getUnit().equals("kg") || productBean.getUnit().equals("KG")) {
                                recordAmount.setInputType(0);
                            } else {
                                recordAmount.setInputType(1);
                            }
                            recordUnit.setContentColor(Color.parseColor("#1A1A1A"));
                        }
                        // Picking a product can complete the required fields, so the button state
                        // is refreshed.
                        changeSubmitState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; every request is built directly in this class.
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_feedback_create;
    }
}
