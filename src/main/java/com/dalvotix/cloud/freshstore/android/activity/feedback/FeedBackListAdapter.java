/*
 * Binds each feedback summary to a list row. The row shows the formatted timestamp, an indicator
 * dot and a label for the feedback type.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.FeedBack;
import com.dalvotix.cloud.freshstore.util.DateFormatUtil;

import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBack, BaseViewHolder> {

    public FeedBackListAdapter(List<FeedBack> datas) {
        super(R.layout.item_feedback_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBack item) {

        convertFeedBack(helper, item);

    }

    protected void convertFeedBack(BaseViewHolder helper, FeedBack item) {
        TextView time =helper.getView(R.id.tv_date_time);
        // getTime is parsed with Long.valueOf, so it must hold a numeric string.
        AppUtils.setText(time,DateFormatUtil.format(Long.valueOf(item.getTime()),"yyyy-MM-dd HH:mm:ss"));
        ImageView dotIv=helper.getView(R.id.dot);
        // Only status 2 shows the dot. Every other status hides it with GONE, so it takes no
        // space.
        if(item.getStatus()==2)
            dotIv.setVisibility(View.VISIBLE);
        else
            dotIv.setVisibility(View.GONE);
        TextView typeV=helper.getView(R.id.tv_type);
        // Types outside 1 to 3 leave the label text untouched.
        switch (item.getFeedbackType()) {
            case 1:
                AppUtils.setText(typeV, "反馈类型：功能建议");
                break;
            case 2:
                AppUtils.setText(typeV, "反馈类型：程序bug");
                break;
            case 3:
                AppUtils.setText(typeV, "反馈类型：其他");
                break;
        }

    }

}
