/*
 * Adapter for the advance-payment application list, built on the project's BaseRecyclerAdapter,
 * which obtains holders by two paths. onCreateViewHolder inflates the list item layout and binds
 * its views with ButterKnife, while getViewHolder wraps a given view without binding it. Rows come
 * from the list passed to the constructor or replaced through setmLists, which also stores a type
 * value and redraws. A click listener can be registered and kept for the rows.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavanceListBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AdavanceListAdapter extends BaseRecyclerAdapter<AdavanceListAdapter.ViewHolder> {

    private Context mContext;
    private List<AdavanceListBean> mLists;
    private int type;
    private OnItemClickListener itemClickListener;

    public AdavanceListAdapter(Context mContext, List<AdavanceListBean> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    @Override
    public ViewHolder getViewHolder(View view, int type) {
        // Passing false skips ButterKnife, so the @BindView fields of a holder made here stay
        // null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type, boolean hasFooter) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adavance_list_item, parent, false);
        // Passing true fills the annotated fields from the freshly inflated item layout.
        return new ViewHolder(view, true);
    }


    @Override
    public void onBindViewHolder(final AdavanceListAdapter.ViewHolder holder, int position, boolean isItem) {
        // The bean is taken at the holder's current adapter position, not the position argument.
        AdavanceListBean bean = mLists.get(holder.getAdapterPosition());

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public int getAdapterItemCount() {
        // mLists must be non-null here, whether it came from the constructor or from setmLists.
        return mLists.size();
    }


    /**
     * The list and type are swapped together before the redraw, so rows bound afterwards see both
     * new values.
     */
    public void setmLists(List<AdavanceListBean> mLists, int type) {
        this.mLists = mLists;
        this.type = type;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_apply_ctv)
        CheckedTextView checkApplyCtv;
        @BindView(R.id.check_apply_ll)
        LinearLayout checkApplyLl;
        @BindView(R.id.order_time_tv)
        TextView orderTimeTv;
        @BindView(R.id.apply_id_tv)
        TextView applyIdTv;
        @BindView(R.id.order_create_time_tv)
        TextView orderCreateTimeTv;
        @BindView(R.id.supper_name_tv)
        TextView supperNameTv;
        @BindView(R.id.farmer_name_tv)
        TextView farmerNameTv;
        @BindView(R.id.apply_desc_tv)
        TextView applyDescTv;
        @BindView(R.id.fail_type_tv)
        TextView failTypeTv;
        @BindView(R.id.apply_item_ll)
        LinearLayout applyItemLl;

        /**
         * bindViews chooses whether ButterKnife fills the annotated fields; without it they remain
         * null.
         */
        public ViewHolder(final View itemView, boolean bindViews) {
            super(itemView);

            if (bindViews) {
                ButterKnife.bind(this, itemView);
            }

        }
    }


}
