/*
 * Binds car_popu_item rows to a list of group privileges. Tapping a row flips that bean's isCheck,
 * notifies the listener and redraws. The listener gets no arguments, so it reads the selection
 * back from the beans of the same list. Nothing shows until setData, since getItemCount reports
 * zero while the list is null.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.util.List;

/**
 * Lists group privileges that can be toggled; the selection state is kept in each bean's isCheck
 * field, so it is shared with whoever owns the list.
 */
public class CarPopuAdapter extends RecyclerView.Adapter<CarPopuAdapter.ViewHolder> {

    /**
     * Set only through setData and null until then.
     */
    private List<UserRespond.GroupPrivilegesBean> list;

    /**
     * Used only to inflate the rows.
     */
    public Context context;

    /**
     * Optional; when it is null the callback is skipped.
     */
    private OnGroupCheckListener onGroupCheckListener;

    public void setOnGroupCheckListener(OnGroupCheckListener onGroupCheckListener) {
        this.onGroupCheckListener = onGroupCheckListener;
    }

    public CarPopuAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is held by reference and not copied, so later changes made by the caller show up on
     * the next rebind.
     */
    public void setData(List<UserRespond.GroupPrivilegesBean> list) {
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (list!=null){
            return list.size();
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.car_popu_item, parent, false);
        return new CarPopuAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener captures groupsBean, so a toggle hits the bean bound at this position
        // when the row was drawn.
        UserRespond.GroupPrivilegesBean groupsBean = list.get(position);
        // Id and description are concatenated with no separator, e.g. id "12" and desc "Fruit"
        // display as "12Fruit".
        holder.group_name_tv.setText(groupsBean.getDataId()+groupsBean.getDataDesc());
        // The check mark is the only cue for selection, and unchecked rows hide it completely.
        holder.group_check_sign_iv.setVisibility(groupsBean.isCheck?View.VISIBLE:View.GONE);
        holder.car_popu_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to the crash trail before anything else runs.
                CrashTrail.getInstance().onClickEventEnter(v, CarPopuAdapter.class);
                // The bean itself is mutated here, so the change is visible to every holder of the
                // same list, including CarPopuWindow.datas.
                groupsBean.isCheck=!groupsBean.isCheck;
                if (onGroupCheckListener!=null){
                    // The listener runs after the flip and before the redraw, so it already sees
                    // the new isCheck value.
                    onGroupCheckListener.onGroupCheck();
                }
                // This calls notifyDataSetChanged and redraws every row, which refreshes the check
                // mark.
                setData(list);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView group_name_tv;
        ImageView group_check_sign_iv;
        RelativeLayout car_popu_rl;
        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across binds.
            group_name_tv=itemView.findViewById(R.id.group_name_tv);
            group_check_sign_iv=itemView.findViewById(R.id.group_check_sign_iv);
            car_popu_rl=itemView.findViewById(R.id.car_popu_rl);

        }
    }

    /**
     * Signals that some bean's isCheck changed; it carries no data.
     */
    public interface OnGroupCheckListener{
        void onGroupCheck();
    }
}
