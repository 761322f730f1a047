/*
 * Binds one feedback entry per row of the list screen: its formatted time, a dot shown only when
 * status is 2, and a label for feedback types 1 to 3.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.util.AndroidUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.FeedBack;
import com.dalvotix.cloud.freshstore.util.DateUtils;

import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBack, BaseViewHolder> {

    public FeedBackListAdapter(List<FeedBack> data) {
        super(R.layout.item_feedback_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBack item) {
        TextView time = helper.getView(R.id.tv_date_time);
        AndroidUtil.loadTextViewData(time, DateUtils.getTimeString(Long.valueOf(item.getTime()), "yyyy-MM-dd HH:mm:ss"));
        ImageView view = helper.getView(R.id.dot);
        // Visibility is set on both branches because rows are recycled; setting only VISIBLE would
        // leave the dot showing for later items.
        if (item.getStatus() == 2) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        TextView tvType = helper.getView(R.id.tv_type);
        // Types outside 1 to 3 set no text.
        switch (item.getFeedbackType()) {
            case 1:
                AndroidUtil.loadTextViewData(tvType, "反馈类型：功能建议");
                break;
            case 2:
                AndroidUtil.loadTextViewData(tvType, "反馈类型：程序bug");
                break;
            case 3:
                AndroidUtil.loadTextViewData(tvType, "反馈类型：其他");
                break;
        }

    }


}
