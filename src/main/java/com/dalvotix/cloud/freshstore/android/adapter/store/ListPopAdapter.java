/*
 * Renders one line of text per row of a pop-up list whose items are receipt places, goods or
 * suppliers; the item kind is fixed by the type passed at construction. The holder's setData casts
 * each item to the bean class matching that type and builds the line from its code and name.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.widget.TextView;

import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.AbstractDefaultAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.AbstractDefaultHolder;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.GoodsBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.ReceiptPlaceBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.SupplierBean;

import java.util.List;

public class ListPopAdapter extends AbstractDefaultAdapter{
    /**
     * One of the TYPE_ constants; every item in the list must be of the bean class matching it, or
     * setData fails with a ClassCastException.
     */
    private int mType;

    public static final int TYPE_RECEIPT_PLACE = 1;//收货地址
    public static final int TYPE_GOODS = 2;//物料编码和名称
    public static final int TYPE_SUPPLIER = 3;//供应商名称


    public ListPopAdapter(List dataList, int mType) {
        super(dataList);
        this.mType = mType;
    }

    @Override
    public AbstractDefaultHolder getHolder(View itemView, int viewType) {
        return new MyViewHolder(itemView);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.adapter_pop_list;
    }

    class MyViewHolder extends AbstractDefaultHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Object item, int position) {
            if(item == null){
                return;
            }
            // A type outside the three constants matches no case, so the text view keeps whatever
            // it showed before.
            switch (mType){
                case TYPE_RECEIPT_PLACE:
                    ReceiptPlaceBean receiptPlaceBean = (ReceiptPlaceBean)item;
                    String code = AndroidUtil.getText(receiptPlaceBean.getLocationCode());
                    String name = AndroidUtil.getText(receiptPlaceBean.getLocationName());
                    tvName.setText(code + " " + name);
                    break;
                case TYPE_GOODS:
                    GoodsBean goodsBean = (GoodsBean)item;
                    // Unlike the other two cases, these values are not passed through
                    // AndroidUtil.getText.
                    String productCode = goodsBean.getProductCode();
                    String productName = goodsBean.getProductName();
                    tvName.setText(productCode + " " + productName);
                    break;
                case TYPE_SUPPLIER:
                    SupplierBean supplierBean = (SupplierBean)item;
                    String supplierCode = AndroidUtil.getText(supplierBean.getSupplierCode());
                    String supplierName = AndroidUtil.getText(supplierBean.getSupplierName());
                    // No separator here, so code "S01" and name "Fresh" give "S01Fresh".
                    tvName.setText(supplierCode+supplierName);
                    break;
            }

        }
    }

}
