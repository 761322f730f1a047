/*
 * Shows a list of apply-detail records in a RecyclerView, one row per record. Each row shows
 * product, requested, stock and audited quantities plus two optional remarks. `setData` swaps in
 * the list and redraws. The base adapter then calls `onCreateViewHolder`, which also captures the
 * Context that dialogs, colours and navigation use later, and `onBindViewHolder`, which fills a
 * row through `initTypeView`. Tapping the requested quantity can open a dialog whose confirmed
 * value is sent to the server by `updateNum`. Tapping a row opens the goods info screen for its
 * product code.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.widget.dialog.CarOperateDialog;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailsDto;
import com.dalvotix.cloud.freshstore.data.api.OrderApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.List;

public class OrderApplyRecyclerViewAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Overwritten from the parent on each `onCreateViewHolder`; it is null until the first holder
     * is created, so binding relies on creation having run first.
     */
    private Context mContext;
    /**
     * Stored by reference from `setData`, so `clear()` empties the caller's list as well.
     */
    private List<ApplyDetailsDto> list;

    public List<ApplyDetailsDto> getList() {
        return list;
    }

    /**
     * Empties the list in place when there is one and refreshes even when it is null.
     */
    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Fills one row from the record at position. The audit text and both remark panels are set in
     * both branches, so a recycled holder shows nothing left over from its previous row.
     */
    private void initTypeView(RecyclerView.ViewHolder holder, int position) {

        OrderApplyTypeViewHolder viewHolder = (OrderApplyTypeViewHolder) holder;
        ApplyDetailsDto model = list.get(position);
        // A null record leaves the holder showing whatever it was last bound to.
        if (model == null) return;

        // For example, code "A12" and name "Apple" show as "A12/Apple".
        viewHolder.tvProductName.setText(model.getProductCode() + "/" + model.getProductName() );
        viewHolder.tvApplyNum.setText("" + AndroidUtil.formatNum(model.getPurchaseCount()));
        viewHolder.tv_inventory_num.setText("" + AndroidUtil.formatNum(model.getStockQuantity()));

        // The quantity is editable only when the modify flag is false; otherwise the click
        // listener is cleared, so a recycled holder does not keep one from an earlier
        // editable row.
        if (!model.isModifyflag()) {
            if (!TextUtils.isEmpty(viewHolder.tvApplyNum.getText().toString())) {
                viewHolder.tvApplyNum.setBackgroundResource(R.drawable.bg_text_car_count);
            }
            viewHolder.tvApplyNum.setOnClickListener(v -> {
                CrashTrail.getInstance().onClickEventEnter(v, OrderApplyRecyclerViewAdapter.class);
                // The dialog starts from the quantity currently shown, parsed back from the text,
                // so a value from an earlier successful update is picked up.
                double count = Double.valueOf(viewHolder.tvApplyNum.getText().toString());
                CarOperateDialog carOperateDialog = new CarOperateDialog(mContext, model, count, v12 -> {
                    CrashTrail.getInstance().onClickEventEnter(v12, OrderApplyRecyclerViewAdapter.class);
                    // The confirm callback reads the chosen count from the clicked view's
                    // `tag_first` tag: a tag of "3" gives 3.0, which is sent with the record id.
                    double _c = Double.valueOf(v12.getTag(R.id.tag_first).toString());
                    updateNum("" + model.getId(), _c, viewHolder.tvApplyNum);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v12);
                }, true);
                carOperateDialog.getCancelBtView().setText("取消");
                carOperateDialog.getCancelBtView().setOnClickListener(v1 -> {
                    CrashTrail.getInstance().onClickEventEnter(v1, OrderApplyRecyclerViewAdapter.class);
                    carOperateDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
                // Hides the close icon, leaving the cancel button set just above to dismiss the
                // dialog.
                carOperateDialog.getIvClose().setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            viewHolder.tvApplyNum.setOnClickListener(null);
        }

        double auditCount = 0;
        // An empty audit count gives empty text and skips the colouring below; otherwise the count
        // is parsed and reformatted for display.
        String amount = TextUtils.isEmpty(model.getAuditCount()) ? "" : AndroidUtil.formatNum(Double.valueOf(model.getAuditCount()));
        if (!TextUtils.isEmpty(amount)) {
            viewHolder.tvAuditingNum.setText(amount);
            auditCount = TextUtils.isEmpty(model.getAuditCount()) ? 0 : Double.valueOf(model.getAuditCount());
            double applyCount = model.getPurchaseCount();
            // The colour compares audited with requested: audited 12 against requested 10 uses
            // `color13`, 8 against 10 uses green, and 10 against 10 uses `color5`.
            if (auditCount > applyCount)
                viewHolder.tvAuditingNum.setTextColor(ContextCompat.getColor(mContext, R.color.color13));
            else if (auditCount < applyCount)
                viewHolder.tvAuditingNum.setTextColor(ContextCompat.getColor(mContext, R.color.green));//绿色
            else if (auditCount == applyCount) {
                viewHolder.tvAuditingNum.setTextColor(ContextCompat.getColor(mContext, R.color.color5));
            }
        } else {
            // Only the text is cleared here; the colour keeps whatever an earlier bind set.
            viewHolder.tvAuditingNum.setText("");
        }


        String applyRemark = model.getDescription();
        if (!JavaUtil.isEmpty(applyRemark)){
            viewHolder.applyRemarkLayout.setVisibility(View.VISIBLE);
            // Remarks longer than 16 characters are cut to their first 16 plus "...", so a
            // 20-character remark shows as 19 characters.
            if (applyRemark.length() > 16){
                applyRemark = applyRemark.substring(0,16) + "...";
            }
            AndroidUtil.loadTextViewData(viewHolder.applyRemarkInfoView,applyRemark);
        }else{
            viewHolder.applyRemarkLayout.setVisibility(View.GONE);
        }

        String verifyRemark = model.getAuditDesc();
        if (!JavaUtil.isEmpty(verifyRemark)){
            viewHolder.verifyRemarkLayout.setVisibility(View.VISIBLE);
            if (verifyRemark.length() > 16){
                verifyRemark = verifyRemark.substring(0,16) + "...";
            }
            AndroidUtil.loadTextViewData(viewHolder.verifyRemarkInfoView,verifyRemark);
        }else{
            viewHolder.verifyRemarkLayout.setVisibility(View.GONE);
        }

        // `INVISIBLE` keeps the button's space in the layout. When either remark exists, the panel
        // starts expanded.
        if (JavaUtil.isEmpty(model.getDescription()) && JavaUtil.isEmpty(model.getAuditDesc())){
            viewHolder.remarkBtView.setVisibility(View.INVISIBLE);
            viewHolder.remarkLayout.setVisibility(View.GONE);
        }else{
            viewHolder.remarkBtView.setVisibility(View.VISIBLE);
            viewHolder.remarkLayout.setVisibility(View.VISIBLE);
        }

        // Toggles the panel on each tap, whichever of the two remarks it holds.
        viewHolder.remarkBtView.setOnClickListener(view -> {
            CrashTrail.getInstance().onClickEventEnter(view, OrderApplyRecyclerViewAdapter.class);
            if (viewHolder.remarkLayout.getVisibility() == View.VISIBLE){
                viewHolder.remarkLayout.setVisibility(View.GONE);
            }else{
                viewHolder.remarkLayout.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ((ViewGroup)viewHolder.rootLayout).getChildAt(0).setTag(model.getProductCode());
        viewHolder.rootLayout.setOnClickListener(view -> {
            CrashTrail.getInstance().onClickEventEnter(view, OrderApplyRecyclerViewAdapter.class);
            String productCode = ((ViewGroup)view).getChildAt(0).getTag().toString();
            Bundle b = new Bundle();
            // The goods screen receives the code under the key "ProductCode".
            b.putString("ProductCode",productCode);
            Utils.goToAct(mContext, GoodsInfoAct.class,b);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Sends the record id and the new count to `OrderApi`'s `updateApplayNum`; the shown count
     * changes only when a response model arrives.
     */
    private void updateNum(String id, double _c, TextView tvApplyNum) {
        AppDataCallBack dataCallBack = new AppDataCallBack() {

            @Override
            public void respondModel(Object model) {
                // Writes to the TextView captured at dialog time, formatted the same way as at
                // bind.
                tvApplyNum.setText(AndroidUtil.formatNum(_c));
            }

            // On failure the base handling runs and the shown count stays as it was.
            @Override
            public void onError() {
                super.onError();
            }
        };

        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .setApiClass(OrderApi.class)
                .setApiMethodName("updateApplayNum")
                .setObjects(new Object[]{id, "" + _c})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * Replaces the list reference wholesale and redraws every row.
     */
    public void setData(List<ApplyDetailsDto> content) {
        this.list = content;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // Passes false, so `ButterKnife.bind` is not called for this holder and its view fields
        // stay unset.
        return new OrderApplyTypeViewHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Each new holder refreshes `mContext` from its parent, which the click handlers and
        // colour lookups use.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_order_type, parent, false);
        // `isItem` decides whether the holder's fields get bound.
        return new OrderApplyTypeViewHolder(view, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        initTypeView(holder, position);
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return this.list != null ? this.list.size() : 0;
    }


    public class OrderApplyTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootLayout)
        View rootLayout;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_apply_num)
        TextView tvApplyNum;
        @BindView(R.id.tv_auditing_num)
        TextView tvAuditingNum;
        @BindView(R.id.remarkBtView)
        View remarkBtView;
        @BindView(R.id.remarkLayout)
        LinearLayout remarkLayout;
        @BindView(R.id.applyRemarkLayout)
        LinearLayout applyRemarkLayout;
        @BindView(R.id.applyRemarkInfoView)
        TextView applyRemarkInfoView;
        @BindView(R.id.verifyRemarkLayout)
        LinearLayout verifyRemarkLayout;
        @BindView(R.id.verifyRemarkInfoView)
        TextView verifyRemarkInfoView;
        @BindView(R.id.tv_inventory_num)
        TextView tv_inventory_num;
        public OrderApplyTypeViewHolder(View v, boolean isBind) {
            super(v);
            // Fields are bound only when `isBind` is true; otherwise every `@BindView` field stays
            // null.
            if (isBind) ButterKnife.bind(this, v);
        }
    }
}
