/*
 * Shows one editable row per shelf entry of a device application: height, depth, a fixed standard
 * width, linear meters and a derived section count. onBindViewHolder resets each recycled row and
 * applies the read-only or edit-mode styling. It attaches TextWatchers only to the focused numeric
 * field. The TextWatchers that addTextWatcher builds cap the typed value and write height, depth
 * and meters back into the row's DetailVOSBean. Call setMaxLinearMeter, setStandardWidth and
 * setIsEditMode before binding, because rows read these fields only when they are bound.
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

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.DeviceApplyDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfEditBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * The list of DetailVOSBean is shared by reference with the caller. Row deletion removes from it
 * directly, and edits mutate its beans in place.
 */
public class ApplyRecordAdapter extends BaseRecyclerAdapter<ApplyRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<DeviceApplyDetailBean.DetailVOSBean> mLists;
    private OnItemClickListener itemClickListener;
    /**
     * Read on each bind to decide whether the fields are enabled and how they are styled. Changing
     * it takes effect only after rows are rebound.
     */
    private boolean isEditMode = false;
    /**
     * Upper limit for the meters field. It stays 0 until setMaxLinearMeter is called, so any
     * positive meters entry would be reverted until then.
     */
    private int maxLinearMeter;
    /**
     * Divisor for the section estimate and the value shown in ev_width.
     */
    private int standardWidth;

    public ApplyRecordAdapter(Context mContext, List<DeviceApplyDetailBean.DetailVOSBean> mLists) {
        this.mContext = mContext;
        this.mLists = mLists;
    }

    /**
     * Holders made here pass false, so ButterKnife does not bind them and their view fields stay
     * null.
     */
    @Override
    public ViewHolder getViewHolder(View view, int type) {
        return new ViewHolder(view, false);
    }

    /**
     * Inflates item_apply_record and binds its views via ButterKnife (true flag).
     */
    @Override
    public ApplyRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int type, boolean header) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_record, parent, false);
        return new ViewHolder(v, true);
    }

    public void setMaxLinearMeter(int maxLinearMeter) {
        this.maxLinearMeter = maxLinearMeter;
    }

    public void setStandardWidth(int standardWidth) {
        this.standardWidth = standardWidth;
    }

    /**
     * Rebinds a possibly recycled row to the bean at its current adapter position and restyles it
     * for the current mode.
     */
    @Override
    public void onBindViewHolder(ApplyRecordAdapter.ViewHolder holder, int position, boolean b) {
        DeviceApplyDetailBean.DetailVOSBean data = mLists.get(holder.getAdapterPosition());
        // Detaches watchers left by the row's previous bean before any setText below. Otherwise
        // those calls would fire them and write this row's text into the wrong bean.
        holder.ev_height.removeTextChangedListener(holder.heightWatcher);
        holder.ev_depth.removeTextChangedListener(holder.depthWatcher);
        holder.ev_meters.removeTextChangedListener(holder.metersWatcher);
        holder.heightWatcher = null;
        holder.depthWatcher = null;
        holder.metersWatcher = null;
        // Labels the row with its 1-based position, so deleting a row and rebinding renumbers the
        // rows after it.
        holder.tv_shelf.setText("货架" + (holder.getAdapterPosition() + 1));
        holder.ev_width.setText(String.valueOf(standardWidth));
        holder.ev_height.setEnabled(isEditMode);
        holder.ev_depth.setEnabled(isEditMode);
        holder.ev_width.setEnabled(isEditMode);
        holder.ev_meters.setEnabled(isEditMode);
        holder.ev_sections.setEnabled(isEditMode);
        // Non-positive height or depth shows as an empty field instead of "0".
        holder.ev_height.setText(data.getHeight() <= 0 ? "" : String.valueOf(data.getHeight()));
        holder.ev_depth.setText(data.getDepth() <= 0 ? "" : String.valueOf(data.getDepth()));
        holder.ev_meters.setText(data.getLinearMeter() > 0 ? String.valueOf(data.getLinearMeter()) : "");
        // Example: linear meter 250 and standard width 100 give 2.5, shown as "2.5". If
        // standardWidth is still 0, the float division yields Infinity rather than throwing.
        if (data.getLinearMeter() > 0) {
            float secNum = (float) data.getLinearMeter() / (float) standardWidth;
            holder.ev_sections.setText(String.format("%.1f", secNum));
        } else {
            holder.ev_sections.setText("--");
        }
        // Edit mode enables the inputs, left-aligns them, grays the unit and label text, shows the
        // delete button and state text, and drops the weight of width and sections to 0. Read-only
        // mode right-aligns the inputs, hides those controls and restores weight 1.
        if (isEditMode) {
            holder.ev_height.setGravity(Gravity.LEFT);
            holder.ev_depth.setGravity(Gravity.LEFT);
            holder.ev_width.setGravity(Gravity.LEFT);
            holder.ev_meters.setGravity(Gravity.LEFT);
            holder.ev_sections.setGravity(Gravity.LEFT);

            holder.tv_cm1.setTextColor(0xffc1c2c3);
            holder.tv_cm2.setTextColor(0xffc1c2c3);
            holder.tv_cm3.setTextColor(0xffc1c2c3);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.tv_height.setTextColor(0xff808080);
            holder.tv_depth.setTextColor(0xff808080);
            holder.tv_meters.setTextColor(0xff808080);
            holder.tv_state1.setVisibility(View.VISIBLE);
            setViewWeight(holder.ev_width, 0);
            setViewWeight(holder.ev_sections, 0);
            holder.layout_bg.setBackgroundColor(0xfff4f4f4);
        } else {
            holder.ev_height.setGravity(Gravity.RIGHT);
            holder.ev_depth.setGravity(Gravity.RIGHT);
            holder.ev_width.setGravity(Gravity.RIGHT);
            holder.ev_meters.setGravity(Gravity.RIGHT);
            holder.ev_sections.setGravity(Gravity.RIGHT);

            holder.tv_cm1.setTextColor(0xff1a1a1a);
            holder.tv_cm2.setTextColor(0xff1a1a1a);
            holder.tv_cm3.setTextColor(0xff1a1a1a);
            holder.btn_delete.setVisibility(View.INVISIBLE);
            holder.tv_height.setTextColor(0xff1a1a1a);
            holder.tv_depth.setTextColor(0xff1a1a1a);
            holder.tv_meters.setTextColor(0xff1a1a1a);
            holder.tv_state1.setVisibility(View.INVISIBLE);
            setViewWeight(holder.ev_width, 1);
            setViewWeight(holder.ev_sections, 1);
            holder.layout_bg.setBackgroundColor(0x00000000);
        }

        /**
         * 删除
         */
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time, since it can shift after other deletions. A
                // holder that is no longer bound reports -1, which the range check rejects.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < mLists.size()) {
                    // Removes the entry from the caller's list too. The full refresh rebinds every
                    // row so the shelf numbers stay consecutive.
                    mLists.remove(adapterPosition);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Keeps a height watcher only while this field has focus. Gaining focus swaps in a fresh
        // watcher and losing focus drops it, so programmatic setText on unfocused fields never
        // writes back to the bean.
        holder.ev_height.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            TextWatcher textWatcher;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((EditText) v).removeTextChangedListener(holder.heightWatcher);
                    // Height is capped at 1000, as is depth below.
                    holder.heightWatcher = addTextWatcher((EditText) v, 1000, holder, data);
                } else {
                    ((EditText) v).removeTextChangedListener(holder.heightWatcher);
                    holder.heightWatcher = null;
                }
            }
        });

        holder.ev_depth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            TextWatcher textWatcher;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((EditText) v).removeTextChangedListener(holder.depthWatcher);
                    holder.depthWatcher = addTextWatcher((EditText) v, 1000, holder, data);
                } else {
                    ((EditText) v).removeTextChangedListener(holder.depthWatcher);
                    holder.depthWatcher = null;
                }
            }
        });

        holder.ev_meters.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            TextWatcher textWatcher;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((EditText) v).removeTextChangedListener(holder.metersWatcher);
                    // Meters uses maxLinearMeter as its cap instead of the fixed 1000.
                    holder.metersWatcher = addTextWatcher((EditText) v, maxLinearMeter, holder, data);
                } else {
                    ((EditText) v).removeTextChangedListener(holder.metersWatcher);
                    holder.metersWatcher = null;
                }
            }
        });

        // A field that already had focus before this rebind does not get another focus-gain
        // callback. Its watcher is re-attached here, after the setText calls above, so those calls
        // do not trigger it.
        if (holder.ev_height.hasFocus()) {
            holder.heightWatcher = addTextWatcher(holder.ev_height, 1000, holder, data);
        }
        if (holder.ev_depth.hasFocus()) {
            holder.depthWatcher = addTextWatcher(holder.ev_depth, 1000, holder, data);
        }
        if (holder.ev_meters.hasFocus()) {
            holder.metersWatcher = addTextWatcher(holder.ev_meters, maxLinearMeter, holder, data);
        }


    }

    /**
     * Creates a watcher that enforces maxNumber on editText and then copies all three numeric
     * fields into data. It registers the watcher on editText and returns it so the caller can
     * store it in the holder and remove it later.
     */
    TextWatcher addTextWatcher(EditText editText, int maxNumber, ApplyRecordAdapter.ViewHolder holder, DeviceApplyDetailBean.DetailVOSBean data) {
        TextWatcher textWatcher = new TextWatcher() {

            // beforeTextChanged captures the text and edit start before each change, so an
            // over-limit edit can be rolled back with the cursor placed where it began.
            String beforeText;
            int selStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
                selStart = start;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Example: with max 1000, typing a fifth digit into "1000" gives "10000". The
                    // text reverts to "1000" and the cursor goes to 4. That setText re-enters this
                    // watcher, but "1000" passes the check, so it does not loop. Empty or
                    // non-numeric text makes parseInt throw, and the exception is ignored.
                    if (Integer.parseInt(editText.getText().toString()) > maxNumber) {
                        int newIndex = selStart;
                        editText.setText(beforeText);
                        editText.setSelection(newIndex);
                        ToastUtils.showShortToast("输入最大值不能超过" + maxNumber);
                    }
                } catch (Exception e) {

                }
                // Reads every field, not just editText, so one watcher keeps height, depth and
                // linear meter in the bean consistent.
                String heightStr = holder.ev_height.getText().toString();
                String depthStr = holder.ev_depth.getText().toString();
                String lenStr = holder.ev_meters.getText().toString();
                try {
                    // Empty fields store 0. A value too large for int makes parseInt throw and
                    // skips the remaining setters.
                    data.setHeight(TextUtils.isEmpty(heightStr) ? 0 : Integer.parseInt(heightStr));
                    data.setDepth(TextUtils.isEmpty(depthStr) ? 0 : Integer.parseInt(depthStr));
                    data.setLinearMeter(TextUtils.isEmpty(lenStr) ? 0 : Integer.parseInt(lenStr));
                } catch (Exception e) {//判断输入境界触发，输入数字越界重新恢复
                    // On a parse failure, puts the bean's last stored values back into the three
                    // fields.
                    holder.ev_height.setText(String.valueOf(data.getHeight()));
                    holder.ev_depth.setText(String.valueOf(data.getDepth()));
                    holder.ev_meters.setText(String.valueOf(data.getLinearMeter()));
                }
                // Shows the bean's section number only when a positive linear meter is stored,
                // otherwise "--".
                if (data.getLinearMeter() > 0) {
                    holder.ev_sections.setText("" + data.getSectionNum());
                } else {
                    holder.ev_sections.setText("--");
                }
            }

        };
        editText.addTextChangedListener(textWatcher);
        return textWatcher;
    }

    /**
     * Assumes the view's parent is a LinearLayout; other layout params would make the cast throw
     * ClassCastException.
     */
    void setViewWeight(View view, int weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    /**
     * Holds the row's bound views plus the three watchers currently attached. At most one watcher
     * per field is non-null, and only while that field has focus.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_bg)
        LinearLayout layout_bg;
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
        TextWatcher heightWatcher;
        TextWatcher depthWatcher;
        TextWatcher metersWatcher;

        /**
         * b selects whether ButterKnife binds the views; with false every view field stays null.
         */
        public ViewHolder(View itemView, boolean b) {
            super(itemView);
            if (b)
                ButterKnife.bind(this, itemView);
        }

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Takes effect only for rows bound after the call; the caller must refresh the adapter itself.
     */
    public void setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ShelfEditBean data);
    }

    /**
     * Replaces the backing list and redraws all rows.
     */
    public void setmLists(List<DeviceApplyDetailBean.DetailVOSBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * Row count comes from mLists, so it reflects deletions made by the delete button immediately.
     */
    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }
}
