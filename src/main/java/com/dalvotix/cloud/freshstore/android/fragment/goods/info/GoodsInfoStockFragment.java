/*
 * Each load and each reloadDataToView call sends a new request with no progress dialog. The answer
 * is turned into GoodsBaseInfoRespond by a JSON round trip and the four rows are rebuilt from
 * scratch. The measured height then goes to GoodsInfoAct so that its pager can fit this page.
 */
package com.dalvotix.cloud.freshstore.android.fragment.goods.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.databinding.AdapterGoodsInfoOrderRecordBinding;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

/**
 * 库存 tab of the goods detail: the store's stock settings of the product (safe stock days, display quantity, out-of-stock mark, automatic replenishment).
 * The product is the one stored under "ProductCode" (GoodsApi.getGoodsBaseInfo); each figure is
 * one row (label and value), "-" when the server leaves it out.
 */
public class GoodsInfoStockFragment extends BaseFragment {

    @Override
    public IBasePresenter initPresenter() {
        // No presenter: the fragment sends its request itself.
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_goods_info_stock;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        reloadDataToView();
    }

    public void reloadDataToView() {
        // Before the fragment is attached there is no context for reading the stored code or
        // sending the request, so nothing is loaded.
        if (mActivity == null) {
            return;
        }
        String productCode = AndroidUtil.readString(mActivity, "ProductCode");
        new OKHttpRetrofit.Builder<>()
                .setContext(mActivity)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("getGoodsBaseInfo")
                .setObjects(new Object[]{productCode})
                .setIsShowDialog(false)
                .setDataCallBack(new AppDataCallBack() {
                    @Override
                    public void respondModel(Object data) {
                        // The view may be gone by the time the answer arrives, and drawing is
                        // skipped then; a null answer leaves the earlier rows in place.
                        if (data != null && mRootView != null) {
                            show(JSON.parseObject(JSON.toJSONString(data), GoodsBaseInfoRespond.class));
                        }
                    }
                }).create();
    }

    private void show(GoodsBaseInfoRespond respond) {
        ViewGroup root = (ViewGroup) mRootView;
        // Clearing first keeps repeated reloads from stacking duplicate rows.
        root.removeAllViews();
        addRow(root, "安全库存天数", respond.getSafeStockDay());
        addRow(root, "陈列量", respond.getSpaceNumber());
        // Only the string "1" counts as out of stock. Any other value, including null, shows 正常,
        // so this row never falls back to "-".
        addRow(root, "断货标记", "1".equals(respond.getStockOutFlag()) ? "已断货" : "正常");
        addRow(root, "自动补货", respond.getAutoReplenish());
        // Measure specs of 0 are UNSPECIFIED, which gives the height the rows want with no limit
        // from the parent.
        mRootView.measure(0, 0);
        if (mActivity instanceof GoodsInfoAct) {
            ((GoodsInfoAct) mActivity).resetCursorViewPager(mRootView.getMeasuredHeight());
        }
    }

    private void addRow(ViewGroup root, String label, String value) {
        AdapterGoodsInfoOrderRecordBinding row = AdapterGoodsInfoOrderRecordBinding.inflate(LayoutInflater.from(mActivity), root, true);
        row.infoView.setText(label);
        row.timeView.setText(TextUtils.isEmpty(value) ? "-" : value);
    }
}
