/*
 * Shows up to five weekly inventory figures side by side, each in a number cell with a week label
 * above and below it. XML attributes read in the constructor set each cell's starting background
 * and which week labels are visible. They also choose which of three measures the view shows:
 * inventory count, inventory amount, or the value from getDms. setData first marks each entry
 * after the first as up, down or level against the entry before it. Then bindView writes the
 * chosen measure and labels into the cells and colours cells two to five by that mark.
 */
package com.dalvotix.cloud.freshstore.android.activity.abnormal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.bean.InventoryCountBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;

import java.util.List;

/**
 * Hosts a single inflated data_tab_view layout as its child; all fifteen cell views are looked up
 * inside that child.
 */
public class DataTabView extends LinearLayout {
    /**
     * Labels above the cells. The digit in each name is the list position plus one used by
     * bindView, so tv_week_top_1 shows entry 0.
     */
    private TextView tv_week_top_1;
    private TextView tv_week_top_2;
    private TextView tv_week_top_3;
    private TextView tv_week_top_4;
    private TextView tv_week_top_5;

    /**
     * Number cells that show the selected measure and carry the trend background colour.
     */
    private TextView tv_num_1;
    private TextView tv_num_2;
    private TextView tv_num_3;
    private TextView tv_num_4;
    private TextView tv_num_5;

    /**
     * Labels below the cells get exactly the same text as the top ones; the attributes decide
     * which of the two rows is visible.
     */
    private TextView tv_week_bottom_1;
    private TextView tv_week_bottom_2;
    private TextView tv_week_bottom_3;
    private TextView tv_week_bottom_4;
    private TextView tv_week_bottom_5;

    /**
     * Fixed background that bindView gives the first cell; it is the same colour as the attribute
     * default for bg_1 to bg_5.
     */
    private int colorNormal = Color.parseColor("#EBF1FA");
    private int colorRaise = Color.parseColor("#FF9D97");
    private int colorDown = Color.parseColor("#8EE8BC");

    /**
     * Starting backgrounds read from attribute indices 0 to 4; refreshView applies them, and they
     * stay until bindView recolours the cells.
     */
    private int bg_1;
    private int bg_2;
    private int bg_3;
    private int bg_4;
    private int bg_5;

    /**
     * Top-label visibility, read from attribute indices 13 to 17.
     */
    private boolean isTop_1_show;
    private boolean isTop_2_show;
    private boolean isTop_3_show;
    private boolean isTop_4_show;
    private boolean isTop_5_show;

    /**
     * Bottom-label visibility, read from attribute indices 5 to 9.
     */
    private boolean isBottom_1_show;
    private boolean isBottom_2_show;
    private boolean isBottom_3_show;
    private boolean isBottom_4_show;
    private boolean isBottom_5_show;

    /**
     * Mode flags from attribute indices 11 (count), 12 (amount) and 10 (DMS). Each flag turns on
     * both its trend pass in dealData and its fill pass in bindView. The flags are independent, so
     * several can be true at once.
     */
    private boolean isStockCount;
    private boolean isStockMoney;
    private boolean isStockDMS;

    public DataTabView(Context context) {
        super(context, null);
    }

    public DataTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The indices passed to getColor and getBoolean below are positions in the
        // R.styleable.DataTabView array. They must stay in step with that styleable's attribute
        // order, and any attribute left unset falls back to the default given here.
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.DataTabView);

        bg_1 = types.getColor(0, Color.parseColor("#EBF1FA"));
        bg_2 = types.getColor(1, Color.parseColor("#EBF1FA"));
        bg_3 = types.getColor(2, Color.parseColor("#EBF1FA"));
        bg_4 = types.getColor(3, Color.parseColor("#EBF1FA"));
        bg_5 = types.getColor(4, Color.parseColor("#EBF1FA"));

        isTop_1_show = types.getBoolean(13, false);
        isTop_2_show = types.getBoolean(14, false);
        isTop_3_show = types.getBoolean(15, false);
        isTop_4_show = types.getBoolean(16, false);
        isTop_5_show = types.getBoolean(17, false);
        isBottom_1_show = types.getBoolean(5, false);
        isBottom_2_show = types.getBoolean(6, false);
        isBottom_3_show = types.getBoolean(7, false);
        isBottom_4_show = types.getBoolean(8, false);
        isBottom_5_show = types.getBoolean(9, false);

        isStockDMS = types.getBoolean(10, false);
        isStockCount = types.getBoolean(11, false);
        isStockMoney = types.getBoolean(12, false);

        // All attribute values are copied into fields before this call, so the TypedArray can be
        // recycled afterwards; it must not be read after recycle.
        initView(context);

        types.recycle();
    }

    private void initView(Context context) {
        // The layout is inflated without a parent and added with MATCH_PARENT width and
        // WRAP_CONTENT height, so the inflated root's own layout params are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.data_tab_view, null);
        // The layout is added with explicit MATCH_PARENT width and WRAP_CONTENT height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        // findViewById searches this view's own hierarchy, so these lookups only work after the
        // addView call above.
        tv_week_top_1 = (TextView) findViewById(R.id.tv_week_top_1);
        tv_week_top_2 = (TextView) findViewById(R.id.tv_week_top_2);
        tv_week_top_3 = (TextView) findViewById(R.id.tv_week_top_3);
        tv_week_top_4 = (TextView) findViewById(R.id.tv_week_top_4);
        tv_week_top_5 = (TextView) findViewById(R.id.tv_week_top_5);

        tv_num_1 = (TextView) findViewById(R.id.tv_num_1);
        tv_num_2 = (TextView) findViewById(R.id.tv_num_2);
        tv_num_3 = (TextView) findViewById(R.id.tv_num_3);
        tv_num_4 = (TextView) findViewById(R.id.tv_num_4);
        tv_num_5 = (TextView) findViewById(R.id.tv_num_5);

        tv_week_bottom_1 = (TextView) findViewById(R.id.tv_week_bottom_1);
        tv_week_bottom_2 = (TextView) findViewById(R.id.tv_week_bottom_2);
        tv_week_bottom_3 = (TextView) findViewById(R.id.tv_week_bottom_3);
        tv_week_bottom_4 = (TextView) findViewById(R.id.tv_week_bottom_4);
        tv_week_bottom_5 = (TextView) findViewById(R.id.tv_week_bottom_5);

        // Applies the attribute-driven visibility and backgrounds once the cells are found; until
        // setData runs, the cells keep the layout's own text.
        refreshView();

    }

    /**
     * Uses only the fields read in the constructor. AppUtils.getVisibility turns each flag into
     * the value passed to setVisibility.
     */
    private void refreshView() {
        tv_week_top_1.setVisibility(AppUtils.getVisibility(isTop_1_show));
        tv_week_top_2.setVisibility(AppUtils.getVisibility(isTop_2_show));
        tv_week_top_3.setVisibility(AppUtils.getVisibility(isTop_3_show));
        tv_week_top_4.setVisibility(AppUtils.getVisibility(isTop_4_show));
        tv_week_top_5.setVisibility(AppUtils.getVisibility(isTop_5_show));

        tv_week_bottom_1.setVisibility(AppUtils.getVisibility(isBottom_1_show));
        tv_week_bottom_2.setVisibility(AppUtils.getVisibility(isBottom_2_show));
        tv_week_bottom_3.setVisibility(AppUtils.getVisibility(isBottom_3_show));
        tv_week_bottom_4.setVisibility(AppUtils.getVisibility(isBottom_4_show));
        tv_week_bottom_5.setVisibility(AppUtils.getVisibility(isBottom_5_show));

        tv_num_1.setBackgroundColor(bg_1);
        tv_num_2.setBackgroundColor(bg_2);
        tv_num_3.setBackgroundColor(bg_3);
        tv_num_4.setBackgroundColor(bg_4);
        tv_num_5.setBackgroundColor(bg_5);
    }

    /**
     * 设置数据
     *
     * @param inventoryCountList
     */
    public void setData(List<InventoryCountBean> inventoryCountList) {
        // dealData writes trend marks into the beans of the list passed in and returns that same
        // list, so the caller's objects change. If the list is null, dealData lets it through, but
        // bindView then calls size() on it whenever a mode flag is set.
        List<InventoryCountBean> inventoryCountBeanList = dealData(inventoryCountList);
        bindView(inventoryCountBeanList);
    }

    /**
     * 与前一条数据比较，标记涨跌
     *
     * @param inventoryCountList
     */
    private List<InventoryCountBean> dealData(List<InventoryCountBean> inventoryCountList) {
        // Walks from the last entry down to index 1 and compares each entry with the one just
        // before it. Entry 0 has no predecessor and keeps whatever mark it already had. The marks
        // are 1 for greater, 2 for smaller and 0 for equal. For example, counts 5, 8, 8, 3 give
        // index 1 mark 1, index 2 mark 0 and index 3 mark 2. An empty or one-item list skips the
        // loop.
        if (isStockCount && inventoryCountList != null) {
            for (int i = inventoryCountList.size() - 1; i > 0 && i != 0; i--) {
                InventoryCountBean todayData = inventoryCountList.get(i);
                int i1 = i - 1;
                if (i1 >= 0) {
                    InventoryCountBean preDayData = inventoryCountList.get(i1);
                    if (todayData.getInventoryCount() > preDayData.getInventoryCount()) {
                        // 上涨
                        todayData.setIsStockRaise(1);
                    } else if (todayData.getInventoryCount() < preDayData.getInventoryCount()) {
                        // 下降
                        todayData.setIsStockRaise(2);

                    } else if (todayData.getInventoryCount() == preDayData.getInventoryCount()) {
                        // 相等
                        todayData.setIsStockRaise(0);

                    }
                }
            }
        }
        // The same backward pass over inventory amount, written to a separate money mark so it
        // never overwrites the count mark.
        if (isStockMoney && inventoryCountList != null) {
            for (int i = inventoryCountList.size() - 1; i > 0 && i != 0; i--) {
                // 当前数据
                InventoryCountBean todayData = inventoryCountList.get(i);
                int i1 = i - 1;
                if (i1 >= 0) {
                    InventoryCountBean preDayData = inventoryCountList.get(i1);
                    // 与前一条数据比较
                    if (todayData.getInventoryAmount() > preDayData.getInventoryAmount()) {
                        // 上涨
                        todayData.setIsStockMoneyRaise(1);
                    } else if (todayData.getInventoryAmount() < preDayData.getInventoryAmount()) {
                        // 下降
                        todayData.setIsStockMoneyRaise(2);
                    } else if (todayData.getInventoryAmount() == preDayData.getInventoryAmount()) {
                        // 相等
                        todayData.setIsStockMoneyRaise(0);
                    }
                }
            }
        }
        // The same backward pass over the getDms value, written to its own DMS mark.
        if (isStockDMS && inventoryCountList != null) {
            for (int i = inventoryCountList.size() - 1; i > 0 && i != 0; i--) {
                // 当前数据
                InventoryCountBean todayData = inventoryCountList.get(i);
                int i1 = i - 1;
                if (i1 >= 0) {
                    InventoryCountBean preDayData = inventoryCountList.get(i1);
                    // 与前一条数据比较
                    if (todayData.getDms() > preDayData.getDms()) {
                        // 上涨
                        todayData.setIsDMSRaise(1);
                    } else if (todayData.getDms() < preDayData.getDms()) {
                        // 下降
                        todayData.setIsDMSRaise(2);
                    } else if (todayData.getDms() == preDayData.getDms()) {
                        // 相等
                        todayData.setIsDMSRaise(0);
                    }
                }
            }
        }
        // Returns the same list instance it was given, now with its marks filled in.
        return inventoryCountList;
    }

    /**
     * 绑定View
     *
     * @param inventoryCountBeanList
     */
    public void bindView(List<InventoryCountBean> inventoryCountBeanList) {
        // bindView is public, so it can be called without dealData; the marks then come from
        // whatever the beans already hold. Only indices 0 to 4 match a case, so entries after the
        // fifth are ignored. With fewer than five entries, the remaining cells keep their earlier
        // text and colour. The blocks run amount, then count, then DMS, so when several flags are
        // set the later block overwrites the same cells.
        if (isStockMoney) {
            for (int i = 0; i < inventoryCountBeanList.size(); i++) {
                InventoryCountBean inventoryCountBean = inventoryCountBeanList.get(i);
                switch (i) {
                    case 0: {
                        // The first cell shows year plus week and always gets colorNormal, because
                        // dealData never marks entry 0.
                        tv_num_1.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryAmount()));
                        tv_week_top_1.setText(inventoryCountBean.getYear() + "年" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_1.setText(inventoryCountBean.getYear() + "年" + inventoryCountBean.getWeek() + "周");
                        tv_num_1.setBackgroundColor(colorNormal);
                        break;
                    }
                    case 1: {
                        // Cells two to five show only the week number. Their colour comes from
                        // AppUtils.getTabColor applied to this measure's mark, in this block the
                        // money mark.
                        tv_num_2.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryAmount()));
                        tv_week_top_2.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_2.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_2.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsStockMoneyRaise()));
                        break;
                    }
                    case 2: {
                        tv_num_3.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryAmount()));
                        tv_week_top_3.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_3.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_3.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsStockMoneyRaise()));
                        break;
                    }
                    case 3: {
                        tv_num_4.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryAmount()));
                        tv_week_top_4.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_4.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_4.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsStockMoneyRaise()));
                        break;
                    }

                    case 4: {
                        tv_num_5.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryAmount()));
                        tv_week_top_5.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_5.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_5.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsStockMoneyRaise()));
                        break;
                    }
                }
            }
        }
        // Count block: overwrites any amount values already written and colours cells by the count
        // mark from getIsStockRaise.
        if (isStockCount) {
            for (int i = 0; i < inventoryCountBeanList.size(); i++) {
                InventoryCountBean inventoryCountBean = inventoryCountBeanList.get(i);
                switch (i) {
                    case 0: {
                        // The count passes through AppUtils.decimalDouble1 and is joined to an
                        // empty String to make the cell text.
                        tv_num_1.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryCount()));
                        tv_week_top_1.setText(inventoryCountBean.getYear() + "年" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_1.setText(inventoryCountBean.getYear() + "年" + inventoryCountBean.getWeek() + "周");
                        tv_num_1.setBackgroundColor(colorNormal);
                        break;
                    }
                    case 1: {
                        tv_num_2.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryCount()));
                        tv_week_top_2.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_2.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_2.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsStockRaise()));
                        break;
                    }
                    case 2: {
                        tv_num_3.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryCount()));
                        tv_week_top_3.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_3.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_3.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsStockRaise()));
                        break;
                    }
                    case 3: {
                        tv_num_4.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryCount()));
                        tv_week_top_4.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_4.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_4.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsStockRaise()));
                        break;
                    }
                    case 4: {
                        tv_num_5.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getInventoryCount()));
                        tv_week_top_5.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_5.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_5.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsStockRaise()));
                        break;
                    }
                }
            }
        }
        // DMS block runs last, so when it is enabled its values and colours are the ones left on
        // screen.
        if (isStockDMS) {
            for (int i = 0; i < inventoryCountBeanList.size(); i++) {
                InventoryCountBean inventoryCountBean = inventoryCountBeanList.get(i);
                switch (i) {
                    case 0: {
                        tv_num_1.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getDms()));
                        tv_week_top_1.setText(inventoryCountBean.getYear() + "年" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_1.setText(inventoryCountBean.getYear() + "年" + inventoryCountBean.getWeek() + "周");
                        tv_num_1.setBackgroundColor(colorNormal);
                        break;
                    }
                    case 1: {
                        tv_num_2.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getDms()));
                        tv_week_top_2.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_2.setText("第" + inventoryCountBean.getWeek() + "周");
                        // Colours by the DMS mark, which only dealData's DMS pass sets when
                        // isStockDMS is true.
                        tv_num_2.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsDMSRaise()));
                        break;
                    }
                    case 2: {
                        tv_num_3.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getDms()));
                        tv_week_top_3.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_3.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_3.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsDMSRaise()));
                        break;
                    }
                    case 3: {
                        tv_num_4.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getDms()));
                        tv_week_top_4.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_4.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_4.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsDMSRaise()));
                        break;
                    }
                    case 4: {
                        tv_num_5.setText("" + AppUtils.decimalDouble1(inventoryCountBean.getDms()));
                        tv_week_top_5.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_week_bottom_5.setText("第" + inventoryCountBean.getWeek() + "周");
                        tv_num_5.setBackgroundColor(AppUtils.getTabColor(inventoryCountBean.getIsDMSRaise()));
                        break;
                    }
                }
            }
        }

    }


}
