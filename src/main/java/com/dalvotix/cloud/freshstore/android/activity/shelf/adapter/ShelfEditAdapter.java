/*
 * Shows one editable row per shelf, with height, depth and linear meters, and writes what the user
 * types straight back into the matching ShelfEditBean. Binding fills each field from the bean and
 * switches the row between read-only and edit styling according to isEditMode. When a height,
 * depth or meters field gains focus, addTextWatcher attaches a watcher that caps the number,
 * copies all three fields into the bean, reports through CouldCommitListener whether the row is
 * complete, and refreshes the section count from standardWidth. The watcher is also kept in the
 * field's tag, so the next bind of a recycled holder can detach it before new text is set.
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
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfEditBean;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * Row data lives in mLists, and a delete removes from that same list object, so the caller's list
 * sees each removal.
 */
public class ShelfEditAdapter extends BaseRecyclerAdapter<ShelfEditAdapter.ViewHolder> {

    private Context mContext;
    private List<ShelfEditBean> mLists;

    private OnItemClickListener itemClickListener;
    private DeleteClickListener deleteClickListener;
    private boolean isEditMode;//是否是编辑模式，默认false，不可编辑
    private boolean isAllInput;
    private int maxLinearMeter, standardWidth;//不可超过货架最大线米数，标准延米
    private int shelfType;//若是99，则第一行不可删除

    public ShelfEditAdapter(Context context, List<ShelfEditBean> lists) {
        mContext = context;
        mLists = lists;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        // Holders made here are built with isItem false, so ButterKnife does not bind them and
        // their view fields stay null.
        return new ViewHolder(itemView, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shelf_edit, parent, false);
        return new ViewHolder(itemView, true);
    }

    /**
     * This value is read when a meters field gains focus, so a new limit applies from the next
     * focus and not to a watcher that is already attached.
     */
    public void setMaxLinearMeter(int maxLinearMeter) {
        this.maxLinearMeter = maxLinearMeter;
    }

    /**
     * Shown as every row's width and used as the divisor for the section count in both bind and
     * the watcher. Setting it does not redraw rows that are already bound.
     */
    public void setStandardWidth(int standardWidth) {
        this.standardWidth = standardWidth;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos, boolean isItem) {
        // The row is read by getAdapterPosition rather than pos. The delete handler, the focus
        // listeners and the section count below all work on this one bean.
        final ShelfEditBean data = mLists.get(holder.getAdapterPosition());
        // Old watchers must be detached before the setText calls below. Otherwise a recycled
        // holder would write this row's values into the bean of the row it showed before.
        removeOldWatcher(holder.ev_height);
        removeOldWatcher(holder.ev_depth);
        removeOldWatcher(holder.ev_meters);
        // Titles count from 1, so row 0 reads 货架1, and the full refresh after a delete renumbers
        // them.
        holder.tv_shelf.setText("货架" + (holder.getAdapterPosition() + 1));
        holder.ev_width.setText(String.valueOf(standardWidth));
        holder.ev_height.setEnabled(isEditMode);
        holder.ev_depth.setEnabled(isEditMode);
        holder.ev_width.setEnabled(isEditMode);
        holder.ev_meters.setEnabled(isEditMode);
        holder.ev_sections.setEnabled(isEditMode);
        // Zero or negative values show as an empty field, which the watcher later reads back as 0.
        holder.ev_height.setText(data.getHeight() <= 0 ? "" : String.valueOf(data.getHeight()));
        holder.ev_depth.setText(data.getDepth() <= 0 ? "" : String.valueOf(data.getDepth()));
        holder.ev_meters.setText(data.getLinearMeter() > 0 ? String.valueOf(data.getLinearMeter()) : "");
        //延米数
        if (data.getLinearMeter() > 0) {
            // Float division keeps the fraction: 250 linear meters over a standard width of 100
            // gives 2.5, shown as "2.5".
            float sections = (float) data.getLinearMeter() / standardWidth;
            holder.ev_sections.setText(String.format("%.1f", sections));
        } else {
            holder.ev_sections.setText("--");
        }

        // Edit mode aligns values to the left, shows tv_state1, gives width and sections zero
        // weight and tints the background. Read mode reverses each of these and always hides the
        // delete button.
        if (isEditMode) {
            holder.ev_height.setGravity(Gravity.LEFT);
            holder.ev_depth.setGravity(Gravity.LEFT);
            holder.ev_width.setGravity(Gravity.LEFT);
            holder.ev_meters.setGravity(Gravity.LEFT);
            holder.ev_sections.setGravity(Gravity.LEFT);
            holder.tv_cm1.setTextColor(0xffc1c2c3);
            holder.tv_cm2.setTextColor(0xffc1c2c3);
            holder.tv_cm3.setTextColor(0xffc1c2c3);
            //类型99的第一行不可删除
            if (shelfType == 99 && pos == 0) {
                holder.btn_delete.setVisibility(View.INVISIBLE);
            } else {
                holder.btn_delete.setVisibility(View.VISIBLE);
            }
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
            holder.layout_bg.setBackgroundColor(0);
        }

        //删除按钮
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time because earlier deletes shift rows after this
                // holder was bound. The range check also skips NO_POSITION (-1).
                final int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < mLists.size()) {
                    mLists.remove(pos);
                    // A full refresh rebinds every row, which renumbers the titles and reapplies
                    // the rule that keeps the first row of type 99.
                    notifyDataSetChanged();
                }
                // The listener is told even when the index was out of range and nothing was
                // removed.
                if (deleteClickListener != null) {
                    deleteClickListener.onDeleteClick();
                }
                // Reports the click to the analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each focus listener keeps the watcher it created, so losing focus removes exactly that
        // watcher. It also captures data and pos from this bind.
        holder.ev_height.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            TextWatcher textWatcher;

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    textWatcher = addTextWatcher((EditText) view, 1000, holder, data, pos);//最大只能输入1000
                } else {
                    ((EditText) view).removeTextChangedListener(textWatcher);
                }
            }
        });

        holder.ev_depth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            TextWatcher textWatcher;

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    textWatcher = addTextWatcher((EditText) view, 1000, holder, data, pos);//最大只能输入1000
                } else {
                    ((EditText) view).removeTextChangedListener(textWatcher);
                }
            }
        });

        holder.ev_meters.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            TextWatcher textWatcher;

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Meters are capped by maxLinearMeter as it stands at the moment of focus,
                    // while height and depth use the fixed 1000.
                    textWatcher = addTextWatcher((EditText) view, maxLinearMeter, holder, data, pos);
                } else {
                    ((EditText) view).removeTextChangedListener(textWatcher);
                }
            }
        });
        // A field that keeps its focus through the rebind gets its watcher again, for this row.
        if (holder.ev_height.hasFocus()) {
            holder.ev_height.getOnFocusChangeListener().onFocusChange(holder.ev_height, true);
        }
        if (holder.ev_depth.hasFocus()) {
            holder.ev_depth.getOnFocusChangeListener().onFocusChange(holder.ev_depth, true);
        }
        if (holder.ev_meters.hasFocus()) {
            holder.ev_meters.getOnFocusChangeListener().onFocusChange(holder.ev_meters, true);
        }
    }

    // 给EditText添加textChangedListener
    TextWatcher addTextWatcher(final EditText editText, final int maxNumber, final ViewHolder holder, final ShelfEditBean data, final int pos) {
        TextWatcher textWatcher = new TextWatcher() {
            int selStart;
            String beforeText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Snapshot of the text and of where the change starts, used to roll back an input
                // that goes over the cap.
                beforeText = charSequence.toString();
                selStart = i;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Empty text, non-numeric text or a number too large for int throws here and
                    // is ignored, so no cap is applied to it.
                    int num = Integer.parseInt(editText.getText().toString());
                    // With maxNumber 1000 and the text 1000, typing another 0 at the end gives
                    // 10000. The text goes back to 1000 and the cursor to 4, where the insert
                    // began. That setText runs this watcher again with the restored text, which
                    // passes the check.
                    if (num > maxNumber) {
                        int position = selStart;
                        editText.setText(beforeText);
                        editText.setSelection(position);
                        ToastUtils.showShortToast("输入最大值不能超过" + maxNumber);
                    }
                } catch (Exception e) {
                }

                // All three fields are read from the holder, not only editText, so the bean
                // matches the whole row whichever field changed.
                String height = holder.ev_height.getText().toString();
                String depth = holder.ev_depth.getText().toString();
                String meters = holder.ev_meters.getText().toString();
                //每行录入后进行以下判断：是否可以提交
                try {
                    // Empty means 0. A value that does not parse as an int stops the sequence,
                    // leaving the earlier setters applied, and jumps to the catch.
                    data.setHeight(TextUtils.isEmpty(height) ? 0 : Integer.parseInt(height));
                    data.setDepth(TextUtils.isEmpty(depth) ? 0 : Integer.parseInt(depth));
                    data.setLinearMeter(TextUtils.isEmpty(meters) ? 0 : Integer.parseInt(meters));
                    // A row counts as complete only when all three values are non-zero. pos is the
                    // position at bind time, not one read now.
                    if (data.getHeight() == 0 || data.getDepth() == 0 || data.getLinearMeter() == 0) {
                        data.setIsAllEdit(false);//有没录入的
                        if (couldCommitListener != null) {
                            couldCommitListener.couldCommit(pos, false);
                        }
                    } else {
                        data.setIsAllEdit(true);//都已录入
                        if (couldCommitListener != null) {
                            couldCommitListener.couldCommit(pos, true);
                        }
                    }
                } catch (Exception e) {
                    // Writes the bean's values back, so the field that failed to parse shows its
                    // last stored value. These setText calls re-enter any watcher still attached.
                    holder.ev_height.setText(String.valueOf(data.getHeight()));
                    holder.ev_depth.setText(String.valueOf(data.getDepth()));
                    holder.ev_meters.setText(String.valueOf(data.getLinearMeter()));
                }
                //延米数
                if (data.getLinearMeter() > 0) {
                    float sections = (float) data.getLinearMeter() / standardWidth;
                    holder.ev_sections.setText(String.format("%.1f", sections));
                } else {
                    holder.ev_sections.setText("--");
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag lets removeOldWatcher find this watcher at the next bind, while the focus
        // listener removes it through its own reference.
        editText.setTag(textWatcher);
        return textWatcher;
    }

    private void removeOldWatcher(EditText editText) {
        // Only a TextWatcher tag is treated as a watcher, so a field that was never focused, and
        // so has no tag, is left as it is.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.setTag(null);
        }
    }

    void setViewWeight(View view, int weight) {
        // The cast requires the view's parent to be a LinearLayout. Setting the params back
        // triggers a new layout with the changed weight.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.weight = weight;
        view.setLayoutParams(lp);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDeleteClickListener(DeleteClickListener listener) {
        this.deleteClickListener = listener;
    }

    /**
     * This only stores the flag. Rows change style when they are next bound, so a refresh must
     * follow before the change shows.
     */
    public void setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    /**
     * Replaces the list reference and rebinds all rows, so later deletes remove from the new list.
     */
    public void setmLists(List<ShelfEditBean> mLists) {
        this.mLists = mLists;
        notifyDataSetChanged();
    }

    /**
     * Only the value 99 changes behaviour here, and it is checked only in edit mode.
     */
    public void setShelfType(int shelfType) {
        this.shelfType = shelfType;
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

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

        /**
         * ButterKnife binds the annotated fields only when isItem is true.
         */
        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Null until setCouldCommitListener is called; the watcher checks for null before each call.
     */
    private CouldCommitListener couldCommitListener;

    public interface CouldSubmitListener {
        void onItemClick(View view, ShelfEditBean data);
    }

    //是否可录入某行的数据
    public interface CouldCommitListener {
        /**
         * Called by the text watcher on every change, with the row's bind-time position and
         * whether height, depth and linear meters are all non-zero.
         */
        void couldCommit(int pos, boolean isCommit);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ShelfEditBean data);
    }

    public interface DeleteClickListener {
        /**
         * Fired after each delete click with no position, once the list has already changed.
         */
        void onDeleteClick();
    }

    public void setCouldCommitListener(CouldCommitListener couldCommitListener) {
        this.couldCommitListener = couldCommitListener;
    }
}
