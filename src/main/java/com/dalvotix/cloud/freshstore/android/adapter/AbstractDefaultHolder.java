/*
 * Base ViewHolder that makes the whole item view clickable and binds annotated fields with
 * ButterKnife during construction. A click is first recorded with CrashTrail. It is then
 * forwarded, with the holder's position, to the OnViewClickListener if one is set, and finally
 * reported to SensorsDataAutoTrackHelper. Subclasses only implement setData.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class AbstractDefaultHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected OnViewClickListener mOnViewClickListener = null;

    public void setOnItemClickListener(OnViewClickListener onItemClickListener) {
        mOnViewClickListener = onItemClickListener;
    }

    public interface OnViewClickListener {
        public void onViewClick(View v, int position);
    }

    public AbstractDefaultHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        // Binding runs inside the super constructor call, so annotated subclass fields are filled
        // before the subclass constructor body runs.
        ButterKnife.bind(this, view);
    }

    public abstract void setData(T data, int type);

    @Override
    public void onClick(View v) {        CrashTrail.getInstance().onClickEventEnter(v,AbstractDefaultHolder.class); if (mOnViewClickListener != null) {

            // getPosition supplies the holder's current position, which the adapter uses to index
            // its list.
            mOnViewClickListener.onViewClick(v, getPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
