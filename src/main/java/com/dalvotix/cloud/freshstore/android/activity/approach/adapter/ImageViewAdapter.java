/*
 * Displays a list of image strings as one ImageView row each, loaded through
 * ImageUtil.loadGlidImage with R.drawable.default_big passed as the fallback drawable. setDatas
 * stores the list and redraws all rows, and a null or empty list gives no rows.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;

import java.util.List;

public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.ViewHolder> {


    private Context context;

    private List<String> list;

    public ImageViewAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list object; notifyDataSetChanged then rebinds every visible row.
     */
    public void setDatas(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_view_item1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (CollectionUtils.isIndexInsideOfBounds(list,position)) {
            String image = list.get(position);
            ImageUtil.loadGlidImage(context,holder.image_iv, image, R.drawable.default_big);
        }

    }

    @Override
    public int getItemCount() {
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            image_iv = itemView.findViewById(R.id.image_iv);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(GoodBean data);
    }
}
