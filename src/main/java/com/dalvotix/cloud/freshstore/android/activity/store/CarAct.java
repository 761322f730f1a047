/*
 * Every reload goes through loadCart, which calls presenter.getCarList with the current orderType
 * and purchaseGroups. The answer arrives in carlistResult, which replaces entries and calls
 * refresh. Check state lives on the beans themselves (entry.check and item.check), so refresh
 * derives the supplier and select-all boxes, the selected count and the empty hint from them and
 * then redraws. Count changes and deletes go through the presenter and end in a full reload rather
 * than a local edit. Reloads also run on pull-to-refresh, on onRestart, and when the order type or
 * the group filter changes.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHSmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.dialog.CarOperateDialog;
import com.dalvotix.cloud.freshstore.bean.model.CartOrderItemDto;
import com.dalvotix.cloud.freshstore.bean.model.CartSupplierEntry;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.presenter.CarPresenter;
import com.dalvotix.cloud.freshstore.presenter.ICarPresenter;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.car.ICarView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车 (store home grid code 2): the cart lines by supplier for the normal (普通, order type 1) or
 * special (特殊, 2) order, narrowed to the chosen purchase groups. Lines are checked one by one,
 * by supplier or all at once; a line's count is changed in CarOperateDialog and a long press
 * removes it. "生成订单" takes the checked lines to CarCommitAct.
 */
public class CarAct extends BaseAct<ICarView, ICarPresenter<ICarView>> implements ICarView {

    /**
     * These order type codes go to getCarList as a string and to CarCommitAct and deletCarItem as
     * ints.
     */
    private static final int ORDER_NORMAL = 1;
    private static final int ORDER_SPECIAL = 2;

    @BindView(R.id.btn_putong)
    RadioButton btnPutong;
    @BindView(R.id.btn_teshu)
    RadioButton btnTeshu;
    @BindView(R.id.xrefreshview)
    YHSmartRefreshLayout xrefreshview;
    @BindView(R.id.elv)
    ExpandableListView elv;
    @BindView(R.id.empty_hint_tv)
    TextView empty_hint_tv;
    @BindView(R.id.generated_orders_rl)
    RelativeLayout generated_orders_rl;
    @BindView(R.id.all_check_cbx)
    CheckBox all_check_cbx;
    @BindView(R.id.total_nums_txt)
    TextView total_nums_txt;
    @BindView(R.id.generated_orders_btn)
    Button generated_orders_btn;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_type_choose)
    RelativeLayout ll_type_choose;
    @BindView(R.id.img_normal_bottom)
    ImageView img_normal_bottom;
    @BindView(R.id.img_special_bottom)
    ImageView img_special_bottom;
    @BindView(R.id.btn_putong_choose)
    TextView btn_putong_choose;
    @BindView(R.id.btn_teshu_choose)
    TextView btn_teshu_choose;
    @BindView(R.id.tv_rg_shop)
    TextView btn_rg_shop;
    @BindView(R.id.tv_rg_electronic)
    TextView btn_rg_electronic;
    @BindView(R.id.ll_storeage)
    LinearLayout ll_storeage;
    @BindView(R.id.purchase_group_ll)
    LinearLayout purchase_group_ll;
    @BindView(R.id.group_num_tv)
    TextView group_num_tv;

    /**
     * Holds the supplier groups of the current cart and is replaced wholesale by carlistResult.
     * The adapter reads it directly, so any change must be followed by refresh.
     */
    private final List<CartSupplierEntry> entries = new ArrayList<>();
    private final CarListAdapter adapter = new CarListAdapter();
    /**
     * Null until getGroupPrivilegesResult arrives; showGroups asks again while it is null or
     * empty.
     */
    private List<UserRespond.GroupPrivilegesBean> groups;
    /**
     * Built on the first showGroups and then reused; later lists from getGroupPrivilegesResult are
     * not passed to an existing window.
     */
    private CarPopuWindow groupWindow;
    private int orderType = ORDER_NORMAL;
    /**
     * Comma-joined data ids of the checked groups, starting empty. It is compared with each new
     * selection so that an unchanged one does not reload.
     */
    private String purchaseGroups = "";

    @Override
    public ICarPresenter<ICarView> initPresenter() {
        return new CarPresenter();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("购物车");
        elv.setAdapter(adapter);
        elv.setGroupIndicator(null);
        // Returning true consumes group clicks, so a supplier cannot be collapsed by tapping;
        // refresh also expands every group after each redraw.
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // Load-more is off, and onLoadMore only closes the footer in case it fires.
        xrefreshview.setEnableLoadMore(false);
        xrefreshview.setOnRefreshMoreListener(new YHSmartRefreshLayout.OnRefreshMoreListener() {
            @Override
            public void onLoadMore(YHSmartRefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(YHSmartRefreshLayout refreshLayout) {
                loadCart();
            }
        });
        all_check_cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the click listener runs, isChecked already holds the new state, which is
                // copied to every supplier and line before refresh recounts.
                boolean check = all_check_cbx.isChecked();
                for (CartSupplierEntry entry : entries) {
                    entry.check = check;
                    for (CartOrderItemDto item : items(entry)) {
                        item.check = check;
                    }
                }
                refresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        purchase_group_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGroups();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The buttons are synced to the default ORDER_NORMAL first. Privileges and the cart are
        // requested together, so the first cart load carries the empty group filter.
        showOrderType();
        presenter.getGroupPrivileges();
        loadCart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the screen comes back from another activity, e.g. from CarCommitAct, so
        // lines that were ordered or changed there show up.
        loadCart();
    }

    private void loadCart() {
        // Always reads the fields, so callers set orderType or purchaseGroups before calling.
        presenter.getCarList(String.valueOf(orderType), 1, 100, 0, purchaseGroups);
    }

    /**
     * Gives a null-safe view of an entry's lines: a null list becomes a fresh empty list, so loops
     * and counts treat it as zero lines.
     */
    private static List<CartOrderItemDto> items(CartSupplierEntry entry) {
        return entry.getCartOrderItemVOList() == null ? new ArrayList<CartOrderItemDto>() : entry.getCartOrderItemVOList();
    }

    private void showOrderType() {
        // The radio buttons, underline images and selectable labels are all set from orderType
        // alone, so the two tab styles cannot disagree.
        boolean normal = orderType == ORDER_NORMAL;
        btnPutong.setChecked(normal);
        btnTeshu.setChecked(!normal);
        img_normal_bottom.setVisibility(normal ? View.VISIBLE : View.INVISIBLE);
        img_special_bottom.setVisibility(normal ? View.INVISIBLE : View.VISIBLE);
        btn_putong_choose.setSelected(normal);
        btn_teshu_choose.setSelected(!normal);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the two teshu ids mean special; any other id selects ORDER_NORMAL, e.g.
        // btn_putong_choose gives 1.
        int type = (id == R.id.btn_teshu || id == R.id.btn_teshu_choose) ? ORDER_SPECIAL : ORDER_NORMAL;
        // Re-tapping the current type changes nothing and does not reload.
        if (type != orderType) {
            orderType = type;
            showOrderType();
            loadCart();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /** 生成订单: the checked lines go to the order confirmation. */
    public void OnClikcOrdersBtn(View view) {
        StringBuilder ids = new StringBuilder();
        for (CartSupplierEntry entry : entries) {
            for (CartOrderItemDto item : items(entry)) {
                if (item.check) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(item.getId());
                }
            }
        }
        // With nothing checked there is only a toast and no navigation.
        if (ids.length() == 0) {
            AndroidUtil.toastShow(this, "请选择商品");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderIds", ids.toString());
            bundle.putInt("orderType", orderType);
            bundle.putInt("shopType", 0);
            Utils.goToAct(this, CarCommitAct.class, bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showGroups() {
        // With no groups yet, a tap only asks for them again, and the user has to tap once more
        // after they arrive.
        if (groups == null || groups.isEmpty()) {
            presenter.getGroupPrivileges();
            return;
        }
        if (groupWindow == null) {
            groupWindow = new CarPopuWindow(this);
            groupWindow.setOnCheckGroupListener(new CarPopuWindow.OnCheckGroupListener() {
                @Override
                public void onCheckGroup(List<UserRespond.GroupPrivilegesBean> checked) {
                    // Builds the same comma-joined form as purchaseGroups, so the two can be
                    // compared as strings.
                    StringBuilder codes = new StringBuilder();
                    for (UserRespond.GroupPrivilegesBean bean : checked) {
                        if (codes.length() > 0) {
                            codes.append(",");
                        }
                        codes.append(bean.getDataId());
                    }
                    String now = codes.toString();
                    // The badge shows the number of checked groups, or nothing when there are
                    // none.
                    group_num_tv.setText(checked.isEmpty() ? "" : String.valueOf(checked.size()));
                    if (!now.equals(purchaseGroups)) {
                        purchaseGroups = now;
                        loadCart();
                    }
                }
            });
            // The window gets its data once, when it is first built.
            groupWindow.setDatas(groups);
        }
        groupWindow.showAsDropDown(purchase_group_ll);
    }

    /** Totals the checked lines and keeps the supplier and all boxes in step with them. */
    private void refresh() {
        // A supplier with no lines starts entryAll false, so it is never checked and it also
        // clears select-all; an empty cart leaves select-all off. Example: supplier A with 2 of 3
        // lines checked and supplier B with 1 of 1 give count 3, A unchecked, B checked and
        // select-all off.
        int count = 0;
        boolean all = !entries.isEmpty();
        for (CartSupplierEntry entry : entries) {
            boolean entryAll = !items(entry).isEmpty();
            for (CartOrderItemDto item : items(entry)) {
                if (item.check) {
                    count++;
                } else {
                    entryAll = false;
                }
            }
            entry.check = entryAll;
            all &= entryAll;
        }
        all_check_cbx.setChecked(all);
        total_nums_txt.setText("已选" + count + "件");
        boolean empty = entries.isEmpty();
        empty_hint_tv.setVisibility(empty ? View.VISIBLE : View.GONE);
        generated_orders_rl.setVisibility(empty ? View.GONE : View.VISIBLE);
        // notifyDataSetChanged rebuilds every row from the beans. Each group is then expanded
        // again so all lines stay visible.
        adapter.notifyDataSetChanged();
        for (int i = 0; i < entries.size(); i++) {
            elv.expandGroup(i);
        }
    }

    @Override
    public void carlistResult(List<CartSupplierEntry> carlst) {
        // Stops the spinner whether or not the load came from a pull.
        xrefreshview.finishRefresh();
        entries.clear();
        // A null answer is treated as an empty cart: the empty hint shows and the order bar hides.
        if (carlst != null) {
            entries.addAll(carlst);
        }
        refresh();
    }

    @Override
    public void addCarItemResult(Object data) {
    }

    @Override
    public void deletCarItemResult(boolean istEmpty, int position, int size) {
        // The whole cart is reloaded after a delete instead of entries being edited in place.
        loadCart();
    }

    @Override
    public void createOrderResult(RootRespond data) {
    }

    @Override
    public void onError() {
        xrefreshview.finishRefresh();
        dismissWaitDialog();
    }

    @Override
    public void judgeOnlineSuccess(RootRespond data) {
    }

    @Override
    public void getGroupPrivilegesResult(List<UserRespond.GroupPrivilegesBean> privileges) {
        groups = privileges;
        // The filter row hides when there are no purchase groups.
        purchase_group_ll.setVisibility(privileges == null || privileges.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateCarCountResult(String cartNo, double skuCount, String articleName) {
        // Reloads after a count change so counts and totals come from a fresh getCarList answer.
        loadCart();
    }

    private void changeCount(final CartOrderItemDto item) {
        // An empty or null count starts the dialog at 0, and "2.5" starts it at 2.5.
        double count = TextUtils.isEmpty(item.getPurchaseCount()) ? 0 : Double.parseDouble(item.getPurchaseCount());
        new CarOperateDialog(this, item, count, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog returns its result through view tags: tag_first holds the new
                // quantity, tag_second a remark and tag_six the chosen supplier info. The quantity
                // is narrowed to float for updateCarCount.
                double value = (double) v.getTag(R.id.tag_first);
                String remark = (String) v.getTag(R.id.tag_second);
                GoodsRespond.MultipSupplierInfo supplier = (GoodsRespond.MultipSupplierInfo) v.getTag(R.id.tag_six);
                presenter.updateCarCount(item.getId(), (float) value, item.getProductCode(), "", remark, item, supplier);
            }
        }).show();
    }

    private void deleteItem(final CartOrderItemDto item, final int groupPosition) {
        new AlertDialog.Builder(this).setMessage("确定从购物车删除该商品？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // groupPosition is the supplier index when the row was built.
                        presenter.deletCarItem(item.getId(), orderType, groupPosition);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    /**
     * Helper for the rows built in code, setting the size in sp and a fixed colour.
     */
    private TextView text(float sp, int color) {
        TextView tv = new TextView(this);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    /** Suppliers as groups, their cart lines as children; rows are built in code. */
    private class CarListAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return entries.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return items(entries.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return entries.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return items(entries.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Positions serve as ids and hasStableIds is false, since entries is replaced on every
            // load.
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

        /**
         * convertView is never reused and each call builds a new row, so any row state must come
         * from the beans, not the views.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            final CartSupplierEntry entry = entries.get(groupPosition);
            LinearLayout row = new LinearLayout(CarAct.this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.parseColor("#F5F5F5"));
            int pad = Utils.dip2px(CarAct.this, 10);
            row.setPadding(pad, pad, pad, pad);
            final CheckBox box = new CheckBox(CarAct.this);
            box.setChecked(entry.check);
            // The box's new state is pushed to every line of this supplier, then refresh derives
            // entry.check again. A supplier with no lines therefore stays unchecked even after it
            // is ticked.
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (CartOrderItemDto item : items(entry)) {
                        item.check = box.isChecked();
                    }
                    refresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            row.addView(box);
            TextView name = text(15, Color.parseColor("#1A1A1A"));
            // Code and name are joined with a space, each left out when null; e.g. code "S01" with
            // a null name gives "S01 ".
            name.setText((entry.getCode() == null ? "" : entry.getCode() + " ") + (entry.getName() == null ? "" : entry.getName()));
            row.addView(name);
            return row;
        }

        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final CartOrderItemDto item = items(entries.get(groupPosition)).get(childPosition);
            LinearLayout row = new LinearLayout(CarAct.this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = Utils.dip2px(CarAct.this, 10);
            row.setPadding(pad, pad, pad, pad);
            final CheckBox box = new CheckBox(CarAct.this);
            box.setChecked(item.check);
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this line changes, and refresh recomputes the supplier and select-all
                    // boxes from it.
                    item.check = box.isChecked();
                    refresh();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            row.addView(box);
            LinearLayout texts = new LinearLayout(CarAct.this);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = text(14, Color.parseColor("#1A1A1A"));
            name.setText(item.getProductName());
            texts.addView(name);
            TextView price = text(13, Color.parseColor("#FF5D39"));
            // The price reads "¥12.5/kg" with a unit and "¥12.5" without one; it is blank when the
            // price is empty.
            price.setText(TextUtils.isEmpty(item.getPurchasePrice()) ? "" : "¥" + item.getPurchasePrice()
                    + (TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit()));
            texts.addView(price);
            // Zero width with weight 1 lets the text column take the space between the box and the
            // count.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView count = text(15, Color.parseColor("#1A1A1A"));
            // A null count shows "x0"; tapping the count opens the count dialog.
            count.setText("x" + (item.getPurchaseCount() == null ? "0" : item.getPurchaseCount()));
            count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeCount(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            row.addView(count);
            // A long press on the row asks before deleting. Returning true keeps the press from
            // also counting as a click.
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    deleteItem(item, groupPosition);
                    return true;
                }
            });
            return row;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
