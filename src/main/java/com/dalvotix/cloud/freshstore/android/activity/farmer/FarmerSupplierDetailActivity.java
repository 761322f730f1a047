/*
 * Shows one farmer supplier's details, fetched from the farmer supplier service, and lets the user
 * delete or edit that record depending on launch flags. Callers start it through the static goto
 * methods, which put the id, an optional rid and two permission flags into the intent.
 * loadViewData reads those extras, sets the action label, prepares the goods list, picks one of
 * two detail requests and installs the picture-tap listeners. The detail callback stores the
 * response in farmerDetailBean and fills the text views, the goods adapter and seven attachment
 * grids through setDefaultText and createImageListAndStr. The delete request reads the stored
 * applyOrderNo, so it relies on a detail response having arrived first.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.FramerGoodDetailAdapter;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerDeleteRequest;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerDetailId;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.FarmerFileBean;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class FarmerSupplierDetailActivity extends BaseAct {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.orther_iamge_rl)
    GrideView ortherIamgeRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.card_tv)
    TextView cardTv;
    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.card_image_check_rl)
    GrideView cardImageCheckRl;
    @BindView(R.id.bank_card_tv)
    TextView bankCardTv;
    @BindView(R.id.bank_default_tv)
    TextView bankDefaultTv;
    @BindView(R.id.cnps_tv)
    TextView cnpsTv;
    @BindView(R.id.open_bank_tv)
    TextView openBankTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.buy_place_tv)
    TextView buyPlaceTv;
    @BindView(R.id.orther_file_iv)
    TextView ortherFileIv;
    @BindView(R.id.org_tv)
    TextView orgTv;
    @BindView(R.id.org_detail_ll)
    LinearLayout orgDetailLl;
    @BindView(R.id.org_detail_tv)
    TextView orgDetailTv;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.place_much_tv)
    TextView placeMuchTv;
    @BindView(R.id.good_detal_rv)
    RecyclerView goodDetalRv;
    @BindView(R.id.grade_tv)
    CheckedTextView gradeTv;
    @BindView(R.id.suppNameTv)
    TextView suppNameTv;
    @BindView(R.id.money_deposit_iv)
    TextView moneyDepositIv;
    @BindView(R.id.money_deposit_image_gv)
    GrideView moneyDepositImageGv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.bank_id_rv)
    GrideView bankIdRv;
    @BindView(R.id.bank_id_desc_tv)
    TextView bankIdDescTv;
    @BindView(R.id.fashing_image_check_rl)
    GrideView fashingImageCheckRl;
    @BindView(R.id.fashing_file_iv)
    TextView fashingFileIv;
    @BindView(R.id.assets_image_rl)
    GrideView assetsImageRl;
    @BindView(R.id.assets_file_iv)
    TextView assetsFileIv;
    @BindView(R.id.land_image_rl)
    GrideView landImageRl;
    @BindView(R.id.land_file_iv)
    TextView landFileIv;
    @BindView(R.id.card_file_iv)
    TextView cardFileIv;

    @BindView(R.id.stutas_tv)
    TextView stutasTv;
    /**
     * Image URLs per attachment category; createImageListAndStr fills them, and the grid tap
     * listeners pass the matching list to the picture viewer.
     */
    private ArrayList<String> cardImageList = new ArrayList<>();
    private ArrayList<String> depositImageList = new ArrayList<>();
    private ArrayList<String> fashingImageList = new ArrayList<>();
    private ArrayList<String> assetsImageList = new ArrayList<>();
    private ArrayList<String> landImageList = new ArrayList<>();
    private ArrayList<String> ortherImageList = new ArrayList<>();
    private ArrayList<String> bankImageList = new ArrayList<>();

    /**
     * Starting text handed to createImageListAndStr; the method reassigns only its own parameter,
     * so these fields keep their initial value.
     */
    private String cardImageStr = "";
    private String depositImageStr = "";
    private String fashingImageStr = "";
    private String assetsImageStr = "";
    private String landImageStr = "";
    private String ortherImageStr = "";
    private String bankImageStr = "";
    TextView inflate;
    private String cardPositiveImageStr;
    private String cardBackImageStr;
    /**
     * Created in initRv before any request is sent, because setDefaultText hands the goods rows to
     * it when the response arrives.
     */
    private FramerGoodDetailAdapter framerGoodDetailAdapter;
    /**
     * Supplier id from the "id" extra; used as the request argument for both detail calls and
     * passed on to the edit screen.
     */
    private String id;

    /**
     * Launches without a rid, so rId in the opened screen is null and the edit screen receives
     * null for it. Note that canEdit travels under the key "canRevise".
     */
    public static void gotoFarmerSupplierDetailActivity(Context from, String id, boolean canDelete, boolean canEdit) {
        Intent intent = new Intent(from, FarmerSupplierDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("canDelete", canDelete);
        intent.putExtra("canRevise", canEdit);
        from.startActivity(intent);
    }

    /**
     * Same as the other launcher but also passes rId under "rid", which is forwarded to
     * FarmerSupplierEditActivity when the user chooses to edit.
     */
    public static void gotoFarmerSupplierDetailActivity(Context from, String id, String rId, boolean canDelete, boolean canEdit) {
        Intent intent = new Intent(from, FarmerSupplierDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("rid", rId);
        intent.putExtra("canDelete", canDelete);
        intent.putExtra("canRevise", canEdit);
        from.startActivity(intent);
    }

    private String rId;

    @Override
    public int getResLayoutId() {
        return R.layout.farmer_supplier_detail_activity;
    }

    /**
     * Both default to false, which is also the fallback used when the intent lacks the extra.
     */
    private boolean canDelete = false;
    private boolean canRevise = false;

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        // The base title is set but the base header is then hidden; the layout's own back arrow
        // and action label serve as the page header.
        setTopTitle("农户供应商信息详情");
        baseTopLayout.setVisibility(View.GONE);

        // Back closes the screen; the CrashTrail and SensorsData calls around finish() only record
        // the click.
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FarmerSupplierDetailActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        // One view serves two actions, chosen by its current label: the delete label opens a
        // confirmation dialog, and any other label opens the edit screen with id and rId.
        releaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, FarmerSupplierDetailActivity.class);
                if ("删除".equals(releaseTv.getText().toString())) {
                    TigsDialog tigsDialog = TigsDialog.getInstance("删除后将无法恢复\n确定删除吗？", "", "确定", true, "取消");
                    tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                        @Override
                        public void onSureClick(String sure) {
                            // delete() runs only when the dialog reports the confirm button's
                            // text; cancel or dismiss sends nothing.
                            if (sure.equals("确定")) {
                                delete();
                            }
                        }
                    });
                    tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
                } else {
                    FarmerSupplierEditActivity.gotoFarmerSupplierEditActivity(FarmerSupplierDetailActivity.this, id, rId, true);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        // Runs before the extras are read so the adapter exists before either detail request can
        // respond.
        initRv();
        id = getIntent().getStringExtra("id");
        rId = getIntent().getStringExtra("rid");
        canDelete = getIntent().getBooleanExtra("canDelete", canDelete);
        canRevise = getIntent().getBooleanExtra("canRevise", canRevise);

        // If both flags are true, the edit branch runs second and overwrites the label, so the
        // button edits rather than deletes.
        if (canDelete) {
            releaseTv.setText("删除");
            releaseTv.setVisibility(View.VISIBLE);
        }
        if (canRevise) {
            // The purchase organization detail row is hidden only in edit mode.
            orgDetailLl.setVisibility(View.GONE);
            releaseTv.setText("修改");
            releaseTv.setVisibility(View.VISIBLE);
        }


        // Without an id no request is made and a toast is shown; the fields keep their layout text
        // and the grid listeners are still installed below.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showLongToast("没有农户的id");
        } else {
            // Edit mode uses supplierCodesDetail with the bare id; otherwise
            // queryFarmerSupplierDetailById is called with the id wrapped in a FarmerDetailId.
            if (canRevise) {
                getDetails();
            } else {
                getDetail();
            }
        }
        initGrideViewListener();
    }

    /**
     * Each attachment grid opens LookPictureActivity with its own URL list and the tapped
     * position; a tap at position 0 opens nothing.
     */
    private void initGrideViewListener() {
        moneyDepositImageGv.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position != 0) {
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierDetailActivity.this, depositImageList, position);
                }
            }
        });
        fashingImageCheckRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position != 0) {
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierDetailActivity.this, fashingImageList, position);
                }
            }
        });
        bankIdRv.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position != 0) {
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierDetailActivity.this, bankImageList, position);
                }
            }
        });
        assetsImageRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position != 0) {
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierDetailActivity.this, assetsImageList, position);
                }
            }
        });
        cardImageCheckRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position != 0) {
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierDetailActivity.this, cardImageList, position);
                }
            }
        });
        landImageRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position != 0) {
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierDetailActivity.this, landImageList, position);
                }
            }
        });
        ortherIamgeRl.setOnCheckPictureListener(new GrideView.OnCheckPictureListener() {
            @Override
            public void onCheckPitcture(int position) {
                if (position != 0) {
                    LookPictureActivity.gotoLookPictureActivity(FarmerSupplierDetailActivity.this, ortherImageList, position);
                }
            }
        });
    }


    private void initRv() {

        goodDetalRv.setLayoutManager(new LinearLayoutManager(FarmerSupplierDetailActivity.this));
        framerGoodDetailAdapter = new FramerGoodDetailAdapter(FarmerSupplierDetailActivity.this);
        goodDetalRv.setAdapter(framerGoodDetailAdapter);


    }

    /**
     * Fills the screen from a detail response; a null bean changes nothing. Most fields are
     * written only when their source value is non-empty, so the layout's default text stays for
     * missing data.
     */
    private void setDefaultText(FarmerDetailBean farmerDetailBean) {
        if (farmerDetailBean != null) {
            if (!TextUtils.isEmpty(farmerDetailBean.farmerName)) {
                nameTv.setText(farmerDetailBean.farmerName);
            }
            if (!TextUtils.isEmpty(farmerDetailBean.certNo)) {
                cardTv.setText(farmerDetailBean.certNo);
            }
            if (!TextUtils.isEmpty(farmerDetailBean.contactPhoneNo)) {
                telTv.setText(farmerDetailBean.contactPhoneNo);
            }
            if (!TextUtils.isEmpty(farmerDetailBean.address)) {
                addressTv.setText(farmerDetailBean.address);
            }
            if (!TextUtils.isEmpty(farmerDetailBean.farmerBankAccountCode)) {
                bankCardTv.setText(farmerDetailBean.farmerBankAccountCode);
            }
            if (!TextUtils.isEmpty(farmerDetailBean.farmerBankAccountName)) {
                bankDefaultTv.setText(farmerDetailBean.farmerBankAccountName);
            }
            // The bank name is shown only together with a non-empty bank code; a name without a
            // code is not displayed.
            if (!TextUtils.isEmpty(farmerDetailBean.farmerBankCode)) {
                cnpsTv.setText(farmerDetailBean.farmerBankCode);
                openBankTv.setText(farmerDetailBean.farmerBankName);
            }
            if (!TextUtils.isEmpty(farmerDetailBean.areaCode)) {
                // Code and name are joined with no separator, e.g. code "310" and name "Harbor"
                // show as "310Harbor".
                areaTv.setText(farmerDetailBean.areaCode + farmerDetailBean.areaName);
            }
            if (!TextUtils.isEmpty(farmerDetailBean.purchaseGroupCode)) {
                orgTv.setText(farmerDetailBean.purchaseGroupCode + farmerDetailBean.purchaseGroupName);
            }
            if (!TextUtils.isEmpty(farmerDetailBean.purchaseOrgCode)) {
                orgDetailTv.setText(farmerDetailBean.purchaseOrgCode + farmerDetailBean.purchaseOrgName);
            }
            if (!TextUtils.isEmpty(farmerDetailBean.signedPurchaseCode)) {
                // Multiple signed purchase points arrive as parallel comma-separated code and name
                // strings; getSignBuyCodeAndName pairs them for display.
                buyTv.setText(getSignBuyCodeAndName(farmerDetailBean.signedPurchaseCode, farmerDetailBean.signedPurchaseName));
            }
            if (!TextUtils.isEmpty(farmerDetailBean.landArea)) {
                placeMuchTv.setText(farmerDetailBean.landArea);
            }
            // An empty or null goods list leaves the adapter as it was instead of clearing it.
            if (farmerDetailBean.productVolumeVos != null && farmerDetailBean.productVolumeVos.size() > 0) {
                framerGoodDetailAdapter.setDatas(farmerDetailBean.productVolumeVos);

            }

            // isDeposit "1" shows yes and "0" shows no; any other value leaves the layout text in
            // place.
            if ("1".equals(farmerDetailBean.isDeposit)) {
                gradeTv.setText("是");
            } else if ("0".equals(farmerDetailBean.isDeposit)) {
                gradeTv.setText("否");
            }
            if (!TextUtils.isEmpty(farmerDetailBean.projectSupplierCode)) {

                suppNameTv.setText(farmerDetailBean.projectSupplierCode + farmerDetailBean.projectSupplierName);
            }

            if (!TextUtils.isEmpty(farmerDetailBean.remark)) {
                remarkTv.setText(farmerDetailBean.remark);
            }
            // The server's statusName is shown first, then replaced by fixed text for the known
            // codes "A" and "B"; other codes keep statusName.
            stutasTv.setText(farmerDetailBean.statusName);
            if ("A".equals(farmerDetailBean.status)) {
                stutasTv.setText("正常");
            } else if ("B".equals(farmerDetailBean.status)) {
                stutasTv.setText("作废");
            }


            // Unlike the fields above, the receiving address is set without an empty check.
            buyPlaceTv.setText(farmerDetailBean.receivingAddress);
            // Each call splits one attachment category into viewable images for its grid and
            // non-image file names for its text view.
            createImageListAndStr(farmerDetailBean.depositFileUrl, depositImageList, depositImageStr, moneyDepositImageGv, moneyDepositIv);
            createImageListAndStr(farmerDetailBean.idCardFileUrl, cardImageList, cardImageStr, cardImageCheckRl, cardFileIv);
            createImageListAndStr(farmerDetailBean.catchCertFileUrl, fashingImageList, fashingImageStr, fashingImageCheckRl, fashingFileIv);
            createImageListAndStr(farmerDetailBean.soldSelfFileUrl, assetsImageList, assetsImageStr, assetsImageRl, assetsFileIv);
            createImageListAndStr(farmerDetailBean.landContractFileUrl, landImageList, landImageStr, landImageRl, landFileIv);
            createImageListAndStr(farmerDetailBean.otherFileUrl, ortherImageList, ortherImageStr, ortherIamgeRl, ortherFileIv);
            createImageListAndStr(farmerDetailBean.bankCardFileUrl, bankImageList, bankImageStr, bankIdRv, bankIdDescTv);
        }
    }

    /**
     * Pairs codes and names by index, e.g. codes "A1,A2" with names "North,South" give "A1  North
     * 、A2  South". If there are fewer names than codes, the extra codes appear alone: "A1,A2" with
     * "North" gives "A1  North  、A2".
     */
    private String getSignBuyCodeAndName(String signedPurchaseCode, String signedPurchaseName) {

        String[] signedPurchaseCodes = signedPurchaseCode.split(",");
        String[] signedPurchaseNames = signedPurchaseName.split(",");
        StringBuffer code = new StringBuffer();
        for (int i = 0; i < signedPurchaseCodes.length; i++) {
            code.append(signedPurchaseCodes[i]);
            if (i < signedPurchaseNames.length) {
                code.append("  " + signedPurchaseNames[i]);
            }
            // The separator goes after every entry except the last, so a single code gets no
            // trailing mark.
            if (i < signedPurchaseCodes.length - 1) {
                code.append("  " + "、");
            }
            if (i != 0 && i % signedPurchaseCodes.length == 0) {
                code.append("\n");
            }
        }
        return code.toString();
    }

    /**
     * A file counts as an image when its name contains "jpg", "png" or "jpeg"; its URL is added to
     * imageList, and other files add their name plus a blank line to the text. The test is a
     * case-sensitive substring match, so "scan.JPG" is listed by name. imageList is changed in
     * place, but imageStr is a local copy. Example: a.jpg and b.pdf give one picture in the grid
     * and "b.pdf" in the text view.
     */
    private void createImageListAndStr(List<FarmerFileBean> files, ArrayList<String> imageList, String imageStr, GrideView checkPictureGride, TextView descTv) {
        if (files != null && files.size() > 0) {
            for (FarmerFileBean file : files) {
                if (file.name != null && (file.name.contains("jpg") || file.name.contains("png") || file.name.contains("jpeg"))) {
                    imageList.add(file.url);
                } else {
                    imageStr = imageStr + file.name + "\n\n";
                }
            }
            // The grid is hidden when no images were found, but it still receives the empty list.
            if (imageList.size() == 0) {
                checkPictureGride.setVisibility(View.GONE);
            }
            checkPictureGride.setDatas(imageList);
            // With only images, the description view is hidden and its text set to empty.
            if (imageStr == null || imageStr.length() == 0) {
                descTv.setVisibility(View.GONE);
            }
            descTv.setText(imageStr);
        } else {
            checkPictureGride.setVisibility(View.GONE);
            descTv.setText("暂无附件");
        }
    }

    /**
     * Last detail response, kept so delete() can read its applyOrderNo.
     */
    private FarmerDetailBean farmerDetailBean;

    /**
     * Edit-mode detail request; the id string itself is the single argument to the FarmerApi
     * method named here.
     */
    private void getDetails() {

        AppDataCallBack<FarmerDetailBean> callBack = new AppDataCallBack<FarmerDetailBean>() {
            @Override
            public void respondModel(FarmerDetailBean resp) {
                try {
                    // The response is stored before rendering, so a failure inside setDefaultText
                    // still leaves delete() able to use it. Exceptions are caught and only their
                    // cause is printed, so the remaining fields stay unfilled.
                    farmerDetailBean = resp;
                    setDefaultText(resp);
                    Log.d("tag", resp.toString());
                } catch (Exception e) {
                    System.out.println(e.getCause());
                }
            }

            @Override
            public boolean onError(int code, String message) {
                // Errors are left entirely to AppDataCallBack's default handling.
                return super.onError(code, message);
            }
        };
        new OKHttpRetrofit.Builder<FarmerDetailBean>()
                .setContext(FarmerSupplierDetailActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierDetailActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("supplierCodesDetail")
                .setObjects(id)
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * View-mode detail request; same callback behaviour as getDetails but a different FarmerApi
     * method and argument shape.
     */
    private void getDetail() {

        AppDataCallBack<FarmerDetailBean> callBack = new AppDataCallBack<FarmerDetailBean>() {
            @Override
            public void respondModel(FarmerDetailBean resp) {
                try {

                    farmerDetailBean = resp;
                    setDefaultText(resp);
                    Log.d("tag", resp.toString());
                } catch (Exception e) {
                    System.out.println(e.getCause());
                }
            }

            @Override
            public boolean onError(int code, String message) {
                return super.onError(code, message);
            }
        };
        FarmerDetailId d = new FarmerDetailId();
        d.id = id;
        new OKHttpRetrofit.Builder<FarmerDetailBean>()
                .setContext(FarmerSupplierDetailActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierDetailActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("queryFarmerSupplierDetailById")
                .setObjects(d)
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Sends a delete for the loaded record's apply order number. If no detail has loaded yet, the
     * request carries an empty applyOrderNos list.
     */
    private void delete() {
        AppDataCallBack<Object> callBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object resp) {

                try {
                    // On success the user sees a confirmation toast, and an event with value 0 and
                    // tag "refreshSupplierList" is posted so subscribed list screens can reload,
                    // then this screen closes.
                    Log.d("tag", resp.toString());
                    ToastUtils.showLongToast("删除成功");
                    EventBus.getDefault().post(0, "refreshSupplierList");
                    finish();
                } catch (Exception e) {
                    System.out.println(e.getCause());
                }
            }

            @Override
            public boolean onError(int code, String message) {
                return super.onError(code, message);
            }
        };

        FarmerDeleteRequest farmerDeleteRequest = new FarmerDeleteRequest();
        List<String> orderNos = new ArrayList<>();
        if (farmerDetailBean != null) {
            orderNos.add(farmerDetailBean.applyOrderNo);
        }
        farmerDeleteRequest.applyOrderNos = orderNos;
        new OKHttpRetrofit.Builder<Object>()
                .setContext(FarmerSupplierDetailActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(FarmerSupplierDetailActivity.this).getFarmerSupplierUrl())
                .setApiClass(FarmerApi.class)
                .setApiMethodName("deleteFarmerSupplier")
                .setObjects(farmerDeleteRequest)
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Returns null, so no presenter is attached to this screen.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * The ActivityInfo calls time the creation steps between them: the base class setup and the
     * ButterKnife binding that fills the view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
