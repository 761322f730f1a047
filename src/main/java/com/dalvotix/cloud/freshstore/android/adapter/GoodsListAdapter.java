/*
 * Feeds a RecyclerView of goods rows, filling each row from a GoodsRespond and from the cart
 * contents the adapter was given. onBindViewHolder formats the title, the weekly sales and stock
 * line, and a price whose form depends on the user role read at construction. When the page type
 * is 1 it also shows either the cart count or the add button, and it sets click listeners that
 * find their item through the view tag. Cart lookups match items by parsing product codes as
 * integers across every cart group. setData and replaceData swap the goods list and, for page type
 * 3333, mark which rows show a create time; setCartList swaps the cart list, and each of them then
 * refreshes every row.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodUtil;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.List;

public class GoodsListAdapter extends BaseRecyclerAdapter<GoodsListAdapter.ViewHolder> {
    private final String Tag = getClass().getName();

    /**
     * Only the first listener is used, for both the add button and the count view of every row. A
     * null or empty list leaves those views without this listener.
     */
    private List<View.OnClickListener> mOnClicks;
    private List<GoodsRespond> mList;
    private Context mContext;
    /**
     * 购物车商品列表
     */
    private List<ProductCartRespond> mCartList;
    //页面类型  1时显示购物车对应按钮
    private int mPageType;
    /**
     * 用户角色 1：门店，2：供应商
     */
    private int userRoleType;
    private int normalBusiness; //普通商品是否启用自定义箱规
    private boolean isBaiJiaUser; //是否是百家选品
    /**
     * 条目点击事件，为空时跳转详情页
     */
    private View.OnClickListener onItemClick;

    /**
     * Both constructors keep the given lists by reference. They read the role and the baijia_user
     * flag from stored preferences once, so a later change to those settings is not seen until a
     * new adapter is built.
     */
    public GoodsListAdapter(Context c, List<GoodsRespond> list, List<ProductCartRespond> cartLists, int pageType, List<View.OnClickListener> listener) {
        mContext = c;
        mList = list;
        mCartList = cartLists;
        mPageType = pageType;
        mOnClicks = listener;
        userRoleType = AndroidUtil.readInt(c, "User_Role_Type");
        isBaiJiaUser = AndroidUtil.readBoolean(mContext, "baijia_user", false);
    }

    /**
     * Same as the first constructor, but also takes a row click listener that replaces the jump to
     * the detail page.
     */
    public GoodsListAdapter(Context c, List<GoodsRespond> list, List<ProductCartRespond> cartLists, int pageType, List<View.OnClickListener> listener, View.OnClickListener onItemClick) {
        mContext = c;
        mList = list;
        mCartList = cartLists;
        mPageType = pageType;
        mOnClicks = listener;
        userRoleType = AndroidUtil.readInt(c, "User_Role_Type");
        this.onItemClick = onItemClick;
        isBaiJiaUser = AndroidUtil.readBoolean(mContext, "baijia_user", false);
    }

    /**
     * Copies a non-empty remark from a cart item with the same product code onto the entity, which
     * changes the item held in the goods list. The break only leaves the current group, so the
     * scan goes on through later groups and a later group's remark overwrites an earlier one. An
     * empty remark never clears a remark already set.
     */
    public static void loadRemarkToRespond(GoodsRespond entity, List<ProductCartRespond> cartLists) {
        for (ProductCartRespond productCartRespond : cartLists) {
            for (ProductCartRespond.CartOrderItemVOListBean cartOrderItemVOListBean : productCartRespond.getCartOrderItemVOList()) {
                if (cartOrderItemVOListBean.getProductCode().equals(entity.getProductCode())) {
                    if (!JavaUtil.isEmpty(cartOrderItemVOListBean.getRemark())) {
                        entity.setRemark(cartOrderItemVOListBean.getRemark());
                    }
                    break;
                }
            }
        }
    }

    public List<GoodsRespond> getmList() {
        return mList;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return null != mList ? mList.size() : 0;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Every row uses the same layout, so there is one view type.
        return 0;
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        // Passes false, so this holder's constructor does not call ButterKnife.bind on the view.
        return new ViewHolder(view, false);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        final GoodsRespond entity = mList.get(position);
        loadRemarkToRespond(entity, mCartList);//历史订单备注

        String pic = entity.getUrl();
        holder.imageView.load(pic);

        // Store users flagged as baijia see the BaiJia code before the name when one exists, and
        // the name alone otherwise. Everyone else sees the product code followed by the name.
        if (userRoleType == 1 && isBaiJiaUser) {
            base.library.util.AndroidUtil.loadTextViewData(holder.titleView, !TextUtils.isEmpty(entity.getBaiJiaProductCode()) ? entity.getBaiJiaProductCode() + " " + entity.getProductName() : entity.getProductName());
        } else {
            base.library.util.AndroidUtil.loadTextViewData(holder.titleView, entity.getProductCode() + " " + entity.getProductName());
        }
        String info = "周销量" + base.library.util.AndroidUtil.formatNum(entity.getQtyOfOneWeek()) + " 库存" + base.library.util.AndroidUtil.formatThreeDecimal(entity.getStorage());
        base.library.util.AndroidUtil.loadTextViewData(holder.infoView, info);

        StringBuilder price = new StringBuilder();
        // The supplier role sees a price or price range built from the min and max prices.
        if (userRoleType == 2) {
            // Both bounds must be present, so the empty checks inside only guard the parse.
            if (!JavaUtil.isEmpty(entity.getMinPrice()) && !JavaUtil.isEmpty(entity.getMaxPrice())) {
                double minPrice = TextUtils.isEmpty(entity.getMinPrice()) ? 0 : Double.valueOf(entity.getMinPrice());
                double maxPrice = TextUtils.isEmpty(entity.getMaxPrice()) ? 0 : Double.valueOf(entity.getMaxPrice());
                String maxPriceStr = base.library.util.AndroidUtil.formatMoney(maxPrice);
                String minPriceStr = base.library.util.AndroidUtil.formatMoney(minPrice);

                // Equal bounds give one price, for example min 8 and max 8 with unit kg give ¥
                // plus formatted 8 plus /kg. Unequal bounds give ¥min/kg-¥max/kg. With no unit
                // neither form is written, so only the spec in parentheses can appear.
                if (minPrice == maxPrice) {
                    if (!JavaUtil.isEmpty(entity.getUnit())) {
                        price.append("¥" + maxPriceStr).append("/").append(entity.getUnit());
                    }
                }else {
                    if (!JavaUtil.isEmpty(entity.getUnit())) {
                        price.append("¥" + minPriceStr).append("/").append(entity.getUnit()).append("-").append("¥" + maxPriceStr).append("/").append(entity.getUnit());
                    }
                }
                if (!TextUtils.isEmpty(entity.getSpaceUtil())) {
                    price.append("(").append(entity.getSpaceUtil()).append(")");
                }
                base.library.util.AndroidUtil.loadTextViewData(holder.priceView, price.toString());
            } else {
                base.library.util.AndroidUtil.loadTextViewData(holder.priceView, "");
            }
        } else {
            // Other roles see a single cost. The latest tax-included cost must be present even
            // when the first supplier's tax amount is the value shown.
            if (!JavaUtil.isEmpty(entity.getLatestTaxIncludeCost())) {
                //如果配置了多个供应商,则取第一个供应商的含税价格
                if (entity.getMultipleSupplierList() != null && entity.getMultipleSupplierList().size() > 0) {
                    price.append("¥" + base.library.util.AndroidUtil.formatMoney(Double.valueOf(entity.getMultipleSupplierList().get(0).getTaxAmount())));
                } else {
                    price.append("¥" + base.library.util.AndroidUtil.formatMoney(Double.valueOf(entity.getLatestTaxIncludeCost())));
                }
                if (!JavaUtil.isEmpty(entity.getUnit())) {
                    price.append("/").append(entity.getUnit());
                }
                if (!TextUtils.isEmpty(entity.getSpaceUtil())) {
                    price.append("(").append(entity.getSpaceUtil()).append(")");
                }
                base.library.util.AndroidUtil.loadTextViewData(holder.priceView, price.toString());
            } else {
                base.library.util.AndroidUtil.loadTextViewData(holder.priceView, "");
            }
        }

        // A product code that is not an integer throws inside isInCart or getProductNum. The catch
        // only logs it, so the count and add views keep whatever visibility this recycled holder
        // had for its previous row.
        try {
            if (mPageType == 1) { // 控制 购物车对应按钮显示
                if (isInCart(Integer.valueOf(entity.getProductCode()))) { // 显示数量、隐藏添加按钮
                    holder.numberView.setVisibility(View.VISIBLE);
                    holder.newAddBtView.setVisibility(View.GONE);

                    // When the code appears in several cart groups, this is the count from the
                    // last such group.
                    double count = getProductNum(Integer.valueOf(entity.getProductCode()));
                    holder.numberView.setText(base.library.util.AndroidUtil.formatNum(count));
                } else { // 隐藏数量、显示添加按钮
                    holder.numberView.setVisibility(View.GONE);
                    holder.newAddBtView.setVisibility(View.VISIBLE);
                }
            } else { //隐藏数量、添加按钮
                holder.numberView.setVisibility(View.GONE);
                holder.newAddBtView.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        //显示缺货标识和供应商标识
        if (userRoleType == 1) { //门店物权角色
            //CHECKSTYLE IGNORE 5 LINE
            if ("1".equals(entity.getStockOutFlag())) {
                holder.tv_lack.setVisibility(View.VISIBLE);
            } else {
                holder.tv_lack.setVisibility(View.GONE);
            }
            if (1 == entity.getMultipleSupplier()) {
                holder.tv_more_supplier.setVisibility(View.VISIBLE);
            } else {
                holder.tv_more_supplier.setVisibility(View.GONE);
            }
        }

        // 控制新增事件
        if (!JavaUtil.isEmpty(mOnClicks)) {
            // The item is stored as the view tag so the shared listener can tell which row was
            // tapped.
            holder.newAddBtView.setTag(entity);
            holder.numberView.setTag(entity);

            holder.newAddBtView.setOnClickListener(mOnClicks.get(0));
            holder.numberView.setOnClickListener(mOnClicks.get(0));
        }

        //详情事件
        holder.rootView.setTag(entity);
        // itemClick reads the tag set just above to build the detail page bundle.
        if (onItemClick == null) {
            holder.rootView.setOnClickListener(itemClick);
        } else {
            holder.rootView.setOnClickListener(onItemClick);
        }

              /*角色2时隐藏操作区*/
        if (userRoleType == 2) {
            // The supplier role never sees the count or add controls, because their whole area is
            // hidden.
            holder.operateLayout.setVisibility(View.GONE);
        } else {
            holder.operateLayout.setVisibility(View.VISIBLE);
        }
        initMoreView(holder, entity, position);
    }

    /**
     * 初始化更多信息区域
     */
    private void initMoreView(final ViewHolder holder, GoodsRespond bean, int position) {
        // 如果是新上商品
        if (bean.isShowCreateTime) {
            // isShowCreateTime is set by setData or replaceData only for page type 3333. Otherwise
            // it keeps whatever value the item already holds.
            holder.llnewProductCreateTime.setVisibility(View.VISIBLE);
            base.library.util.AndroidUtil.loadTextViewData(holder.tvProductCreateTime, bean.getCreateTime());
        } else {
            holder.llnewProductCreateTime.setVisibility(View.GONE);
        }
        // 如果有建议订货量
        if (!TextUtils.isEmpty(bean.getSuggestCount()) && Double.valueOf(bean.getSuggestCount()) > 0) {
            // The suggestion shows only when the count is present and greater than zero.
            holder.iconSuggest.setVisibility(View.VISIBLE);
            base.library.util.AndroidUtil.loadTextViewData(holder.tvSuggestCount, String.format("＊ 建议订货量%s", base.library.util.AndroidUtil.formatNum(bean.getSuggestCount())));
            holder.tvSuggestCount.setVisibility(View.VISIBLE);
        } else {
            holder.iconSuggest.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the text's space in the layout when there is no
            // suggestion.
            holder.tvSuggestCount.setVisibility(View.INVISIBLE);
        }
        // Each stat line goes through setTextColor, which colours by fixed character offsets. It
        // relies on these labels being four characters long.
        base.library.util.AndroidUtil.loadTextViewData(holder.tvAverageCount, setTextColor("日均销量" + base.library.util.AndroidUtil.formatNum(bean.getDms())));
        base.library.util.AndroidUtil.loadTextViewData(holder.tvDeliveryDay, setTextColor("实时销量" + base.library.util.AndroidUtil.formatNum(bean.getSalesVolume())));
        base.library.util.AndroidUtil.loadTextViewData(holder.tvInStock, setTextColor("在途库存" + base.library.util.AndroidUtil.formatNum(bean.getOnwayStock())));
        base.library.util.AndroidUtil.loadTextViewData(holder.tvInventory, setTextColor("实时库存" + base.library.util.AndroidUtil.formatThreeDecimal(bean.getStorage())));
        // The listeners are set again on every bind and capture this holder, so each recycled
        // holder toggles its own more-info panel.
        holder.ivMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsListAdapter.class);
                holder.rlMoreInfo.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsListAdapter.class);
                // The back icon and a tap anywhere on the panel both close it.
                holder.rlMoreInfo.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.rlMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsListAdapter.class);
                holder.rlMoreInfo.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Colours characters 0 to 2 with color5 and index 4 to the end with color13, leaving index 3
     * in the default colour. For example, for the average-sales line the first three label
     * characters get color5, the fourth gets neither, and the number gets color13. The text must
     * be at least four characters long, or the second span starts past its end and setSpan throws.
     */
    public SpannableStringBuilder setTextColor(String str) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color5));
        // EXCLUSIVE_INCLUSIVE means text inserted at a span's end takes on that span's colour.
        ssb.setSpan(foregroundColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color13));
        ssb.setSpan(foregroundColorSpan1, 4, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. ButterKnife.bind fills
     * these fields through GoodsListAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView) public View rootView;
        @BindView(R.id.imageView) public YHShapeableImageView imageView;

        @BindView(R.id.titleView) public TextView titleView;
        @BindView(R.id.infoView) public TextView infoView;
        @BindView(R.id.priceView) public TextView priceView;

        @BindView(R.id.fl_right) public View operateLayout;
        @BindView(R.id.numberView) public TextView numberView;
        @BindView(R.id.newAddBtView) public View newAddBtView;

        @BindView(R.id.tv_suggest_count)public TextView tvSuggestCount;
        @BindView(R.id.tv_lack)public TextView tv_lack;//缺货
        @BindView(R.id.tv_more_supplier)public TextView tv_more_supplier;//多供应商
        @BindView(R.id.iv_more_info)View ivMoreInfo;//查看底下更多信息；
        @BindView(R.id.rl_more_info) View rlMoreInfo;
        @BindView(R.id.iv_back)View ivBack;
        @BindView(R.id.tv_inventory)TextView tvInventory;
        @BindView(R.id.tv_in_stock)TextView tvInStock;
        @BindView(R.id.tv_average_count)TextView tvAverageCount;
        @BindView(R.id.tv_delivery_day)TextView tvDeliveryDay;

        @BindView(R.id.ll_new_product_createtime)View llnewProductCreateTime;
        @BindView(R.id.tv_product_createtime)TextView tvProductCreateTime;
        @BindView(R.id.icon_promote) ImageView iconPromote;
        @BindView(R.id.icon_suggest) ImageView iconSuggest;

        /**
         * The flag decides whether the fields are bound. onCreateViewHolder passes true and
         * getViewHolder passes false.
         */
        public ViewHolder(View view, boolean bool) {
            super(view);
            if (bool) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 跳转到详情页
     */
    private View.OnClickListener itemClick = new View.OnClickListener() {
        // The clicked view's tag must be a GoodsRespond, as set on rootView in onBindViewHolder.
        // The item goes to GoodsInfoAct under the key Product.
        @Override
        public void onClick(View arg0) {
            CrashTrail.getInstance().onClickEventEnter(arg0, GoodsListAdapter.class);
            GoodsRespond entity = (GoodsRespond) arg0.getTag();
            Bundle bundle = new Bundle();
            bundle.putParcelable("Product", entity);

            Utils.goToAct(mContext, GoodsInfoAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    };

    public void replaceData(List<GoodsRespond> list, int pageType, int overType, boolean flag) {
        // GoodUtil.replacePartList merges the new items into mList according to overType and flag.
        // The create-time marking below then runs over the whole merged list.
        GoodUtil.replacePartList(mList, overType, list, 0, list.size(), null, flag);
        // 处理 是否显示 新品上市时间
        if (pageType == 3333) {
            String createTime = "";
            for (GoodsRespond bean : mList) {
                if (TextUtils.isEmpty(bean.getCreateTime())) {
                    bean.isShowCreateTime = false;
                    continue;
                }
                if (!TextUtils.isEmpty(createTime)) {
                    if (createTime.equals(bean.getCreateTime())) {
                        bean.isShowCreateTime = false;
                        continue;
                    }
                }
                createTime = bean.getCreateTime();
                bean.isShowCreateTime = true;

            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<GoodsRespond> list, int pageType) {
        // Keeps the given list itself, so later changes the caller makes to it show up at the next
        // refresh.
        mList = list;
        // 处理 是否显示 新品上市时间
        if (pageType == 3333) {
            String createTime = "";
            for (GoodsRespond bean : list) {
                if (TextUtils.isEmpty(bean.getCreateTime())) {
                    bean.isShowCreateTime = false;
                    continue;
                }
                if (!TextUtils.isEmpty(createTime)) {
                    if (createTime.equals(bean.getCreateTime())) {
                        bean.isShowCreateTime = false;
                        continue;
                    }
                }
                createTime = bean.getCreateTime();
                bean.isShowCreateTime = true;

            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_goods, parent, false);
        return new ViewHolder(view, true);
    }

    public void insert(GoodsRespond item, int position) {
        // insert and remove use the BaseRecyclerAdapter helpers on mList. Unlike clear, they do
        // not call notifyDataSetChanged here.
        insert(mList, item, position);
    }

    public void remove(int position) {
        remove(mList, position);
    }

    public GoodsRespond getItem(int position) {
        // Returns null past the end of the list instead of throwing.
        if (position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    public void clear() {
        clear(mList);
        notifyDataSetChanged();
    }

    /**
     * 判定该货号是否已在购物车
     *
     * @param pCode 货号
     * @return 是否已在购物车
     */
    private boolean isInCart(int pCode) {
        // Codes are compared as integers, so a cart code 0123 matches 123. The break only leaves
        // the current group, but once the result is true it stays true.
        boolean isInCart = false; //初始默认不在购物车

        for (ProductCartRespond cartRespond : mCartList) {
            for (ProductCartRespond.CartOrderItemVOListBean itemVOListBean : cartRespond.getCartOrderItemVOList()) {
                if (Integer.valueOf(itemVOListBean.getProductCode()) == pCode) {
                    isInCart = true;
                    break;
                }
            }
        }

        return isInCart;
    }

    /**
     * 获取该货号商品在购物车内的数量
     *
     * @param pCode 货号
     * @return 购买数量
     */
    public double getProductNum(int pCode) {
        // Stays 0 when the code is absent. Otherwise the purchase count is parsed as a double, and
        // a later cart group's match overwrites an earlier one.
        double number = 0;

        for (ProductCartRespond cartRespond : mCartList) {
            for (ProductCartRespond.CartOrderItemVOListBean itemVOListBean : cartRespond.getCartOrderItemVOList()) {
                if (Integer.valueOf(itemVOListBean.getProductCode()) == pCode) {
                    number = Double.valueOf(itemVOListBean.getPurchaseCount());
                    break;
                }
            }
        }

        return number;
    }

    public String getInventoryNum(int pCode) {
        // Unlike getProductNum, returns the first match's stock quantity, or an empty string when
        // the code is not in the cart.
        for (ProductCartRespond cartRespond : mCartList) {
            for (ProductCartRespond.CartOrderItemVOListBean itemVOListBean : cartRespond.getCartOrderItemVOList()) {
                if (Integer.valueOf(itemVOListBean.getProductCode()) == pCode) {
                    return itemVOListBean.getStockQuantity();
                }
            }
        }

        return "";
    }

    /**
     * 获取该货号商品是否是必采商品
     *
     * @param productCode 货号
     * @return 是否是必采商品
     */
    public boolean getIsNecessaryGoods(int productCode) {
        // Answers from the first matching cart item, and returns false when the code is not in the
        // cart.
        for (ProductCartRespond cartRespond : mCartList) {
            for (ProductCartRespond.CartOrderItemVOListBean itemVOListBean : cartRespond.getCartOrderItemVOList()) {
                if (Integer.valueOf(itemVOListBean.getProductCode()) == productCode) {
                    return itemVOListBean.isNecessaryGoods();
                }
            }
        }
        return false;
    }

    public List<ProductCartRespond> getCartList() {
        // Returns the live list held by the adapter, not a copy.
        return mCartList;
    }

    /**
     * 返回购物车Tab页时刷新数据
     *
     * @param cartList 数据源
     */
    public void setCartList(List<ProductCartRespond> cartList) {
        // Clears the old list before replacing the reference, so anyone still holding the previous
        // cart list sees it emptied; the same list passed in again is kept.
        if (mCartList != cartList) {
            mCartList.clear();
        }
        mCartList = cartList;
        notifyDataSetChanged();
    }

    /**
     * 刷新普通商品是否启用自定义箱规
     */
    public void setNormalBusiness(int isSelected) {
        // Stores the flag and rebinds every row.
        normalBusiness = isSelected;
        notifyDataSetChanged();
    }
}
