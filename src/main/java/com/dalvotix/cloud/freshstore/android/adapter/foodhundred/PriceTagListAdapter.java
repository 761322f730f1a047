/*
 * Binds price tag entries into recycler rows with the name, bar code, product code, current and
 * old price, and an editable print quantity. The row click, the delete area and the minus and plus
 * buttons all report to one OnPriceTagViewListenern, keyed by the item's id or bar code. The
 * quantity lives in the row's text view: each button reads it back from there, changes it by one,
 * and reports the new string through upDatePrintCounts. The minus button's selected and enabled
 * state follows the quantity, so that it cannot go below 1.
 */
package com.dalvotix.cloud.freshstore.android.adapter.foodhundred;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.adapter.CommonRvAdapter;
import base.library.android.adapter.CommonRvViewHolder;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.server.model.response.pricetag.PriceTagInfoList;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

public class PriceTagListAdapter extends CommonRvAdapter<PriceTagInfoList.ResultBean> {
    private OnPriceTagViewListenern onPriceTagViewListenern;
    /**
     * Shared scratch value that every bind and every button click overwrites; it is read right
     * after it is written each time, so it carries no state between rows.
     */
    private String countNumStr;

    public void setOnPriceTagViewListenern(OnPriceTagViewListenern onPriceTagViewListenern) {
        this.onPriceTagViewListenern = onPriceTagViewListenern;
    }

    public PriceTagListAdapter(boolean isMultiItem, int layoutResId) {
        super(isMultiItem, layoutResId);
    }

    @Override
    protected void convert(CommonRvViewHolder holder, PriceTagInfoList.ResultBean item, int position) {
        TextView tv_tradename = holder.getView(R.id.tv_tradename);
        TextView tv_standard = holder.getView(R.id.tv_standard);
        TextView tv_pieces_number = holder.getView(R.id.tv_pieces_number);
        TextView tv_now_price = holder.getView(R.id.tv_now_price);
        TextView tv_old_price = holder.getView(R.id.tv_old_price);
        LinearLayout layout_right = holder.getView(R.id.layout_right);
        LinearLayout llTagItem = holder.getView(R.id.ll_tag_item);
        // The row click requires a non-empty product code but passes the bar code to the listener.
        llTagItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PriceTagListAdapter.class);
                if (onPriceTagViewListenern != null) {
                    if (!TextUtils.isEmpty(item.getProductCode())) {
                        onPriceTagViewListenern.onItemClick(item.getProductBarCode());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageButton ibtn_minus = holder.getView(R.id.ibtn_minus);
        TextView txt_print_quantity = holder.getView(R.id.txt_print_quantity);
        ImageButton ibtn_add = holder.getView(R.id.ibtn_add);


        // The delete area passes the item's numeric id, the same key that upDatePrintCounts uses.
        layout_right.setOnClickListener(v -> {
            if (onPriceTagViewListenern != null) {
                onPriceTagViewListenern.onOnPriceTagDelClick(item.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // promotion
        if (item.getPromFlag() == 1) {
            Drawable drawable = tv_tradename.getContext().getResources().getDrawable(R.mipmap.pricetag_promotion);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_tradename.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv_tradename.setCompoundDrawables(null, null, null, null);
        }

        ShowDataUtils.setTxtData(item.getProductName(), tv_tradename, "品牌");
        ShowDataUtils.setTxtData(item.getProductBarCode(), tv_standard);
        ShowDataUtils.setTxtData(item.getProductCode(), tv_pieces_number);
        // Concatenating with an empty string turns the numeric prices and the count into text.
        ShowDataUtils.setTxtData(item.getNowPrice()+"",tv_now_price);
        ShowDataUtils.setTxtData(item.getOldPrice()+"",tv_old_price);
        ShowDataUtils.setTxtData(item.getPrintCount()+"",txt_print_quantity);
        // The quantity is read back from the view so that the initial button state and the later
        // clicks all use the same source.
        countNumStr = txt_print_quantity.getText().toString().trim();

        // 打印数量小于2时减号按钮不选中
        if(!TextUtils.isEmpty(countNumStr) && Integer.parseInt(countNumStr) < 2){
            ibtn_minus.setSelected(false);
        }else {
            setIbtnStatus(ibtn_minus, true);
        }

        // The minus button decrements only above 1; for example, 2 becomes 1 and "1" is reported.
        // At 1 the button is deselected and disabled instead. The listener is called without a
        // null check.
        ibtn_minus.setOnClickListener(v -> {
            countNumStr = txt_print_quantity.getText().toString().trim();
            if (!TextUtils.isEmpty(countNumStr) && Integer.parseInt(countNumStr) > 1) {
                setIbtnStatus(ibtn_minus, true);
                txt_print_quantity.setText(String.valueOf(Integer.parseInt(countNumStr) - 1));
                onPriceTagViewListenern.upDatePrintCounts(item.getId(), txt_print_quantity.getText().toString().trim());
            } else {
                setIbtnStatus(ibtn_minus, false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The plus button has no upper bound; for example, 1 becomes 2 and is reported. It
        // re-enables minus, which undoes the disabled state set at 1.
        ibtn_add.setOnClickListener(v -> {
            countNumStr = txt_print_quantity.getText().toString().trim();
            if (!TextUtils.isEmpty(countNumStr)) {
                txt_print_quantity.setText(String.valueOf(Integer.parseInt(countNumStr) + 1));
                setIbtnStatus(ibtn_minus, true);
                onPriceTagViewListenern.upDatePrintCounts(item.getId(), txt_print_quantity.getText().toString().trim());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Selected and enabled are always set together here, so the button's look matches whether it
     * can be tapped.
     */
    private void setIbtnStatus(ImageButton imageButton, boolean status) {
        imageButton.setSelected(status);
        imageButton.setEnabled(status);
    }


    /**
     * Implemented by the price tag screen to save print counts, delete tags and open a product by
     * bar code.
     */
    public interface OnPriceTagViewListenern {
        //打印量更新
        void upDatePrintCounts(int id, String printQuantity);

        void onOnPriceTagDelClick(int id);

        void onItemClick(String productBarCode);
    }
}
