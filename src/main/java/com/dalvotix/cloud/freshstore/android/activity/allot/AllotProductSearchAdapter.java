/*
 * RecyclerView adapter that lists products as code-and-name rows and reports taps to a listener by
 * position. Rows are inflated in onCreateViewHolder and filled from mLists by position. setmLists
 * swaps in a new list and refreshes every row.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.bean.ProductGoodBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AllotProductSearchAdapter extends BaseRecyclerAdapter<AllotProductSearchAdapter.ViewHolder> {
  private Context mContext;
  private List<ProductGoodBean> mLists;
  private OnItemClickListener itemClickListener;
  private int type;

  /*调拨单号*/
  private String mApplyOrderNo;

  public void setmApplyOrderNo(String mApplyOrderNo) {
    this.mApplyOrderNo = mApplyOrderNo;
  }

  public AllotProductSearchAdapter(Context mContext,
                                   List<ProductGoodBean> mLists) {
    this.mContext = mContext;
    this.mLists = mLists;
  }

  @Override
  public ViewHolder getViewHolder(View view, int viewType) {
    // Holders created on this path pass false, so ButterKnife does not bind them and their view
    // fields stay null.
    return new ViewHolder(view, false);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean
          isItem) {
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout
            .item_edibale_research_search_product_info, parent, false);
    // Passing true makes the ViewHolder constructor bind its fields to the inflated row.
    return new ViewHolder(inflate, true);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position, boolean
          isItem) {
    ProductGoodBean bean = mLists.get(position);

    // Code and name are joined by four spaces, e.g. code 1001 with name Apple shows as "1001
    // Apple".
    holder.tvOrder.setText(bean.getCode() + "    " + bean.getName());
    // The ll container is hidden for every row.
    holder.ll.setVisibility(View.GONE);

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AllotProductSearchAdapter.class);
        // setItemClickListener must be called before any row is tapped. The position passed is the
        // one captured at bind time, and status is always 0.
        itemClickListener.onItemClick(v, position, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  public void setItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public int getAdapterItemCount() {
    return mLists.size();
  }

  /**
   * Replaces the list reference rather than copying its contents, then redraws all rows.
   */
  public void setmLists(List<ProductGoodBean> list) {
    mLists = list;
    notifyDataSetChanged();
  }

  public void setType(int purpose) {
    type = purpose;
    notifyDataSetChanged();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * isItem decides whether ButterKnife fills the annotated fields from itemView.
     */
    public ViewHolder(View itemView, boolean isItem) {
      super(itemView);
      if (isItem) {
        ButterKnife.bind(this, itemView);
      }
    }
  }

  public interface OnItemClickListener {
    void onItemClick(View v, int position, int status);
  }
}
