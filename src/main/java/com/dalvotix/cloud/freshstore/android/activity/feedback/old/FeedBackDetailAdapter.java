/*
 * Renders each reply of a feedback thread. A row shows an avatar chosen by user type, a formatted
 * time, a type label, the content, and a five-column grid of attached images built from a
 * comma-separated path string. The images get their own BaseQuickAdapter, created on each bind,
 * and tapping one opens PhotoActivity with its path. The type label depends on feedbackType, which
 * FeedBackDetailActivity copies onto each item from the parent feedback before adding it.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.old;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.PhotoActivity;
import com.dalvotix.cloud.freshstore.bean.FeedBackDetail;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.List;

public class FeedBackDetailAdapter extends BaseQuickAdapter<FeedBackDetail, BaseViewHolder> {

    public FeedBackDetailAdapter(List<FeedBackDetail> data) {
        super(R.layout.item_feedback_detail_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackDetail item) {
        ImageView imgView = helper.getView(R.id.iv_username);
        // User type "0" gets the icon_mine image; any other value gets icon_manger.
        if (item.getUserType().equals("0")) {
            imgView.setImageResource(R.mipmap.icon_mine);
        } else {
            imgView.setImageResource(R.mipmap.icon_manger);
        }
        TextView time = helper.getView(R.id.time);
        // getTime is converted with Long.valueOf and formatted with the pattern yyyy-MM-dd
        // HH:mm:ss.
        AndroidUtil.loadTextViewData(time, DateUtils.getTimeString(Long.valueOf(item.getTime()), "yyyy-MM-dd HH:mm:ss"));
        TextView type = helper.getView(R.id.feedback_type);
        // Only types 1 to 3 have labels; any other value sets no text here.
        switch (item.getFeedbackType()) {
            case 1:
                AndroidUtil.loadTextViewData(type, "反馈类型：功能建议");
                break;
            case 2:
                AndroidUtil.loadTextViewData(type, "反馈类型：程序bug");
                break;
            case 3:
                AndroidUtil.loadTextViewData(type, "反馈类型：其他");
                break;
        }
        AndroidUtil.loadTextViewData((TextView) helper.getView(R.id.feedback_content), "详情:" + item.getContent());

        RecyclerView ryv = helper.getView(R.id.recyclerview);
        // A new layout manager and inner adapter are set on every bind, so a recycled row does not
        // keep the previous item's images.
        ryv.setLayoutManager(new GridLayoutManager(mContext, 5));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_add_pic_feedback) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Hides each cell's delete button so the images can only be viewed.
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(item, (ImageView) helper.getView(R.id.img)));
                View view = helper.getView(R.id.bt_delete);
                view.setVisibility(View.GONE);
            }
        };
        String imagePathList = item.getImagePathList();
        if (TextUtils.isEmpty(imagePathList)) {
            // INVISIBLE rather than GONE keeps the grid's space in the row.
            ryv.setVisibility(View.INVISIBLE);
        } else {
            // A value such as a.jpg,b.jpg becomes two grid cells, in that order.
            String[] split = imagePathList.split(",");
            for (int i = 0; i < split.length; i++) {
                adapter.addData(split[i]);
            }
            ryv.setVisibility(View.VISIBLE);
        }
        // Bound after filling, so the grid shows every path added above.
        adapter.bindToRecyclerView(ryv);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter here is the inner image adapter, so the item is a single path
                // string.
                String item = (String) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("path", item);
                Utils.goToAct(mContext, PhotoActivity.class, bundle);
            }
        });


    }


}
