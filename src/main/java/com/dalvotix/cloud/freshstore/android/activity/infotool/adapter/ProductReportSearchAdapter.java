/*
 * Shows a list of SubmitReportListBean entries as rows of a RecyclerView through
 * BaseRecyclerAdapter, filling texts, price range, image and the visibility of optional fields for
 * each row. Clicks go to one OnItemClickListener with a tag: 0 for the whole row, 1 for the spec
 * button and 2 for the check box. The type and isShowCheck flags, changed through setters that
 * redraw the whole list, alter how each row looks and reacts, and setmLists swaps the data. Check
 * state is kept in the beans themselves, at most ten may be checked, and every row gets a
 * watermark background built from the stored user's name and number.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.ToastUtils;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.WaterProvinceMarkBg;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubmitReportListBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductReportSearchAdapter extends BaseRecyclerAdapter<ProductReportSearchAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied; the check-box handler writes each bean's check flag back into
     * this list.
     */
    private List<SubmitReportListBean> mLists;
    private OnItemClickListener itemClickListener;
    /**
     * When 1, the tag-1 spec click is not forwarded to the listener; any other value lets it
     * through.
     */
    private int type;
    /**
     * Switches rows between check mode (check box shown, spec frame hidden) and normal mode.
     */
    private boolean isShowCheck;

    public ProductReportSearchAdapter(Context context, List<SubmitReportListBean> mList) {
        this.mContext = context;
        this.mLists = mList;
    }

    /**
     * Builds a holder with isViewDownGrade false, so ButterKnife.bind is not called and its view
     * fields are not filled here.
     */
    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isViewDownGrade) {
        // Passes false for attachToRoot because the RecyclerView adds the row itself; the holder
        // is created with binding on.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_report_search, parent, false);
        return new ProductReportSearchAdapter.ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isViewDownGrade) {
        // position must lie within mLists; the same index is captured by the click handlers below.
        final SubmitReportListBean info = mLists.get(position);
        holder.tv_desc.setText(AppUtils.setText(info.getProductTitle()));
        holder.tv_title.setText(AppUtils.setText(info.getProductName()));
        // Product code and location are hidden when empty; the else branches also reset recycled
        // rows that showed text before.
        if (!TextUtils.isEmpty(info.getProductCode())) {
            holder.tvProductCode.setText(info.getProductCode());
            holder.tvProductCode.setVisibility(View.VISIBLE);
        } else {
            holder.tvProductCode.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getLocationName())) {
            holder.tvLocation.setText(info.getLocationName());
            holder.tvLocation.setVisibility(View.VISIBLE);
        } else {
            holder.tvLocation.setVisibility(View.GONE);
        }
        // Both prices go through AppUtils.decimalDouble2 and then AppUtil.decimalFormat and are
        // joined as "min~max".
        holder.tv_price.setText(AppUtil.decimalFormat(AppUtils.decimalDouble2(info.getMinPrice())) + "~" + AppUtil.decimalFormat(AppUtils.decimalDouble2(info.getMaxPrice())));
        holder.tv_end_time.setText(AppUtils.setText(info.getApplyEndTime()));
        holder.tv_state.setVisibility(View.GONE);

        // Whichever background this picks, the getIsDeclare check below runs in every case and
        // sets the background again.
        if (type == 1) {
            holder.tv_spec.setBackgroundResource(R.drawable.bg_report_btn_spec_grey);
        } else {
            holder.tv_spec.setBackgroundResource(R.drawable.bg_report_btn_spec);
        }

        // A declare value of 1 gives the normal background and enables the spec button; any other
        // value greys and disables it.
        if (info.getIsDeclare() == 1) {
            holder.tv_spec.setBackgroundResource(R.drawable.bg_report_btn_spec);
            holder.tv_spec.setEnabled(true);
        } else {
            holder.tv_spec.setBackgroundResource(R.drawable.bg_report_btn_spec_grey);
            holder.tv_spec.setEnabled(false);
        }

        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(info.getMainImageUrl(), holder.img_pic, R.mipmap.default_big, R.mipmap.default_big));
        // The unit is prefixed with "/" so it reads after the price, e.g. unit "kg" shows "/kg".
        holder.tv_unit.setText("/" + info.getUnit());
        // A fixed label prefix is put before the provenance text, and the view is always shown.
        holder.tv_produce_place.setText("产地：" + info.getProvenance());
        holder.tv_produce_place.setVisibility(View.VISIBLE);
        // A spec count of 0 hides the badge; otherwise the count is shown as text, e.g. 3 becomes
        // "3".
        if (info.getSpecCount() == 0) {
            holder.tvSpecNum.setVisibility(View.GONE);
        } else {
            holder.tvSpecNum.setVisibility(View.VISIBLE);
            holder.tvSpecNum.setText(info.getSpecCount() + "");
        }

        // Spec click reports tag 1 unless type is 1; the tracker calls run either way.
        holder.tv_spec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductReportSearchAdapter.class);
                if (type != 1) {
                    itemClickListener.onItemClick(v, position, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Release date is shown with a fixed label prefix only when non-empty.
        if (!TextUtils.isEmpty(info.getReleaseDate())) {
            holder.tvCreateTime.setVisibility(View.VISIBLE);
            holder.tvCreateTime.setText("发布时间：" + info.getReleaseDate());
        } else {
            holder.tvCreateTime.setVisibility(View.GONE);
        }

        // Row click always reports tag 0, whatever type or isShowCheck is.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductReportSearchAdapter.class);
                itemClickListener.onItemClick(v, position, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // In check mode only multi-region items show the box; INVISIBLE keeps its space in other
        // rows, while GONE outside check mode removes it.
        if (isShowCheck) {
            if (info.getIsMultiRegion() == 1) {
                holder.check_view.setVisibility(View.VISIBLE);
            } else {
                holder.check_view.setVisibility(View.INVISIBLE);
            }
            holder.flSpec.setVisibility(View.GONE);

        } else {
            holder.check_view.setVisibility(View.GONE);
            holder.flSpec.setVisibility(View.VISIBLE);
        }
        // The checked state is restored from the bean on every bind because holders are reused for
        // other positions.
        holder.check_view.setChecked(info.isCheck());
        holder.check_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductReportSearchAdapter.class);
                // Counts checked beans over the whole list on each click, not just visible rows.
                int num = 0;
                for (int i = 0; i < mLists.size(); i++) {
                    if (mLists.get(i).isCheck()) {
                        num += 1;
                    }
                }

                // at most ten items may be checked at once
                if (num < 10 || mLists.get(position).isCheck()) {
                    // Trace: with 10 beans checked, tapping an unchecked one gives num 10 and
                    // isCheck false, so the toast shows; tapping a checked one always toggles it
                    // off.
                    holder.check_view.setChecked(!holder.check_view.isChecked());
                    // The bean copies the view's new state so it survives recycling, then the
                    // listener gets tag 2.
                    info.setCheck(holder.check_view.isChecked());
                    itemClickListener.onItemClick(v, position, 2);
                } else {
                    ToastUtils.showShortToast("最多选择十个商品");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A multi-region value of 0 hides the label and 1 shows it; any other value leaves the
        // visibility from the previous bind.
        if (info.getIsMultiRegion() == 0) {
            holder.tvMultiRegion.setVisibility(View.GONE);
        } else if (info.getIsMultiRegion() == 1) {
            holder.tvMultiRegion.setVisibility(View.VISIBLE);
        }

        String name = "";
        String userNo = "";
        // Reads and parses the stored "User" JSON on every bind; when it or its passport user is
        // null, name and number stay empty.
        UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(mContext, "User"), UserRespond.class);
        if (userRespond != null&&userRespond.getPassportUser()!=null) {
            userNo = userRespond.getPassportUser().getUserNo();
            name = userRespond.getPassportUser().getName();
        }

        //创建文字列表
        List<String> texts = new ArrayList<>();
        // The watermark list holds one line, name and user number separated by a space.
        texts.add(name + " " + userNo);

        //水印背景
        holder.constraintAll.setBackground(new WaterProvinceMarkBg(mContext, texts, -30, 13));
    }

    /**
     * Must be set before any click, since all three handlers call the listener directly.
     */
    public void setItemClickListener(ProductReportSearchAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * tag is 0 for the row, 1 for the spec button and 2 for a check-box toggle.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int tag);
    }

    @Override
    public int getAdapterItemCount() {
        return mLists.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setmLists(List<SubmitReportListBean> _list) {
        mLists = _list;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows so the spec click rule is applied to visible rows too.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows so check box and spec frame visibility switch together.
     */
    public void setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ProductReportSearchAdapter$ViewHolder_ViewBinding when bind runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.constraint_all)
        ConstraintLayout constraintAll;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_end_time)
        TextView tv_end_time;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_produce_place)
        TextView tv_produce_place;
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        @BindView(R.id.tv_createtime)
        TextView tvCreateTime;
        @BindView(R.id.tv_spec_num)
        TextView tvSpecNum;
        @BindView(R.id.check_view)
        CheckedTextView check_view;
        @BindView(R.id.tv_multi)
        TextView tvMultiRegion;
        @BindView(R.id.fl_spec)
        FrameLayout flSpec;

        /**
         * Only a true isViewDownGrade binds the views; with false the fields stay null.
         */
        public ViewHolder(View v, boolean isViewDownGrade) {
            super(v);
            if (isViewDownGrade) {
                ButterKnife.bind(this, v);
            }
        }
    }
}
