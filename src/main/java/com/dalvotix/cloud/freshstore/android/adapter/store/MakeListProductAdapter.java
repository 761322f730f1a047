/*
 * Lists the product records of a purchase list, showing code with name, quantity and price per
 * row, plus an edit icon that forwards taps to an OnItemClickListener. The base adapter's hook
 * pair creates holders in two ways: getViewHolder builds one without view binding, and
 * onCreateViewHolder builds a bound one from the item layout. dealType switches the list between
 * view-only (1), where the edit icon is hidden and its clicks are ignored, and editable for any
 * other value. setType and setmLists both trigger a full rebind.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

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
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

public class MakeListProductAdapter extends BaseRecyclerAdapter<MakeListProductAdapter.ViewHolder> {
    private Context mContext;
    private List<ProductRecord> mLists;
    private OnItemClickListener itemClickListener;
    private int dealType;//1 查看

    @Override
    public ViewHolder getViewHolder(View view, int i) {
        // Passing false skips ButterKnife binding, so the view fields of holders made here stay
        // null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_make_list, parent, false);
        return new ViewHolder(view, true);
    }

    public MakeListProductAdapter(Context mContext, List<ProductRecord> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        ProductRecord data = mLists.get(holder.getAdapterPosition());
        if (!TextUtils.isEmpty(data.getProductName())) {
            // An empty or null name leaves whatever text the view already had; otherwise code and
            // name are joined by a space, e.g. "A01 Apples".
            holder.et_product_name.setText(data.getProductCode() + " " + data.getProductName());
        }
        if (TextUtils.isEmpty(data.getProductUnit()) || !(data.getProductUnit().equals("kg") || data.getProductUnit().equals("KG"))) {
            holder.et_num.setText("x " + AppUtil.decimalFormat3(data.getPurchaseCount()));
            holder.et_price.setText("¥ " + data.getPurchasePrice());
        } else {
            holder.et_num.setText("x " + AppUtil.decimalFormat3(data.getPurchaseCount()));
            holder.et_price.setText("¥ " + data.getPurchasePrice());
        }
        // In view-only mode the icon is INVISIBLE rather than GONE, so it still takes up its space
        // in the row.
        if (dealType == 1) {
            holder.img_edit.setVisibility(View.INVISIBLE);
        } else {
            holder.img_edit.setVisibility(View.VISIBLE);
        }


        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MakeListProductAdapter.class);
                // itemClickListener has no null check, so setItemClickListener must be called
                // before an editable row's icon is tapped.
                if (dealType != 1) {
                    itemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        AppUtils.expandTouchArea(holder.img_edit, 50);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getAdapterItemCount() {
        // mLists must be non-null: an empty list yields 0, but null makes this throw.
        return mLists.size();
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

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public void setmLists(List<ProductRecord> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();

    }

    public void setType(int dealType){
        this.dealType = dealType;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
