/*
 * Shows a list of order options as rows of two kinds: the option whose id is "104" gets an
 * editable remark row with a character counter, and every other option gets a key/value row.
 * getItemViewType picks the kind for each position, and getLayoutResId and getHolder map that kind
 * to a layout and a holder. Each holder's setData then fills its views from the bean. The delete
 * icon in either row removes its bean from the shared dataList, clears the bean's value and
 * redraws the whole list. Clicks, deletions and remark edits go to the OnItemListener, and each
 * call first checks that a listener is set.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.AbstractDefaultAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.AbstractDefaultHolder;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.OrderAddOptionBean;
import com.dalvotix.cloud.freshstore.util.EditUtil;

import java.util.List;

public class OrderAddOptionAdapter extends AbstractDefaultAdapter<OrderAddOptionBean> {

    /**
     * The remark length limit is enforced by the LengthFilter in SpecialViewHolder. wordCountHint
     * repeats it as a literal 100, so changing one needs the same change in the other.
     */
    public static final int MAX_INPUT_LENGTH = 100;
    private Context mContext;
    private int hintColor = Color.parseColor("#BDBDBD");// 默认占位文字颜色
    private int realColor = Color.parseColor("#333333");// 真实内容文字颜色
    /**
     * The single %s receives the current length, so 37 characters display as "37/100".
     */
    private String wordCountHint = "%s/100";
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_SPECIAL = 2;

    public OrderAddOptionAdapter(Context mContext, List<OrderAddOptionBean> dataList) {
        super(dataList);
        this.mContext = mContext;
    }


    /**
     * A bean with option id "104" gives TYPE_SPECIAL and any other non-null bean gives
     * TYPE_NORMAL. A null bean or an empty list falls back to the superclass type. Putting the
     * constant first in equals makes a null option id give TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList != null && dataList.size() > 0) {
            OrderAddOptionBean bean = dataList.get(position);
            if (bean != null) {
                if("104".equals(bean.getOptionId())){
                    return TYPE_SPECIAL;
                }else{
                    return TYPE_NORMAL;
                }
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Only the two known types map to a layout; any other type yields 0.
     */
    @Override
    public int getLayoutResId(int viewType) {
        if (viewType == TYPE_NORMAL) {
            return R.layout.adapter_order_add_option_normal;
        } else if (viewType == TYPE_SPECIAL) {
            return R.layout.adapter_order_add_option_special;
        }
        return 0;
    }

    /**
     * Must map each viewType the same way getLayoutResId does, so each holder binds against its
     * own layout; unknown types yield null.
     */
    @Override
    public AbstractDefaultHolder<OrderAddOptionBean> getHolder(View v, int viewType) {
        if (viewType == TYPE_NORMAL) {
            return new NormalViewHolder(v);
        } else if (viewType == TYPE_SPECIAL) {
            return new SpecialViewHolder(v);
        }
        return null;
    }

    class NormalViewHolder extends AbstractDefaultHolder<OrderAddOptionBean> {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_value)
        TextView tvValue;

        public NormalViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void setData(final OrderAddOptionBean bean, int position) {
            if (bean != null) {
                tvKey.setText(bean.getOptionName());

                String optionValue = bean.getOptionValue();
                String optionHint = bean.getOptionHint();
                // A non-empty value is shown in realColor. Otherwise the hint, or empty text when
                // there is no hint, is shown in hintColor.
                if (!TextUtils.isEmpty(optionValue)) {//有值
                    tvValue.setText(optionValue);
                    tvValue.setTextColor(realColor);
                } else {//无值
                    tvValue.setText(TextUtils.isEmpty(optionHint) ? "" : optionHint);
                    tvValue.setTextColor(hintColor);
                }

                // Storing the bean as the tag lets the view passed to onItemClick carry the option
                // that was tapped.
                tvValue.setTag(bean);
                tvValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, OrderAddOptionAdapter.class);
                        if (mItemListener != null) {
                            mItemListener.onItemClick(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                ivDelete.setTag(bean);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, OrderAddOptionAdapter.class);
                        // The bean leaves dataList before onDelete runs, so the listener already
                        // sees the shortened list. notifyDataSetChanged then rebinds every row,
                        // because the positions after the removed row move up by one.
                        bean.setChecked(!bean.isChecked());
                        bean.setOptionValue("");
                        dataList.remove(bean);
                        if (mItemListener != null) {
                            mItemListener.onDelete(v);
                        }
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }

        }
    }

    class SpecialViewHolder extends AbstractDefaultHolder<OrderAddOptionBean> {
        @BindView(R.id.iv_remark_delete)
        ImageView ivRemarkDelete;
        @BindView(R.id.et_remark)
        EditText etRemark;
        @BindView(R.id.tv_word_count)
        TextView tvWordCount;
        @BindView(R.id.tv_remark_name)
        TextView tvRemarkName;

        public SpecialViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final OrderAddOptionBean bean, int position) {
            if (bean != null) {
                String optionName = bean.getOptionName();
                String optionHint = bean.getOptionHint();
                String optionValue = bean.getOptionValue();

                // When the option has no name, a fixed label is used.
                tvRemarkName.setText(TextUtils.isEmpty(optionName) ? "备注" : optionName);

                // The counter is reset to 0 here, and etRemark.setText below runs before this
                // call's watcher is attached.
                tvWordCount.setText(String.format(wordCountHint, 0));
                if (!TextUtils.isEmpty(optionValue)) {
                    etRemark.setText(optionValue);
                } else {
                    etRemark.setHint(TextUtils.isEmpty(optionHint) ? "" : optionHint);
                }

                // Text passes the emoji filter from EditUtil and then the length filter, which
                // caps input at MAX_INPUT_LENGTH characters. setFilters replaces any filters set
                // earlier.
                InputFilter.LengthFilter filter = new InputFilter.LengthFilter(MAX_INPUT_LENGTH);
                etRemark.setFilters(new InputFilter[]{EditUtil.getEmojiInputFilter(), filter});

                // The watcher is kept in a final local so the delete handler can detach this same
                // instance.
                final OrderAddOptionAdapter.MyTextWatcher myWatcher = new OrderAddOptionAdapter.MyTextWatcher(tvWordCount);
                etRemark.addTextChangedListener(myWatcher);

                ivRemarkDelete.setTag(bean);
                ivRemarkDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, OrderAddOptionAdapter.class);
                        bean.setChecked(!bean.isChecked());
                        bean.setOptionValue("");
                        dataList.remove(bean);

                        // Detaching the watcher before setText("") keeps the clear from sending an
                        // empty onEdit or updating the counter.
                        etRemark.removeTextChangedListener(myWatcher);
                        etRemark.setText("");

                        if (mItemListener != null) {
                            mItemListener.onDelete(v);
                        }
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        }
    }


    /**
     * On every change the watcher updates the given counter and passes the trimmed text to onEdit;
     * the other two callbacks do nothing.
     */
    private class MyTextWatcher implements TextWatcher {
        TextView countTextView;

        public MyTextWatcher(TextView countTextView) {
            this.countTextView = countTextView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The count uses the untrimmed length, so "ab " shows "3/100" while onEdit receives
            // "ab".
            int inputWordCount = s.length();
            countTextView.setText(String.format(wordCountHint, inputWordCount));

            if (mItemListener != null) {
                mItemListener.onEdit(s.toString().trim());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * This field stays null until setOnItemListener is called.
     */
    OrderAddOptionAdapter.OnItemListener mItemListener;

    /**
     * onItemClick receives the value view and onDelete the delete icon, both tagged with their
     * bean. onEdit receives the trimmed remark text.
     */
    public interface OnItemListener {
        void onItemClick(View view);

        void onDelete(View view);

        void onEdit(String content);

    }

    public void setOnItemListener(OrderAddOptionAdapter.OnItemListener ItemListener) {
        this.mItemListener = ItemListener;
    }


}
