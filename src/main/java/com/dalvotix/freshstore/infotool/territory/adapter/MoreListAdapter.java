/*
 * Renders MoreListBean rows, each a title plus a LinearLayout column of right-aligned text rows
 * built by hand at bind time. When the bean's getListBeans is non-empty, setLinearLayout adds one
 * title and description row per ListBean. Otherwise setOne adds a single row that carries only the
 * bean's desc. Elements are cast from T, so the list must hold only MoreListBean objects.
 */
package com.dalvotix.freshstore.infotool.territory.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.bean.ListBean;
import com.dalvotix.freshstore.infotool.territory.bean.MoreListBean;

import java.util.List;

public class MoreListAdapter<T> extends RecyclerView.Adapter<MoreListAdapter<T>.ViewHolder> {
    private List<T> list;
    private Context context;


    public MoreListAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.more_list_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoreListBean moreListBean = (MoreListBean) list.get(position);
        holder.title_tv.setText(moreListBean.getTitle());
        if (moreListBean.getListBeans() != null && moreListBean.getListBeans().size() > 0) {
            setLinearLayout(moreListBean.getListBeans(), holder.list_ll);
        }else {
            setOne(moreListBean,holder.list_ll);
        }
    }

    /**
     * Clears the column first so a recycled holder does not keep earlier rows. Only the
     * description view is set; height_tv keeps whatever the inflated layout gives it.
     */
    private void setOne(MoreListBean moreListBean, LinearLayout list_ll) {
        list_ll.removeAllViews();
        // Inflated with a null parent, so its layout params come from addView. WRAP_CONTENT with
        // RIGHT gravity places the text at the right edge of the column.
        View view = LayoutInflater.from(context).inflate(R.layout.more_list_text_item, null);
        TextView title_tv = view.findViewById(R.id.height_tv);
        TextView desc_tv = view.findViewById(R.id.price_tv);
        desc_tv.setText(moreListBean.getDesc()); //最后的文本
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.gravity = Gravity.RIGHT;
        list_ll.addView(view, llp);
    }

    /**
     * Clears and rebuilds only when the list is non-empty, which the caller already guarantees, so
     * the column is cleared on each such bind. Each ListBean's title goes into height_tv and its
     * desc into price_tv, in list order.
     */
    private void setLinearLayout(List<ListBean> listBeans, LinearLayout list_ll) {
        if (listBeans != null && listBeans.size() > 0) {
            list_ll.removeAllViews();
            for (int i = 0; i < listBeans.size(); i++) {
                ListBean listBean = listBeans.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.more_list_text_item, null);
                TextView title_tv = view.findViewById(R.id.height_tv);
                TextView desc_tv = view.findViewById(R.id.price_tv);
                title_tv.setText(listBean.getTitle());
                desc_tv.setText(listBean.getDesc());
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llp.gravity = Gravity.RIGHT;
                list_ll.addView(view, llp);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;
        public LinearLayout list_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            list_ll = itemView.findViewById(R.id.list_ll);

        }
    }
}
