/*
 * Fills report rows for CommonRvAdapter, which supplies the holder and calls convert for each
 * MyReportBean. The layout id is passed through the constructor. convert sets the description and
 * title text through AppUtils.setText and loads the main image into img_pic via ImageLoadProxy
 * with a Glide request.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.adapter.CommonRvAdapter;
import base.library.android.adapter.CommonRvViewHolder;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.store.MyReportBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;

public class ReportListAdapter extends CommonRvAdapter<MyReportBean> {

	public ReportListAdapter(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void convert(CommonRvViewHolder viewHolder, MyReportBean bean, int position) {
		TextView tvTitle     = (TextView) viewHolder.getView(R.id.tv_title);
		TextView tvPrice     = (TextView) viewHolder.getView(R.id.tv_price);
		TextView tvEndTime   = (TextView) viewHolder.getView(R.id.tv_end_time);
		TextView tvState     = (TextView) viewHolder.getView(R.id.tv_state);
		TextView tvDesc      = (TextView) viewHolder.getView(R.id.tv_desc);
		ImageView imgProduct = (ImageView) viewHolder.getView(R.id.img_pic);

		tvDesc.setText(AppUtils.setText(bean.getProductDetail()));

		tvTitle.setText(AppUtils.setText(bean.getProductName()));

		// The same empty-goods mipmap is passed for both drawable arguments of
		// GlideLoad.getDefault, together with the bean's main image URL and the img_pic view.
		ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(bean.getMainImageUrl(), imgProduct, R.mipmap.icon_goods_empty_image, R.mipmap.icon_goods_empty_image));
	}
}
