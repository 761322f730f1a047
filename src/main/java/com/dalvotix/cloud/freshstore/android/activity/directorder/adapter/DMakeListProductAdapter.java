/*
 * Shows a list of DProductRecord purchase lines as rows with code and name, quantity, price and an
 * edit icon. The base adapter gets real rows from onCreateViewHolder, which inflates
 * item_make_list and binds the views; getViewHolder only wraps a given view. The shared dealType,
 * set through setType, hides the edit icon and blocks its clicks when it is 1. setmLists swaps the
 * data, and both setters refresh the whole list. Edit taps reach the caller only through the
 * listener given to setItemClickListener.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.directorder.bean.DProductRecord;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

public class DMakeListProductAdapter extends BaseRecyclerAdapter<DMakeListProductAdapter.ViewHolder> {
    private List<DProductRecord> mLists;
    private Context mContext;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public DMakeListProductAdapter(Context context, List<DProductRecord> dInfoBeans) {
        mContext = context;
        mLists = dInfoBeans;
    }

    @Override
    public DMakeListProductAdapter.ViewHolder getViewHolder(View view, int viewType) {
        // The false flag skips view binding, so the view fields of a holder made here stay null.
        return new DMakeListProductAdapter.ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_make_list, parent, false);
        DMakeListProductAdapter.ViewHolder holder = new DMakeListProductAdapter.ViewHolder(view, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        // The row is read by the holder's current adapter position, not by the position argument.
        DProductRecord dInfoBean = mLists.get(holder.getAdapterPosition());
        // An empty name leaves the text unset; code "A01" with name "Apple" shows "A01 Apple".
        if (!TextUtils.isEmpty(dInfoBean.getProductName())) {
            holder.et_product_name.setText(dInfoBean.getProductCode() + " " + dInfoBean.getProductName());
        }
        if (!TextUtils.isEmpty(dInfoBean.getProductUnit())
                && (dInfoBean.getProductUnit().equals("kg") || dInfoBean.getProductUnit().equals("KG"))) {
            // Count is "x " plus AppUtil.decimalFormat3 of the count. The price uses Java's
            // default double text, so 12.5 shows as "¥ 12.5".
            holder.et_num.setText("x " + AppUtil.decimalFormat3(dInfoBean.getPurchaseCount()));
            holder.et_price.setText("¥ " + dInfoBean.getPurchasePrice());
        } else {
            holder.et_num.setText("x " + AppUtil.decimalFormat3(dInfoBean.getPurchaseCount()));
            holder.et_price.setText("¥ " + dInfoBean.getPurchasePrice());

        }
        // INVISIBLE keeps the icon's layout space, unlike GONE.
        if (dealType == 1 ){
            holder.img_edit.setVisibility(View.INVISIBLE);
        }else {
            holder.img_edit.setVisibility(View.VISIBLE);

        }

        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, DMakeListProductAdapter.class);

                // dealType is checked again at click time, so a later setType(1) still blocks the
                // callback. When dealType is not 1, itemClickListener must already be set before
                // an edit tap.
                if (dealType != 1 ){
                    itemClickListener.onItemClick(view,holder.getAdapterPosition());

                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Widens the icon's touch target through AppUtils.expandTouchArea with 50.
        AppUtils.expandTouchArea(holder.img_edit,50);

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    public void setmLists(List<DProductRecord> mLists) {
        this.mLists = mLists;
        this.notifyDataSetChanged();

    }
    /**
     * Defaults to 0, so the edit icon shows and responds until setType(1) is called.
     */
    private int dealType;


    public void setType(int type) {
        this.dealType = type;
        this.notifyDataSetChanged();

    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_product_name)
         TextView et_product_name;
        @BindView(R.id.img_edit)
         ImageView img_edit;
        @BindView(R.id.et_price)
         TextView et_price;
        @BindView(R.id.et_num)
         TextView et_num;

        /**
         * With isItem true, ButterKnife fills the four annotated fields; with false they stay
         * null.
         */
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
