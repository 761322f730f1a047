/*
 * Feeds an expandable list in which each group is one order record and each child is one of that
 * order's line items. Groups come from the list given to setList(). getGroupView fills a header
 * row, and getChildView fills an item row whose tap opens the goods info screen with the item's
 * product code. Taps on a header's detail and logistics links go to an optional
 * OnShowProductDetailListener along with the group position. Rows are reused through holders kept
 * in each view's tag, so every bind resets visibility and listeners on a recycled row.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.bean.model.OrderDetailsDto;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Starts empty so the counts are zero before setList(). setList keeps the caller's list object
     * itself, so clear() also empties the caller's list.
     */
    private List<OrderDetailsDto> list = new ArrayList<>();
    private Context mContext;
    /**
     * Label printed before the creation time in every group title.
     */
    private String statusName;

    public OrderDetailExpandableAdapter(Context context, String statusName) {
        this.mContext = context;
        this.statusName = statusName;
    }

    public List<OrderDetailsDto> getList() {
        return list;
    }

    public void setList(List<OrderDetailsDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void clear() {
        // The list can be null after setList(null). getGroupCount then reports zero groups.
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Optional. Each click handler checks it for null at click time, so it can be set after rows
     * are already shown.
     */
    private OnShowProductDetailListener onShowProductDetailListener;

    public interface OnShowProductDetailListener {
        public void onShowProductDetail(int position);

        public void onLogisticsTracking(String logistics, String logisticsNo, int position);
    }

    public void setOnShowProductDetailListener(OnShowProductDetailListener onShowProductDetailListener) {
        this.onShowProductDetailListener = onShowProductDetailListener;
    }

    @Override
    public int getGroupCount() {
        if (list != null) return list.size();
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is null shows no children.
        return list.get(groupPosition).getItems() != null ? list.get(groupPosition).getItems().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds() returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        OrderDetailExpandableAdapter.GroupViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder saved
        // in the view's tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_group, parent, false);
            holder = new OrderDetailExpandableAdapter.GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailExpandableAdapter.GroupViewHolder) convertView.getTag();
        }
        // Each path below sets the visibility of the note, order number and content views, since a
        // recycled row may still show the previous group's state.
        OrderDetailsDto dto = list.get(groupPosition);

        //判断是否显示备注
        if (!TextUtils.isEmpty(dto.getAuditDesc())){
            holder.tvAuditDesc.setVisibility(View.VISIBLE);
            holder.tvAuditDesc.setText(dto.getAuditDesc());
        }else{
            holder.tvAuditDesc.setVisibility(View.GONE);
        }
        // Ids starting with either of the two fixed prefixes mark a section header row. Only the
        // id text is shown and the content block is hidden. The early return skips setting the
        // title, counts and click handlers, which all sit inside the hidden content block.
        if (dto.getOrderId().startsWith("发货")||dto.getOrderId().startsWith("订单") ) {
            holder.orderno.setText(dto.getOrderId());
            holder.orderno.setVisibility(View.VISIBLE);
            holder.llContent.setVisibility(View.GONE);
            return convertView;
        }
        holder.orderno.setVisibility(View.GONE);
        holder.llContent.setVisibility(View.VISIBLE);
        // createdTime is a numeric string parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException. The same formatted time appears in both the title and the order
        // time line.
        holder.txtTitle.setText(statusName + " " + DateUtils.getTimeString(Long.valueOf(dto.getCreatedTime()), "yyyy-MM-dd HH:mm:ss"));
        holder.txtOrderCode.setText(String.format(parent.getContext().getString(R.string.txt_order_code_str), dto.getOrderId()));
        holder.txtOrderNums.setText("共" + dto.getTotalCount() + "种商品");
        holder.txtOrderTime.setText(String.format(parent.getContext().getString(R.string.txt_order_time_str), DateUtils.getTimeString(Long.valueOf(dto.getCreatedTime()), "yyyy-MM-dd HH:mm:ss")));

        // Listeners are replaced on every bind and capture groupPosition, so a recycled row always
        // reports the group it currently shows. Each handler records the click with the
        // crash-trail helper before forwarding it and with the analytics helper after.
        View.OnClickListener detailsClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, OrderDetailExpandableAdapter.class);
                if (onShowProductDetailListener != null) {
                    onShowProductDetailListener.onShowProductDetail(groupPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        holder.txtShowDetails.setOnClickListener(detailsClickListener);
        holder.txtLogisticsTracking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, OrderDetailExpandableAdapter.class);
                if (onShowProductDetailListener != null) {
                    onShowProductDetailListener.onLogisticsTracking("", "", groupPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    static class GroupViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_logistics_tracking)
        TextView txtLogisticsTracking;//物流追踪
        @BindView(R.id.txt_order_code)
        TextView txtOrderCode;
        @BindView(R.id.txt_order_nums)
        TextView txtOrderNums;
        @BindView(R.id.txt_order_time)
        TextView txtOrderTime;
        @BindView(R.id.txt_show_details)
        TextView txtShowDetails;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_auditDesc)
        TextView tvAuditDesc;
        View view;

        @BindView(R.id.txt_delivery_order_no)
        TextView orderno;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.view = view;
        }

    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        OrderDetailExpandableAdapter.ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_details_child, parent, false);
            holder = new OrderDetailExpandableAdapter.ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailExpandableAdapter.ChildViewHolder) convertView.getTag();
        }
        // The item list is read without a null check. getChildrenCount reports zero children for a
        // null list, so no child row is requested for such a group.
        OrderDetailsDto.ItemsBean bean = list.get(groupPosition).getItems().get(childPosition);
        holder.txtProductName.setText(bean.getProductCode()+" "+bean.getProductName());
        // A missing unit leaves just the count. For example, a count of 5 with unit "kg" shows
        // 5kg, and with no unit it shows 5.
        holder.txtProductCount.setText(bean.getPurchaseCount() + (TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()));
        //进货单价
        AndroidUtil.loadTextViewData(holder.txtStockIn, TextUtils.isEmpty(bean.getStockUnitPrice()) ? ""
                : ("¥" + AndroidUtil.formatMoney(bean.getStockUnitPrice())));
        ((ViewGroup)(holder.rootLayout)).getChildAt(1).setTag(bean.getProductCode());
        // The product code was stored as the tag of rootLayout's second child just above. The
        // handler reads it back from the clicked view, so the tap opens the goods info screen for
        // whichever item the row shows at click time. For this to work, rootLayout must be a
        // ViewGroup with at least two children.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, OrderDetailExpandableAdapter.class);
                String code=((ViewGroup)(view)).getChildAt(1).getTag().toString();
                Bundle bundle=new Bundle();
                bundle.putString("ProductCode",code);
                Utils.goToAct(mContext, GoodsInfoAct.class,bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    /**
     * Holds an item row's views. rootLayout is typed as View and cast to ViewGroup wherever its
     * children are used.
     */
    static class ChildViewHolder {
        @BindView(R.id.txt_product_name)
        TextView txtProductName;
        @BindView(R.id.txt_product_count)
        TextView txtProductCount;
        @BindView(R.id.txt_stock_in)
        TextView txtStockIn;
        @BindView(R.id.rootLayout)
        View rootLayout;
        @BindView(R.id.iv_gray)
        ImageView ivGray;
        View view;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list itself. Taps on them are handled by the
        // listener set on rootLayout.
        return false;
    }
}
