/*
 * Lets a user create, temporarily save, submit, edit or delete a farmer supplier record through
 * one long form. When launched with an id, the form is prefilled from a detail request, and
 * setDefaultText rebuilds the same selection objects (bank branch, city, purchase group and
 * organization, signed buyers, project supplier) that the pickers and the getSeachData subscriber
 * otherwise set. Save and submit both run a validate-and-build method whose flag decides whether
 * every field is required, then send a create request or one of two update requests. The shared
 * type field records which photo action is pending, and upLoadImageCount counts upload responses
 * so a batch knows when it has finished.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview2.OptionsPickerView;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.BuyNameAdapter;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.FarmerGoodsAdapter;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.AddFarmerSupplierRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.BankBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.BankBeanCNPS;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.CardBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.CityBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerDeleteRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerDetailId;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerFileBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ISeach;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.PurchaseOrgDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.SignBuyBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.SuppBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.UpdatacreateFarmerSupplyRequest;
import com.dalvotix.cloud.freshstore.android.activity.territory.mvp.TerritoryApi;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.EditUtil;
import com.dalvotix.cloud.freshstore.util.RegexUtil;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.FileBean;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class FarmerSupplierEditActivity extends BaseAct implements View.OnClickListener {
    /**
     * Request code sent along with the storage permission request in verifyStoragePermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although only the write permission is
     * checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Called first in loadViewData. If write access is already granted, nothing happens; otherwise
     * the system dialog asks for both permissions. Any exception is printed and swallowed, so a
     * permission problem never stops the form from loading.
     */
    public static void verifyStoragePermissions(Activity activity) {

        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @BindView(R.id.check_CNAPS_ll)
    LinearLayout checkCNAPSLl;
    @BindView(R.id.check_city_ll)
    LinearLayout checkCityLl;
    @BindView(R.id.check_org_ll)
    LinearLayout checkOrgLl;
    @BindView(R.id.check_org_code_ll)
    LinearLayout checkOrgCodeLl;
    @BindView(R.id.check_buy_ll)
    LinearLayout checkBuyLl;
    @BindView(R.id.check_supp_ll)
    LinearLayout checkSuppLl;
    @BindView(R.id.orc_card_tv)
    TextView orcCardTv;
    @BindView(R.id.orc_bank_tv)
    TextView orcBankTv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.card_et)
    EditText cardEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.farmer_bank_et)
    EditText farmerBankEt;
    @BindView(R.id.farmer_bank_code_et)
    EditText farmerBankCodeEt;
    /**
     * Holds the bank branch code; both this view and farmerOpenEt are set only from a "联行号" search
     * result or from loaded detail data, together with bankBeanCNPS.
     */
    @BindView(R.id.farmer_CNAPS_et)
    TextView farmerCNAPSEt;
    @BindView(R.id.farmer_open_et)
    TextView farmerOpenEt;
    @BindView(R.id.farmer_city_et)
    TextView farmerCityEt;
    @BindView(R.id.org_name_et)
    TextView orgNameEt;
    @BindView(R.id.org_code_et)
    TextView orgCodeEt;
    @BindView(R.id.place_much_et)
    EditText placeMuchEt;
    /**
     * gradeTv and notGradeTv act as one yes/no pair for the deposit: onClick keeps at most one
     * checked, and checkDeposit turns them into "1" or "0".
     */
    @BindView(R.id.grade_tv)
    CheckedTextView gradeTv;
    @BindView(R.id.not_grade_tv)
    CheckedTextView notGradeTv;
    /**
     * normalTv and cancelTv act as one pair for the record status, which checkCancel turns into
     * "A" (normal) or "B" (cancelled).
     */
    @BindView(R.id.normal_tv)
    CheckedTextView normalTv;
    @BindView(R.id.cancel_tv)
    CheckedTextView cancelTv;
    @BindView(R.id.sava_tv)
    TextView savaTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.buy_name_et)
    TextView buyNameEt;
    /**
     * Shows the chosen signed buyers in a two-column grid configured in initSignBuyRv.
     */
    @BindView(R.id.bug_name_rv)
    RecyclerView bugNameRv;
    @BindView(R.id.supp_name_tv)
    TextView suppNameTv;
    @BindView(R.id.buy_place_et)
    EditText buyPlaceEt;
    @BindView(R.id.desc_remarks_et)
    EditText descRemarksEt;
    /**
     * In each attachment GrideView, position 0 is the add tile and higher positions are existing
     * files, as gridViewListener relies on.
     */
    @BindView(R.id.card_image_check_rl)
    GrideView cardImageCheckRl;
    @BindView(R.id.fashing_image_check_rl)
    GrideView fashingImageCheckRl;
    @BindView(R.id.assets_image_rl)
    GrideView assetsImageRl;
    @BindView(R.id.land_image_rl)
    GrideView landImageRl;
    @BindView(R.id.orther_iamge_rl)
    GrideView ortherIamgeRl;
    @BindView(R.id.check_bank_tv)
    GrideView checkBankTv;
    @BindView(R.id.money_deposit_image_gv)
    GrideView moneyDepositImageGv;
    @BindView(R.id.good_rv)
    RecyclerView goodRv;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.clear_project_tv)
    TextView clearProjectTv;
    @BindView(R.id.cancel_ll)
    LinearLayout cancelLl;
    @BindView(R.id.stutas_tv)
    TextView stutasTv;
    @BindView(R.id.check_org_v)
    View checkOrgV;
    /**
     * Tapping this container hides the soft keyboard through the content_ll branch of onClick.
     */
    @BindView(R.id.content_ll)
    FrameLayout contentLl;
    @BindView(R.id.money_deposit_iv)
    TextView moneyDepositIv;
    @BindView(R.id.card_file_iv)
    TextView cardFileIv;
    @BindView(R.id.fashing_file_iv)
    TextView fashingFileIv;
    @BindView(R.id.assets_file_iv)
    TextView assetsFileIv;
    @BindView(R.id.land_file_iv)
    TextView landFileIv;
    @BindView(R.id.orther_file_iv)
    TextView ortherFileIv;
    /**
     * Shows the names of bank card attachments that are not recognised as images, filled by
     * createImageListAndStr.
     */
    @BindView(R.id.bank_str_tv)
    TextView bankStrTv;
    @BindView(R.id.look_bank_detail_tv)
    TextView look_bank_detail_tv;


    /**
     * Delete button in the title bar, created only by initTopView; it stays null in the new-record
     * and approval modes, which is why setDefaultText checks it before hiding it.
     */
    TextView inflate;
    /**
     * Rebuilt from scratch on every createAddFarmerSupplierRequest call and used only when no id
     * was passed, that is, for a new record.
     */
    private AddFarmerSupplierRequest addFarmerSupplierRequest;
    /**
     * Chosen bank branch; null means none has been chosen, and submit then stops with "请选择联行号".
     */
    private BankBeanCNPS bankBeanCNPS;

    /**
     * 城市
     */
    private CityBean cityBean;
    /**
     * Cached city list from getCityData; once it is filled, later taps on the city row open the
     * picker without a new request.
     */
    private List<CityBean> cityBeans;
    /**
     * 采购组，
     */
    private PurchaseOrgBean purchaseOrgBean;
    /**
     * Purchase groups kept by categorys after filtering; reused by later taps on the group row.
     */
    private List<PurchaseOrgBean> purchaseOrgBeans;
    /**
     * 采购组织，
     */
    private PurchaseOrgDetailBean purchaseOrgDetailBean;
    /**
     * Purchase organizations from organization(); the row fetches again only while this is null.
     */
    private List<PurchaseOrgDetailBean> purchaseOrgDetailBeans;
    /**
     * 审批列表ID
     */
    private String rId;
    /**
     * 供应商列表ID
     */
    private String id;
    /**
     * 项目供应商
     */
    private SuppBean suppBean;

    private FarmerGoodsAdapter farmerGoodsAdapter;
    /**
     * Rows of the main product table. The list starts with one blank row, is replaced by the
     * detail response's list when loading, and is sent as productVolumeVos.
     */
    private List<ProductGoodBean> productGoodBeans;
    /**
     * 正在修改的产品位置
     */
    private int productGoodBeanEidtPosition;

    /**
     * 选中中的签约采购人
     */
    private BuyNameAdapter buyNameAdapter;
    /**
     * Signed buyers chosen so far: at most six, and no two with the same code.
     */
    private List<SignBuyBean> signBuyBeans;
    private SignBuyBean signBuyBean;
    private List<List<CityBean>> areaBeans;
    private List<List<List<CityBean>>> regionBeans;
    /**
     * Last loaded detail; its applyType steers which update endpoint submit uses, and its
     * applyOrderNo identifies the record to delete.
     */
    private FarmerDetailBean farmerDetailBean;

    /**
     * Pending photo action, read later by onActivityResult and the upload callbacks: 1 scans an ID
     * card, 2 scans a bank card, and 4 to 10 add files to the card, deposit, fishing, assets,
     * land, other and bank grids. It must be set before showAlbum is called.
     */
    private int type;

    /**
     * Opens a blank form for a new record.
     */
    public static void gotoFarmerSupplierEditActivity(Context context) {
        Intent intent = new Intent(context, FarmerSupplierEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the form for an existing record; without needShowCancel this leads to the edit mode
     * with the delete button.
     */
    public static void gotoFarmerSupplierEditActivity(Context context, String id) {
        Intent intent = new Intent(context, FarmerSupplierEditActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens an existing record, with needShowCancel choosing between approval mode (true) and
     * normal edit mode (false).
     */
    public static void gotoFarmerSupplierEditActivity(Context context, String id, boolean needShowCancel) {
        Intent intent = new Intent(context, FarmerSupplierEditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("needShowCancel", needShowCancel);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument version, and also passes rId, which getDetails copies into the
     * update request.
     */
    public static void gotoFarmerSupplierEditActivity(Context context, String id, String rId, boolean needShowCancel) {
        Intent intent = new Intent(context, FarmerSupplierEditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("rId", rId);
        intent.putExtra("needShowCancel", needShowCancel);
        context.startActivity(intent);
    }

    //显示大图的图片
    private ArrayList<String> cardImageList = new ArrayList<>();
    /**
     * Each list holds the uploaded or loaded file URLs for one grid; its size limits how many more
     * photos may be picked, since each grid holds five.
     */
    private ArrayList<String> depositImageList = new ArrayList<>();
    private ArrayList<String> fashingImageList = new ArrayList<>();
    private ArrayList<String> assetsImageList = new ArrayList<>();
    private ArrayList<String> landImageList = new ArrayList<>();
    private ArrayList<String> ortherImageList = new ArrayList<>();
    private ArrayList<String> bankImageList = new ArrayList<>();
    //非图片文件的文件名文本
    private String cardImageStr = "";
    /**
     * Filled in setDefaultText through createImageListAndStr; because a Java String is passed by
     * value, the text built there reaches only the view, and these fields keep their initial
     * value.
     */
    private String depositImageStr = "";
    private String fashingImageStr = "";
    private String assetsImageStr = "";
    private String landImageStr = "";
    private String ortherImageStr = "";
    private String bankImageStr = "";
    //上传几张相同类型的图片
    private volatile int upLoadImageCount = 1;
    //更新对象
    private UpdatacreateFarmerSupplyRequest updatacreateFarmerSupplyRequest;
    //判断是否显示作废的
    private boolean needShowCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Binds every @BindView field from the inflated layout; any view accessed before this call
        // would still be null.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        // Layout that provides every bound view above.
        return R.layout.farmer_supplier_edit_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; every request in this class is built directly with
        // OKHttpRetrofit.Builder.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Sets up permissions, event subscription, listeners and both lists before reading the
        // extras, so that the detail callbacks always find adapters ready when they fill the form.
        verifyStoragePermissions(FarmerSupplierEditActivity.this);
        // Registration is paired with the unregister call in onDestroy; while registered, search
        // screens deliver their picks to getSeachData.
        EventBus.getDefault().register(this);
        setTopTitle("新增农户供应商信息");
        initListener();
        //设置RV的适配器
        setGoodRv();
        initSignBuyRv();

        // The extras choose among three modes: no id gives a new record, an id with needShowCancel
        // gives approval editing through getDetails, and an id without it gives normal editing
        // through getFarmerDetail.
        id = getIntent().getStringExtra("id");
        rId = getIntent().getStringExtra("rId");
        needShowCancel = getIntent().getBooleanExtra("needShowCancel", false);
        if (!TextUtils.isEmpty(id)) {
            // In approval mode the save button and the purchase organization row are hidden, which
            // is also why validation skips the organization check when needShowCancel is set.
            if (needShowCancel) {
                //不显示保存
                savaTv.setVisibility(View.GONE);
                checkOrgV.setVisibility(View.GONE);
                checkOrgCodeLl.setVisibility(View.GONE);
                setTopTitle("农户修改");
                getDetails();
            } else {
                // In normal edit mode the organization row stays visible, and initTopView adds the
                // delete button.
                checkOrgCodeLl.setVisibility(View.VISIBLE);
                getFarmerDetail();
                initTopView();
            }
        } else {
            // A new record hides the status row, and createAddFarmerSupplierRequest always sends
            // status "A".
            cancelLl.setVisibility(View.GONE);
        }

        //返回
        baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v,FarmerSupplierEditActivity.class);
                TigsDialog tigsDialog = TigsDialog.getInstance("将此次编辑保留", "", "保留", true, "不保留");
                tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String info) {
                        if (info.equals("保留")) {
                            tigsDialog.dismiss();
                        } else {
                            finish();
                        }
                    }
                });
                tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Approval-mode loader that calls supplierCodesDetail with the record id. The update request
     * it creates carries only rId and the response's applyOrderNo, not the record id that
     * getFarmerDetail copies.
     */
    private void getDetails() {
        AppDataCallBack<FarmerDetailBean> appDataCallBack = new AppDataCallBack<FarmerDetailBean>() {
            @Override
            public void respondModel(FarmerDetailBean data) {
                try{
                    try{
                        // The request object must exist before setDefaultText runs, and
                        // updataAddFarmerSupplierRequest later writes into it; until this callback
                        // runs it stays null.
                        farmerDetailBean = data;
                        updatacreateFarmerSupplyRequest = new UpdatacreateFarmerSupplyRequest();
                        updatacreateFarmerSupplyRequest.rid = rId;
                        updatacreateFarmerSupplyRequest.applyOrderNo = data.applyOrderNo;
                        setDefaultText(data);
                        Log.d("tag", data.toString());
                    }catch (Exception ex){
                        System.out.println(ex.getCause());
                    }
                }
                finally{

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                // Errors are left to the base AppDataCallBack handling, and the form stays empty.
                return super.onError(errorCode, msg);

            }
        };
        new OKHttpRetrofit.Builder<FarmerDetailBean>().setContext(FarmerSupplierEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("supplierCodesDetail")
                .setObjects(new Object[]{id})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    private void initTopView() {
        // Replaces whatever the base title bar had on the right with a single delete button.
        setTopTitle("编辑农户供应商信息");

        baseTopRightBtLayout.removeAllViews();
        inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        inflate.setText("删除");
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v,FarmerSupplierEditActivity.class);
                TigsDialog tigsDialog = TigsDialog.getInstance("删除后将无法恢复\n确定删除吗？", "", "确定", true, "取消");
                tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String info) {
                        // Only the "确定" answer deletes; "取消" just closes the dialog.
                        if (info.equals("确定")) {
                            delete();
                        }
                    }
                });
                tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery so a search screen can no longer call getSeachData on a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives picks from search screens on the main thread; the result's getType string decides
     * which selection it fills. Each branch either updates its view directly or, for signed
     * buyers, adds to a list.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "getSeachData")
    public void getSeachData(ISeach seach) {
        if (seach.getType().equals("联行号")) {
            bankBeanCNPS = (BankBeanCNPS) seach;
            farmerCNAPSEt.setText(seach.getCode());
            farmerOpenEt.setText(seach.getName());
        } else if (seach.getType().equals("生产单品")) {
            // Writes the pick into the row recorded by setGoodRv's click handler only if that
            // index still exists. With two rows, position 1 passes (2 - 1 >= 1), while position 2
            // fails, so the pick is dropped and the position resets to 0.
            if (productGoodBeans != null && productGoodBeans.size() - 1 >= productGoodBeanEidtPosition) {
                productGoodBeans.get(productGoodBeanEidtPosition).productName = (seach.getName());
                productGoodBeans.get(productGoodBeanEidtPosition).productCode = (seach.getCode());
                farmerGoodsAdapter.notifyDataSetChanged();
                return;
            }
            productGoodBeanEidtPosition = 0;
        } else if (seach.getType().equals("项目供应商")) {
            // A project supplier is optional; showing the clear button lets the user undo the
            // choice through the clear_project_tv branch of onClick.
            suppBean = (SuppBean) seach;
            if (suppBean != null) {
                clearProjectTv.setVisibility(View.VISIBLE);
            }
            // The view shows code and name joined without a separator, for example code "S1" and
            // name "Farm" give "S1Farm".
            suppNameTv.setText(seach.getCode() + seach.getName());
        } else if (seach.getType().equals("采购组")) {
            purchaseOrgBean = (PurchaseOrgBean) seach;
            orgNameEt.setText(seach.getCode() + seach.getName());
        } else if (seach.getType().equals("签约采购人")) {
            // The list is created lazily because createSignBuy may also have created it when a
            // record was loaded.
            signBuyBean = (SignBuyBean) seach;
            if (signBuyBeans == null) {
                signBuyBeans = new ArrayList<>();
            }
            // The duplicate check runs before the size check, so re-picking a buyer who is already
            // in a full list still reports the duplicate message.
            if (havaDefaultSign(signBuyBean)) {
                ToastUtils.showCustomShortToast("已经选择了这个签约采购人");
                return;
            }
            //6个判断
            if (signBuyBeans.size() == 6) {
                ToastUtils.showCustomShortToast("最多只能选择6个签约采购人");
                return;
            }
            signBuyBeans.add(signBuyBean);

            // The adapter receives the whole list again after each addition.
            buyNameAdapter.setDatas(signBuyBeans);
        }
    }

    /**
     * Scans every chosen buyer without stopping early and reports whether any has the same code.
     * The incoming bean's getCode is the receiver of equals, so it must not be null.
     */
    private boolean havaDefaultSign(SignBuyBean signBuyBean) {
        boolean b = false;
        for (SignBuyBean signBuyBean1 : signBuyBeans) {
            if (signBuyBean.getCode().equals(signBuyBean1.getCode())) {
                b = true;
            }
        }
        return b;
    }

    private void initSignBuyRv() {

        buyNameAdapter = new BuyNameAdapter(FarmerSupplierEditActivity.this);
        // Two-column grid with 10dp spacing converted to pixels for the current screen.
        bugNameRv.setLayoutManager(new GridLayoutManager(this, 2));
        bugNameRv.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtils.dip2px(this, 10.0F),
                false));
        bugNameRv.setAdapter(buyNameAdapter);
    }

    /**
     * Joins codes and names into two parallel comma-separated strings, or returns null when no
     * buyer is chosen. Buyers with codes "a" and "b" and names "X" and "Y" give {"a,b", "X,Y"},
     * with a comma only between entries.
     */
    private String[] getSignCodeAndName() {
        if (signBuyBeans == null || signBuyBeans.size() == 0) {
            return null;
        }
        String[] strings = new String[2];
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffer2 = new StringBuffer();

        for (int i = 0; i < signBuyBeans.size(); i++) {
            SignBuyBean signBuyBean = signBuyBeans.get(i);
            stringBuffer.append(signBuyBean.getCode());
            stringBuffer2.append(signBuyBean.getName());
            if (i < signBuyBeans.size() - 1) {
                stringBuffer.append(",");
                stringBuffer2.append(",");
            }
        }
        strings[0] = stringBuffer.toString();
        strings[1] = stringBuffer2.toString();
        return strings;
    }

    private void setGoodRv() {
        // Builds the product table; the adapter's click handler is how a row's product name gets
        // chosen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FarmerSupplierEditActivity.this);
        goodRv.setLayoutManager(linearLayoutManager);
        farmerGoodsAdapter = new FarmerGoodsAdapter(FarmerSupplierEditActivity.this);
        farmerGoodsAdapter.setOnItemClickListener(new FarmerGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The row index is stored before the search screen opens, because the choice comes
                // back later through getSeachData, which writes into this row.
                productGoodBeanEidtPosition = position;
                FarmerSearchActivity.gotoFarmerSearchActivity(FarmerSupplierEditActivity.this,
                        2, "主产单品");

            }

        });
        goodRv.setAdapter(farmerGoodsAdapter);
        productGoodBeans = new ArrayList<>();
        // The table starts with exactly one blank row, so on submit productVolumeVosIsEdit checks
        // at least that row.
        for (int i = 0; i < 1; i++) {
            ProductGoodBean productGoodBean = new ProductGoodBean();
            productGoodBeans.add(productGoodBean);
        }
        farmerGoodsAdapter.setDatas(productGoodBeans);
    }

    private void initListener() {
        // Every tappable form control shares this activity's onClick, which tells them apart by
        // view id.
        checkCNAPSLl.setOnClickListener(this);
        checkCityLl.setOnClickListener(this);
        checkOrgLl.setOnClickListener(this);
        checkBuyLl.setOnClickListener(this);
        checkSuppLl.setOnClickListener(this);
        orcCardTv.setOnClickListener(this);
        orcBankTv.setOnClickListener(this);
        gradeTv.setOnClickListener(this);
        notGradeTv.setOnClickListener(this);
        savaTv.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        checkOrgCodeLl.setOnClickListener(this);
        clearProjectTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        normalTv.setOnClickListener(this);
        look_bank_detail_tv.setOnClickListener(this);

        // Blocks emoji from being typed into the remarks field.
        descRemarksEt.setFilters(new InputFilter[] {EditUtil.getEmojiInputFilter()});
        gridViewListener();
    }

    /**
     * Wires the seven attachment grids. In each, tapping position 0 records the grid's type code
     * and opens the picker for the free slots, and any other position opens the full-screen viewer
     * on that grid's list.
     */
    private void gridViewListener() {

        cardImageCheckRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position == 0) {
                    //选择照片
                    type = 4;
                    // Free slots are five minus the current count; with two card images the picker
                    // allows up to three more.
                    showAlbum(5 - cardImageList.size());
                } else {
                    //查看照片
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierEditActivity.this, cardImageList, position);
                }

            }
        });

        moneyDepositImageGv.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {

                if (position == 0) {
                    //选择照片
                    type = 5;
                    showAlbum(5 - depositImageList.size());
                } else {
                    //查看照片
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierEditActivity.this, depositImageList, position);
                }

            }
        });
        fashingImageCheckRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {

                if (position == 0) {
                    //选择照片
                    type = 6;
                    showAlbum(5 - fashingImageList.size());
                } else {
                    //查看照片
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierEditActivity.this, fashingImageList, position);
                }

            }
        });
        assetsImageRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position == 0) {
                    //选择照片
                    type = 7;
                    showAlbum(5 - assetsImageList.size());
                } else {
                    //查看照片
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierEditActivity.this, assetsImageList, position);
                }

            }
        });
        landImageRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {

                if (position == 0) {
                    //选择照片
                    type = 8;
                    showAlbum(5 - landImageList.size());
                } else {
                    //查看照片
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierEditActivity.this, landImageList, position);
                }

            }
        });
        ortherIamgeRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {

                if (position == 0) {
                    //选择照片
                    type = 9;
                    showAlbum(5 - ortherImageList.size());
                } else {
                    //查看照片
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierEditActivity.this, ortherImageList, position);
                }

            }
        });
        checkBankTv.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position == 0) {
                    //选择照片
                    type = 10;
                    showAlbum(5 - bankImageList.size());
                } else {
                    //查看照片
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierEditActivity.this, bankImageList, position);
                }
            }
        });
    }

    /**
     * Validates the form and copies it into the update request. With flag false (save) only the
     * name is required; with flag true (submit) every check applies, and the first failing check
     * shows its message and returns false. It writes into updatacreateFarmerSupplyRequest, so a
     * detail callback must already have created that object.
     */
    private boolean updataAddFarmerSupplierRequest(boolean flag) {
        String farmerName = nameEt.getText().toString();
        if (TextUtils.isEmpty(farmerName)) {
            ToastUtils.showShortToast("您还没有填写姓名");
            return false;
        }
        String farmerCard = cardEt.getText().toString();
        if (TextUtils.isEmpty(farmerCard) && flag) {
            ToastUtils.showShortToast("请输入或者扫描身份证");
            return false;
        }
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone) && flag) {
            ToastUtils.showShortToast("联系号码还没有填写");
            return false;
        }
        // Because && binds tighter than ||, a number accepted by RegexUtil.isTel passes at any
        // length, while any other number must pass isMobileSimple and be exactly 11 characters
        // long.
        if (!TextUtils.isEmpty(phone)) {
            if (flag) {
                if (!(RegexUtil.isTel(phone) || RegexUtil.isMobileSimple(phone)
                        && (phone.length() == 11))) {
                    ToastUtils.showShortToast("请输入正确的手机号或固定电话");
                    return false;
                }
            }

        }

        String addressEts = addressEt.getText().toString();
        if (TextUtils.isEmpty(addressEts) && flag) {
            ToastUtils.showShortToast("地址不能为空");
            return false;
        }
        String farmerBankEts = farmerBankEt.getText().toString().trim();
        if (TextUtils.isEmpty(farmerBankEts) && flag) {
            ToastUtils.showLongToast("请输入或者扫描银行卡号");
            return false;
        }
        String farmerBankCodes = farmerBankCodeEt.getText().toString();
        if (TextUtils.isEmpty(farmerBankCodes) && flag) {
            ToastUtils.showLongToast("请输入银行帐户名");
            return false;
        }

        if (bankBeanCNPS == null && flag) {
            ToastUtils.showShortToast("请选择联行号");
            return false;
        }
        if (cityBean == null && flag) {
            ToastUtils.showShortToast("请选择省区");
            return false;
        }
        if (purchaseOrgBean == null && flag) {
            ToastUtils.showShortToast("请选择采购组");
            return false;
        }
        // The purchase organization is required only outside approval mode, where its row is
        // visible.
        if (purchaseOrgDetailBean == null && flag) {
            if (!needShowCancel) {
                ToastUtils.showShortToast("请选择采购组织");
                return false;
            }

        }
        String[] strings = getSignCodeAndName();
        if (strings == null && flag) {
            ToastUtils.showShortToast("请选择签约采购人");
            return false;
        }
        String placeMuchEts = placeMuchEt.getText().toString();
        if (TextUtils.isEmpty(placeMuchEts) && flag) {
            ToastUtils.showShortToast("请输入土地面积");
            return false;
        }
        String buyPlaceEts = buyPlaceEt.getText().toString();
        if (TextUtils.isEmpty(buyPlaceEts) && flag) {
            ToastUtils.showShortToast("请输入收购地址");
            return false;
        }
        //没有选择提交的时候，已经不需要判断主产单品是否为空
        if (flag && !productVolumeVosIsEdit()) {
            return false;
        }
        if (!isCheckDeposit() && flag) {
            ToastUtils.showShortToast("请选择是否支付定金");
            return false;
        }
        // The status choice is demanded only while its row is shown, which setDefaultText decides
        // from applyType and needShowCancel.
        if (!isCheckCancel() && flag) {
            if (cancelLl.getVisibility() == View.VISIBLE) {
                ToastUtils.showShortToast("请选择状态");
                return false;
            }
        }
        // Bank card images are checked before ID card images, so when both are missing only the
        // bank message appears.
        if (bankImageList.size() == 0 && flag) {
            ToastUtils.showShortToast("请选择银行卡图片");
            return false;
        }
        if (cardImageList.size() == 0 && flag) {
            ToastUtils.showShortToast("请选择身份证图片");
            return false;
        }
        checkDeposit();

        // The same request object is reused on each save or submit, so fields inside the null
        // guards below keep whatever value they already held when their selection is null.
        updatacreateFarmerSupplyRequest.address = addressEts;
        if(cityBean != null){
            updatacreateFarmerSupplyRequest.areaCode = cityBean.region;
            updatacreateFarmerSupplyRequest.areaName = cityBean.describe;
        }
        updatacreateFarmerSupplyRequest.certNo = farmerCard;
        updatacreateFarmerSupplyRequest.contactPhoneNo = phone;
        // The default edit flag is "2"; the save and submit paths overwrite it with "1" or "2"
        // after this method returns.
        updatacreateFarmerSupplyRequest.editFlag = "2";
        // Spaces inserted while typing or left by OCR are removed, so "1234 5678" is sent as
        // "12345678".
        updatacreateFarmerSupplyRequest.farmerBankAccountCode = farmerBankEts.replace(" ", "");
        updatacreateFarmerSupplyRequest.farmerBankAccountName = farmerBankCodes;
        if(bankBeanCNPS != null){
            updatacreateFarmerSupplyRequest.farmerBankCode = bankBeanCNPS.bankCode;
            updatacreateFarmerSupplyRequest.farmerBankName = bankBeanCNPS.bankName;
        }
        updatacreateFarmerSupplyRequest.farmerName = farmerName;
        updatacreateFarmerSupplyRequest.isDeposit = checkDeposit();
        updatacreateFarmerSupplyRequest.landArea = placeMuchEts;
        updatacreateFarmerSupplyRequest.receivingAddress = buyPlaceEts;
        updatacreateFarmerSupplyRequest.remark = descRemarksEt.getText().toString();
        if(suppBean != null){
            updatacreateFarmerSupplyRequest.projectSupplierCode = suppBean.supplierCode;
            updatacreateFarmerSupplyRequest.projectSupplierName = suppBean.supplierName;
        }
        if(purchaseOrgBean != null){
            updatacreateFarmerSupplyRequest.purchaseGroupCode = purchaseOrgBean.purchaseGroupCode;
            updatacreateFarmerSupplyRequest.purchaseGroupName = purchaseOrgBean.purchaseGroupName;
        }
        if(purchaseOrgDetailBean != null){
            updatacreateFarmerSupplyRequest.purchaseOrgCode = purchaseOrgDetailBean.purchaseOrgCode;
            updatacreateFarmerSupplyRequest.purchaseOrgName = purchaseOrgDetailBean.purchaseOrgName;
        }

        if(signBuyBeans != null){
            // strings comes from getSignCodeAndName and holds the joined codes at index 0 and the
            // joined names at index 1.
            updatacreateFarmerSupplyRequest.signedPurchaseCode = strings[0];
            updatacreateFarmerSupplyRequest.signedPurchaseName = strings[1];
        }
        updatacreateFarmerSupplyRequest.productVolumeVos = productGoodBeans;
        // Status is "B" for cancelled, "A" for normal, or null when neither option is checked.
        updatacreateFarmerSupplyRequest.status = checkCancel();
        // All seven attachment lists are flattened into one typed list on every call.
        updatacreateFarmerSupplyRequest.farmerSupplierFileAttaches = createFarmerSupplierFileAttaches();
        return true;
    }

    /**
     * Builds a fresh create request with the same checks as updataAddFarmerSupplierRequest, except
     * that on submit the purchase organization is always required and no status choice is checked.
     */
    private boolean createAddFarmerSupplierRequest(boolean flag) {
        addFarmerSupplierRequest = new AddFarmerSupplierRequest();
        String farmerName = nameEt.getText().toString();
        if (TextUtils.isEmpty(farmerName)) {
            ToastUtils.showShortToast("您还没有填写姓名");
            return false;
        }
        String farmerCard = cardEt.getText().toString();
        if (TextUtils.isEmpty(farmerCard) && flag) {
            ToastUtils.showShortToast("请输入或者扫描身份证");
            return false;
        }
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone) && flag) {
            ToastUtils.showShortToast("联系号码还没有填写");
            return false;
        }
        if (!TextUtils.isEmpty(phone)) {
            if (flag) {
                if (!(RegexUtil.isTel(phone) || RegexUtil.isMobileSimple(phone)
                        && (phone.length() == 11))) {
                    ToastUtils.showShortToast("请输入正确的手机号或固定电话");
                    return false;
                }
            }

        }

        String addressEts = addressEt.getText().toString();
        if (TextUtils.isEmpty(addressEts) && flag) {
            ToastUtils.showShortToast("地址不能为空");
            return false;
        }
        String farmerBankEts = farmerBankEt.getText().toString().trim();
        if (TextUtils.isEmpty(farmerBankEts) && flag) {
            ToastUtils.showShortToast("请输入或者扫描银行卡号");
            return false;
        }
        String farmerBankCodes = farmerBankCodeEt.getText().toString();
        if (TextUtils.isEmpty(farmerBankCodes) && flag) {
            ToastUtils.showShortToast("请输入银行帐户名");
            return false;
        }

        if (bankBeanCNPS == null && flag) {
            ToastUtils.showShortToast("请选择联行号");
            return false;
        }
        if (cityBean == null && flag) {
            ToastUtils.showShortToast("请选择省区");
            return false;
        }
        if (purchaseOrgBean == null && flag) {
            ToastUtils.showShortToast("请选择采购组");
            return false;
        }
        if (purchaseOrgDetailBean == null && flag) {
            ToastUtils.showShortToast("请选择采购组织");
            return false;
        }
        String[] strings = getSignCodeAndName();
        if (strings == null && flag) {
            ToastUtils.showShortToast("请选择签约采购人");
            return false;
        }
        String placeMuchEts = placeMuchEt.getText().toString();
        if (TextUtils.isEmpty(placeMuchEts) && flag) {
            ToastUtils.showShortToast("请输入土地面积");
            return false;
        }
        String buyPlaceEts = buyPlaceEt.getText().toString();
        if (TextUtils.isEmpty(buyPlaceEts) && flag) {
            ToastUtils.showShortToast("请输入收购地址");
            return false;
        }
        //没有选择提交的时候，已经不需要判断主产单品是否为空
        if (flag && !productVolumeVosIsEdit()) {
            return false;
        }
        if (!isCheckDeposit() && flag) {
            ToastUtils.showShortToast("请选择是否支付定金");
            return false;
        }
        if (bankImageList.size() == 0 && flag) {
            ToastUtils.showShortToast("请选择银行卡图片");
            return false;
        }
        if (cardImageList.size() == 0 && flag) {
            ToastUtils.showShortToast("请选择身份证图片");
            return false;
        }
        checkDeposit();

        addFarmerSupplierRequest.address = addressEts;
        if(cityBean != null){
            addFarmerSupplierRequest.areaCode = cityBean.region;
            addFarmerSupplierRequest.areaName = cityBean.describe;
        }
        addFarmerSupplierRequest.certNo = farmerCard;
        addFarmerSupplierRequest.contactPhoneNo = phone;
        addFarmerSupplierRequest.editFlag = "2";
        addFarmerSupplierRequest.farmerBankAccountCode = farmerBankEts.replace(" ", "");
        addFarmerSupplierRequest.farmerBankAccountName = farmerBankCodes;
        if(bankBeanCNPS != null){
            addFarmerSupplierRequest.farmerBankCode = bankBeanCNPS.bankCode;
            addFarmerSupplierRequest.farmerBankName = bankBeanCNPS.bankName;
        }
        addFarmerSupplierRequest.farmerName = farmerName;
        addFarmerSupplierRequest.isDeposit = checkDeposit();
        addFarmerSupplierRequest.landArea = placeMuchEts;
        addFarmerSupplierRequest.remark = descRemarksEt.getText().toString();
        addFarmerSupplierRequest.receivingAddress = buyPlaceEts;
        if(suppBean != null){
            addFarmerSupplierRequest.projectSupplierCode = suppBean.supplierCode;
            addFarmerSupplierRequest.projectSupplierName = suppBean.supplierName;
        }
        if(purchaseOrgBean != null){
            addFarmerSupplierRequest.purchaseGroupCode = purchaseOrgBean.purchaseGroupCode;
            addFarmerSupplierRequest.purchaseGroupName = purchaseOrgBean.purchaseGroupName;
        }
        if(purchaseOrgDetailBean != null){
            addFarmerSupplierRequest.purchaseOrgCode = purchaseOrgDetailBean.purchaseOrgCode;
            addFarmerSupplierRequest.purchaseOrgName = purchaseOrgDetailBean.purchaseOrgName;
        }

        if(signBuyBeans != null){
            addFarmerSupplierRequest.signedPurchaseCode = strings[0];
            addFarmerSupplierRequest.signedPurchaseName = strings[1];
        }
        addFarmerSupplierRequest.productVolumeVos = productGoodBeans;
        // A new record is always created with the normal status.
        addFarmerSupplierRequest.status = "A";
        addFarmerSupplierRequest.farmerSupplierFileAttaches = createFarmerSupplierFileAttaches();
        return true;
    }

    /**
     * Merges all grids into one list, tagging each file with its server type code: 1 ID card, 2
     * assets, 3 land contract, 4 fishing, 5 other, 6 deposit, 7 bank card. These codes are
     * unrelated to the type field used for picking photos.
     */
    private List<FarmerFileBean> createFarmerSupplierFileAttaches() {
        List<FarmerFileBean> farmerFileBeans = new ArrayList<>();
        farmerFileBeans.addAll(getFarmerFileBeans(1, cardImageList));
        farmerFileBeans.addAll(getFarmerFileBeans(2, assetsImageList));
        farmerFileBeans.addAll(getFarmerFileBeans(3, landImageList));
        farmerFileBeans.addAll(getFarmerFileBeans(4, fashingImageList));
        farmerFileBeans.addAll(getFarmerFileBeans(5, ortherImageList));
        farmerFileBeans.addAll(getFarmerFileBeans(6, depositImageList));
        farmerFileBeans.addAll(getFarmerFileBeans(7, bankImageList));
        return farmerFileBeans;
    }

    /**
     * 上传给后台处理的带域名的url
     *
     * @param type 文件类型  1：身份证：2：自产资产证明，3：租赁土地合同，4：捕捞证明，5：其余材料，6：定金凭证，7：银行卡
     * @param list 上传所需要的数据
     * @return 处理完成的list
     */
    private List<FarmerFileBean> getFarmerFileBeans(int type, List<String> list) {
        // The local parameter type shadows the field of the same name here. A null list yields an
        // empty result.
        List<FarmerFileBean> farmerFileBeans = new ArrayList<>();
        if (list != null) {
            for (String s : list) {
                FarmerFileBean farmerFileBean = new FarmerFileBean();
                farmerFileBean.attachFileType = type;
                // The file name is the part after the last slash, so "a/b/c.jpg" becomes "c.jpg";
                // a string with no slash is kept whole.
                String[] split = s.split("/");
                farmerFileBean.name = split[split.length - 1];
                farmerFileBean.url = s;
                farmerFileBeans.add(farmerFileBean);
            }
        }
        return farmerFileBeans;
    }

    private boolean isCheckDeposit() {
        // True when either deposit option is checked; onClick never leaves both checked at once.
        if (gradeTv.isChecked() || notGradeTv.isChecked()) {
            return true;
        }
        return false;
    }

    private boolean isCheckCancel() {
        // True when either status option is checked.
        if (cancelTv.isChecked() || normalTv.isChecked()) {
            return true;
        }
        return false;
    }

    private String checkDeposit() {
        // Deposit value sent to the server: "1" for yes, "0" for no, null when nothing is chosen.
        if (gradeTv.isChecked()) {
            return "1";
        } else if (notGradeTv.isChecked()) {
            return "0";
        }
        return null;
    }

    private String checkCancel() {
        if (cancelTv.isChecked()) {
            return "B";
        } else if (normalTv.isChecked()) {
            return "A";
        }
        return null;
    }

    //主产单品的提交判断
    private boolean productVolumeVosIsEdit() {
        // Checks each product row in order and stops at the first one that has no product name, no
        // supply volume or a volume that is not a number, showing the matching message.
        if (productGoodBeans == null) {
            return false;
        }
        for (ProductGoodBean productGoodBean : productGoodBeans) {
            if (TextUtils.isEmpty(productGoodBean.productName)) {
                ToastUtils.showLongToast("主产单品还有商品没有选择");
                return false;
            }
            if (TextUtils.isEmpty(productGoodBean.supplyVolume)) {
                ToastUtils.showLongToast("主产单品还没有填写供应量");
                return false;
            }
            if (!isNumber(productGoodBean.supplyVolume)) {
                ToastUtils.showLongToast("主产单品供应量必须是数字");
                return false;
            }
        }
        return true;
    }

    /**
     * 判断字符串是否为数字（可带正负号和小数部分）
     */
    public boolean isNumber(String str) {
        // Accepts an optional sign, digits and an optional fraction with at least one digit after
        // the point: "12", "-3" and "+12.5" pass, while ".5", "12." and "1e3" fail.
        if (str==null || "".equals(str)) {
            return false;
        }

        String regex = "^(-|\\+)?\\d+(\\.\\d+)?$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v,this);
        // The search screens are opened with type codes 0 for bank branches, 3 for project
        // suppliers and 4 for signed buyers; their results come back through getSeachData.
        if (v.getId() == R.id.check_CNAPS_ll) {
            FarmerSearchActivity.gotoFarmerSearchActivity(FarmerSupplierEditActivity.this, 0, "联行号");
        } else if (v.getId() == R.id.check_city_ll) {
            // The city list is fetched only once; getCityData opens the picker itself when its
            // response arrives.
            if (cityBeans != null && (cityBeans.size() > 0)) {
                showCityPickerView();
            } else {
                getCityData();
            }
        } else if (v.getId() == R.id.check_org_ll) {
            // The purchase group list is also fetched on first use, and categorys opens the picker
            // after filtering.
            if (purchaseOrgBeans != null && purchaseOrgBeans.size() > 0) {
                showOrgPickerView();
            } else {
                categorys();
            }
        } else if (v.getId() == R.id.check_supp_ll) {
            FarmerSearchActivity.gotoFarmerSearchActivity(FarmerSupplierEditActivity.this, 3, "项目供应商");
        } else if (v.getId() == R.id.orc_card_tv) {
            //识别身份证
            type = 1;
            // OCR actions allow just one photo, since each scan fills a single set of fields.
            showAlbum(1);
        } else if (v.getId() == R.id.orc_bank_tv) {
            //识别银行卡
            type = 2;
            showAlbum(1);
        } else if (v.getId() == R.id.grade_tv) {
            //定金等级
            if (!gradeTv.isChecked()) {
                // Each option in the pair clears the other, which makes the two checked views
                // behave like radio buttons; tapping an option that is already checked changes
                // nothing.
                gradeTv.setChecked(true);
                notGradeTv.setChecked(false);
            }
        } else if (v.getId() == R.id.not_grade_tv) {
            if (!notGradeTv.isChecked()) {
                gradeTv.setChecked(false);
                notGradeTv.setChecked(true);
            }

        } else if (v.getId() == R.id.cancel_tv) {
            //作废
            if (!cancelTv.isChecked()) {
                cancelTv.setChecked(true);
                normalTv.setChecked(false);
            }
        } else if (v.getId() == R.id.normal_tv) {
            //正常
            if (!normalTv.isChecked()) {
                cancelTv.setChecked(false);
                normalTv.setChecked(true);
            }
        } else if (v.getId() == R.id.sava_tv) {
            //保存
            if (!TextUtils.isEmpty(id)) {
                // Saving needs only a name and marks the request with editFlag "1", which the
                // success callbacks treat as a temporary save. An existing record is always saved
                // through updateFarmerSupplier, whatever the mode.
                if (updataAddFarmerSupplierRequest(false)) {
                    updatacreateFarmerSupplyRequest.editFlag = "1";
                    updataFramerSupplier();
                }
            } else {
                if (createAddFarmerSupplierRequest(false)) {
                    addFarmerSupplierRequest.editFlag = "1";
                    createFramerSupplier();
                }
            }
        } else if (v.getId() == R.id.submit_tv) {

            // Submit first asks the user to confirm the payee account type; validation runs only
            // after that confirmation.
            showPayDetail();

        } else if (v.getId() == R.id.check_buy_ll) {
            FarmerSearchActivity.gotoFarmerSearchActivity(FarmerSupplierEditActivity.this, 4, "签约采购人");
        } else if (v.getId() == R.id.check_org_code_ll) {
            // Only a null list triggers a fetch, so a fetched but empty list opens an empty
            // picker.
            if (purchaseOrgDetailBeans == null) {
                organization();
            } else {
                showOrgDetailPickerView();
            }

        } else if (v.getId() == R.id.content_ll) {
            // 键盘隐藏
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // peekDecorView may return null before the window has a decor view, hence the check.
            View v1 = getWindow().peekDecorView();
            if (null != v1) {
                imm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
            }
        } else if (v.getId() == R.id.clear_project_tv) {
            //清除供应商的数据
            suppBean = null;
            // Clearing the supplier makes the build methods skip the projectSupplier fields.
            suppNameTv.setText(null);
            clearProjectTv.setVisibility(View.GONE);
        } else if(v.getId() == R.id.look_bank_detail_tv){
            showBankDetailDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**再次确认收款账户*/
    private void showPayDetail() {
        // Submit path: on "立即提交" the form is fully validated with flag true and marked editFlag
        // "2". An existing record goes to updateFarmerSuppliers in approval mode or when the
        // loaded detail has applyType 2, and to updateFarmerSupplier otherwise; a new record goes
        // to createFarmerSupplier.
        TigsDialog tigsDialog = TigsDialog.getInstance("再次确认收款账户", "请确认农户收款账户为一类账户，如非一类账户会影响后续农户支付", "立即提交", true, "关闭",true);
        tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String info) {
                if (info.equals("立即提交")) {
                     if (!TextUtils.isEmpty(id)) {
                        //都是修改
                        if (updataAddFarmerSupplierRequest(true)) {
                            updatacreateFarmerSupplyRequest.editFlag = "2";
                            //更新，，农户列表（还有审批列表）
                            if (needShowCancel) {
                                //是审批的情况下需要传rid
                                updataFramerSuppliers();
                            } else {
                                // farmerDetailBean stays null until a detail response arrives, and
                                // in that case the single-record update is used.
                                if(farmerDetailBean != null && farmerDetailBean.applyType == 2){
                                    updataFramerSuppliers();
                                }else{
                                    updataFramerSupplier();
                                }
                            }

                        }
                    } else {
                        //都是新增
                        if (createAddFarmerSupplierRequest(true)) {
                            addFarmerSupplierRequest.editFlag = "2";
                            createFramerSupplier();
                        }
                    }
                }

            }
        });
        tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
    }

    /**各类账户的注解说明*/
    private void showBankDetailDialog() {
        // Information-only dialog whose body uses HTML font and line break tags; its listener does
        // nothing, so both buttons simply close it.
        TigsDialog tigsDialog = TigsDialog.getInstance("各类账户的注解说明", "<font color='#333333'>I类账户：</font>传统柜面开设账户，属全功能银行结算账户，安全等级最高，同一人，同一银行只能开设一个，收入与支付金额不限。" +
                "<br/><br/><font color='#333333'>II类账户：</font>具备“理财”+“支付”功能，可以购买理财产品和消费支付。<br/><br/>" +
                "<font color='#333333'>III类账户:</font>存款、限定金额消费和缴费、绑定支付账户、限额向非绑定账户转出资金、小额取现、发放消费贷款及还款、支付账户充值资金退回。<br/><br/>如不清楚自己的银行账户属于哪种类型，建议拨打对应银行的客服电话进行咨询。", "关闭", true,"关闭",false);
        tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String info) {

            }
        });
        tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
    }


    /**
     * 获取城市
     */
    private void getCityData() {
        // Fetches the city list once, caches it and opens the picker as soon as it arrives.
        AppDataCallBack<List<CityBean>> appDataCallBack = new AppDataCallBack<List<CityBean>>() {
            @Override
            public void respondModel(List<CityBean> data) {
                try{
                    try{
                        Log.d("tag", data.toString());
                        cityBeans = data;
                        showCityPickerView();
                    }catch (Exception ex){
                        System.out.println(ex.getCause());
                    }
                }
                finally{

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                // Network errors are shown to the user and reported as handled by returning true.
                AndroidUtil.showNetErrorInfo(FarmerSupplierEditActivity.this,msg);
                return true;
            }
        };
        new OKHttpRetrofit.Builder<List<CityBean>>().setContext(FarmerSupplierEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getCityUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("findCityList")
                .setObjects(null)
                .setDataCallBack(appDataCallBack)
                .create();

    }

    private void showCityPickerView() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this,
                (options1, options2, options3, v) -> {
                    // Only the first-column index is used; the chosen city object is kept, and the
                    // view shows region and describe joined together.
                    cityBean = cityBeans.get(options1);
                    farmerCityEt.setText(cityBeans.get(options1).region + cityBeans.get(options1).describe);
                }).isDialog(false)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(true)
                .setDividerColor(0xFFE6E6E6)
                .setLineSpacingMultiplier(2.0f)
                .setTitleColor(0xFF333333)
                .setTitleSize(18)
                .setTitleText("选择城市")
                .setTitleBgColor(0xFFF1F1F1)
                .setCancelText("取消")
                .setCancelColor(0xFFFD9153)
                .setSubmitText("确定")
                .setSubmitColor(0xFFFD9153)
                .setSubCalSize(12)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(0x99333333)
                .setTextColorCenter(0xFF333333)
                .build();
        // Cities fill the first column; areaBeans is passed as the second-level data.
        pvNoLinkOptions.setPicker(cityBeans, areaBeans);
        pvNoLinkOptions.show();
    } //条件选择器


    /**
     * 调用相机相册
     *
     * @param maxCount
     */
    private void showAlbum(int maxCount) {

        // Opens the image gallery in multiple selection mode with the camera tile and compression
        // enabled. Compression matters here because onActivityResult keeps only files that have a
        // compressed path. Request code 188 must match the check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxCount)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 188 are handled; a null Intent, such as after cancelling,
        // leaves the form unchanged.
        if (requestCode == 188) {
            if (data != null) {
                List<LocalMedia> localMedias = new ArrayList<>();
                // Only files with a compressed path can be uploaded, so the others are left out
                // before the batch size is taken.
                for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        localMedias.add(media);
                    }
                }
                // Each kept file is uploaded separately, with the total count passed along so the
                // shared counter can tell when the last response of the batch arrives.
                for (int i = 0; i < localMedias.size(); i++) {
                    TerritoryBean.AttachmentResVOListBean attachmentResVOListBean =
                            new TerritoryBean.AttachmentResVOListBean();

                    attachmentResVOListBean.attachment = localMedias.get(i).getCutPath();

                    // The pending type chooses the endpoint: ID card OCR, bank card OCR, or a
                    // plain upload for the grid types 4 to 10.
                    if (type == 1) {
                        //识别身份证
                        upLoadCardImage(new File(localMedias.get(i).getCompressPath()), localMedias.size());
                    } else if (type == 2) {
                        //识别银行卡
                        upLoadBankImage(new File(localMedias.get(i).getCompressPath()), localMedias.size());
                    } else if (type == 4 || type == 5 || type == 6 || type == 7 || type == 8 ||
                            type == 9 || type == 10) {
                        //定金类型
                        upLoadImage(new File(localMedias.get(i).getCompressPath()), localMedias.size());
                    }
                }
            }
        }
    }

    /**
     * 当上传完所有的定金同类型的照片时候，进行页面的显示，
     * 当不等于最后一张时候，，就添加进Url进入集合，
     */
    private synchronized void upLoadImage(File file, int upCount) {
        // upLoadImageCount is 1 when no response of the current batch has arrived yet, and that is
        // when the wait dialog is shown.
        if (upLoadImageCount == 1) {
            showWaitDialog();
        }
        AppDataCallBack<FileBean> appDataCallBack = new AppDataCallBack<FileBean>() {
            @Override
            public void respondModel(FileBean data) {
                // Every response, success or error, adds one; for a batch of three the count
                // reaches 4, which equals 3 + 1, on the last response and is reset to 1 for the
                // next batch.
                upLoadImageCount++;
                Log.d("tag", upLoadImageCount + "--------------");
                // type is read when each response arrives, not when the upload started, so it must
                // still hold the value set when the batch was picked.
                switch (type) {
                    case 4:
                        cardImageList.add(data.url);
                        break;
                    case 5:
                        depositImageList.add(data.url);
                        break;
                    case 6:
                        fashingImageList.add(data.url);
                        break;
                    case 7:
                        assetsImageList.add(data.url);
                        break;
                    case 8:
                        landImageList.add(data.url);
                        break;
                    case 9:
                        ortherImageList.add(data.url);
                        break;
                    case 10:
                        bankImageList.add(data.url);
                        break;
                }
                // The grid is refreshed only once per batch, after the last response, with every
                // URL collected so far.
                if (upLoadImageCount == upCount + 1) {

                    upLoadImageCount = 1;
                    dismissWaitDialog();
                    switch (type) {
                        case 4:
                            cardImageCheckRl.setDatas(cardImageList);
                            break;
                        case 5:
                            moneyDepositImageGv.setDatas(depositImageList);
                            break;
                        case 6:
                            fashingImageCheckRl.setDatas(fashingImageList);
                            break;
                        case 7:
                            assetsImageRl.setDatas(assetsImageList);
                            break;
                        case 8:
                            landImageRl.setDatas(landImageList);
                            break;
                        case 9:
                            ortherIamgeRl.setDatas(ortherImageList);
                            break;
                        case 10:
                            checkBankTv.setDatas(bankImageList);
                            break;
                    }

                }

            }

            @Override
            public boolean onError(int errorCode, String msg) {
                // Failed uploads count toward the batch too, so the grid is still refreshed with
                // the files that did upload when the last response is an error.
                upLoadImageCount++;
                if (upLoadImageCount == upCount + 1) {
                    upLoadImageCount = 1;
                    dismissWaitDialog();
                    switch (type) {
                        case 4:
                            cardImageCheckRl.setDatas(cardImageList);
                            break;
                        case 5:
                            moneyDepositImageGv.setDatas(depositImageList);
                            break;
                        case 6:
                            fashingImageCheckRl.setDatas(fashingImageList);
                            break;
                        case 7:
                            assetsImageRl.setDatas(assetsImageList);
                            break;
                        case 8:
                            landImageRl.setDatas(landImageList);
                            break;
                        case 9:
                            ortherIamgeRl.setDatas(ortherImageList);
                            break;
                        case 10:
                            checkBankTv.setDatas(bankImageList);
                            break;
                    }
                }
                dismissWaitDialog();
                return super.onError(errorCode, msg);
            }
        };
        //放入能够被上传的文件类型
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as a multipart field named "file", carrying the local file name.
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        new OKHttpRetrofit.Builder<FileBean>().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getRegionAndReportUrl())
                .setApiClass(TerritoryApi.class)
                .setApiMethodName("imageUpload")
                .setObjects(new Object[]{part})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 上传银行卡图片并识别卡号
     */
    private synchronized void upLoadBankImage(File file, int upCount) {
        // Uploads a bank card photo for OCR; on success the recognised card number replaces the
        // bank account field. It uses the same counter scheme as upLoadImage.
        if (upLoadImageCount == 1) {
            showWaitDialog();
        }
        AppDataCallBack<BankBean> appDataCallBack = new AppDataCallBack<BankBean>() {
            @Override
            public void respondModel(BankBean data) {
                upLoadImageCount++;
                if (upLoadImageCount == upCount + 1) {
                    upLoadImageCount = 1;
                    dismissWaitDialog();
                }
                // With several responses in a batch, the one that arrives last decides the field's
                // value; in practice showAlbum(1) limits this to one photo.
                farmerBankEt.setText(data.cardNo);
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                upLoadImageCount++;
                if (upLoadImageCount == upCount + 1) {
                    upLoadImageCount = 1;
                }
                dismissWaitDialog();
                return super.onError(errorCode, msg);
            }
        };
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        new OKHttpRetrofit.Builder<BankBean>().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("scanBankInfo")
                .setObjects(new Object[]{part})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 上传身份证图片并识别号码和地址
     */
    private synchronized void upLoadCardImage(File file, int upCount) {
        // Uploads an ID card photo for OCR and uses the same counter scheme as upLoadImage.
        if (upLoadImageCount == 1) {
            showWaitDialog();
        }
        AppDataCallBack<CardBean> appDataCallBack = new AppDataCallBack<CardBean>() {
            @Override
            public void respondModel(CardBean data) {
                upLoadImageCount++;
                if (upLoadImageCount == upCount + 1) {
                    upLoadImageCount = 1;
                    dismissWaitDialog();
                }
                // Both the ID number and the address are overwritten by the recognised values,
                // even when the user had already typed them.
                cardEt.setText(data.idNum);
                addressEt.setText(data.address);
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                upLoadImageCount++;
                if (upLoadImageCount == upCount + 1) {
                    upLoadImageCount = 1;
                }
                dismissWaitDialog();
                return super.onError(errorCode, msg);
            }
        };
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        new OKHttpRetrofit.Builder<CardBean>().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("scanIdCardInfo")
                .setObjects(new Object[]{part})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Fills the form from a detail response. Each text field is overwritten only when the response
     * value is non-empty, and selection objects are rebuilt from code and name pairs so that
     * validation and the build methods treat them like picker choices.
     */
    private void setDefaultText(FarmerDetailBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.farmerName)) {
                nameEt.setText(data.farmerName);
            }
            if (!TextUtils.isEmpty(data.certNo)) {
                cardEt.setText(data.certNo);
            }
            if (!TextUtils.isEmpty(data.contactPhoneNo)) {
                phoneEt.setText(data.contactPhoneNo);
            }
            if (!TextUtils.isEmpty(data.address)) {
                addressEt.setText(data.address);
            }
            if (!TextUtils.isEmpty(data.farmerBankAccountCode)) {
                farmerBankEt.setText(data.farmerBankAccountCode);
            }
            if (!TextUtils.isEmpty(data.farmerBankAccountName)) {
                farmerBankCodeEt.setText(data.farmerBankAccountName);
            }
            if (!TextUtils.isEmpty(data.farmerBankCode)) {
                // A bank branch object is rebuilt from the saved code and name, so submit passes
                // the "联行号" check without a new search.
                bankBeanCNPS = new BankBeanCNPS();
                bankBeanCNPS.bankCode = data.farmerBankCode;
                bankBeanCNPS.bankName = data.farmerBankName;
                farmerCNAPSEt.setText(data.farmerBankCode);
                farmerOpenEt.setText(data.farmerBankName);
            }
            if (!TextUtils.isEmpty(data.areaCode)) {
                cityBean = new CityBean();
                cityBean.region = data.areaCode;
                cityBean.describe = data.areaName;
                farmerCityEt.setText(data.areaCode + data.areaName);
            }
            if (!TextUtils.isEmpty(data.purchaseGroupCode)) {
                purchaseOrgBean = new PurchaseOrgBean();
                purchaseOrgBean.purchaseGroupCode = data.purchaseGroupCode;
                purchaseOrgBean.purchaseGroupName = data.purchaseGroupName;
                // Shows the group code followed by what getName returns for the rebuilt bean,
                // which is not shown here.
                orgNameEt.setText(purchaseOrgBean.purchaseGroupCode + purchaseOrgBean.getName());
            }
            if (!TextUtils.isEmpty(data.purchaseOrgCode)) {
                purchaseOrgDetailBean = new PurchaseOrgDetailBean();
                purchaseOrgDetailBean.purchaseOrgCode = data.purchaseOrgCode;
                purchaseOrgDetailBean.purchaseOrgName = data.purchaseOrgName;
                orgCodeEt.setText(purchaseOrgDetailBean.purchaseOrgCode + purchaseOrgDetailBean.purchaseOrgName);
            }
            if (!TextUtils.isEmpty(data.signedPurchaseCode)) {
                // Signed buyers are appended to the current list and the adapter gets the whole
                // list.
                createSignBuy(data);
                buyNameAdapter.setDatas(signBuyBeans);
            }
            if (!TextUtils.isEmpty(data.landArea)) {
                placeMuchEt.setText(data.landArea);
            }
            if (data.productVolumeVos != null && (data.productVolumeVos.size() > 0)) {
                // The response's product list replaces the blank starting row and becomes the list
                // that edits and submissions use.
                productGoodBeans = data.productVolumeVos;
                farmerGoodsAdapter.setDatas(productGoodBeans);
            }
            // Any isDeposit other than "1" or "0" leaves both deposit options as they were.
            if("1".equals(data.isDeposit)){
                gradeTv.setChecked(true);
                notGradeTv.setChecked(false);
            } else if("0".equals(data.isDeposit)){
                gradeTv.setChecked(false);
                notGradeTv.setChecked(true);
            }
            if("A".equals(data.status)){
                normalTv.setChecked(true);
                cancelTv.setChecked(false);
            } else if("B".equals(data.status)){
                normalTv.setChecked(false);
                cancelTv.setChecked(true);
            }
            // The status selector is editable only for applyType 2 or in approval mode; otherwise
            // the status is shown read-only as "正常" for "A" or "作废" for "B".
            if (data.applyType == 2 || needShowCancel) {
                stutasTv.setText("");
                cancelLl.setVisibility(View.VISIBLE);
            } else {
                if("A".equals(data.status)){
                    stutasTv.setText("正常");
                } else if("B".equals(data.status)){
                    stutasTv.setText("作废");
                }
                cancelLl.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.projectSupplierCode)) {
                suppBean = new SuppBean();
                clearProjectTv.setVisibility(View.VISIBLE);
                suppBean.supplierCode = data.projectSupplierCode;
                suppBean.supplierName = data.projectSupplierName;
                suppNameTv.setText(suppBean.supplierCode + suppBean.supplierName);
            }
            if(!TextUtils.isEmpty(data.remark)){
                descRemarksEt.setText(data.remark);
            }
            // When applyStatus is 1, both saving and deleting are hidden; submit stays available.
            if(data.applyStatus == 1){
                savaTv.setVisibility(View.GONE);
                if (inflate != null) {
                    inflate.setVisibility(View.GONE);
                }
            }
            // For applyType 2 the organization row no longer responds to taps, so its loaded value
            // is kept.
            if(data.applyType == 2){
                checkOrgCodeLl.setEnabled(false);
            }
            // Set unconditionally, so a null receiving address clears the field.
            buyPlaceEt.setText(data.receivingAddress);
            //文件类型  1：身份证：2：自产资产证明，3：租赁土地合同，4：捕捞证明，5：其余材料，6：定金凭证，7：银行卡
            createImageListAndStr(data.depositFileUrl, depositImageList,
                    depositImageStr, moneyDepositImageGv, moneyDepositIv);
            // Each call appends to the grid's list; loading the same record twice would therefore
            // list its files twice.
            createImageListAndStr(data.idCardFileUrl, cardImageList,
                    cardImageStr, cardImageCheckRl, cardFileIv);
            createImageListAndStr(data.catchCertFileUrl, fashingImageList,
                    fashingImageStr, fashingImageCheckRl, fashingFileIv);
            createImageListAndStr(data.soldSelfFileUrl, assetsImageList,
                    assetsImageStr, assetsImageRl, assetsFileIv);
            createImageListAndStr(data.landContractFileUrl, landImageList,
                    landImageStr, landImageRl, landFileIv);
            createImageListAndStr(data.otherFileUrl, ortherImageList,
                    ortherImageStr, ortherIamgeRl, ortherFileIv);
            createImageListAndStr(data.bankCardFileUrl, bankImageList,
                    bankImageStr, checkBankTv,bankStrTv);

        }
    }
    /**
     * Adds every file URL to the grid's list, whatever its kind, and builds a text of the names
     * that are not recognised as images. The grid is hidden when exactly five non-image files are
     * counted, and the text view is shown only when there is some text.
     */
    private void createImageListAndStr(List<FarmerFileBean> data,
                                       ArrayList<String> imageList,
                                       String imageStr,
                                       GrideView grideView,
                                       TextView textView) {
        //文件类型  1：身份证：2：自产资产证明，3：租赁土地合同，4：捕捞证明，5：其余材料，6：定金凭证，7：银行卡
        if(data != null && data.size() > 0){
            // The counter starts at 1, so it equals 6 only after five files failed the image-name
            // check.
            int non_image = 1;
            for (FarmerFileBean datum : data) {
                if (datum.name != null &&
                        ((datum.name.contains("jpg")) ||
                                (datum.name.contains("png")) ||
                                datum.name.contains("jpeg"))
                ) {
                    // A name counts as an image when it contains "jpg", "png" or "jpeg" anywhere,
                    // for example "scan.jpg.pdf" as well as "photo.png".
                    imageList.add(datum.url);
                } else {
                    non_image++;
                    imageList.add(datum.url);
                    // Each non-image name is followed by a blank line in the displayed text.
                    imageStr += datum.name + "\n" + "\n";
                }
            }
            if(non_image == 6){
                grideView.setVisibility(View.GONE);
            }
            grideView.setDatas(imageList);
            if(TextUtils.isEmpty(imageStr)){
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(imageStr);
            }
        }

    }

    //转换数据
    private void createSignBuy(FarmerDetailBean data) {
        // Splits the comma-joined codes and names from the detail into buyer objects. When there
        // are fewer names than codes, the extra buyers get no name: "a,b" with "X" gives a named
        // "a" and an unnamed "b".
        String[] split1 = data.signedPurchaseCode.split(",");
        String[] split2 = data.signedPurchaseName.split(",");
        if (signBuyBeans == null) {
            signBuyBeans = new ArrayList<>();
        }
        for (int i = 0; i < split1.length; i++) {
            SignBuyBean signBuyBean = new SignBuyBean();
            signBuyBean.userNumber = (split1[i]);
            if (i < split2.length) {
                signBuyBean.name = (split2[i]);
            }
            signBuyBeans.add(signBuyBean);
        }

    }

    /**
     * Sends the create request. On success, a temporary save posts 0 on "refreshSupplierList" and
     * finishes at once, while a submit shows a result dialog first.
     */
    private void createFramerSupplier() {
        AppDataCallBack<String> appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                try{
                    try{
                        boolean isTempSave = false;//是否编辑保存
                        // Only one of the two request objects is used in a given mode, and an
                        // editFlag of "1" on either marks the call as a temporary save.
                        if (addFarmerSupplierRequest != null && addFarmerSupplierRequest.editFlag.equals("1") ||
                                updatacreateFarmerSupplyRequest != null && updatacreateFarmerSupplyRequest.editFlag.equals("1")) {
                            isTempSave = true;
                        }
                        String title = isTempSave ? "申请暂存成功" : "申请提交成功";//提示标题
                        if (!isTempSave) {
                            TigsDialog tigsDialog = TigsDialog.getInstance(title, "", "查看详情", true, "返回列表");
                            boolean finalIsTempSave = isTempSave;
                            tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                                @Override
                                public void onSureClick(String info) {
                                    if (info.equals("查看详情")) {
                                        // The response string is passed on to the detail screen.
                                        // The dialog appears only for a submit, so the flag is
                                        // false here and 1 is posted before finishing.
                                        FarmerSupplierDetailActivity.gotoFarmerSupplierDetailActivity(FarmerSupplierEditActivity.this,
                                                data, false, false);
                                        if (finalIsTempSave) {
                                            EventBus.getDefault().post(0, "refreshSupplierList");
                                            finish();
                                        } else {
                                            EventBus.getDefault().post(1, "refreshSupplierList");
                                            finish();
                                        }

                                    } else if (info.equals("返回列表")) {
                                        if (finalIsTempSave) {
                                            // "返回列表" also opens the supplier list screen before
                                            // posting the refresh event and finishing.
                                            SupplierListActivity.goToSupplierListActivity(FarmerSupplierEditActivity.this);
                                            EventBus.getDefault().post(0, "refreshSupplierList");
                                            finish();
                                        } else {
                                            SupplierListActivity.goToSupplierListActivity(FarmerSupplierEditActivity.this);
                                            EventBus.getDefault().post(1, "refreshSupplierList");
                                            finish();
                                        }

                                    }
                                }
                            });
                            tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
                        } else {
                            // Temporary save: the list is told to refresh with 0 and the form
                            // closes without a dialog.
                            EventBus.getDefault().post(0, "refreshSupplierList");
                            finish();
                        }
                    }catch (Exception ex){
                        System.out.println(ex.getCause());
                    }
                }
                finally{

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<String>().setContext(FarmerSupplierEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("createFarmerSupplier")
                .setObjects(new Object[]{addFarmerSupplierRequest})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    //更新，，农户列表（还有审批列表）
    private void updataFramerSuppliers() {
        // Update used in approval mode or for applyType 2 records, sending the shared update
        // request to updateFarmerSuppliers. Its success handling matches createFramerSupplier,
        // except that "返回列表" does not open the list screen.
        AppDataCallBack<String> appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                try{
                    try{
                        boolean isTempSave = false;//是否编辑保存
                        if (addFarmerSupplierRequest != null && addFarmerSupplierRequest.editFlag.equals("1") ||
                                updatacreateFarmerSupplyRequest != null && updatacreateFarmerSupplyRequest.editFlag.equals("1")) {
                            isTempSave = true;
                        }
                        String title = isTempSave ? "申请暂存成功" : "申请提交成功";//提示标题
                        if (!isTempSave) {
                            TigsDialog tigsDialog = TigsDialog.getInstance(title, "", "查看详情", true, "返回列表");
                            boolean finalIsTempSave = isTempSave;
                            tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                                @Override
                                public void onSureClick(String info) {
                                    if (info.equals("查看详情")) {
                                        FarmerSupplierDetailActivity.gotoFarmerSupplierDetailActivity(FarmerSupplierEditActivity.this,
                                                data, false, false);
                                        if (finalIsTempSave) {
                                            EventBus.getDefault().post(0, "refreshSupplierList");
                                            finish();
                                        } else {
                                            EventBus.getDefault().post(1, "refreshSupplierList");
                                            finish();
                                        }

                                    } else if (info.equals("返回列表")) {
                                        if (finalIsTempSave) {
                                            EventBus.getDefault().post(0, "refreshSupplierList");
                                            finish();
                                        } else {
                                            EventBus.getDefault().post(1, "refreshSupplierList");
                                            finish();
                                        }

                                    }
                                }
                            });
                            tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
                        } else {
                            EventBus.getDefault().post(0, "refreshSupplierList");
                            finish();
                        }
                    }catch (Exception ex){
                        System.out.println(ex.getCause());
                    }
                }
                finally{

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                // Shows the server message and reports the error as handled, bypassing the base
                // callback.
                AndroidUtil.showNetErrorInfo(FarmerSupplierEditActivity.this,msg);
                return true;
            }
        };
        new OKHttpRetrofit.Builder<String>().setContext(FarmerSupplierEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("updateFarmerSuppliers")
                .setObjects(new Object[]{updatacreateFarmerSupplyRequest})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    //更新农户列表
    private void updataFramerSupplier() {
        // Update for single records, used by every save of an existing record and by submits that
        // do not go to updateFarmerSuppliers. Its success and error handling match
        // updataFramerSuppliers.
        AppDataCallBack<String> appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                try{
                    try{
                        boolean isTempSave = false;//是否编辑保存
                        if (addFarmerSupplierRequest != null && addFarmerSupplierRequest.editFlag.equals("1") ||
                                updatacreateFarmerSupplyRequest != null && updatacreateFarmerSupplyRequest.editFlag.equals("1")) {
                            isTempSave = true;
                        }
                        String title = isTempSave ? "申请暂存成功" : "申请提交成功";//提示标题
                        if (!isTempSave) {
                            TigsDialog tigsDialog = TigsDialog.getInstance(title, "", "查看详情", true, "返回列表");
                            boolean finalIsTempSave = isTempSave;
                            tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                                @Override
                                public void onSureClick(String info) {
                                    if (info.equals("查看详情")) {
                                        FarmerSupplierDetailActivity.gotoFarmerSupplierDetailActivity(FarmerSupplierEditActivity.this,
                                                data, false, false);
                                        if (finalIsTempSave) {
                                            EventBus.getDefault().post(0, "refreshSupplierList");
                                            finish();
                                        } else {
                                            EventBus.getDefault().post(1, "refreshSupplierList");
                                            finish();
                                        }

                                    } else if (info.equals("返回列表")) {
                                        if (finalIsTempSave) {
                                            EventBus.getDefault().post(0, "refreshSupplierList");
                                            finish();
                                        } else {
                                            EventBus.getDefault().post(1, "refreshSupplierList");
                                            finish();
                                        }

                                    }
                                }
                            });
                            tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
                        } else {
                            EventBus.getDefault().post(0, "refreshSupplierList");
                            finish();
                        }
                    }catch (Exception ex){
                        System.out.println(ex.getCause());
                    }
                }
                finally{

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                AndroidUtil.showNetErrorInfo(FarmerSupplierEditActivity.this,msg);
                return true;
            }
        };
        new OKHttpRetrofit.Builder<String>().setContext(FarmerSupplierEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("updateFarmerSupplier")
                .setObjects(new Object[]{updatacreateFarmerSupplyRequest})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 获取农户详情
     */
    public void getFarmerDetail() {
        // Normal edit mode loader. It queries by id and copies id, rid, applyOrderNo and the
        // external supplier code from the response into a new update request before the form is
        // filled.
        AppDataCallBack<FarmerDetailBean> appDataCallBack = new AppDataCallBack<FarmerDetailBean>() {
            @Override
            public void respondModel(FarmerDetailBean data) {
                try{
                    try{
                        farmerDetailBean = data;
                        updatacreateFarmerSupplyRequest = new UpdatacreateFarmerSupplyRequest();
                        updatacreateFarmerSupplyRequest.id = data.id;
                        updatacreateFarmerSupplyRequest.rid = data.rid;
                        updatacreateFarmerSupplyRequest.applyOrderNo = data.applyOrderNo;
                        updatacreateFarmerSupplyRequest.externalFarmerSupplierCode = data.externalFarmerSupplierCode;
                        setDefaultText(data);
                    }catch (Exception ex){
                        System.out.println(ex.getCause());
                    }
                }
                finally{

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        // The id is wrapped in a request body object here, whereas getDetails passes the bare id
        // string.
        FarmerDetailId farmerDetailId = new FarmerDetailId();
        farmerDetailId.id = id;
        new OKHttpRetrofit.Builder<FarmerDetailBean>().setContext(FarmerSupplierEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("queryFarmerSupplierCacheByCode")
                .setObjects(new Object[]{farmerDetailId})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 采购组
     */
    private void categorys() {
        // Fetches the "PURCHASE_GROUP" category list and keeps only entries whose code contains
        // "H", skipping those with a null code, then opens the picker.
        AppDataCallBack<List<PurchaseOrgBean>> appDataCallBack = new AppDataCallBack<List<PurchaseOrgBean>>() {
            @Override
            public void respondModel(List<PurchaseOrgBean> data) {
                try{
                    try{
                        purchaseOrgBeans = new ArrayList<>();
                        if (data != null) {
                            for (PurchaseOrgBean purchaseOrgBean : data) {
                                if(purchaseOrgBean.getCode() != null){
                                    if (purchaseOrgBean.getCode().contains("H")) {
                                        purchaseOrgBeans.add(purchaseOrgBean);
                                    }
                                }
                            }
                        }
                        // The picker opens even when filtering removes everything, in which case
                        // it is empty.
                        showOrgPickerView();
                    }catch (Exception ex){
                        System.out.println(ex.getCause());
                    }
                }
                finally{

                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<List<PurchaseOrgBean>>().setContext(FarmerSupplierEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getUserUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("categorys")
                .setObjects(new Object[]{"PURCHASE_GROUP"})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * 采购组织
     */
    private void organization() {
        // Fetches purchase organizations without arguments, caches them and opens the picker.
        AppDataCallBack<List<PurchaseOrgDetailBean>> appDataCallBack =
                new AppDataCallBack<List<PurchaseOrgDetailBean>>() {
                    @Override
                    public void respondModel(List<PurchaseOrgDetailBean> data) {
                        try{
                            try{
                                purchaseOrgDetailBeans = data;
                                showOrgDetailPickerView();
                            }catch (Exception ex){
                                System.out.println(ex.getCause());
                            }
                        }
                        finally{

                        }
                    }

                    @Override
                    public boolean onError(int errorCode, String msg) {
                        return super.onError(errorCode, msg);
                    }
                };
        new OKHttpRetrofit.Builder<List<PurchaseOrgDetailBean>>().setContext(FarmerSupplierEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getUserUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("organization")
                .setObjects(new Object[0])
                .setDataCallBack(appDataCallBack)
                .create();
    }

    private void showOrgPickerView() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this,
                (options1, options2, options3, v) -> {

                    // Stores the chosen group and shows its picker text, the same object that
                    // validation and the build methods later read.
                    purchaseOrgBean = purchaseOrgBeans.get(options1);
                    orgNameEt.setText(purchaseOrgBean.getPickerViewText());
                }).isDialog(false)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(true)
                .setDividerColor(0xFFE6E6E6)
                .setLineSpacingMultiplier(2.0f)
                .setTitleColor(0xFF333333)
                .setTitleSize(18)
                .setTitleText("选择采购组")
                .setTitleBgColor(0xFFF1F1F1)
                .setCancelText("取消")
                .setCancelColor(0xFFFD9153)
                .setSubmitText("确定")
                .setSubmitColor(0xFFFD9153)
                .setSubCalSize(12)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(0x99333333)
                .setTextColorCenter(0xFF333333)
                .build();
        pvNoLinkOptions.setPicker(purchaseOrgBeans);
        pvNoLinkOptions.show();
    } //条件选择器

    private void showOrgDetailPickerView() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this,
                (options1, options2, options3, v) -> {
                    // Stores the chosen organization and shows its picker text; the title is the
                    // same as the group picker's.
                    purchaseOrgDetailBean = purchaseOrgDetailBeans.get(options1);
                    orgCodeEt.setText(purchaseOrgDetailBean.getPickerViewText());
                }).isDialog(false)
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(true)
                .setDividerColor(0xFFE6E6E6)
                .setLineSpacingMultiplier(2.0f)
                .setTitleColor(0xFF333333)
                .setTitleSize(18)
                .setTitleText("选择采购组")
                .setTitleBgColor(0xFFF1F1F1)
                .setCancelText("取消")
                .setCancelColor(0xFFFD9153)
                .setSubmitText("确定")
                .setSubmitColor(0xFFFD9153)
                .setSubCalSize(12)
                .setContentTextSize(18)
                .setSelectOptions(0)
                .setLabels("", "", "")
                .setTextColorOut(0x99333333)
                .setTextColorCenter(0xFF333333)
                .build();
        pvNoLinkOptions.setPicker(purchaseOrgDetailBeans);
        pvNoLinkOptions.show();
    }

    /**
     * 删除请求
     */
    private void delete() {
        // Deletes the loaded record by its application order number. On success it shows a toast,
        // asks the supplier list to refresh with 0 and closes the form.
        AppDataCallBack<Object> appDataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object data) {
                try{
                    try{
                        Log.d("tag", data.toString());
                        ToastUtils.showLongToast("删除成功");
                        EventBus.getDefault().post(0, "refreshSupplierList");
                        finish();
                    }
                    catch(Exception ex){
                        System.out.println(ex.getCause());
                    }
                }
                finally{

                }
            }
            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        FarmerDeleteRequest farmerDeleteRequest = new FarmerDeleteRequest();
        List<String> list = new ArrayList<>();
        // When no detail has been loaded, the request goes out with an empty order number list.
        if(farmerDetailBean != null){
            list.add(farmerDetailBean.applyOrderNo);
        }
        farmerDeleteRequest.applyOrderNos = list;
        new OKHttpRetrofit.Builder<Object>().setContext(FarmerSupplierEditActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierEditActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("deleteFarmerSupplier")
                .setObjects(new Object[]{farmerDeleteRequest})
                .setDataCallBack(appDataCallBack)
                .create();
    }
}
