/*
 * Shows a checklist of ExtBean titles, one checkable row per bean. Tapping a row flips that bean's
 * isNeedEdit in place and updates the check mark. It then calls the optional OnCheckItemListener,
 * which gets no arguments and must read the beans it supplied through setDatas to learn the new
 * state.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;

import java.util.List;

public class TransEditDialogActivityAdapter extends RecyclerView.Adapter<TransEditDialogActivityAdapter.ViewHolder> {
    private Context context;
    private List<ExtBean> list;

    /**
     * Callback with no arguments: it signals that some row changed, not which one or to what.
     */
    public interface OnCheckItemListener {
        void onCheckItem();
    }

    private OnCheckItemListener onCheckItemListener;

    public void setOnCheckItemListener(OnCheckItemListener onCheckItemListener) {
        this.onCheckItemListener = onCheckItemListener;
    }

    public TransEditDialogActivityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list, so toggles are written straight into the caller's beans.
     */
    public void setDatas(List<ExtBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TransEditDialogActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.place_activtity_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TransEditDialogActivityAdapter.ViewHolder holder, int position) {
        ExtBean listBean = list.get(position);
        holder.title_tv.setText(listBean.getTitle());
        // Check state comes from the bean on every bind, so recycled rows show their own bean's
        // value, not the previous row's.
        holder.check_ctv.setChecked(listBean.isNeedEdit);
        holder.check_ctv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, TransEditDialogActivityAdapter.class);
                // The bean is flipped before the view and the callback run, so both see the new
                // value.
                listBean.isNeedEdit = !listBean.isNeedEdit;
                holder.check_ctv.setChecked(listBean.isNeedEdit);
                // The listener is optional; with none set, toggles still update beans and views.
                if (onCheckItemListener != null) {
                    onCheckItemListener.onCheckItem();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;
        public CheckedTextView check_ctv;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            check_ctv = itemView.findViewById(R.id.check_ctv);
        }
    }
}
