/*
 * Shows purchase applications in a RecyclerView, and tapping a row opens the detail screen for
 * that application. When the data is set with type 3, each row also gets a checkbox. Its state is
 * stored in the bean's isCheck field, and each toggle passes the whole list to the registered
 * OnItemCheckListener. The private helpers at the end turn the numeric status codes into display
 * text. The list starts null, so no rows appear until setDatas is called.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyDetailActivity;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListResponse;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;

import java.util.List;

public class ApplyListAdapter extends RecyclerView.Adapter<ApplyListAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference, and check toggles write isCheck straight into these beans, so
     * the caller's list holds the selection.
     */
    private List<ApplyListResponse.ResultBean> applyListResponses;

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    /**
     * This listener is optional; when it is null, toggles still update isCheck but no one is
     * notified.
     */
    private OnItemCheckListener onItemCheckListener;
    // 3: items can be checked
    private int type;

    public ApplyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and the display mode together, then rebinds every row. type is read on
     * every bind to decide whether checkboxes show.
     */
    public void setDatas(List<ApplyListResponse.ResultBean> applyListResponses, int type) {
        this.applyListResponses = applyListResponses;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.apply_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A bind position outside the list, or a null entry, returns early and leaves the holder
        // showing what it had before.
        if (!CollectionUtils.isIndexInsideOfBounds(applyListResponses, position)) {
            return;
        }
        final ApplyListResponse.ResultBean applyListResponse = applyListResponses.get(position);
        if (applyListResponse == null) {
            return;
        }
        if (type == 3) {
            // check_bg is sized to 15dp and serves as the background for rows that can be toggled.
            // icon_jinxuan serves rows that are locked.
            Drawable drawable = context.getResources().getDrawable(R.drawable.check_bg);
            drawable.setBounds(0, 0, DisplayUtils.dip2px(context, 15), DisplayUtils.dip2px(context, 15));

            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_jinxuan);
            drawable.setBounds(0, 0, DisplayUtils.dip2px(context, 15), DisplayUtils.dip2px(context, 15));

            // A row is locked when its order status is 3 or its remedy status is above 0. The
            // checkbox is then disabled and given the other background.
            if (applyListResponse.getOrderStatus() == 3
                    || applyListResponse.getRemedyStatus() > 0) {
                holder.check_apply_ctv.setEnabled(false);
                holder.check_apply_ctv.setBackground(drawable1);
            } else {
                holder.check_apply_ctv.setEnabled(true);
                holder.check_apply_ctv.setBackground(drawable);
            }
            // The checked state comes from the bean rather than the holder, so a recycled holder
            // shows the correct value for its new row.
            holder.check_apply_ctv.setChecked(applyListResponse.isCheck);
            holder.check_apply_ll.setVisibility(View.VISIBLE);
            // The container and the checkbox get the same handler. A tap on either flips the box,
            // copies the new state into isCheck and reports the full list.
            holder.check_apply_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ApplyListAdapter.class);
                    holder.check_apply_ctv.setChecked(!holder.check_apply_ctv.isChecked());
                    applyListResponse.isCheck = holder.check_apply_ctv.isChecked();
                    if (onItemCheckListener != null) {
                        onItemCheckListener.onItemCheck(applyListResponses);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.check_apply_ctv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, ApplyListAdapter.class);
                    holder.check_apply_ctv.setChecked(!holder.check_apply_ctv.isChecked());
                    applyListResponse.isCheck = holder.check_apply_ctv.isChecked();
                    if (onItemCheckListener != null) {
                        onItemCheckListener.onItemCheck(applyListResponses);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Any type other than 3 hides the whole checkbox area.
            holder.check_apply_ll.setVisibility(View.GONE);
        }
        // When the purchase order number is null or empty, both its title and its value view are
        // hidden.
        if (TextUtils.isEmpty(applyListResponse.getPurchaseOrderNo())) {
            holder.apply_order_id_tv.setVisibility(View.GONE);
            holder.order_title_tv.setVisibility(View.GONE);
        } else {
            holder.apply_order_id_tv.setVisibility(View.VISIBLE);
            holder.order_title_tv.setVisibility(View.VISIBLE);
        }
        holder.order_create_time_tv.setText(applyListResponse.applyOrderTime);
        holder.apply_order_id_tv.setText(applyListResponse.getPurchaseOrderNo());
        // The detail screen is opened using the application number, not the purchase order number.
        holder.apply_item_ll.setOnClickListener(v -> {
            ApplyDetailActivity.gotoApplyDetailActivity(context, applyListResponse.getApplyOrderNo());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Codes outside 0 to 10 fall through to the default text in getOrderStatusText.
        holder.apply_desc_tv.setText(getOrderStatusText(applyListResponse.getOrderStatus()));
        holder.farmer_name_tv.setText(applyListResponse.getFarmerName());
        holder.supper_name_tv.setText(applyListResponse.getSupplierName());
        holder.apply_id_tv.setText(applyListResponse.getApplyOrderNo());
        // getOrderFailText currently always returns an empty string, so this view is always blank.
        holder.fail_type_tv.setText(getOrderFailText(applyListResponse.getOrderStatus()));

        // Remedy status 0 or below hides the tag; 1 and 2 map to text in getRemedyStatusText.
        if (applyListResponse.getRemedyStatus() > 0) {
            holder.remedy_type_tv.setVisibility(View.VISIBLE);
            holder.remedy_type_tv.setText(getRemedyStatusText(applyListResponse.getRemedyStatus()));
        } else {
            holder.remedy_type_tv.setVisibility(View.GONE);
        }

        // Every row gets a 10dp top margin, and the last row also gets a 50dp bottom margin. New
        // params are set on each bind, so a recycled holder drops a last-row margin it had before.
        if (position == applyListResponses.size() - 1) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0, DisplayUtils.dip2px(context, 10), 0, DisplayUtils.dip2px(context, 50));
            holder.apply_item_ll.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0, DisplayUtils.dip2px(context, 10), 0, DisplayUtils.dip2px(context, 0));
            holder.apply_item_ll.setLayoutParams(linearParams);
        }
    }

    @Override
    public int getItemCount() {
        return applyListResponses != null ? applyListResponses.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout apply_item_ll;
        CheckedTextView check_apply_ctv;
        TextView apply_id_tv;
        TextView apply_order_id_tv;
        TextView supper_name_tv;
        TextView farmer_name_tv;
        TextView apply_desc_tv;
        TextView order_title_tv;
        TextView fail_type_tv;
        TextView remedy_type_tv;
        LinearLayout check_apply_ll;
        TextView order_create_time_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            apply_item_ll = (LinearLayout) itemView.findViewById(R.id.apply_item_ll);
            check_apply_ctv = itemView.findViewById(R.id.check_apply_ctv);
            apply_id_tv = itemView.findViewById(R.id.apply_id_tv);
            apply_order_id_tv = itemView.findViewById(R.id.apply_order_id_tv);
            supper_name_tv = itemView.findViewById(R.id.supper_name_tv);
            farmer_name_tv = itemView.findViewById(R.id.farmer_name_tv);
            apply_desc_tv = itemView.findViewById(R.id.apply_desc_tv);
            order_title_tv = itemView.findViewById(R.id.order_title_tv);
            fail_type_tv = itemView.findViewById(R.id.fail_type_tv);
            remedy_type_tv = itemView.findViewById(R.id.remedy_type_tv);
            check_apply_ll = itemView.findViewById(R.id.check_apply_ll);
            order_create_time_tv = itemView.findViewById(R.id.order_create_time_tv);
        }
    }

    /**
     * 设置订单状态
     *
     * @param status
     */
    private String getOrderStatusText(int status) {
        // Codes 0 through 10 map to fixed labels. Any other value, including a negative one, gets
        // the else-branch text.
        String content = "";
        if (status == 0) {//待付款
            content = "待付款";
        } else if (status == 1) {//支付失败
            content = "支付失败";
        } else if (status == 2) {//待装车
            content = "待装车";
        } else if (status == 3) {//装车失败
            content = "装车失败";
        } else if (status == 4) {//已装车
            content = "已装车";
        } else if (status == 5) {//已出单
            content = "已出单";
        } else if (status == 6) {// 已作废
            content = "已作废";
        } else if (status == 7) {//已入库
            content = "已入库";
        } else if (status == 8) {//受理中
            content = "受理中";
        } else if (status == 9) {//待审核
            content = "待审核";
        } else if (status == 10) {//进行中
            content = "进行中";
        } else {
            content = "测试一下";
        }

        return content;
    }

    /**
     * 设置申请失败状态
     *
     * @param status
     */
    public String getOrderFailText(int status) {
        return "";
    }

    /**
     * 设置补救状态
     *
     * @param status 1:补救中2:已补救
     */
    public String getRemedyStatusText(int status) {
        // Only codes 1 and 2 have labels, and anything else returns an empty string. The adapter
        // calls this only when the code is above 0, so for example code 3 shows a visible but
        // empty tag.
        String content = "";
        if (status == 1) {
            content = "补救中";
        } else if (status == 2) {
            content = "已补救";
        }
        return content;
    }

    /**
     * The listener receives the whole backing list after each toggle, not the item that changed.
     * To find the selected rows, read isCheck on each entry.
     */
    public interface OnItemCheckListener {
        void onItemCheck(List<ApplyListResponse.ResultBean> resultBeanData);
    }

}
