/*
 * Adds a product line to an allot request, or edits one of its lines, from a form screen. The
 * request header, the line being edited, and the product and supplier picked on the search screens
 * opened from here all arrive as sticky EventBus events. Whenever the screen resumes with a
 * product code and name set, it fetches that product's detail for the request's shops, stocks and
 * category. The stock, price, unit and supplier views are filled from that reply, and the editable
 * fields only on the first load. Save checks the form, then posts it as JSON to updateDetail when
 * editing or to addDetail otherwise, and on success asks whether to keep adding.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AddDetailReq;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotGetProductDetailInfoResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderDetailListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.GetSupplierInfoResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.UpdateDetailReq;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchConfirmDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.EditUtil;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form state lives in plain fields set by the event handlers and read by onResume, the network
 * callbacks and the save button. None of it is saved in the Bundle.
 */
public class AllotAddProductActivity extends BaseAct {
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_qty)
    EditText tv_qty;
    @BindView(R.id.tv_remark)
    EditText tv_remark;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_in_shop)
    TextView tv_in_shop;
    @BindView(R.id.tv_out_shop)
    TextView tv_out_shop;
    @BindView(R.id.tv_in_stock)
    TextView tv_in_stock;
    @BindView(R.id.tv_in_price)
    TextView tv_in_price;
    @BindView(R.id.tv_out_stock)
    TextView tv_out_stock;
    @BindView(R.id.tv_out_price)
    TextView tv_out_price;
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_date)
    TextView tv_date;
    //商品详情
    AllotGetProductDetailInfoResp mProductinfo;
    //商品
    ProductGoodBean mProductData;
    //订货单
    AllotOrderListResp.ResultDTO mOrderData;
    //编辑的
    AllotOrderDetailListResp.ResultDTO mUpdateProductData;

    /**
     * These start as empty strings rather than null, so the TextUtils.isEmpty checks in onResume
     * and the detail callback treat no product or no supplier as empty.
     */
    String productNo="";
    String productName="";
    String supplierCode="";
    String supplierName="";
    /**
     * Turns true after the first successful detail load and never goes back. Later reloads, such
     * as those after returning from the supplier search, therefore leave the user's quantity, date
     * and remark alone.
     */
    boolean mFormLoaded=false;

    /**
     * Registration happens here, and sticky subscribers with MAIN mode receive any pending order,
     * edit-line, product or supplier event during it. initTopView reads mUpdateProductData to
     * choose its title, so the edit-line event has to arrive before that runs. Exceptions from
     * register are only printed.
     */
    @Override
    public int getResLayoutId() {
        try {
            EventBus.getDefault().register(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        return R.layout.activity_allot_add_product;
    }

    /**
     * Unregisters before the base teardown, so events posted after the screen is gone reach no
     * handler that touches its views.
     */
    @Override
    protected void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void loadViewData(Bundle aSavedState) {
        initTopView();
    }


    /**
     * Receives the supplier picked on the supplier search screen. The values stay in the fields,
     * so the next detail reload in onResume keeps them instead of the server's supplier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventMsg(GetSupplierInfoResp mSupplierData) {
        supplierName=mSupplierData.getSupplierName();
        supplierCode=mSupplierData.getSupplierCode();

        // Removing the sticky event stops it from being delivered again to the next instance of
        // this screen.
        EventBus.getDefault().removeStickyEvent(mSupplierData);

        try {
            tv_supplier.setText(supplierCode+"  "+supplierName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The product chosen on the search screen sets the code and name that onResume checks before
     * loading details, and drops the supplier of the earlier product.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getEventMsg(ProductGoodBean mGoodData)
    {
        mProductData=mGoodData;
        productNo=mProductData.getCode();
        productName=mProductData.getName();
        supplierCode="";
        supplierName="";
        EventBus.getDefault().removeStickyEvent(mGoodData);
    }

    /**
     * Holds the request header that the detail query, both save requests and the product search
     * depend on. This handler does not remove the event, unlike the other three, so a new instance
     * of this screen started from the success dialog receives the same object again.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getEventMsg(AllotOrderListResp.ResultDTO mData)
    {
        mOrderData=mData;
    }

    /**
     * Edit mode starts here: product and supplier come from the saved line, so onResume loads
     * details right away, and initTopView shows the edit title.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getEventMsg( AllotOrderDetailListResp.ResultDTO mData)
    {
        mUpdateProductData=mData;
        productNo=mUpdateProductData.getProductCode();
        productName=mUpdateProductData.getProductName();
        supplierCode=mUpdateProductData.getSupplierCode();
        supplierName=mUpdateProductData.getSupplierName();

        EventBus.getDefault().removeStickyEvent(mData);
    }


    /**
     * Sets the title by mode, installs the save button in the top bar and wires the scan, product,
     * supplier and date pickers plus the quantity input rules.
     */
    private void initTopView()
    {
        if(mUpdateProductData!=null)
        {
            setTopTitle("编辑商品");
        }
        else
        {
            setTopTitle("新增商品");
        }


        // Clearing the right-hand bar ensures only this screen's save button is shown in it.
        baseTopRightBtLayout.removeAllViews();

        baseTopRightBtLayout.removeAllViews();

        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tv.setText("保存");
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, AllotAddProductActivity.class);

                // tv_product is written only in the detail callback, together with mProductinfo,
                // so a non-empty product text also means addDetail can read mProductinfo.
                if(TextUtils.isEmpty(tv_product.getText().toString().trim()))
                {
                    ToastUtils.showShortToast("商品不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if(TextUtils.isEmpty(tv_qty.getText().toString().trim()))
                {
                    ToastUtils.showShortToast("数量不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // tv_supplier always shows code, two spaces, then name. With no supplier it reads
                // "  ", which trims to empty and fails here.
                if(TextUtils.isEmpty(tv_supplier.getText().toString().trim()))
                {
                    ToastUtils.showShortToast("供应商不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The mode is fixed by whether an edit-line event arrived. Edit sends an update by
                // line id, and add sends the full header with a new detail.
                if(mUpdateProductData!=null)
                {
                    updateDetail();
                }
                else
                {
                    addDetail();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        baseTopRightBtLayout.addView(tv);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);

        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AllotAddProductActivity.class);
                Utils.goToAct(AllotAddProductActivity.this, AllotProductScannerActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AllotAddProductActivity.class);
                // Reposts the request header as sticky so the product search screen can read it.
                // The chosen product returns through the ProductGoodBean handler.
                EventBus.getDefault().postSticky(mOrderData);
                Utils.goToAct(mActivity, AllotSearchProductListActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The remark field takes the emoji filter from EditUtil, replacing any filters it had
        // before.
        tv_remark.setFilters(new InputFilter[]{EditUtil.getEmojiInputFilter()});

        tv_qty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimming runs only after the detail has loaded and only for products that allow
                // decimal quantities. Without a decimal point, nothing is cut.
                String inputNumber = s.toString();

                 String newText= null;
                if (mProductinfo!=null)
                {
                    // A value of "1" is read as allowing decimals. The callback sets integer-only
                    // input when the value is "0".
                    if(mProductinfo.getEnableDecimalQty().equals("1"))
                    {
                        if (inputNumber.contains("."))
                        {
                            // keep at most three digits after the decimal point
                            int indexOfDecimalPoint = inputNumber.indexOf(".")+3;
                            // Worked example: "1.2345" has its point at index 1, so the limit
                            // index is 4. Since 5 < 6, the text becomes substring(0,5), which is
                            // "1.234". setText fires this listener again, and the shorter text
                            // then passes unchanged.
                            if(indexOfDecimalPoint+1<inputNumber.length())
                            {
                                newText = inputNumber.substring(0,indexOfDecimalPoint+1);
                                tv_qty.setText(newText);
                                tv_qty.setSelection(newText.length());
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        tv_supplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AllotAddProductActivity.class);
                Utils.goToAct(AllotAddProductActivity.this, AllotSearchSupplierListActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The default date is computed once, when the screen is built: seven days from now, added
        // through the DAY_OF_WEEK field. It is used by the date dialog when no saved date exists.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_WEEK, 7);
        Date oneWeekLaterDate = date.getTime();

        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AllotAddProductActivity.class);

                CalendarChooseDialog dialog = (CalendarChooseDialog) new CalendarChooseDialog()
                        .setOnItemClickListener(new CalendarChooseDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String date) {
                                if(!TextUtils.isEmpty(date))
                                {
                                    tv_date.setText(date);

                                }

                            }
                        })
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getScreenHeight(AllotAddProductActivity.this)*0.6))
                        .setShowBottom(true)
                        .setAnimStyle(R.style.anim_bottom );

                // The dialog opens on the saved line's allot date when editing. Otherwise it opens
                // on the default date, formatted as yyyy-MM-dd. An empty pick from the dialog
                // leaves tv_date unchanged.
                if(mUpdateProductData!=null&&mUpdateProductData.getAllotDate()!=null)
                {
                    dialog.setDate(mUpdateProductData.getAllotDate());
                }
                else
                {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String formattedDateString = sdf.format(oneWeekLaterDate);
                    dialog.setDate(formattedDateString);
                }
               dialog.show(getSupportFragmentManager());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }


    /**
     * Runs on first show and after each return from a search screen. With no product yet, both the
     * edit and info blocks stay hidden. Otherwise the detail is fetched again, so a newly picked
     * product or supplier shows up.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.allot.AllotAddProductActivity", "base.library.android.activity.BaseAct");
        super.onResume();

        if(TextUtils.isEmpty(productName)||TextUtils.isEmpty(productNo)) {
            ll_edit.setVisibility(View.GONE);
            ll_info.setVisibility(View.GONE);
        }
        else
        {
            getProductDetailInfo();
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.allot.AllotAddProductActivity");
    }

    /**
     * Needs mOrderData to be set, since every query value but the product code comes from it. The
     * reply both fills the views and sets mProductinfo, which the quantity rules and addDetail
     * use.
     */
    private void getProductDetailInfo(){

        String outShopCode=mOrderData.getOutShopCode();
        String outStockCode=mOrderData.getOutStockCode();
        String inStockCode=mOrderData.getInStockCode();
        String rootCategoryCode=mOrderData.getRootCategoryCode();
        String prodCode=productNo;
        // The out stock code is sent twice, in the second and sixth positions of the argument
        // array passed to getProductDetailInfo.
        String secondOutStockCode=mOrderData.getOutStockCode();



        AppDataCallBack appDataCallBack = new AppDataCallBack<AllotGetProductDetailInfoResp>() {
            @Override
            public void respondModel(AllotGetProductDetailInfoResp data) {

                try {
                    mProductinfo=data;
                    // A null reply still clears mProductinfo, which switches off decimal trimming,
                    // but it leaves the views as they were.
                    if(data!=null) {
                        ll_edit.setVisibility(View.VISIBLE);
                        ll_info.setVisibility(View.VISIBLE);
                        tv_product.setText(productNo + "    " + productName);
                        tv_unit.setText(""+data.getUnit());

                        tv_in_shop.setText(mOrderData.getInShopCode()+"  "+mOrderData.getInShopName());
                        // A null stock quantity shows as blank instead of being joined into text.
                        tv_in_stock.setText(data.getInLocationStockQty()==null?"":(""+data.getInLocationStockQty()));
                        tv_in_price.setText(""+data.getInLocationPurchasePrice());

                        tv_out_shop.setText(mOrderData.getOutShopCode()+"  "+mOrderData.getOutShopName());
                        tv_out_stock.setText(data.getStockQty()==null?"":(""+data.getStockQty()));
                        tv_out_price.setText(""+data.getPurchasePrice());

                        // The supplier from the server fills in only while none is chosen and
                        // it carries a name, so the supplier picked or loaded in edit mode is
                        // kept.
                        if(data.getSupplierName()!=null&&TextUtils.isEmpty(supplierName))
                        {
                            supplierCode=data.getSupplierCode();
                            supplierName=data.getSupplierName();
                        }
                        tv_supplier.setText(supplierCode+"  "+supplierName);
                        tv_price.setText(""+data.getApplyAgreePrice());

                        // On the first load, edit mode fills the form from the saved line. Add mode
                        // pre-fills only the date, one week ahead.
                        boolean firstLoad=!mFormLoaded;
                        mFormLoaded=true;
                        if(firstLoad&&mUpdateProductData!=null)
                        {
                            tv_qty.setText(""+mUpdateProductData.getApplyQty());
                            tv_date.setText(mUpdateProductData.getAllotDate());
                            tv_remark.setText(mUpdateProductData.getRemark());
                        }
                        else if(firstLoad)
                        {
                            Calendar date = Calendar.getInstance();
                            date.add(Calendar.DAY_OF_WEEK, 7);
                            Date oneWeekLaterDate = date.getTime();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String formattedDateString = sdf.format(oneWeekLaterDate);

                            tv_date.setText(formattedDateString);
                        }



                        // For integer-only products, the input type is set to whole numbers, and
                        // on the first load the saved quantity is written again, or an empty
                        // string if it is null. Any exception thrown in this callback is caught
                        // and printed.
                        if(mProductinfo.getEnableDecimalQty().equals("0"))
                        {
                            tv_qty.setInputType(InputType.TYPE_CLASS_NUMBER);
                            String qty=mUpdateProductData.getApplyQty()==null?"":mUpdateProductData.getApplyQty();
                            if(firstLoad)
                            tv_qty.setText(""+qty);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onError(int stateCode, String message) {
                return super.onError(stateCode, message);
            }
        };

        // The request goes to the allot base URL from UrlManager, with a progress dialog. The six
        // objects map by position to the getProductDetailInfo parameters of AllotApi.
        new OKHttpRetrofit.Builder().setContext(AllotAddProductActivity.this).isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(AllotAddProductActivity.this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(new Object[]{outShopCode,outStockCode,inStockCode,rootCategoryCode,prodCode,secondOutStockCode})
                .setApiMethodName("getProductDetailInfo")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * @aim @desc 修改
     */
    private void updateDetail(){


        // The update request holds only the editable fields, plus the request number and line id.
        // Price and date are taken as the text shown on screen.
        UpdateDetailReq req = new UpdateDetailReq();
        req.setAllotDate(tv_date.getText().toString());
        req.setApplyAgreePrice(tv_price.getText().toString());
        req.setApplyNo(mOrderData.getApplyNo());
        req.setApplyQty(tv_qty.getText().toString());
        // The id is joined into a string, so a null id is sent as "null".
        req.setId(""+mUpdateProductData.getId());
        req.setRemark(""+tv_remark.getText().toString());
        req.setSupplierCode(supplierCode);
        req.setSupplierName(supplierName);

        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {


                showBackDialog();

            }

            @Override
            public boolean onError(int stateCode, String message) {
                return super.onError(stateCode, message);
            }
        };

        // The request is turned into JSON with fastjson and posted. On success, the reply body is
        // ignored and the follow-up dialog opens.
        String jSon= JSON.toJSONString(req);
        new OKHttpRetrofit.Builder().setContext(AllotAddProductActivity.this).isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(AllotAddProductActivity.this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setPostJson(jSon)
                .setApiMethodName("updateDetail")
                .setDataCallBack(appDataCallBack)
                .create();


    }


    /**
     * @aim @desc 添加
     */
    private void addDetail(){

        // Copies the whole request header from mOrderData, so the server can create the request if
        // it has none yet. The new line goes in the single detailVO.
        AddDetailReq req = new AddDetailReq();
        req.setApplyNo(mOrderData.getApplyNo());
        req.setApplyOrderType(mOrderData.getApplyOrderType());
        req.setApplyRemark(mOrderData.getApplyRemark());
        req.setAttachmentNames(mOrderData.getAttachmentNames());
        req.setAttachmentUrls(mOrderData.getAttachmentUrls());
        req.setChannel(""+mOrderData.getChannel());
        req.setOutChannel(""+mOrderData.getOutChannel());
        req.setInStockCode(mOrderData.getInStockCode());
        req.setInStockName(mOrderData.getInStockName());
        req.setOutStockCode(mOrderData.getOutStockCode());
        req.setOutStockName(mOrderData.getOutStockName());

        req.setOutShopCode(mOrderData.getOutShopCode());
        req.setOutShopName(mOrderData.getOutShopName());

        req.setRootCategoryCode(mOrderData.getRootCategoryCode());
        req.setRootCategoryName(mOrderData.getRootCategoryName());


        // The price text is sent both as applyAgreePrice and as applyAgreePriceStr.
        AddDetailReq.DetailVODTO vodto = new AddDetailReq.DetailVODTO();
        vodto.setAllotDate(tv_date.getText().toString());
        vodto.setApplyAgreePrice(tv_price.getText().toString());
        vodto.setApplyAgreePriceStr(tv_price.getText().toString());
        vodto.setApplyQty(tv_qty.getText().toString());
        vodto.setRemark(tv_remark.getText().toString());
        // The product code comes from the loaded detail reply, not from productNo.
        vodto.setProductCode(mProductinfo.getProductCode());
        vodto.setSupplierCode(supplierCode);
        vodto.setSupplierName(supplierName);
        req.setDetailVO(vodto);


        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {

                // A non-null reply is stored as the request number on the shared header. Since
                // that object stays the sticky event, the next add from "继续添加" sends the same
                // number.
                if(data!=null)
                {
                    mOrderData.setApplyNo(data);
                }


                showBackDialog();

            }

            @Override
            public boolean onError(int stateCode, String message) {
                return super.onError(stateCode, message);
            }
        };

        String jSon= JSON.toJSONString(req);
        new OKHttpRetrofit.Builder().setContext(AllotAddProductActivity.this).isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(AllotAddProductActivity.this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setPostJson(jSon)
                .setApiMethodName("addDetail")
                .setDataCallBack(appDataCallBack)
                .create();

    }


    /**
     * Opens after either save succeeds. It cannot be dismissed by tapping outside, so the user
     * must choose one of the two buttons.
     */
    private void showBackDialog()
    {
        EdibleResearchConfirmDialog dialog = (EdibleResearchConfirmDialog) EdibleResearchConfirmDialog.newInstance()
                .setTitle("商品添加成功,是否继续添加？")
                .setOk("继续添加")
                .setCancle("返回")
                .setCancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashTrail.getInstance().onClickEventEnter(view, AllotAddProductActivity.class);
                        // Closes this screen and opens AllotDetailEditActivity.
                        finish();
                        Utils.goToAct(mActivity, AllotDetailEditActivity.class);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashTrail.getInstance().onClickEventEnter(view, AllotAddProductActivity.class);
                        // Finishes and starts a fresh instance of this screen. It receives only
                        // the still-sticky request header, so it opens in add mode with an empty
                        // form.
                        finish();
                        Utils.goToAct(mActivity, AllotAddProductActivity.class);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })

                .setMargin(50)
                .setOutCancel(false);
        dialog.show(getSupportFragmentManager());
    }



    /**
     * This screen uses no presenter, and its network calls are made directly through
     * OKHttpRetrofit.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
