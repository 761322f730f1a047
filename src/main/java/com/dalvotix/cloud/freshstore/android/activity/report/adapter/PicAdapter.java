/*
 * Shows a list of image URLs, one picture per row, each loaded through ImageLoadProxy with Glide
 * settings that pass default_big for both drawable slots. Holders from onCreateViewHolder are
 * bound with ButterKnife. Holders from getViewHolder skip binding, so their img stays null. The
 * row count is the size of the list given to the constructor, which is kept by reference.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class PicAdapter extends BaseRecyclerAdapter<PicAdapter.ViewHolder> {
    // 传入的用于显示图片的集合
    private List<String> picUrls;
    // 上下文对象
    private Context mContext;

    // 构造方法
    public PicAdapter(Context context, List<String> mDatas) {
        this.picUrls = mDatas;
        this.mContext = context;
    }

    @Override
    public PicAdapter.ViewHolder getViewHolder(View view, int viewType) {
        // isItem false means ButterKnife is not run, so img is not set for this holder.
        return new ViewHolder(view, false);
    }


    /**
     * 加载item布局并创建绑定了控件的ViewHolder
     */
    @Override
    public PicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean hasContentStrategy) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
        return new PicAdapter.ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position, boolean isItem) {
        // 对应RecyclerView的position
        int adappo = viewHolder.getAdapterPosition();
        //得到每一行的图片位置对应的url
        String url = picUrls.get(adappo);
        //进行图片显示
        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(url, viewHolder.img, R.mipmap.default_big, R.mipmap.default_big));
    }

    /**
     * 返回item的个数
     */
    @Override
    public int getAdapterItemCount() {
        return picUrls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // 对应item布局里的imageview
        @BindView(R.id.image)
        ImageView img;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only holders built with isItem true get img bound.
            if (isItem) ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
