/*
 * Lays out a table strip by strip: each adapter position is one index into every TabBean's string
 * and width arrays. The item count is the first bean's getRaw() value. Each bound strip gets one
 * cell per bean, all sized from the first bean's widths. At index 0, runs of equal neighbouring
 * values become one tall cell.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TabBean;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {
    private Context context;
    private List<TabBean> list;
    private int count = 1;
    private TabBean thisTabBean;

    public TabAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is taken raw and read as TabBean, so callers must pass TabBean elements; every
     * strip is redrawn.
     */
    public void setDatas(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.verterl_item_ll, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TabAdapter.ViewHolder holder, int position) {
        setData(holder.vertical_ll, position);
    }

    /**
     * Clears and rebuilds the whole strip on every bind, so a recycled holder never keeps cells
     * from another position.
     */
    private void setData(LinearLayout vertical_ll, int position) {
        vertical_ll.removeAllViews();
        Log.d("position", position + "----");
        vertical_ll.setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        View horizontalView = inflater.inflate(R.layout.horization_item_ll, null);
        LinearLayout horizontal_ll = horizontalView.findViewById(R.id.horizontal_ll);
        // lastTabBean is the bean whose text the next cell shows; the loop always looks one bean
        // ahead of it.
        TabBean lastTabBean = list.get(0);
        horizontal_ll.removeAllViews();
        // In the first column, consecutive equal cells are merged into one taller cell
        int count = 1;
        for (int i = 0; i < list.size(); i++) {
            // Look-ahead index clamped to the last bean. For 3 beans, i = 0, 1, 2 gives 1, 2, 2.
            int finalI = i + 1 >= list.size() - 1 ? list.size() - 1 : i + 1;
            TabBean tabBean = list.get(finalI);
            // A cell is emitted on the last pass, on any index other than 0, or when the next
            // value differs. At index 0 with values A, A, B: pass 0 counts A twice, pass 1 emits A
            // spanning 2, and pass 2 emits B.
            if (i == list.size() - 1 || position != 0 || !tabBean.getRawStr()[position].equals(lastTabBean.getRawStr()[position])) {
                Log.d("tag", "count++" + count);
                View itemView = inflater.inflate(R.layout.text_item, null);
                TextView content_tv = itemView.findViewById(R.id.content_tv);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content_tv.getLayoutParams();
                // Width is the first bean's width unit times 40dp, so every cell in a strip shares
                // it; a unit of 3 gives 120dp in pixels.
                params.width = list.get(0).getRawWidth()[position] * DisplayUtils.dip2px(context, 40);
                content_tv.setText(lastTabBean.getRawStr()[position]);
                if (count > 1) {
                    count--;
                    // A run of n cells spans n rows plus n-1 one-dp gaps. For n = 3, count drops
                    // to 2, giving 3*30dp + 2*1dp.
                    params.height = (count + 1) * DisplayUtils.dip2px(context, 30) + count * DisplayUtils.dip2px(context, 1);
                } else {
                    params.height = count * DisplayUtils.dip2px(context, 30);
                }
                content_tv.setLayoutParams(params);
                horizontal_ll.addView(itemView);
                count = 1;
                lastTabBean = tabBean;
            } else {
                count++;
            }
        }
        vertical_ll.addView(horizontalView);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, which also keeps setData from calling list.get(0) on
        // no data.
        if (list != null && list.size() > 0) {
            return list.get(0).getRaw();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout vertical_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            vertical_ll = itemView.findViewById(R.id.vertical_ll);
        }
    }
}
