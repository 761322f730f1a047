/*
 * Shows one product's market-research competitor rows in a RecyclerView driven by
 * ProductReseachInfoAdapter, using the ProductInfoDTO and extras passed in the starting Intent.
 * loadViewData stores a JSON snapshot of the incoming competitor list in firstData and then calls
 * getResearchType; mAdapter is only created in that request's success callback, so code that
 * touches mAdapter depends on that response having arrived. When the product has no competitor
 * list, a single row is seeded and searchLastCompetitor may prefill it. Saving checks every row,
 * posts them through addCompetitor and, for audit status "1" with process type "2", then calls
 * submitResearchOrder. Leaving with process type "1" compares the adapter's saveVerif output with
 * firstData and asks for confirmation when they differ.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.AddCompetitorReq;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.SubmitResearchOrderReq;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.FileBean;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;
import com.dalvotix.freshstore.login.constant.LoginConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProductResearchInfoActivity extends BaseAct {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;

    /**
     * Defaults to "" so the equals checks in backEnvet and in the save callback cannot hit null;
     * loadViewData overwrites it from the extras.
     */
    private String mProcessType = "";
    /**
     * When this is "1", loadViewData adds the save button and changes the title, and a successful
     * save may go on to submit the order.
     */
    private String mAuditStatus = "";

    /**
     * Besides returning the layout, this wires the top-left title button to backEnvet, so tapping
     * it runs the same unsaved-changes check as the hardware back key; baseTopLeftBtLayout must
     * already be non-null when this is called.
     */
    @Override
    public int getResLayoutId() {
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEnvet();
            }
        });
        return R.layout.activity_product_research_info;
    }

    /**
     * Only process type "1" checks for unsaved edits: saveVerif() is compared with firstData, and
     * a difference opens the confirmation dialog while a match finishes. Any exception, such as
     * mAdapter still being null because the type request has not returned, falls through to
     * finish(), so a failed comparison never keeps the user on the screen.
     */
    private void backEnvet() {
        if (!mProcessType.equals("1")){
            finish();
        }else {

            try {
                if (!firstData.equals(mAdapter.saveVerif())) {
                    showDialog();
                }else {
                    finish();
                }
            } catch (Exception e) {
                finish();
            }

        }
    }


    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Consumes the back key and routes it through backEnvet instead of the default close; all
     * other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEnvet();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Product passed in under the "ProductInfoDTO" extra; its competitor list seeds both the rows
     * and firstData.
     */
    GetResearchDetailResp.ProductInfoDTO mProductInfoDTO;
    /**
     * Stays null until the success callback of getResearchType builds it.
     */
    ProductReseachInfoAdapter mAdapter;
    /**
     * Empty when no order number was passed; an empty value makes searchLastCompetitor skip its
     * request. It is also stamped on every row when saving and sent with the submit.
     */
    String applyOrderNo = "";
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // If reading the extras fails, the trace is printed and finish() is called, but finish()
        // only schedules closing, so the title setup and getResearchType below still run.
        try {
            mProductInfoDTO = (GetResearchDetailResp.ProductInfoDTO) getIntent().getSerializableExtra("ProductInfoDTO");
            if(mProductInfoDTO==null){
                finish();
            }
            // Snapshot taken before any editing, so backEnvet can tell whether the rows changed
            // since the screen opened.
            firstData = JSON.toJSONString(mProductInfoDTO.getCompetitorInfoList());

            // Every extra is read with a "" default, so the later equals calls always have a
            // non-null receiver.
            Bundle bundle = getIntent().getExtras();
            applyOrderNo = bundle.getString("applyOrderNo","");
            mProcessType= bundle.getString("ProcessType","");
            mAuditStatus= bundle.getString("auditStatus","");
            tvProductName.setText(mProductInfoDTO.getProductCode()+" "+mProductInfoDTO.getProductName());
            tvBarCode.setText("商品条码："+mProductInfoDTO.getBarCode());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        setTopTitle("市调商品详情");
        // The save button is built for every product but placed in the title bar only when
        // mAuditStatus is "1"; otherwise this screen shows no save button.
        TextView btnRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        btnRight.setText("保存");
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveResearchInfo();
            }
        });

        if(mAuditStatus.equals("1")){
            setTopTitle("填写市调");
            // Clears whatever the base layout put on the right side, so the save button is the
            // only view there.
            baseTopRightBtLayout.removeAllViews();
            baseTopRightBtLayout.addView(btnRight);
        }

        // Called last because its callback reads mProductInfoDTO, applyOrderNo, mProcessType and
        // mAuditStatus, which are set above.
        getResearchType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request code 188, each selected item with a non-empty compressed path is
            // uploaded on its own; items without one are skipped.
            case 188:
                if (data != null) {
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList =  PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        TerritoryBean.AttachmentResVOListBean attachmentResVOListBean=new TerritoryBean.AttachmentResVOListBean();
                        attachmentResVOListBean.attachment=selectList.get(i).getCutPath();
                        if(!TextUtils.isEmpty(selectList.get(i).getCompressPath())){
                            upLoadImage(new File(selectList.get(i).getCompressPath()),selectList.size());
                        }
                    }
                }
                break;
        }
    }


    /**
     * Posts the file as the multipart field "file" to TerritoryApi.imageUpload on the
     * region-and-report base URL; on success the returned url goes to mAdapter.setCheckPic. The
     * wait dialog is dismissed on both success and error.
     */
    private synchronized void upLoadImage(File file, int size) {
        showWaitDialog();
        AppDataCallBack<FileBean> appDataCallBack = new AppDataCallBack<FileBean>() {

            @Override
            public void respondModel(FileBean enty) {
                dismissWaitDialog();
                mAdapter.setCheckPic(enty.url);
            }

            @Override
            public boolean onError(int erroCode, String erroMsg) {
                dismissWaitDialog();
                return false;
            }
        };
        RequestBody requestBodyFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBodyFile);
        new OKHttpRetrofit.Builder<FileBean>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("imageUpload")
                .setObjects(filePart)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * The only listener set is on the OK button, and it finishes the activity, dropping the
     * unsaved edits.
     */
    private void showDialog() {
        EdibleResearchConfirmDialog
                .newInstance().setTitle("尚未保存，确认返回？").setMessage("编辑内容未保存，返回后将清空记录")
                .setOk("返回").setCancle("留在当前")
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setMargin(50).setOutCancel(false).show(getSupportFragmentManager());

    }

    /**
     * Competitor type options; the same list object is handed to the adapter, and each success
     * callback clears and refills it before building the adapter.
     */
    List<GetResearchResp> mCompetingType = new ArrayList<>();

    /**
     * Calls ResearchApi.getCompetType on the feedback-type base URL with a loading dialog; its
     * success callback is where the rows and the adapter are built.
     */
    private void getResearchType() {
        AppDataCallBack<List<GetResearchResp>> appDataCallBack = new AppDataCallBack<List<GetResearchResp>>() {
            @Override
            public void respondModel(List<GetResearchResp> enty) {
                // A null or empty response leaves the options empty, but the adapter is still
                // created.
                mCompetingType.clear();
                if (enty != null && enty.size() > 0){
                    mCompetingType.addAll(enty);
                }
                List<GetResearchDetailResp.CompetitorInfoListDTO> datas = new ArrayList<>();
                // With no competitor list, one blank row carrying the product's code and name is
                // made. searchLastCompetitor is started before mAdapter is assigned below, and its
                // callback uses mAdapter, so that callback must run after this one finishes.
                if (mProductInfoDTO.getCompetitorInfoList() == null){
                    GetResearchDetailResp.CompetitorInfoListDTO  competitorInfoListDTO = new GetResearchDetailResp.CompetitorInfoListDTO();
                    competitorInfoListDTO.setProductCode(mProductInfoDTO.getProductCode());
                    competitorInfoListDTO.setProductName(mProductInfoDTO.getProductName());
                    datas.add(competitorInfoListDTO);
                    searchLastCompetitor(datas);
                } else {
                    // A new list, but it holds the same row objects as mProductInfoDTO, so edits
                    // made to these rows also show up there; firstData keeps the opening text.
                    datas.addAll( mProductInfoDTO.getCompetitorInfoList());
                }
                // The adapter gets the type options, the order number, the process type, the audit
                // status and the RecyclerView itself.
                mAdapter = new ProductReseachInfoAdapter(mActivity, null, mCompetingType,applyOrderNo,mProcessType,recyclerView,mAuditStatus);
                mAdapter.setmLists(datas);
                mAdapter.setItemClickListener(new ProductReseachInfoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View paramView, int paramInt, int buttonId) {
                        if (AppUtil.isFastClick()){

                        }
                    }
                });
                // The layout manager and adapter are set only here, so the list stays empty until
                // the type request succeeds.
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                recyclerView.setAdapter(mAdapter);
            }

            @Override
            public boolean onError(int erroCode, String erroMsg) {
                return super.onError(erroCode, erroMsg);
            }
        };
        new OKHttpRetrofit.Builder<List<GetResearchResp>>()
                //设置上下文
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getFeedbackTypeUrl())
                .setApiClass(ResearchApi.class)
                .setApiMethodName("getCompetType")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Skips the request when applyOrderNo is empty. On a non-null response, only row 0 gets the
     * last competitor's location and competitor name and code, and the same list is handed to the
     * adapter again. For example, a seeded row for a product picks up the store and competitor
     * from the order's last entry. Exceptions here are only logged.
     */
    private void searchLastCompetitor(List<GetResearchDetailResp.CompetitorInfoListDTO> data) {
        if(applyOrderNo.equals("")){
            return;
        }
        AppDataCallBack<GetResearchDetailResp.CompetitorInfoListDTO> appDataCallBack = new AppDataCallBack<GetResearchDetailResp.CompetitorInfoListDTO>() {
            @Override
            public void respondModel(GetResearchDetailResp.CompetitorInfoListDTO enty) {
                if (enty != null){
                    try {
                        data.get(0).setLocationName(enty.getLocationName());
                        data.get(0).setLocationCode(enty.getLocationCode());
                        data.get(0).setCompetitorName(enty.getCompetitorName());
                        data.get(0).setCompetitorCode(enty.getCompetitorCode());
                        mAdapter.setmLists(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean onError(int erroCode, String erroMsg) {
                return super.onError(erroCode, erroMsg);
            }
        };
        new OKHttpRetrofit.Builder<GetResearchDetailResp.CompetitorInfoListDTO>()
                //设置上下文
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getResearchUrl())
                .setApiClass(ResearchApi.class)
                .setObjects(applyOrderNo)
                .setApiMethodName("searchLastCompetitor")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Stays "" if loadViewData fails before setting it, and backEnvet then compares against "".
     */
    String firstData = "";

    /**
     * The user name and number come from the stored "User" JSON; if parsing fails, both stay empty
     * and saving continues.
     */
    private void saveResearchInfo() {
        String  userNo = "";
        String  name = "";
        try {
            UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(this, "User"), UserRespond.class);
            if (userRespond != null && userRespond.getPassportUser() != null){
                name =userRespond.getPassportUser().getName();
                userNo = userRespond.getPassportUser().getUserNo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Maps each competitor code to the first location name seen for it, to catch repeated code
        // and store pairs.
        Map<String,String> verifInfo = new HashMap<>();
        // Nothing can be saved until the type request has built the adapter.
        if (mAdapter == null) return;
        List<GetResearchDetailResp.CompetitorInfoListDTO> mData = mAdapter.getmLists();
        if (mData == null) return;
        boolean isPass = true;
        // Every row is stamped with the order number, dataType "1", saveType "2" and the user
        // before it is checked. All rows are checked and each failed rule shows its own toast with
        // the 1-based row number (i = 0 shows 1), so one tap can raise several toasts.
        for (int i = 0; i < mData.size(); i++) {
            GetResearchDetailResp.CompetitorInfoListDTO competitorInfoListDTO = mData.get(i);
            competitorInfoListDTO.setApplyOrderNo(applyOrderNo);
            competitorInfoListDTO.setDataType("1");
            competitorInfoListDTO.setSaveType("2");
            competitorInfoListDTO.setUserName(name);
            competitorInfoListDTO.setUserNo(userNo);
            if (TextUtils.isEmpty(competitorInfoListDTO.getCompetitorName())){
                Toast.makeText(mContext,"竞品"+(i+1)+"的竞品不能为空！", Toast.LENGTH_SHORT).show();
                isPass = false;
            }
            if (TextUtils.isEmpty(competitorInfoListDTO.getLocationName())){
                Toast.makeText(mContext,"竞品"+(i+1)+"的门店不能为空！", Toast.LENGTH_SHORT).show();
                isPass = false;
            }
            // A row passes if either the promotion price or the sale price is non-empty.
            if (TextUtils.isEmpty(competitorInfoListDTO.getPromotionPrice()) && TextUtils.isEmpty(competitorInfoListDTO.getSalePrice())){
                Toast.makeText(mContext,"竞品"+(i+1)+"的销售价或者促销价不能为同时为空！", Toast.LENGTH_SHORT).show();
                isPass = false;
            }
            // Take rows (A, store1), (A, store2), (A, store1): the first stores store1, the second
            // differs and passes without changing the map, and the third equals store1 and fails.
            // Only the first location stored for a code is compared.
            if (verifInfo.get(competitorInfoListDTO.getCompetitorCode()) == null){
                verifInfo.put(competitorInfoListDTO.getCompetitorCode(),competitorInfoListDTO.getLocationName());
            } else  {
                if (verifInfo.get(competitorInfoListDTO.getCompetitorCode()).equals(competitorInfoListDTO.getLocationName())){
                    Toast.makeText(mContext,"竞品名和门店不能和上一条数据保持一致！", Toast.LENGTH_SHORT).show();
                    isPass = false;
                }
            }
        }

        // The request is sent only when every row passed every rule.
        if (!isPass){
            return;
        }
        // The whole row list, wrapped in AddCompetitorReq, is posted as JSON to addCompetitor on
        // the research base URL.
        AddCompetitorReq addCompetitorReq = new AddCompetitorReq(mData);
        String param = JSON.toJSONString(addCompetitorReq);

        AppDataCallBack<Boolean> appDataCallBack = new AppDataCallBack<Boolean>() {

            @Override
            public void respondModel(Boolean enty) {
                // On true, a toast is shown and then, for audit status "1" with process type "2",
                // the order is submitted; otherwise the screen finishes. On false, a failure toast
                // is shown and the screen stays open.
                if (enty){
                    Toast.makeText(ProductResearchInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    if(mAuditStatus.equals("1")&&mProcessType.equals("2")){
                        submitResearchOrder();
                    }else {
                        finish();
                    }
                }else {
                    Toast.makeText(ProductResearchInfoActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMsg) {
                return super.onError(errorCode, errorMsg);
            }
        };
        new OKHttpRetrofit.Builder<Boolean>()
                //设置上下文
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getResearchUrl())
                .setPostJson(param)
                .setApiClass(ResearchApi.class)
                .setApiMethodName("addCompetitor")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * The store code and name come from the stored "store" JSON through Gson, and the user from
     * "User" through fastjson. Both are read inside one try, so a failure reading the store also
     * skips the user lookup and leaves every value empty.
     */
    private void submitResearchOrder() {
        String mStoreName = "";
        String mStoreCode = "";
        String userName = "";
        String userNo = "";
        try {
            StoreRespond storeRespond = new Gson().fromJson(AndroidUtil.readString(mContext, "store"), StoreRespond.class);
            mStoreCode = storeRespond.getDataId();
            mStoreName =storeRespond.getDataDesc();
            UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(this, "User"), UserRespond.class);
            if (userRespond != null && userRespond.getPassportUser() != null) {

                userName = userRespond.getPassportUser().getName();
                userNo = userRespond.getPassportUser().getUserNo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SubmitResearchOrderReq submitResearchOrderReq = new SubmitResearchOrderReq();
        submitResearchOrderReq.setApplyOrderNo(applyOrderNo);

        // The store location is added to the request only when the login store type is 1.
        if(LoginConstant.Companion.getSTORE_TYPE()==1){
        submitResearchOrderReq.setLocationCode(mStoreCode);
        submitResearchOrderReq.setLocationName(mStoreName);}

        submitResearchOrderReq.setUserNo(userNo);
        String param = JSON.toJSONString(submitResearchOrderReq);
        // Both outcomes finish the screen: success does so without checking the Boolean, and error
        // shows a toast first.
        AppDataCallBack<Boolean> appDataCallBack = new AppDataCallBack<Boolean>() {

            @Override
            public void respondModel(Boolean enty) {
                        finish();
            }

            @Override
            public boolean onError(int errorCode, String errorMsg) {
                ToastUtils.showShortToast("提交失败");
                finish();
                return super.onError(errorCode, errorMsg);
            }
        };
        new OKHttpRetrofit.Builder<Boolean>()
                //设置上下文
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getResearchUrl())
                .setApiClass(ResearchApi.class)
                .setApiMethodName("submitResearchOrder")
                .setPostJson(param)
                .setDataCallBack(appDataCallBack)
                .create();
    }
}
