/*
 * Shows a shelf-editing list in a RecyclerView: row 0 displays device details, and each later row
 * shows one shelf's height, depth, width, linear meters and section count. Both kinds of row read
 * from the same mLists, so index 0 backs the top row and shelf rows use their own list index.
 * Callers set the standard width, the linear-meter limit and edit mode through setters, and
 * onBindViewHolder applies them on the next bind. In edit mode the number fields are enabled, and
 * a TextWatcher attached while a field has focus caps the typed value and writes height, depth and
 * meters back into that row's ShelfEditBean.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfEditBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.StatusUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

public class DeviceInfoAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    private OnItemClickListener itemClickListener;

    /**
     * Read only during binding; setIsEditMode does not refresh, so the caller must notify the
     * adapter for a change to show.
     */
    private boolean isEditMode = false;
    /**
     * Upper limit for the linear-meter field, read when that field gains focus.
     */
    private int maxLinearMeter;
    /**
     * Shown as every shelf's width and used as the divisor for the section count.
     */
    private int standardWidth;
    private List<ShelfEditBean> mLists;
    private Context mContext;

    public DeviceInfoAdapter(Context context, List<ShelfEditBean> mLists) {
        mContext = context;
        this.mLists = mLists;
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {

        // Passes false, so ButterKnife does not bind this holder and all its view fields stay
        // null.
        return new ViewHolder(view, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType, boolean isItem) {
        // Type 1 is produced only for position 0 by getAdapterItemViewType; every other type gets
        // the shelf-row layout.
        if (viewType == 1) {//设备基本信息
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_top, parent, false);
            return new TopHolder(view, true);
        } else { //主内容
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_device_info, parent, false);
            return new ViewHolder(view, true);
        }
    }

    /**
     * 最大值
     */
    public void setMaxLinearMeter(int maxLinearMeter) {
        this.maxLinearMeter = maxLinearMeter;
    }

    /**
     * 标准米
     */
    public void setStandardWidth(int standardWidth) {
        this.standardWidth = standardWidth;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseholder, int position, boolean isItem) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            final ViewHolder holder = (ViewHolder) baseholder;
            final ShelfEditBean data = mLists.get(position);
            // Uses the adapter position, so the first shelf row, which sits below the top row, is
            // labelled 1.
            holder.tv_shelf.setText("货架" + position);
            // Width is not taken from the bean; every row shows the same standardWidth.
            holder.ev_width.setText(String.valueOf(standardWidth));

            // 基础数据
            holder.ev_height.setEnabled(isEditMode);
            holder.ev_depth.setEnabled(isEditMode);
            holder.ev_width.setEnabled(isEditMode);
            holder.ev_meters.setEnabled(isEditMode);
            holder.ev_sections.setEnabled(isEditMode);
            // Watchers left over from an earlier bind of this recycled holder are removed first,
            // so the setText calls below do not fire them and write this row's text into another
            // row's bean.
            detachWatcher(holder.ev_height);
            detachWatcher(holder.ev_depth);
            detachWatcher(holder.ev_meters);

            holder.ev_height.setText(data.getHeight() <= 0 ? "" : String.valueOf(data.getHeight()));
            holder.ev_depth.setText(data.getDepth() <= 0 ? "" : String.valueOf(data.getDepth()));
            holder.ev_meters.setText(data.getLinearMeter() > 0 ? String.valueOf(data.getLinearMeter()) : "");

            if (data.getLinearMeter() > 0) {
                // For example, 250 linear meters with a standard width of 100 gives 2.5, shown as
                // "2.5"; a value of 0 or less shows "--" instead.
                float f = data.getLinearMeter() / (float) standardWidth;
                holder.ev_sections.setText(String.format("%.1f", f));
            } else {
                holder.ev_sections.setText("--");
            }

            // Edit mode enables left-aligned inputs, a delete button and a shaded background; view
            // mode aligns them right, hides the delete button and clears the background.
            if (isEditMode) {
                holder.ev_height.setGravity(Gravity.LEFT);
                holder.ev_depth.setGravity(Gravity.LEFT);
                holder.ev_width.setGravity(Gravity.LEFT);
                holder.ev_meters.setGravity(Gravity.LEFT);
                holder.ev_sections.setGravity(Gravity.LEFT);
                holder.tv_cm1.setTextColor(0xFFC1C2C3);
                holder.tv_cm2.setTextColor(0xFFC1C2C3);
                holder.tv_cm3.setTextColor(0xFFC1C2C3);
                holder.btn_delete.setVisibility(View.VISIBLE);
                holder.tv_height.setTextColor(0xFF807F80);
                holder.tv_depth.setTextColor(0xFF807F80);
                holder.tv_meters.setTextColor(0xFF807F80);
                holder.tv_state1.setVisibility(View.VISIBLE);
                // Weight 0 lets the width and section fields shrink to their content in edit mode;
                // weight 1 below makes them fill the remaining space.
                setViewWeight(holder.ev_width, 0);
                setViewWeight(holder.ev_sections, 0);
                holder.layout_bg.setBackgroundColor(0xFFF4F4F4);
            } else {
                holder.ev_height.setGravity(Gravity.RIGHT);
                holder.ev_depth.setGravity(Gravity.RIGHT);
                holder.ev_width.setGravity(Gravity.RIGHT);
                holder.ev_meters.setGravity(Gravity.RIGHT);
                holder.ev_sections.setGravity(Gravity.RIGHT);
                holder.tv_cm1.setTextColor(0xFF1A1A1A);
                holder.tv_cm2.setTextColor(0xFF1A1A1A);
                holder.tv_cm3.setTextColor(0xFF1A1A1A);
                holder.btn_delete.setVisibility(View.INVISIBLE);
                holder.tv_height.setTextColor(0xFF1A1A1A);
                holder.tv_depth.setTextColor(0xFF1A1A1A);
                holder.tv_meters.setTextColor(0xFF1A1A1A);
                holder.tv_state1.setVisibility(View.INVISIBLE);
                setViewWeight(holder.ev_width, 1);
                setViewWeight(holder.ev_sections, 1);
                holder.layout_bg.setBackgroundColor(0x00000000);
            }
            // The position captured here is the one from this bind; notifyDataSetChanged rebinds
            // every row, so the remaining rows get listeners with their new positions.
            holder.btn_delete.setOnClickListener(v -> {
                //位置有效时删除该项
                if (position >= 0 && position < mLists.size()) {
                    mLists.remove(position);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Each listener keeps the watcher it created, so the watcher it removes on blur is its
            // own; height and depth are capped at 1000.
            holder.ev_height.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                TextWatcher textWatcher;

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        textWatcher = addTextWatcher((EditText) v, 1000, holder, data);
                    } else {
                        ((EditText) v).removeTextChangedListener(textWatcher);
                    }
                }
            });
            holder.ev_depth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                TextWatcher textWatcher;

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        textWatcher = addTextWatcher((EditText) v, 1000, holder, data);
                    } else {
                        ((EditText) v).removeTextChangedListener(textWatcher);
                    }
                }
            });
            holder.ev_meters.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                TextWatcher textWatcher;

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        textWatcher = addTextWatcher((EditText) v, maxLinearMeter, holder, data);
                    } else {
                        ((EditText) v).removeTextChangedListener(textWatcher);
                    }
                }
            });
            // A field that already has focus gets no new focus event after a rebind, and its
            // watcher was removed above, so the listener is called by hand to attach a watcher
            // bound to the current data.
            if (holder.ev_height.hasFocus()) holder.ev_height.getOnFocusChangeListener().onFocusChange(holder.ev_height, true);
            if (holder.ev_depth.hasFocus()) holder.ev_depth.getOnFocusChangeListener().onFocusChange(holder.ev_depth, true);
            if (holder.ev_meters.hasFocus()) holder.ev_meters.getOnFocusChangeListener().onFocusChange(holder.ev_meters, true);
            // Only the last row gets the extra 15dp bottom margin.
            if (position == mLists.size() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 15);
                holder.llItem.setLayoutParams(layoutParams);
            }
        }else if(getItemViewType(position)!=2){
            //设备信息的展示
            TopHolder holder = (TopHolder) baseholder;
            ShelfEditBean editBean =mLists.get(position);
            holder.tvDeviceType.setText(StatusUtils.getDeviceTypeStr(editBean.getShopEquipmentType()));
            holder.tvNodeNum.setText(editBean.getShelvesEffectiveTotal()+"");
            // Equipment type "02" selects the bulk-cabinet label; any other value, including null
            // or empty, selects the total-sections label.
            if(!TextUtils.isEmpty(editBean.getShopEquipmentType()) && editBean.getShopEquipmentType().equals("02")){
                holder.tvTotalNum.setText("散装柜格数：");
            }else{
                holder.tvTotalNum.setText("总 节 数 ：");
            }
        }
    }

    /**
     * Attaches a watcher that enforces maxNumber and syncs the bean, and returns it so the caller
     * can remove it on blur. For example, with a limit of 1000 and the text "999", typing another
     * 9 gives 9999, which is over the limit: the text reverts to "999", the cursor goes back to
     * index 3, and a toast names the limit. The revert calls setText, which runs this watcher
     * again; that inner pass sees 999, within the limit, and only updates the bean.
     */
    TextWatcher addTextWatcher(final EditText editText, final int maxNumber, final ViewHolder holder, final ShelfEditBean data) {
        TextWatcher textWatcher = new TextWatcher() {

            // 输入之前文本值
            String beforeText;
            // 开始位置
            int selStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 输入之前
                beforeText = s.toString();
                // 开始位置
                selStart = start;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 正在输入
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 检测最大限制
                try {
                    // Empty or non-numeric text throws and is swallowed, so the limit check is
                    // skipped and only the bean update below runs.
                    int ival = Integer.parseInt(editText.getText().toString());
                    if (ival > maxNumber) {
                        int sel = selStart;
                        editText.setText(beforeText);
                        editText.setSelection(sel);
                        ToastUtils.showShortToast("输入最大值不能超过" + maxNumber);
                    }
                } catch (Exception ex){

                }
                // 更新数据状态-----------------------------------
                String sv_height = holder.ev_height.getText().toString();
                String sv_depth = holder.ev_depth.getText().toString();
                String sv_linear_meter = holder.ev_meters.getText().toString();
                try {
                    data.setHeight(TextUtils.isEmpty(sv_height) ? 0 : Integer.parseInt(sv_height));
                    data.setDepth(TextUtils.isEmpty(sv_depth) ? 0 : Integer.parseInt(sv_depth));
                    data.setLinearMeter(TextUtils.isEmpty(sv_linear_meter) ? 0 : Integer.parseInt(sv_linear_meter));
                } catch (Exception ex) {
                    // If a number fails to parse, for example one too long for an int, the fields
                    // are rewritten from the bean's values; setters that ran before the failure
                    // keep their new values.
                    holder.ev_height.setText(String.valueOf(data.getHeight()));
                    holder.ev_depth.setText(String.valueOf(data.getDepth()));
                    holder.ev_meters.setText(String.valueOf(data.getLinearMeter()));
                }
                if (data.getLinearMeter() > 0) {
                    // Uses the bean's own getSectionNum, while onBindViewHolder divides by
                    // standardWidth itself.
                    holder.ev_sections.setText("" + data.getSectionNum());
                } else {
                    holder.ev_sections.setText("--");
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag is how detachWatcher finds this watcher on the next bind.
        editText.setTag(textWatcher);
        return textWatcher;
    }

    /**
     * Removes the watcher stored in the tag, if there is one, and clears the tag so it is not
     * removed twice.
     */
    private void detachWatcher(EditText editText) {
        Object tag = editText.getTag();
        if (tag instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) tag);
            editText.setTag(null);
        }
    }

    void setViewWeight(View view, int weight) {
        // The cast assumes the view's parent is a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 是否编辑状态
     *
     * @param isEditMode
     */
    public void setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    /**
     * Replaces the whole list and redraws every row; index 0 of the new list backs the top row.
     */
    public void setmLists(List<ShelfEditBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Only position 0 is the device-info row; every other position is a shelf row.
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, ShelfEditBean stockinBillParam);
    }

    /**
     * Fields are bound only when isItem is true; holders made through getViewHolder keep null
     * fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_bg)
        LinearLayout layout_bg;//背景
        @BindView(R.id.tv_shelf)
        TextView tv_shelf;
        @BindView(R.id.tv_state1)
        TextView tv_state1;
        @BindView(R.id.btn_delete)
        ImageView btn_delete;
        @BindView(R.id.tv_height)
        TextView tv_height;
        @BindView(R.id.ev_height)
        EditText ev_height;
        @BindView(R.id.tv_cm1)
        TextView tv_cm1;
        @BindView(R.id.tv_cm2)
        TextView tv_cm2;
        @BindView(R.id.tv_cm3)
        TextView tv_cm3;
        @BindView(R.id.tv_cm4)
        TextView tv_cm4;
        @BindView(R.id.tv_cm5)
        TextView tv_cm5;
        @BindView(R.id.tv_depth)
        TextView tv_depth;
        @BindView(R.id.ev_depth)
        EditText ev_depth;
        @BindView(R.id.tv_width)
        TextView tv_width;
        @BindView(R.id.ev_width)
        TextView ev_width;
        @BindView(R.id.tv_meters)
        TextView tv_meters;
        @BindView(R.id.ev_meters)
        EditText ev_meters;
        @BindView(R.id.tv_sections)
        TextView tv_sections;
        @BindView(R.id.ev_sections)
        TextView ev_sections;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Binding here goes through the generated ViewHolder binding, which needs every id
            // present in the row.
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public static class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_type)
        TextView tvDeviceType;
        @BindView(R.id.tv_node_num)
        TextView tvNodeNum;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;

        /**
         * Same rule as ViewHolder: with isItem false the text views stay null.
         */
        public TopHolder(View view, boolean isItem) {
            super(view);
            if (isItem) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
