/*
 * A BaseQuickAdapter for batch-order rows, where each row shows a product code and name and an
 * editable quantity. The adapter shares one OfoKeyboard across rows, attached to whichever row's
 * field is focused or clicked. The minus and add buttons only open that keyboard. Every text
 * change writes the parsed number into the row's bean, and binding rounds the quantity up to a
 * multiple of the bean's course. Rows can be added with replacement by product code, or filtered
 * to a list of codes.
 */
package com.dalvotix.cloud.freshstore.android.activity.batchorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.keyboard.OfoKeyboard;
import com.dalvotix.cloud.freshstore.bean.BatchOrderProductBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Function: 批量订货
 */
public class BatchOrderAdapter extends BaseQuickAdapter<BatchOrderProductBean, BaseViewHolder> {
    /**
     * One keyboard instance, supplied by the caller, serves every row.
     */
    private OfoKeyboard keyboard;

    public BatchOrderAdapter(List<BatchOrderProductBean> data,  OfoKeyboard keyboard) {
        super(R.layout.item_batch_order_type, data);
        this.keyboard = keyboard;
    }



    public void clear() {
        // Child views are removed from the RecyclerView directly, in addition to emptying the
        // backing list.
        getRecyclerView().removeAllViews();
        getData().clear();
        notifyItemRangeRemoved(0, getData().size());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // convert adds a new TextWatcher and new listeners on every bind, so this disables
        // recycling. Without it, a reused holder would keep earlier watchers writing into other
        // items' sums.
        holder.setIsRecyclable(false);
        super.onBindViewHolder(holder, positions);

    }

    @Override
    protected void convert(BaseViewHolder helper, BatchOrderProductBean item) {
        EditText editText = helper.getView(R.id.numberView);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is attached only when focus is gained; losing focus does nothing
                // here.
                if (hasFocus) {
                    EditText numberView = helper.getView(R.id.numberView);
                    keyboard.attachTo(numberView,false);
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CrashTrail and SensorsDataAutoTrackHelper calls record the click for
                // tracking and do not affect the row's data.
                CrashTrail.getInstance().onClickEventEnter(view, BatchOrderAdapter.class);
                EditText numberView = helper.getView(R.id.numberView);
                keyboard.attachTo(numberView, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        helper.getView(R.id.iv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, BatchOrderAdapter.class);
                // The minus button does not change the number; it calls performClick on the field,
                // which runs the click listener above and attaches the keyboard. This happens only
                // if the keyboard is not already showing.
                if (!keyboard.isShowing()) {
                    editText.performClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, BatchOrderAdapter.class);
                // The add button behaves exactly like minus: it only opens the keyboard.
                if (!keyboard.isShowing()) {
                    editText.performClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including text loaded during binding, overwrites item.sum with the
                // parsed number.
                item.sum = AndroidUtil.formatNumToDouble(s.toString());
            }
        });
        // With a positive course, the quantity is rounded up to the next multiple of course. The
        // starting value is count when sum is 0, otherwise sum. For example, sum 7 with course 3
        // gives ceil(2.33) = 3, so sum becomes 9. A course of 0 or less sets sum to count and
        // discards any typed value.
        if (item.getCourse() > 0) {
            if (item.sum == 0) {
                item.sum = Math.ceil(item.count / item.getCourse()) * item.getCourse();
            } else {
                item.sum = Math.ceil(item.sum / item.getCourse()) * item.getCourse();
            }
        }else{
            item.sum = item.count;
        }
        AndroidUtil.loadTextViewData(editText, AndroidUtil.formatNum(item.sum));
        AndroidUtil.loadTextViewData((TextView) helper.getView(R.id.product_code),  item.getProductCode() +"/" + item.getProductName());
    }

    /**
     * Removes every existing row whose product code equals the new one, then inserts the new bean
     * at position 0. For example, rows [A, B] plus a new B give [B, A].
     */
    public void addDataDuplicateRemove(BatchOrderProductBean batchOrderProductBean) {
        Iterator<BatchOrderProductBean> iterator = getData().iterator();
        while (iterator.hasNext()) {
            BatchOrderProductBean next1 = iterator.next();
            if (next1.getProductCode().equals(batchOrderProductBean.getProductCode())) {
                iterator.remove();
            }
        }
        // iterator.remove changes the list without notifying the adapter, so a full refresh is
        // issued before the insert.
        notifyDataSetChanged();
        addData(0, batchOrderProductBean);
    }

    /**
     * 保留数据
     *
     * @param second 保留数据
     */
    public void retainData(List<String> second) {
        // A null or empty code list leaves the data untouched, rather than clearing it.
        if (second != null && second.size() > 0) {
            List<BatchOrderProductBean> retainData = new ArrayList<>();
            for (BatchOrderProductBean first : getData()) {
                if (second.contains(first.getProductCode())) {
                    retainData.add(first);
                }
            }
            getData().clear();
            // Each kept row is inserted at position 0, which reverses their order: kept A, B, C
            // end up as C, B, A.
            for (BatchOrderProductBean task : retainData) {
                addData(0, task);
            }
        }
    }
}
