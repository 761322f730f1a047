/*
 * Feeds a RecyclerView list of product search results, one row per ProductSearchDto, through the
 * base recycler adapter's create, bind and count hooks. onCreateViewHolder inflates the row and
 * caches the parent's context, which onBindViewHolder then needs to format the price. Binding
 * fills the name, weekly quantity and cost, and wires two clicks, one on the whole row and one on
 * the add icon, to separate listeners set from outside. setData swaps the list and redraws;
 * insert, remove and clear hand the current list to the base class helpers.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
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
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.listener.OnItemLongClickListener;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SearchProductAdapter extends BaseRecyclerAdapter<SearchProductAdapter.AddViewHolder> {

    /**
     * Holds the caller's list itself, not a copy. getAdapterItemCount calls size on it, so it must
     * not be null.
     */
    private List<ProductSearchDto> list;

    private Context mContext;

    private OnItemClickListener addProductListener;
    private OnItemLongClickListener longClickRecylerListener;
    private OnItemClickListener clickRecylerListener;


    public SearchProductAdapter(List<ProductSearchDto> list) {
        this.list = list;
    }

    public List<ProductSearchDto> getList() {
        return list;
    }

    public void setLongClickRecylerListener(OnItemLongClickListener longClickRecylerListener) {
        this.longClickRecylerListener = longClickRecylerListener;
    }

    public void setClickRecylerListener(OnItemClickListener clickRecylerListener) {
        this.clickRecylerListener = clickRecylerListener;
    }

    public void setAddProductListener(OnItemClickListener addProductListener) {
        this.addProductListener = addProductListener;
    }

    @Override
    public AddViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Stored here because onBindViewHolder reads it for the price string; RecyclerView creates
        // a holder before binding it, so the field is set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_search, parent, false);
        return new AddViewHolder(view);
    }

    @Override
    public AddViewHolder getViewHolder(View view, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(AddViewHolder holder, final int position, boolean isItem) {
        ProductSearchDto productSearchDto = list.get(position);

        // A null entry leaves the holder showing whatever an earlier row bound to it.
        if (productSearchDto == null) {
            return;
        }

        // Example: code 1001 and name Apple show as 1001 Apple.
        holder.tvProductName.setText(productSearchDto.getProductCode() + " " + productSearchDto.getProductName());
        String qtyOfOneWeek = productSearchDto.getQtyOfOneWeek();

        holder.tvProductSearchCount.setText("一周销量" + qtyOfOneWeek + " 实时库存0");
        double latestTaxIncludeCost = productSearchDto.getLatestTaxIncludeCost();
        // The cost is narrowed to float and formatted with the product_search_price_txt resource
        // pattern.
        holder.tvProductSearchPrice.setText(String.format(mContext.getString(R.string.product_search_price_txt), (float) latestTaxIncludeCost));


        // Both listeners report the position captured at bind time, and each only tracks the click
        // when its listener is unset.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SearchProductAdapter.class);
                if (clickRecylerListener != null) {
                    clickRecylerListener.setOnClickListener(v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.ivAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SearchProductAdapter.class);
                if (addProductListener != null) {
                    addProductListener.setOnClickListener(v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Replaces the reference and redraws every row; this same list object is what insert, remove
     * and clear pass on.
     */
    public void setData(List<ProductSearchDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    public void insert(ProductSearchDto newData, int position) {
        insert(list, newData, position);
    }

    public void remove(int position) {
        remove(list, position);
    }

    public void clear() {
        clear(list);
    }

    /**
     * ButterKnife.bind fills these package-private fields through the matching
     * AddViewHolder_ViewBinding class, so they are non-null only after the constructor returns.
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product_photot)
        ImageView ivProductPhotot;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.iv_add_product)
        ImageView ivAddProduct;
        @BindView(R.id.tv_product_search_count)
        TextView tvProductSearchCount;
        @BindView(R.id.tv_product_search_price)
        TextView tvProductSearchPrice;

        public AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
