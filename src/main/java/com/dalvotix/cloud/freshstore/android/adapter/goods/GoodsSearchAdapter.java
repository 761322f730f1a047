/*
 * Fills the rows of a goods search result list. Each bind reads one GoodsRespond, merges cart data
 * into it through GoodsListAdapter, loads its picture and title, then picks the visible blocks
 * from three settings: goodsListTarget values 2 and 1111 hide the stock and price lines, mPageType
 * 1 shows cart quantity controls, and userRoleType 2 switches prices to a min-max range and hides
 * the operate area. Cart state comes from mCartList, which isInCart and getProductNum scan by
 * numeric product code; the caller supplies the item click listener and the three button
 * listeners.
 */
package com.dalvotix.cloud.freshstore.android.adapter.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.GoodsListAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.List;

public class GoodsSearchAdapter extends BaseRecyclerAdapter<GoodsSearchAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsRespond> mList;
    private int mPageType;//页面类型
    private View.OnClickListener mItemOnClick;

    /**
     * When non-empty, the list is read by index: 0 for the new-add button, 1 for subtract and 2
     * for increase, so it needs at least three entries.
     */
    private List<View.OnClickListener> mOnClicks;
    private List<ProductCartRespond> mCartList;

    private String Tag = getClass().getName();

    //可通过此参数变更当前界面布局
    private int goodsListTarget;

    //用户角色类型
    private final int userRoleType;

    public GoodsSearchAdapter(Context context, List<GoodsRespond> data, int pageType, int goodsListTarget,
                              View.OnClickListener itemOnClick, List<ProductCartRespond> cartList, List<View.OnClickListener> onClicks) {
        this.mContext = context;
        this.mList = data;
        this.mPageType = pageType;
        this.mItemOnClick = itemOnClick;
        this.mCartList = cartList;
        this.mOnClicks = onClicks;
        this.goodsListTarget = goodsListTarget;
        this.userRoleType = AndroidUtil.readInt(mContext, "User_Role_Type");
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean normal) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_search, parent, false);
        // Passing true binds the annotated views now; holders made through getViewHolder skip that
        // step.
        GoodsSearchAdapter.ViewHolder holder = new GoodsSearchAdapter.ViewHolder(convertView, true);
        //禁止复用
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int realPosition, boolean normal) {
        //根据position读取当前Respond
        final GoodsRespond respond = mList.get(realPosition);

        GoodsListAdapter.loadRemarkToRespond(respond, mCartList);

        //产品图片
        String imgStr = respond.getUrl();

        ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(imgStr, viewHolder.imageView));
        //一周销量
        String qtyOfOneWeek = JavaUtil.isEmpty(respond.getQtyOfOneWeek()) ? "" : respond.getQtyOfOneWeek();

        //仓库存货量
        String storage = JavaUtil.isEmpty(respond.getStorage()) ? "" : respond.getStorage();

        //设置搜索商品信息
        base.library.util.AndroidUtil.loadTextViewData(viewHolder.titleView, respond.getProductCode() + " " + respond.getProductName());

        // For any target other than 2 and 1111 the info and price lines are shown; those two
        // values take the else branch and hide info, price and the operate area.
        if (goodsListTarget != 2 && goodsListTarget != 1111) {
            //设置一周销量，仓库存货量
            viewHolder.priceView.setVisibility(View.VISIBLE);
            viewHolder.infoView.setVisibility(View.VISIBLE);
            base.library.util.AndroidUtil.loadTextViewData(viewHolder.infoView, "一周销量" + qtyOfOneWeek + " 实时库存" + storage);

            //价格按minPrice-maxPrice显示
            if (userRoleType == 2) {
                // An empty price counts as 0.0; a non-numeric one makes Double.valueOf throw
                // NumberFormatException.
                double minPrice = TextUtils.isEmpty(respond.getMinPrice()) ? 0.0 : Double.valueOf(respond.getMinPrice());
                double maxPrice = TextUtils.isEmpty(respond.getMaxPrice()) ? 0.0 : Double.valueOf(respond.getMaxPrice());

                String minStr = base.library.util.AndroidUtil.formatMoney(minPrice);
                String maxStr = base.library.util.AndroidUtil.formatMoney(maxPrice);

                StringBuilder builder = new StringBuilder();
                // Equal bounds print a single "¥min/unit"; otherwise both are joined as
                // "¥min/unit-¥max/unit". When both prices are empty each is 0.0, so the single
                // form is used.
                if (minPrice == maxPrice) {
                    builder.append("¥").append(minStr).append("/").append(respond.getUnit());
                    base.library.util.AndroidUtil.loadTextViewData(viewHolder.priceView, builder.toString());
                } else {
                    builder.append("¥").append(minStr).append("/").append(respond.getUnit()).append("-")
                            .append("¥").append(maxStr).append("/").append(respond.getUnit());
                    base.library.util.AndroidUtil.loadTextViewData(viewHolder.priceView, builder.toString());
                }
            } else {
                // With no cost value the price text is not set, leaving whatever the inflated
                // layout holds; that text is fresh because holders are never recycled.
                if (!JavaUtil.isEmpty(respond.getLatestTaxIncludeCost())) {
                    double price = Double.valueOf(respond.getLatestTaxIncludeCost());
                    base.library.util.AndroidUtil.loadTextViewData(viewHolder.priceView, "¥" + base.library.util.AndroidUtil.formatMoney(price) + "/" + respond.getUnit());
                }
            }
        } else {
            viewHolder.infoView.setVisibility(View.GONE);
            viewHolder.priceView.setVisibility(View.GONE);
            viewHolder.operateLayout.setVisibility(View.GONE);
        }

        if (mPageType == 1) {
            // The emptiness check must come first because Integer.valueOf throws on an empty or
            // non-numeric product code; codes are compared as ints, so "007" and "7" match.
            if (!JavaUtil.isEmpty(respond.getProductCode()) && isInCart(Integer.valueOf(respond.getProductCode()))) {
                //在购物车中
                viewHolder.addOrSubLayout.setVisibility(View.VISIBLE);
                viewHolder.newAddBtView.setVisibility(View.GONE);
                double count = getProductNum(Integer.valueOf(respond.getProductCode()));
                // count is a double, so a cart quantity of 3 shows as "3.0".
                viewHolder.numberView.setText(count + "");//购物车中的数量初始
            } else {
                //不在
                viewHolder.addOrSubLayout.setVisibility(View.GONE);
                viewHolder.newAddBtView.setVisibility(View.VISIBLE);
            }
        } else {

            viewHolder.addOrSubLayout.setVisibility(View.GONE);
            viewHolder.newAddBtView.setVisibility(View.GONE);

        }

        if (!JavaUtil.isEmpty(mOnClicks)) {
            // Each button is tagged with this row's GoodsRespond, so one listener shared by all
            // rows can read the product from the clicked view.
            viewHolder.newAddBtView.setTag(respond);
            viewHolder.newAddBtView.setOnClickListener(mOnClicks.get(0));

            viewHolder.subtractBtView.setTag(respond);
            viewHolder.subtractBtView.setOnClickListener(mOnClicks.get(1));

            viewHolder.increaseBtView.setTag(respond);
            viewHolder.increaseBtView.setOnClickListener(mOnClicks.get(2));
        }

        //onClick
        viewHolder.titleView.setTag(respond);
        // The item listener sits on rootView while the product is tagged on titleView, so the view
        // handed to the listener is rootView, not the tagged one.
        viewHolder.rootView.setOnClickListener(mItemOnClick);

        //根据用户角色决定是否展示操作区
        if (userRoleType == 2) {
            viewHolder.operateLayout.setVisibility(View.GONE);
        } else {
            viewHolder.operateLayout.setVisibility(View.VISIBLE);
        }

        // Repeats the hiding for targets 2 and 1111 because the role check above may have made
        // operateLayout visible again; it must stay after that check.
        if (goodsListTarget == 2 || goodsListTarget == 1111) {
            viewHolder.infoView.setVisibility(View.GONE);
            viewHolder.priceView.setVisibility(View.GONE);
            viewHolder.operateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    @Override
    public GoodsSearchAdapter.ViewHolder getViewHolder(View view, int viewType) {
        return new GoodsSearchAdapter.ViewHolder(view, false);
    }

    public void setData(List<GoodsRespond> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public void insert(GoodsRespond object, int position) {
        insert(mList, object, position);
    }

    public void remove(int position) {
        remove(mList, position);
    }

    public GoodsRespond getItem(int position) {
        if (position < mList.size())
            return mList.get(position);
        else
            return null;
    }

    public void clear() {
        clear(mList);
        notifyDataSetChanged();//通知刷新
    }

    /**
     * 搜索产品条形码判断是否在购物车中
     *
     * @param productCode 产品code
     * @return true or false
     */
    private boolean isInCart(int productCode) {
        //1.购物车列表循环,2.获取CartOrderItemVOList集合,3.循环，匹配Productcode
        boolean isCart = false;
        int res;
        // break leaves only the inner loop, so the outer loop keeps scanning the remaining cart
        // groups, yet the result stays true once any group holds the code. Every cart item's
        // product code must parse as an int, or Integer.valueOf throws.
        for (ProductCartRespond respond : mCartList) {
            for (ProductCartRespond.CartOrderItemVOListBean bean : respond.getCartOrderItemVOList()) {
                res = Integer.valueOf(bean.getProductCode());
                if (res == productCode) {
                    isCart = true;
                    break;
                }
            }
        }
        return isCart;
    }

    /**
     * 获取购物车中的商品数量
     *
     * @param productCode 产品code
     */
    public double getProductNum(int productCode) {
        double count = 0;
        int res;
        // As in isInCart, break ends only the current group's scan, so when a code sits in several
        // groups the count comes from the last such group; an absent code returns 0. For example,
        // counts "2" then "5" in two groups give 5.0.
        for (ProductCartRespond respond : mCartList) {
            for (ProductCartRespond.CartOrderItemVOListBean bean : respond.getCartOrderItemVOList()) {
                res = Integer.valueOf(bean.getProductCode());
                if (res == productCode) {
                    count = Double.valueOf(bean.getPurchaseCount());
                    break;
                }
            }
        }
        return count;
    }


    public List<ProductCartRespond> getCartList() {
        return mCartList;
    }

    /**
     * mCartList is held by reference, so clearing it also empties the list object the caller
     * passed to the constructor or to an earlier setCartList call.
     */
    public void setCartList(List<ProductCartRespond> cartList) {
        // The old list is emptied before the new one replaces it, unless the same list is passed
        // in again.
        if (mCartList != cartList) {
            mCartList.clear();
        }
        mCartList = cartList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public View rootView;

        @BindView(R.id.imageView)
        public ImageView imageView;

        @BindView(R.id.titleView)
        public TextView titleView;

        @BindView(R.id.infoView)
        public TextView infoView;

        @BindView(R.id.priceView)
        public TextView priceView;

        @BindView(R.id.operateLayout)
        public View operateLayout;

        @BindView(R.id.addOrSubLayout)
        public LinearLayout addOrSubLayout;

        @BindView(R.id.subtractBtView)
        public View subtractBtView;

        @BindView(R.id.numberView)
        public TextView numberView;

        @BindView(R.id.increaseBtView)
        public View increaseBtView;

        @BindView(R.id.newAddBtView)
        public View newAddBtView;


        public ViewHolder(View view, boolean callSuper) {
            super(view);
            if (callSuper)
                ButterKnife.bind(this, view);
        }
    }


}
