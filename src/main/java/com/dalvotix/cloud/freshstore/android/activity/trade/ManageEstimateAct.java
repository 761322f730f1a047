/*
 * Lets a user create a price estimate for one product passed in the intent extras under "Product".
 * On load it shows the product and fetches its base info, which also presets the supplier. The
 * user then picks region, province and city through a chain of dialogs, may replace the supplier,
 * enters two prices and picks an expiry date. The commit handler checks these fields, copies them
 * with the base info into a request object, serializes it to JSON and hands it to the presenter,
 * whose result comes back through respondCreateEstimate. The selected area nodes, supplier and
 * base info are shared fields written by the async callbacks and read at commit.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.android.widget.button.SwitchButton;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.dialog.AreaDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.ChooseSupplierDialog;
import com.dalvotix.cloud.freshstore.bean.request.ManageEstimateRequest;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.CityApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.OtherApi;
import com.dalvotix.cloud.freshstore.presenter.manage.IManageEstimatePresenter;
import com.dalvotix.cloud.freshstore.presenter.manage.ManageEstimatePresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.manage.IManageEstimateView;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ManageEstimateAct extends BaseAct<IManageEstimateView, IManageEstimatePresenter> implements IManageEstimateView
{
    /**
     * Supplier sent on commit. It is preset from the base-info response and replaced by a pick in
     * the supplier dialog, which can also set it to null if the picked view carries no tag.
     */
    SupplierRespond supplierRespond;

    /**
     * Selected region, a type 1 node. Choosing a new region nulls provinceRespond and cityRespond,
     * so province and city must be picked again.
     */
    private CityNodeRespond areaRespond;

    /**
     * Selected province, a type 2 node. It is optional at commit, where its code and name are
     * copied only if it is set.
     */
    private CityNodeRespond provinceRespond;

    /**
     * Selected city, a type 3 node. Commit stops with a message while it or the region is null.
     */
    private CityNodeRespond cityRespond;

    @BindView(R.id.iv_product_photo)
    ImageView imageView;

    @BindView(R.id.tv_product_title)
    TextView productTitleView;

    @BindView(R.id.tv_spec)
    TextView specView;

    @BindView(R.id.areaBtView)
    View areaBtView;

    @BindView(R.id.tv_area)
    TextView areaView;

    @BindView(R.id.supplierBtView)
    View supplierBtView;

    @BindView(R.id.tv_supplier)
    TextView supplierView;

    @BindView(R.id.tv_price)
    TextView priceView;

    @BindView(R.id.tv_sum)
    TextView sumView;

    @BindView(R.id.price1View)
    EditText price1View;

    @BindView(R.id.price2View)
    EditText price2View;

    @BindView(R.id.switchButton)
    SwitchButton switchButton;

    /**
     * Mirrors the switch state into the view tag as 1 or 0, which is the value switchBtAction
     * reads to decide which way to toggle.
     */
    private SwitchButton.OnChangeListener onChange = new SwitchButton.OnChangeListener()
    {
        @Override
        public void onChange(SwitchButton sb, boolean state)
        {
            if (state)
            {
                sb.setTag(1);
            } else
            {
                sb.setTag(0);
            }
        }
    };

    @BindView(R.id.chooseDateBtView)
    View chooseDateBtView;

    @BindView(R.id.validDateView)
    TextView validDateView;

    @BindView(R.id.remarkInfoView)
    EditText remarkInfoView;

    /**
     * Product from the launching intent. When it is absent nothing is loaded, and commit returns
     * without a message.
     */
    GoodsRespond goodsRespond;

    /**
     * Base info fetched for the product. It stays null until the getGoodsBaseInfo response
     * arrives, and commit silently does nothing before then.
     */
    GoodsBaseInfoRespond goodsBaseInfoRespond;

    @Override
    public int getResLayoutId()
    {
        return R.layout.activity_maintain_estimate_sheet;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState)
    {
        setTopTitle("预估单维护");
        switchButton.setOnChangeListener(onChange);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            goodsRespond = bundle.getParcelable("Product");
        }

        // Runs after the product is read, so the image, the title and the base-info request all
        // use it.
        loadDataToView();
    }

    @Override
    public IManageEstimatePresenter initPresenter()
    {
        return new ManageEstimatePresenter();
    }

    @OnClick(R.id.areaBtView)
    public void areaBtAction(View view)
    {
        // Clears only the shown path before restarting the chain at level 1 with an empty parent
        // code. Stored selections stay until a new region is picked.
        areaView.setText("");
        requestAreaProvinceCityList(1, "");
    }

    @OnClick(R.id.supplierBtView)
    public void supplierBtAction(View view)
    {
        // Clears only the displayed name; supplierRespond keeps its previous value until a dialog
        // item is picked.
        supplierView.setText("");
        goodsRespond.getProductCode();
        requestSupplierList("");
    }

    @OnClick(R.id.chooseDateBtView)
    public void chooseDateBtAction(View view)
    {
        // Seeds the picker with today's date; the chosen date is then formatted by mDateListener.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, mDateListener, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    @OnClick(R.id.switchButton)
    public void switchBtAction(Switch switchBt)
    {
        // The tag holds 0 or 1. A 0 turns the switch on and stores 1; any other value turns it off
        // and stores 0.
        if (Integer.valueOf(switchBt.getTag().toString()) == 0)
        {
            switchButton.setSwitchState(true);
            switchButton.setSelected(true);
            switchBt.setTag(1);
        } else
        {
            switchButton.setSwitchState(false);
            switchButton.setSelected(false);
            switchBt.setTag(0);
        }
    }

    @OnClick(R.id.btn_commit)
    public void commitBtAction(View view)
    {
        // Checks run in this order and stop at the first failure. The first two return silently,
        // because no request can be built without the product and its base info.
        if (goodsRespond == null)
        {
            return;
        }

        if (goodsBaseInfoRespond == null)
        {
            return;
        }

        if (AndroidUtil.isEmpty(price1View) || AndroidUtil.isEmpty(price2View))
        {
            AndroidUtil.showErrorInfo(mContext, "请输入价格");
            return;
        }

        // Only region and city are required here; province is not checked.
        if (areaRespond == null || cityRespond == null)
        {
            AndroidUtil.showErrorInfo(mContext, "请选择区域，省份，城市");
            return;
        }

        if (supplierRespond == null)
        {
            AndroidUtil.showErrorInfo(mContext, "请选择供应商");
            return;
        }

        String validDate = validDateView.getText().toString();
        if (JavaUtil.isEmpty(validDate))
        {
            AndroidUtil.showErrorInfo(mContext, "请选择有效期");
            return;
        }

        // strip the trailing " 结束" suffix
        validDate = validDate.substring(0, validDate.length() - 3);
        ManageEstimateRequest manageEstimateRequest = new ManageEstimateRequest();
        manageEstimateRequest.setCityCode(cityRespond.getCode());
        manageEstimateRequest.setCityName(cityRespond.getName());
        if (provinceRespond != null)
        {
            manageEstimateRequest.setProvinceCode(provinceRespond.getCode());
            manageEstimateRequest.setProvinceName(provinceRespond.getName());
        }
        if (areaRespond != null)
        {
            manageEstimateRequest.setRegionCode(areaRespond.getCode());
            manageEstimateRequest.setRegionName(areaRespond.getName());
        }
        manageEstimateRequest.setSupplierCode(supplierRespond.getSupplierCode());
        manageEstimateRequest.setSupplierName(supplierRespond.getSupplierName());

        manageEstimateRequest.setProductCode(goodsRespond.getProductCode());
        manageEstimateRequest.setProductName(goodsRespond.getProductName());

        manageEstimateRequest.setShopCode(goodsBaseInfoRespond.getShopCode());
        manageEstimateRequest.setShopName(goodsBaseInfoRespond.getShopName());
        manageEstimateRequest.setPackCount(sumView.getText().toString());

        manageEstimateRequest.setSpec(goodsBaseInfoRespond.getSpec());
        manageEstimateRequest.setPurchaseGroup(goodsBaseInfoRespond.getPurchaseGroup());
        manageEstimateRequest.setPurchaseOrgName(goodsBaseInfoRespond.getPurchaseOrgName());

        manageEstimateRequest.setDescription("");
        // price1View supplies the end price and price2View supplies the start price.
        manageEstimateRequest.setEstimatePriceEnd(price1View.getText().toString());
        manageEstimateRequest.setEstimatePriceStart(price2View.getText().toString());

        // Sends the date in the yyyy-MM-dd form built by mDateListener, after the suffix has been
        // removed.
        manageEstimateRequest.setExpiryDate(validDate);
        manageEstimateRequest.setPackCount("10");
        manageEstimateRequest.setUnit(goodsBaseInfoRespond.getUnit());

        // fastjson serializes the request's bean properties, and the presenter receives only this
        // JSON string.
        String requetJson = JSON.toJSONString(manageEstimateRequest);
        presenter.requestCreateEstimate(requetJson);
    }

    /**
     * Formats the picked date as yyyy-MM-dd and adds the " 结束" suffix, which commit later strips
     * by dropping the last 3 characters.
     */
    private DatePickerDialog.OnDateSetListener mDateListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
        {
            // DatePicker months are zero-based
            int monthOfYear = month + 1;

            // Pads to two digits. Month index 2 becomes 3 and then "03"; a day of 5 becomes "05",
            // while 12 stays "12".
            String mMonth = "";
            if (monthOfYear < 10)
            {
                mMonth = "0" + monthOfYear;
            } else
            {
                mMonth = monthOfYear + "";
            }

            String mDay = "";
            if (dayOfMonth < 10)
            {
                mDay = "0" + dayOfMonth;
            } else
            {
                mDay = dayOfMonth + "";
            }

            StringBuffer stringBuffer = new StringBuffer().append(year).append("-").append(mMonth).append("-").append(mDay);
            validDateView.setText(stringBuffer.toString() + " 结束");
        }
    };

    /**
     * Shows the product image and title at once, then requests the base info by product code;
     * getGoodsInfoAppDataCallBack fills in the rest.
     */
    private void loadDataToView()
    {
        if (goodsRespond != null)
        {
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(goodsRespond.getUrl(), imageView));
            AndroidUtil.loadTextViewData(productTitleView, goodsRespond.getProductName());

            String productCode = goodsRespond.getProductCode();
            new OKHttpRetrofit.Builder<GoodsApi>().setContext(mContext).setApiClass(GoodsApi.class)
                    .setApiMethodName("getGoodsBaseInfo").setObjects(new Object[]{productCode})
                    .setDataCallBack(getGoodsInfoAppDataCallBack).create();
        }
    }

    /**
     * Converts the untyped response by serializing it back to JSON and parsing that as
     * GoodsBaseInfoRespond, then stores the result for commit.
     */
    private AppDataCallBack getGoodsInfoAppDataCallBack = new AppDataCallBack()
    {
        @Override
        public void respondModel(Object responseModel)
        {
            if (responseModel != null)
            {
                GoodsBaseInfoRespond goodsBaseInfoRespond = JSON.parseObject(JSON.toJSONString(responseModel), GoodsBaseInfoRespond.class);
                ManageEstimateAct.this.goodsBaseInfoRespond = goodsBaseInfoRespond;

                //初始化供应商
                supplierRespond = new SupplierRespond();
                // The supplier from the base info becomes the default, so commit works without
                // opening the supplier dialog.
                supplierRespond.setSupplierCode(goodsBaseInfoRespond.getSupplierCode());
                supplierRespond.setSupplierName(goodsBaseInfoRespond.getSupplierName());
                supplierView.setText(goodsBaseInfoRespond.getSupplierName());

                // Appending "" turns numeric or null values into text, so a null field shows as
                // "null".
                AndroidUtil.loadTextViewData(specView, goodsBaseInfoRespond.getSpec() + "");
                AndroidUtil.loadTextViewData(priceView, goodsBaseInfoRespond.getPurchasePrice() + "");
                AndroidUtil.loadTextViewData(sumView, goodsBaseInfoRespond.getPieceNumber() + "");
            }
        }
    };

    /**
     * Asks for the nodes at level type under the parent code. Type 1 with an empty code gives
     * regions, and each pick calls this again with its own type plus one.
     */
    private void requestAreaProvinceCityList(int type, String code)
    {
        new OKHttpRetrofit.Builder<CityApi>().setContext(mContext).setApiClass(CityApi.class)
                .setApiMethodName("getAreaProvinceCityList").setObjects(new Object[]{type, code})
                .setDataCallBack(getAreaProvinceCityListAppDataCallBack).create();
    }

    /**
     * The level is taken from the first node only, so a mixed list is treated as that level. A
     * null or empty response opens no dialog.
     */
    private AppDataCallBack getAreaProvinceCityListAppDataCallBack = new AppDataCallBack()
    {
        @Override
        public void respondModel(Object responseModel)
        {
            if (responseModel != null)
            {
                List<CityNodeRespond> nodeList = JSON.parseArray(JSON.toJSONString(responseModel), CityNodeRespond.class);

                if (JavaUtil.isEmpty(nodeList))
                {
                    return;
                }

                CityNodeRespond nodeRespond = nodeList.get(0);
                int type = nodeRespond.getType();
                switch (type)
                {
                    case 1: // 区域，一定要根据登录信息取值，没有权限的区域，不显示
                        List<CityNodeRespond> dataList = new ArrayList<>();
                        // Keeps only regions whose numeric code equals one of the user's permitted
                        // ids. For example, ids [3, 7] keep codes "3" and "7" and drop "5". A
                        // non-numeric code makes Integer.valueOf throw NumberFormatException.
                        List<Integer> headerList = ManagePriceAct.getUserDataIds(mContext);
                        //两层循环筛选出用户有权限的区域
                        for (CityNodeRespond temp : nodeList)
                        {
                            int code = Integer.valueOf(temp.getCode());
                            for (Integer head : headerList)
                            {
                                // head is unboxed here, so this compares values rather than
                                // Integer identity.
                                if (head == code)
                                {
                                    dataList.add(temp);
                                }
                            }
                        }
                        new AreaDialog(mContext, dataList, areaItemDialogOnClick);
                        break;
                    case 2: // 省份
                    case 3: // 城市
                        // Provinces and cities are shown without filtering.
                        new AreaDialog(mContext, nodeList, areaItemDialogOnClick);
                        break;
                }
            }
        }
    };

    /**
     * Handles a pick at any level, stores it by type and asks for the next level. Selecting a
     * region again clears an earlier province and city.
     */
    private View.OnClickListener areaItemDialogOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            CrashTrail.getInstance().onClickEventEnter(v, ManageEstimateAct.class);
            // The dialog is expected to put the picked node in the item view's tag. A null tag
            // changes nothing and requests no next level.
            CityNodeRespond cityNodeRespond = (CityNodeRespond) v.getTag();
            if (cityNodeRespond != null)
            {

                switch (cityNodeRespond.getType())
                {
                    case 1:
                        areaRespond = cityNodeRespond;
                        provinceRespond = null;
                        cityRespond = null;
                        areaView.setText(areaRespond.getName());
                        break;
                    case 2:
                        provinceRespond = cityNodeRespond;
                        // The type 2 and type 3 labels read areaRespond and provinceRespond, so
                        // they rely on the region and province having been picked earlier in the
                        // chain.
                        areaView.setText(areaRespond.getName() + " " + provinceRespond.getName());
                        break;
                    case 3:
                        cityRespond = cityNodeRespond;
                        areaView.setText(areaRespond.getName() + " " + provinceRespond.getName() + " " + cityRespond.getName());
                        break;
                }
                // A city pick (type 3) asks for level 4, and the list callback's switch opens no
                // dialog for that level.
                requestAreaProvinceCityList(cityNodeRespond.getType() + 1, cityNodeRespond.getCode());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * supplierBtAction calls this with an empty string, which is passed to getSupplierList as its
     * only argument.
     */
    private void requestSupplierList(String expiryDate)
    {
        new OKHttpRetrofit.Builder<OtherApi>().setContext(mContext).setApiClass(OtherApi.class)
                .setApiMethodName("getSupplierList").setObjects(new Object[]{expiryDate})
                .setDataCallBack(getSupplierListAppDataCallBack).create();
    }

    private AppDataCallBack getSupplierListAppDataCallBack = new AppDataCallBack()
    {
        @Override
        public void respondModel(Object responseModel)
        {
            if (responseModel != null)
            {
                List<SupplierRespond> supplierNodeList = JSON.parseArray(JSON.toJSONString(responseModel), SupplierRespond.class);
                if (JavaUtil.isEmpty(supplierNodeList))
                {
                    return;
                }
                new ChooseSupplierDialog(mContext, supplierNodeList, supplierItemDialogOnClick);
            }
        }
    };

    private View.OnClickListener supplierItemDialogOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            CrashTrail.getInstance().onClickEventEnter(v, ManageEstimateAct.class);
            // Assigned before the null check, so a tagless item clears any earlier supplier, and
            // commit will then ask for one again.
            supplierRespond = (SupplierRespond) v.getTag();
            if (supplierRespond != null)
            {
                supplierView.setText(supplierRespond.getSupplierName());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public void respondCreateEstimate(boolean flag)
    {
        // Reports success and closes the screen only when flag is true.
        if (!flag)
        {
            AndroidUtil.showErrorInfo(mContext, "添加失败");
            return;
        }
        AndroidUtil.toastShow(mContext, "添加成功！");
        finish();
    }
}
