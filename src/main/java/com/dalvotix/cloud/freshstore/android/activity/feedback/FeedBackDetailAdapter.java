/*
 * Binds each feedback detail record to a row. The avatar depends on the user type, the timestamp
 * and a type label are formatted, and the content is shown. A nested five-column grid is filled
 * from the record's comma-separated image paths. Every bind builds a new grid adapter for that
 * row, and tapping a thumbnail opens the photo screen with that thumbnail's path.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AppUtils;
import base.library.util.image.ImageLoadManager;
import base.library.util.image.ImageLoadOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.PhotoActivity;
import com.dalvotix.cloud.freshstore.bean.FeedBackDetail;
import com.dalvotix.cloud.freshstore.util.DateFormatUtil;

import java.util.List;

public class FeedBackDetailAdapter extends BaseQuickAdapter<FeedBackDetail, BaseViewHolder> {

    public FeedBackDetailAdapter(List<FeedBackDetail> datas) {
        super(R.layout.item_feedback_detail_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackDetail item) {

        convertDetail(helper, item);

    }

    protected void convertDetail(BaseViewHolder helper, FeedBackDetail item) {

        ImageView userImgV = (ImageView) helper.getView(R.id.iv_username);
        // Only the exact string "0" selects icon_mine; every other user type selects icon_manger.
        if(item.getUserType().equals("0"))
            userImgV.setImageResource(R.mipmap.icon_mine);
        else
            userImgV.setImageResource(R.mipmap.icon_manger);

        TextView timeV=helper.getView(R.id.time);
        // getTime is a numeric string parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException before anything is shown.
        AppUtils.setText(timeV, DateFormatUtil.format(Long.valueOf(item.getTime()),"yyyy-MM-dd HH:mm:ss"));
        TextView typeV=helper.getView(R.id.feedback_type);
        // Only types 1, 2 and 3 set the label; any other value matches no case and leaves the text
        // as it was.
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
        AppUtils.setText((TextView) helper.getView(R.id.feedback_content), "详情:"+item.getContent());

        RecyclerView recyclerView =helper.getView(R.id.recyclerview);
        // A new layout manager is attached on every bind, replacing whatever the recycled row
        // held.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,5));

        // Each bound row gets its own read-only image adapter, built fresh here.
        BaseQuickAdapter<String, BaseViewHolder> adapterAddPic = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_add_pic_feedback) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                convertImage(helper,item);
            }

            protected void convertImage(BaseViewHolder helper, String item) {
                ImageLoadManager.getInstance().load(ImageLoadOptions.create(item,((ImageView)helper.getView(R.id.img))));
                // The shared thumbnail layout has a delete button, which is hidden because this
                // view only displays images.
                helper.getView(R.id.bt_delete).setVisibility(View.GONE);
            }
        };
        String imgListStr=item.getImagePathList();
        // INVISIBLE rather than GONE keeps the grid's space in the row even when there are no
        // images.
        if(TextUtils.isEmpty(imgListStr))
            recyclerView.setVisibility(View.INVISIBLE);
        else
        {
            // For example, "a.jpg,b.jpg" splits into two paths and yields two thumbnails.
            String[] imgList=imgListStr.split(",");
            for(int i=0;i<imgList.length;i++)
                adapterAddPic.addData(imgList[i]);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Binding comes after the paths are added, so the grid attaches with its data already
        // loaded.
        adapterAddPic.bindToRecyclerView(recyclerView);
        adapterAddPic.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The clicked item is the path string itself, passed on under the key "path".
                String itemTemp=(String)adapter.getItem(position);
                bundle.putString("path",itemTemp);
                AppUtils.startActivity(mContext,PhotoActivity.class,bundle);
            }
        });

    }
}
