/*
 * Renders each data report tile with an icon and a title. The three fixed names that DataFragment
 * appends as local entries map to bundled icons, and every other item loads its own icon value
 * through the shared image loader.
 */
package com.dalvotix.cloud.freshstore.android.fragment.data;

import android.widget.ImageView;
import android.widget.TextView;

import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.DataReportItemBean;

import java.util.List;

public class DataReportCompanyAdapter extends BaseQuickAdapter<DataReportItemBean, BaseViewHolder> {

    public DataReportCompanyAdapter(int layoutResId, List<DataReportItemBean> dataListBean) {
        super(layoutResId, dataListBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataReportItemBean item) {

        // The match is by name, not by id, so a server item with one of these names also gets the
        // bundled icon. getName must not be null, since equals is called on it.
        if (item.getName().equals("每日下单商品")){
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(R.mipmap.icon_everyday_order,
                    (ImageView) helper.getView(R.id.txt_data_report_item_icon)));
        }else if (item.getName().equals("富平外销单")){
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(R.mipmap.icon_out_sale,
                    (ImageView) helper.getView(R.id.txt_data_report_item_icon)));
        }else if (item.getName().equals("POS收银日报")){
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(R.mipmap.icon_pos_daily,
                    (ImageView) helper.getView(R.id.txt_data_report_item_icon)));
        }else {
            // Server entries pass the icon value from their bean to the loader.
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(item.getIcon(),
                    (ImageView) helper.getView(R.id.txt_data_report_item_icon)));
        }
        // The title is always the item name, set through the AndroidUtil helper.
        AndroidUtil.loadTextViewData((TextView) helper.getView(R.id.txt_data_report_item_title), item.getName());
    }

}
