/*
 * Lists a wharf's ordered products in a RecyclerView, optionally preceded by one header row whose
 * radio group changes go to a caller-supplied listener. Each product row shows code, name and pack
 * size in two colours, the demanded quantity with a whole-package count, an image and an order
 * status label. Tapping a row opens WharfOrderInfoActivity with the wharf id, the product bean and
 * the selected date. Tapping the label opens one shared dialog that lets the user pick a status,
 * then hands the dialog's positive button, tagged with the bean and the pick, to the listener from
 * setOnClickListener.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.trade.WharfOrderInfoActivity;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.bean.respond.QuayProductInfoBean;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 码头商品列表
 */
public class WharfProductListAdapter extends RecyclerView.Adapter {
    /**
     * View type of the header row; it differs from the 0 that super.getItemViewType returns for
     * every product row.
     */
    public static final int HEAD = -1;
    /**
     * Product rows in display order; setList only appends to it and only clear empties it.
     */
    private ArrayList<QuayProductInfoBean> list = new ArrayList<>();
    private Context context;
    private RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * Created lazily on the first status tap and then reused for every row, so its radio group and
     * the tag it sets are shared between rows.
     */
    private CommonAlertDialog changeStateDialog;//更改状态弹窗
    /**
     * Sent to the detail screen as "intent_date"; only the two-argument setList changes it.
     */
    private String selectDate = "";//时间选择
    /**
     * Sent to the detail screen as "INTENT_QUEYID"; it stays empty until setQueyId is called.
     */
    private String queyId = "";//码头Id
    /**
     * Fixed in the constructor; when true, position 0 is the header and every product sits one
     * position after its list index.
     */
    private boolean isHeader = false;

    /**
     * Receives the dialog's positive button view, which carries the row bean under tag_second and
     * the chosen status under tag_first.
     */
    private View.OnClickListener onClickListener;

    public WharfProductListAdapter(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public void setCheckedChangeListener(RadioGroup.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setQueyId(String queyId) {
        this.queyId = queyId;
    }

    /**
     * Appends instead of replacing, so a caller that wants a fresh list calls clear first; two
     * calls with 5 items each show 10 product rows.
     */
    public void setList(List<QuayProductInfoBean> lists) {
        list.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Appends like the other overload and also stores selectDate, which every row reads when
     * tapped, including rows added by earlier calls.
     */
    public void setList(List<QuayProductInfoBean> lists, String selectDate) {
        this.selectDate = selectDate;
        list.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With the header, 3 products give a count of 4; with no products the header row is still
        // shown.
        int count = list == null ? 0 : list.size();
        return isHeader ? ++count : count;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only when isHeader is true.
        if (position == 0 && isHeader) {
            return HEAD;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();

        // Any type other than HEAD gets the product row layout.
        if (viewType == HEAD && isHeader) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recyclerview_float, viewGroup, false);
            return new HeaderViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wharf_order_layout, viewGroup, false);
            return new ViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The listener is set again on every bind because RecyclerView reuses holders; it forwards
        // the change first, then reports it to analytics.
        if (getItemViewType(position) == HEAD) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedChangeListener != null)
                        checkedChangeListener.onCheckedChanged(group, checkedId);
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                }
            });
        } else {
            ViewHolder mViewHolder = (ViewHolder) viewHolder;
            // Converts the adapter position to a list index; with the header, position 2 reads
            // list index 1.
            final QuayProductInfoBean infoBean = list.get(getItemPosition(position));
            String auth = infoBean.getProductCode() + " " + infoBean.getProductName();
            // An empty or numerically zero pack count adds nothing; otherwise the suffix is two
            // spaces, the formatted pack count, the unit and "/件".
            String packCount = TextUtils.isEmpty(infoBean.getPackCount()) || Double.valueOf(infoBean.getPackCount()) == 0 ? "" :
                    "  " + AndroidUtil.formatNum(infoBean.getPackCount()) + infoBean.getUnit() + "/件";

            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(infoBean.getProductImage(), mViewHolder.ivProduct, R.mipmap.icon_upload_img, R.mipmap.icon_upload_img));

            SpannableStringBuilder builder = new SpannableStringBuilder(auth + packCount);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color5));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color1));

            // Code and name take color5 and the pack suffix takes color1, split at auth.length();
            // with EXCLUSIVE_INCLUSIVE, text inserted at a span's end takes that span's colour.
            builder.setSpan(foregroundColorSpan, 0, auth.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(foregroundColorSpan2, auth.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            AndroidUtil.loadTextViewData(mViewHolder.productName, builder);
            // The same builder is emptied and reused for the demand line.
            builder.clear();

            builder
                    .append("需求量:")
                    .append(AndroidUtil.formatNum(infoBean.getPurchaseCount()))
                    .append(infoBean.getUnit());
            // An empty pack count counts as 0, which skips the package count below.
            double packCount2 = TextUtils.isEmpty(infoBean.getPackCount()) ? 0 : Double.valueOf(infoBean.getPackCount());
            if (packCount2 != 0) {
                // The cast truncates: demand 25 with pack 10 gives 2.5, then 2, so "(2件)" is
                // shown; demand 5 with pack 10 gives 0 and nothing is appended.
                int purchaseCount = (int) (Double.valueOf(infoBean.getPurchaseCount()) / packCount2);
                if (purchaseCount > 0) {
                    builder.append("(" + purchaseCount + "件)");
                }
            }

            AndroidUtil.loadTextViewData(mViewHolder.productNum, builder);

            // The status string is parsed as an integer. 0 and 2 draw a translucent background
            // (alpha 200 of 255) and 1 draws an opaque one. Any other value leaves the text and
            // background that the reused view last showed.
            switch (Integer.valueOf(infoBean.getOrderStatus())) {
                case 0://未确认
                    mViewHolder.productstate.setText("未确认");
                    mViewHolder.productstate.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color1));
                    mViewHolder.productstate.getBackground().setAlpha(200);
                    break;

                case 1://已确认
                    mViewHolder.productstate.setText("已确认");
                    mViewHolder.productstate.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color1));
                    mViewHolder.productstate.getBackground().setAlpha(255);
                    break;

                case 2://已取消
                    mViewHolder.productstate.setText("已取消");
                    mViewHolder.productstate.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.line_gray));
                    mViewHolder.productstate.getBackground().setAlpha(200);
                    break;
            }

            // A new listener on each bind captures this row's infoBean; queyId and selectDate are
            // read when the tap happens, not when the row was bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, WharfProductListAdapter.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_QUEYID", queyId);
                    bundle.putParcelable("intent_data", infoBean);
                    bundle.putString("intent_date", selectDate);
                    Utils.goToAct(viewHolder.itemView.getContext(), WharfOrderInfoActivity.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            mViewHolder.productstate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, WharfProductListAdapter.class);
                    // The dialog and its radio listener are built once. The listener stores the
                    // chosen status (0, 1 or 2) as tag_first on the positive button, and only when
                    // the checked button changes, so a choice made for one row stays on the button
                    // when the dialog opens for another.
                    if (changeStateDialog == null) {
                        View view = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_update_order_state, null);
                        changeStateDialog = new CommonAlertDialog(v.getContext())
                                .builder()
                                .setView(view)
                                .setTitle("更改状态")
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CrashTrail.getInstance().onClickEventEnter(v, WharfProductListAdapter.class);
                                        changeStateDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });

                        final RadioGroup radioGroup = view.findViewById(R.id.radiogroup);
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch (checkedId) {
                                    case R.id.rb1:
                                        changeStateDialog.getBtn_pos().setTag(R.id.tag_first, 0);
                                        break;
                                    case R.id.rb2:
                                        changeStateDialog.getBtn_pos().setTag(R.id.tag_first, 1);
                                        break;
                                    case R.id.rb3:
                                        changeStateDialog.getBtn_pos().setTag(R.id.tag_first, 2);
                                        break;
                                }
                                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                            }
                        });
                    }

                    // The positive handler is set on every status tap so that the handler which
                    // runs captures the bean of the row just tapped.
                    changeStateDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, WharfProductListAdapter.class);
                            // The bean is attached to the button view before forwarding, so the
                            // listener reads both the bean and the chosen status from v.
                            v.setTag(R.id.tag_second, infoBean);
                            if (onClickListener != null)
                                onClickListener.onClick(v);
                            changeStateDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    changeStateDialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Shifts positions by one when the header occupies position 0, which has no list entry.
     */
    private int getItemPosition(int position) {
        return isHeader ? position - 1 : position;
    }

    /**
     * Header holder; ButterKnife fills radioGroup through its binding class.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radiogroup)
        RadioGroup radioGroup;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Product row holder; ButterKnife fills all four view fields through its binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_productnum)
        TextView productNum;//商品数量
        @BindView(R.id.txt_productname)
        TextView productName;//名称
        @BindView(R.id.txt_product_state)
        TextView productstate;//商品状态
        @BindView(R.id.iv_product)
        ImageView ivProduct;//商品图片

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives confirmations from the status dialog; when it is null, confirming only closes the
     * dialog.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
