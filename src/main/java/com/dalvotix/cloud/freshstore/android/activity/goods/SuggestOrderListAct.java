/*
 * Shows a paged list of suggested goods to reorder and lets users with role type 1 add, change or
 * remove those goods in the cart. Filter state lives in activity fields (category, sort key, pack
 * type, business type and project). getData copies that state into the request and refills or
 * extends the list, so every filter change resets pageIndex to 1 before calling getData. A cart
 * snapshot loaded by getCarList backs the live-stock lookup used by the quantity dialog. The
 * adapter sends add, update and remove calls and keeps each item's selected flag, cart id and
 * purchase count in step with the server's replies.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.CommonAdapter;
import base.library.android.widget.callback.IViewHolderConvert;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.WidgetUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.GoodListExpanlistAdapter;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.NewGoodsOperateDialog;
import com.dalvotix.cloud.freshstore.bean.request.UpdateCartParams;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CategoryRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.EffectTypeRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.CommonPopupWindow;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 建议订货列表
 */
public class SuggestOrderListAct extends BaseAct {

    /**
     * Pull-to-refresh container: pulling down reloads page one and the cart, and loading more
     * fetches the next page through the delegate below.
     */
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    /**
     * Order-generation panel, shown only when the stored user role type is 1.
     */
    @BindView(R.id.generated_orders_rl)
    View generated_orders_rl;
    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.pageInfoView)
    TextView pageInfoView;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHint;
    /**
     * Shows the number of selected items; it is refreshed by checkList and by every setSelect
     * call.
     */
    @BindView(R.id.total_nums_txt)
    TextView totalNumsTxt;
    private SuggestOrderAdapter adapter;
    int totalcount;
    /**
     * Reusable query map; getData clears it first, so filters that are now empty do not carry over
     * from an earlier request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Active filter values. An empty string means the filter is left out of the request, and the
     * fields are only replaced when a popup choice is made.
     */
    private String bigCategoryCode = "", queryType = "", packType = "", businessType = "", projectDistrict = "";
    /**
     * Popups are created lazily on first use and then reused, which keeps their adapters and radio
     * selections between openings.
     */
    private CommonPopupWindow typeClassPop, orderCountPop, fitterPop;
    /**
     * Header view inflated once and cached; its holder is stored in the view tag so later title
     * updates reuse it.
     */
    private View headView;
    /**
     * Role flag read from local storage in loadViewData; 1 enables the check box, quantity
     * controls and order panel, and any other value hides them.
     */
    private int userRoleType;
    private CommonAdapter effectTypeAdaper, orderCountAdaper;
    /**
     * Sort options backing the sort popup adapter; they are filled once by requestEffectTypeList.
     */
    private List<EffectTypeRespond> effectTypeList = new ArrayList<>();
    /**
     * Category entries backing the category popup adapter; requestCategoryList fills them with an
     * "all" entry at the front.
     */
    private List<GoodListExpanlistAdapter.CategoryExpand> categoryExpands = new ArrayList<>();

    /**
     * Refresh sets pageIndex to 1 so getData clears the adapter when the reply arrives.
     */
    private BGARefreshLayout.BGARefreshLayoutDelegate delegate = new BGARefreshLayout.BGARefreshLayoutDelegate() {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            pageIndex = 1;
            getData();
            getCarList();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // A full last page suggests more may follow. With a pageSize of 20, 40 loaded items
            // give remainder 0 and fetch the next page, while 35 items give remainder 15 and stop.
            // An empty list also gives 0 and triggers a load.
            if (adapter.getItemCount() % pageSize == 0) {
                getData();
                return true;
            } else {
                xrefreshview.endLoadingMore();
                return false;
            }
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_suggest_order_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        // Tracing calls wrap the base resume. The cart is reloaded on each resume so that
        // getInventoryNum reads a fresh snapshot after the user returns to this screen.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.goods.SuggestOrderListAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        getCarList();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.goods.SuggestOrderListAct");
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("建议订货列表");
        // The list uses the shared recycler setup, and page info follows scrolling until getData
        // hides it.
        WidgetUtil.initRecyclerView(mContext, recyclerViewTestRv);
        recyclerViewTestRv.setHasFixedSize(true);
        adapter = new SuggestOrderAdapter();
        recyclerViewTestRv.setAdapter(adapter);
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        xrefreshview.setDelegate(delegate);
        WidgetUtil.notifyPageInfoViewByScroll(recyclerViewTestRv, pageInfoView);
        // The role is read before data arrives, because the adapter checks userRoleType when it
        // binds each row.
        userRoleType = AndroidUtil.readInt(mContext, "User_Role_Type");
        pageIndex = 1;
        getData();
        // Before any data loads, the count is 0 because the adapter is still empty.
        totalNumsTxt.setText(String.format(getString(R.string.total_suggest_nums_txt), adapter.getSelectCount()));
        if (userRoleType == 1) {
            generated_orders_rl.setVisibility(View.VISIBLE);
        } else {
            generated_orders_rl.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新列表
     */

    private void getData() {
        // The response keeps its root wrapper (setIsBackRootModel), so both the total and the list
        // are available. The total is parsed with Integer.valueOf only when it is non-empty.
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond<List<GoodsRespond>>>() {
            @Override
            public void respondModel(RootRespond<List<GoodsRespond>> rootRespond) {
                if (!JavaUtil.isEmpty(rootRespond.getTotal())) {
                    int total = Integer.valueOf(rootRespond.getTotal());
                    totalcount = total;
                    WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, total);
                }
                // On the first page the old rows are dropped before the new ones are added. This
                // is why every filter or refresh path resets pageIndex to 1 first.
                if (pageIndex == 1) {
                    adapter.clear();
                }
                if (rootRespond.getResponse() != null) {
                    // The payload is re-serialised and parsed into GoodsRespond objects, turning
                    // the generic response into typed items.
                    List<GoodsRespond> goodsRespondList = JSON.parseArray(JSON.toJSONString(rootRespond.getResponse()), GoodsRespond.class);
                    if (goodsRespondList != null && goodsRespondList.size() > 0) {
                        // The header title takes the generate time from the first item of this
                        // page together with the overall total, and the header is replaced on each
                        // non-empty page.
                        String date = goodsRespondList.get(0).getGenerateTime();
                        String title = String.format(getString(R.string.txt_suggest_list_title), date, base.library.util.AndroidUtil.formatNum(rootRespond.getTotal()));
                        xrefreshview.setCustomHeaderView(createHeadVeiw(title), true);
                        adapter.addItems(goodsRespondList);
                        // The page counter only advances when a non-empty page arrives, so an
                        // empty reply leaves the next request on the same page.
                        pageIndex++;
                    }
                    xrefreshview.endLoadingMore(goodsRespondList, pageSize, adapter.getItemCount());
                }
                // checkList runs on success and on error, so the refresh and load-more spinners
                // always stop.
                checkList();
                pageInfoView.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                super.onError();
                checkList();
            }
        };
        hashMap.clear();
        // Only non-empty filters are sent; page and size are always included.
        if (!TextUtils.isEmpty(bigCategoryCode)) {
            hashMap.put("bigCategoryCode", bigCategoryCode);
        }
        if (!TextUtils.isEmpty(queryType)) {
            hashMap.put("queryType", queryType);
        }
        if (!TextUtils.isEmpty(packType)) {
            hashMap.put("packType", packType);
        }
        if (!TextUtils.isEmpty(businessType)) {
            hashMap.put("businessType", businessType);
        }

        if (!TextUtils.isEmpty(projectDistrict)) {
            hashMap.put("projectDistrict", projectDistrict);
        }
        hashMap.put("page", pageIndex);
        hashMap.put("size", pageSize);

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("getSuggestList")
                .setObjects(new Object[]{hashMap})
                .setDataCallBack(appDataCallBack)
                .setIsBackRootModel(true)
                .setIsShowDialog(false)
                .create();

    }

    /**
     * 列表判断是否有数据，如果无数据显示暂无订单
     */
    private void checkList() {
        // When the list is empty, the header still shows a title, built from the current time and
        // a count of "0", so the filter buttons stay reachable.
        if (adapter.getItemCount() > 0) {
            emptyHint.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            emptyHint.setVisibility(View.VISIBLE);
            String title = String.format(getString(R.string.txt_suggest_list_title), DateUtils.getTimeString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "0");
            xrefreshview.setCustomHeaderView(createHeadVeiw(title), true);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
        totalNumsTxt.setText(String.format(getString(R.string.total_suggest_nums_txt), adapter.getSelectCount()));
    }

    /**
     * 初始化头部view
     */
    private View createHeadVeiw(String title) {
        // Inflates the header once and reuses it afterwards. Click listeners and the title are
        // reapplied on every call, which is harmless because each set call replaces the earlier
        // listener.
        HeaderViewHolder headerViewHolder;
        if (headView == null) {
            headView = LayoutInflater.from(mActivity).inflate(R.layout.head_suggest_order_list, null);
            headerViewHolder = new HeaderViewHolder(headView);
            // Default button labels are set only at first inflation, so labels changed by a popup
            // choice survive later title updates.
            headerViewHolder.frequencyTypeView.setText("排序");
            headerViewHolder.btnClass.setText("分类");
            headView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) headView.getTag();
        }
        final HeaderViewHolder finalHolder = headerViewHolder;
        //分类
        headerViewHolder.typeclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                showTypeClassPop(v, finalHolder.btnClass);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //排序
        headerViewHolder.frequencyTypeBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                showOrderCountPop(v, finalHolder.frequencyTypeView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headerViewHolder.filterTypeBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                showFitterPop(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headerViewHolder.listTitle.setText(title);
        return headView;
    }

    /**
     * 分类
     */
    public void showTypeClassPop(View v, final TextView textView) {
        // The popup and its adapter are built once. The adapter wraps categoryExpands directly, so
        // items added to that list appear after notifyDataSetChanged.
        if (typeClassPop == null) {
            typeClassPop = new CommonPopupWindow.Builder(mActivity)
                    .setView(R.layout.view_goods_list_pull_down_1)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(0.5f)
                    .setOutsideTouchable(true)
                    .create();
            RecyclerView recyclerView = (RecyclerView) typeClassPop.getContentView().findViewById(R.id.effectTypeRecyclerView);
            effectTypeAdaper = new CommonAdapter<>(mContext, R.layout.adapter_effect_type, categoryExpands, new IViewHolderConvert<GoodListExpanlistAdapter.CategoryExpand>() {
                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, GoodListExpanlistAdapter.CategoryExpand item, int position) {
                    // The item is stored on the row view so the click handler can read it back
                    // from holder.itemView.
                    holder.itemView.setTag(item);
                    holder.setText(R.id.nameView, ((CategoryRespond) item.respond).getCategoryName());
                    holder.setVisible(R.id.imageView, false);

                }
            });
            effectTypeAdaper.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    GoodListExpanlistAdapter.CategoryExpand categoryExpand = (GoodListExpanlistAdapter.CategoryExpand) holder.itemView.getTag();
                    textView.setText(((CategoryRespond) categoryExpand.respond).getCategoryName());
                    // Choosing an entry sets bigCategoryCode and reloads from page one; the
                    // dismiss is skipped if the activity is finishing.
                    bigCategoryCode = ((CategoryRespond) categoryExpand.respond).getCategoryCode();
                    if (!mActivity.isFinishing()) {
                        typeClassPop.dismiss();
                    }
                    pageIndex = 1;
                    getData();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            recyclerView.setAdapter(effectTypeAdaper);
            WidgetUtil.initRecyclerView(mContext, recyclerView);
        }
        if (effectTypeAdaper != null) {
            // Categories are fetched only while the list is empty, so the request is repeated on a
            // later opening if an earlier one returned nothing.
            if (effectTypeAdaper.getItemCount() == 0) {
                requestCategoryList(2, 11, effectTypeAdaper);
            }
        }

        typeClassPop.showAsDropDown(v);
    }

    /**
     * 获得商品分类
     *
     * @param level        层级
     * @param categoryCode 产品code
     */
    public void requestCategoryList(final int level, int categoryCode, final CommonAdapter<GoodListExpanlistAdapter.CategoryExpand> adapter) {
        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object object) {
                if (object != null) {
                    List<CategoryRespond> categoryResponds = JSON.parseArray(JSON.toJSONString(object), CategoryRespond.class);
                    if (categoryResponds != null && categoryResponds.size() > 0) {
                        // Entries are added only when the first returned category is level 2, with
                        // an "all" entry placed in front of them; for other levels nothing is
                        // added.
                        if (categoryResponds.get(0).getLevel() == 2) {
                            categoryExpands.add(new GoodListExpanlistAdapter.CategoryExpand(new CategoryRespond(false, "全部", 2), null));
                            for (CategoryRespond categoryRespond : categoryResponds) {
                                categoryExpands.add(new GoodListExpanlistAdapter.CategoryExpand(categoryRespond, null));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(ProductApi.class)
                .setApiMethodName("getCategoryList")
                .setObjects(new Object[]{level, categoryCode})
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(false)
                .create();
    }

    /**
     * 排序
     */
    public void showOrderCountPop(View v, final TextView textView) {
        if (orderCountPop == null) {
            orderCountPop = new CommonPopupWindow.Builder(mActivity)
                    .setView(R.layout.view_goods_list_pull_down_1)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackGroundLevel(0.5f)
                    .setOutsideTouchable(true)
                    .create();
            RecyclerView recyclerView = (RecyclerView) orderCountPop.getContentView().findViewById(R.id.effectTypeRecyclerView);
            // Sort options come from effectTypeList. The check mark shows only when isSelect is
            // non-empty and parses as true, so "false" or any other text hides it.
            orderCountAdaper = new CommonAdapter<>(mContext, R.layout.adapter_effect_type, effectTypeList, new IViewHolderConvert<EffectTypeRespond>() {
                @Override
                public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, EffectTypeRespond item, int position) {
                    holder.itemView.setTag(item);
                    holder.setText(R.id.nameView, item.getSysDesc());
                    if (!JavaUtil.isEmpty(item.getIsSelect()) && Boolean.valueOf(item.getIsSelect())) {
                        holder.setVisible(R.id.imageView, true);
                    } else {
                        holder.setVisible(R.id.imageView, false);
                    }
                }
            });
            orderCountAdaper.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    EffectTypeRespond effectType = (EffectTypeRespond) holder.itemView.getTag();
                    // The header label shows the option's sysValue, while the request uses its
                    // sysKey as queryType.
                    base.library.util.AndroidUtil.loadTextViewData(textView, effectType.getSysValue());
                    queryType = effectType.getSysKey();
                    if (!mActivity.isFinishing()) {
                        orderCountPop.dismiss();
                    }
                    pageIndex = 1;
                    getData();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            recyclerView.setAdapter(orderCountAdaper);
            WidgetUtil.initRecyclerView(mContext, recyclerView);
        }

        // Sort options are requested only while the list is empty.
        if (orderCountAdaper != null) {
            if (orderCountAdaper.getItemCount() == 0) {
                requestEffectTypeList();
            }
        }
        orderCountPop.showAsDropDown(v);
    }

    /**
     * 排序枚举
     */
    private void requestEffectTypeList() {
        // Appends every returned sort option to effectTypeList. An empty or null reply leaves the
        // list and adapter unchanged.
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<EffectTypeRespond>>() {
            @Override
            public void respondModel(List<EffectTypeRespond> respond) {
                LogUtil.e(Tag, JSON.toJSONString(respond));
                if (!JavaUtil.isEmpty(respond)) {
                    for (EffectTypeRespond category : respond) {
                        effectTypeList.add(category);
                    }
                    orderCountAdaper.notifyDataSetChanged();
                }
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("effectTypeList")
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(false)
                .create();
    }

    /**
     * 筛选
     */
    public void showFitterPop(View anchorView) {
        // The popup and its holder are built once; the holder is kept in the popup tag so later
        // openings reuse its radio state.
        final ViewHolder viewHolder;
        if (fitterPop == null) {
            fitterPop = new CommonPopupWindow.Builder(mActivity)
                    .setView(R.layout.view_goods_list_pull_down_2)
                    .setBackGroundLevel(0.5f)
                    .setOutsideTouchable(true)
                    .create();
            viewHolder = new ViewHolder(fitterPop.getContentView());
            fitterPop.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) fitterPop.getTag();
        }
        // The commit listener is replaced on each opening. It reads the holder back from the popup
        // tag.
        viewHolder.commitBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, SuggestOrderListAct.class);
                ViewHolder viewHolder = (ViewHolder) fitterPop.getTag();
                // Each group's checked button tag becomes the filter value. This relies on the
                // holder having checked a default in every group, so getCheckedRadioButtonId never
                // refers to a missing button.
                RadioButton radioPackButton = viewHolder.packRadioGroupView.findViewById(viewHolder.packRadioGroupView.getCheckedRadioButtonId());
                packType = (String) radioPackButton.getTag();

                RadioButton radioServeButton = viewHolder.engageRadioGroupView.findViewById(viewHolder.engageRadioGroupView.getCheckedRadioButtonId());
                businessType = (String) radioServeButton.getTag();

                RadioButton radioDistributionButton = viewHolder.projectRadioGroupView.findViewById(viewHolder.projectRadioGroupView.getCheckedRadioButtonId());
                projectDistrict = (String) radioDistributionButton.getTag();

                if (!mActivity.isFinishing()) {
                    fitterPop.dismiss();
                }
                pageIndex = 1;
                getData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        fitterPop.showAsDropDown(anchorView);
    }

    /**
     * Latest cart snapshot, replaced whole by each getCarList reply; getInventoryNum searches it.
     */
    List<ProductCartRespond> carList = new ArrayList<>();

    private void getCarList() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond rootRespond) {
                // The response's contents are re-parsed into cart entries, and the previous
                // snapshot is discarded rather than merged.
                List<ProductCartRespond> list = JSONArray.parseArray(JSON.toJSONString(rootRespond.getResponse()), ProductCartRespond.class);
                carList = list;
            }

            @Override
            public void onError() {
                super.onError();
                base.library.util.AndroidUtil.toastShow(mContext, "获取购物车数据失败");
            }
        };

        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(CartApi.class)
                .setApiMethodName("getProductCart")
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(false)
                .setIsBackRootModel(true)
                .create();
    }

    /**
     * Searches every cart entry's item list for a product code equal to productCode, after parsing
     * each item's code with Integer.valueOf. It returns the stock quantity of the first match, or
     * "" when the cart is empty or has no match.
     */
    public String getInventoryNum(int productCode) {
        String result = "";
        if (carList != null && carList.size() > 0) {
            int code = 0;
            for (ProductCartRespond carResponeByDay : carList) {
                for (ProductCartRespond.CartOrderItemVOListBean cartOrderItemVOListBean : carResponeByDay.getCartOrderItemVOList()) {
                    code = Integer.valueOf(cartOrderItemVOListBean.getProductCode());
                    if (code == productCode) {
                        return cartOrderItemVOListBean.getStockQuantity();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 建议订货列表适配器
     */
    public class SuggestOrderAdapter extends RecyclerView.Adapter<SuggestOrderAdapter.ViewHolder> {
        private Context mContext;
        /**
         * Backing list for the rows. addItems appends to it and clear empties it in place.
         */
        private List<GoodsRespond> mlist = new ArrayList<>();

        public List<GoodsRespond> getMlist() {
            return mlist;
        }

        /**
         * Replaces the list object itself rather than copying into it.
         */
        public void setMlist(List<GoodsRespond> mlist) {
            this.mlist = mlist;
            notifyDataSetChanged();
        }

        public void addItems(List<GoodsRespond> orderList) {
            mlist.addAll(orderList);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The adapter keeps the parent's context for its dialogs, toasts and colour lookups,
            // so it is only set once a row has been created.
            mContext = parent.getContext();
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_goods, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_product_createtime)
            TextView tvProductCreatetime;
            @BindView(R.id.ll_new_product_createtime)
            LinearLayout llNewProductCreatetime;
            @BindView(R.id.cb_item_check)
            ImageView cbItemCheck;
            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.iv_more_info)
            ImageView ivMoreInfo;
            @BindView(R.id.titleView)
            TextView titleView;
            @BindView(R.id.rl_title)
            RelativeLayout rlTitle;
            @BindView(R.id.infoView)
            TextView infoView;
            @BindView(R.id.tv_suggest_count)
            TextView tvSuggestCount;
            @BindView(R.id.priceView)
            TextView priceView;
            @BindView(R.id.numberView)
            TextView numberView;
            @BindView(R.id.newAddBtView)
            ImageView newAddBtView;
            @BindView(R.id.fl_right)
            FrameLayout flRight;
            @BindView(R.id.iv_back)
            ImageView ivBack;
            @BindView(R.id.tv_inventory)
            TextView tvInventory;
            @BindView(R.id.tv_in_stock)
            TextView tvInStock;
            @BindView(R.id.tv_average_count)
            TextView tvAverageCount;
            @BindView(R.id.tv_delivery_day)
            TextView tvDeliveryDay;
            @BindView(R.id.rl_more_info)
            RelativeLayout rlMoreInfo;
            @BindView(R.id.rootView)
            RelativeLayout rootView;
            @BindView(R.id.icon_promote)
            ImageView iconPromote;
            @BindView(R.id.icon_suggest)
            ImageView iconSuggest;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Rows are rebuilt from the item on every bind: image, code plus name, weekly sales
            // and stock, and price with "/unit" appended only when a unit is present.
            final GoodsRespond goodsRespond = mlist.get(position);
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(goodsRespond.getUrl(), holder.imageView));
            base.library.util.AndroidUtil.loadTextViewData(holder.titleView, goodsRespond.getProductCode() + " " + goodsRespond.getProductName());
            base.library.util.AndroidUtil.loadTextViewData(holder.infoView, "周销量" + base.library.util.AndroidUtil.formatNum(goodsRespond.getQtyOfOneWeek()) + " 库存" + base.library.util.AndroidUtil.formatNum(goodsRespond.getStorage()));
            base.library.util.AndroidUtil.loadTextViewData(holder.priceView, "¥" + base.library.util.AndroidUtil.formatMoney(goodsRespond.getLatestTaxIncludeCost()) + (TextUtils.isEmpty(goodsRespond.getUnit()) ? "" : "/" + goodsRespond.getUnit()));
            //选择
            holder.cbItemCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                    // For a selected item, unchecking asks for confirmation. "No" re-applies the
                    // selected state and "yes" removes the item from the cart. The dialog is
                    // created once per adapter and reused.
                    if (goodsRespond.isSelected()) {//已经选中了
                        if (dialog == null) {
                            dialog = new CommonAlertDialog(mContext);//初始化Dialog控件
                            dialog.builder();
                        }
                        dialog.setMsg("取消勾选，将同时把商品从购物车移除，是否继续？")
                                .setCancelable(false)
                                .setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                                        dialog.dismiss();
                                        setSelect(goodsRespond, true, holder);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                                deleteCar(goodsRespond, holder, dialog);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
                    } else {
                        // An unselected item is added to the cart with its suggested count and
                        // replenish id, an empty remark and no continue flag.
                        addCar(goodsRespond.getProductCode(), goodsRespond.getSuggestCount(), goodsRespond.getReplenishId(), "", goodsRespond, false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //设置状态
            if (!TextUtils.isEmpty(goodsRespond.getPurchaseCount()) && goodsRespond.isSelected()) {
                holder.numberView.setVisibility(View.VISIBLE);
                holder.newAddBtView.setVisibility(View.GONE);
                holder.numberView.setText(base.library.util.AndroidUtil.formatNum(goodsRespond.getPurchaseCount()));
            } else {
                holder.numberView.setVisibility(View.GONE);
                holder.newAddBtView.setVisibility(View.GONE);
            }
            // Passing null updates only this row's views and the selected total, without changing
            // the item or notifying the adapter.
            setSelect(null, goodsRespond.isSelected(), holder);
            holder.newAddBtView.setTag(goodsRespond);
            holder.numberView.setTag(goodsRespond);
            holder.numberView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                    GoodsRespond tag = (GoodsRespond) v.getTag();
                    // Items whose latest tax-included cost parses to 0 cannot be edited, and a
                    // toast is shown instead.
                    if (Float.valueOf(tag.getLatestTaxIncludeCost()) == 0) {
                        base.library.util.AndroidUtil.toastShow(mContext, "商品进价为0");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //实时库存值
                    int pid = Integer.valueOf(tag.getProductCode());
                    String stockQuantity = getInventoryNum(pid);
                    // The quantity dialog gets the current purchase count (0 when empty), the live
                    // stock from the cart snapshot and dialogOnClick as its confirm handler.
                    new NewGoodsOperateDialog(mContext, tag, Double.valueOf(TextUtils.isEmpty(goodsRespond.getPurchaseCount()) ? "0" : goodsRespond.getPurchaseCount()), stockQuantity, true, dialogOnClick);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.newAddBtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                    GoodsRespond tag = (GoodsRespond) v.getTag();
                    if (Float.valueOf(tag.getLatestTaxIncludeCost()) == 0) {
                        base.library.util.AndroidUtil.toastShow(mContext, "商品进价为0");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //实时库存值
                    int pid = Integer.valueOf(tag.getProductCode());
                    String stockQuantity = getInventoryNum(pid);

                    new NewGoodsOperateDialog(mContext, tag, Double.valueOf(TextUtils.isEmpty(goodsRespond.getPurchaseCount()) ? "0" : goodsRespond.getPurchaseCount()),stockQuantity, true, dialogOnClick);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Users whose role type is not 1 see no check box and no quantity controls. This runs
            // after the state code above so it overrides what that code made visible.
            if (userRoleType == 1) {
                holder.cbItemCheck.setVisibility(View.VISIBLE);
            } else {
                holder.cbItemCheck.setVisibility(View.GONE);
                holder.numberView.setVisibility(View.GONE);
                holder.newAddBtView.setVisibility(View.GONE);
            }

            //更多信息
            initMoreView(holder, goodsRespond, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                    Bundle bundle = new Bundle();
                    // Tapping the row opens the goods detail screen for this product code.
                    bundle.putString("ProductCode", goodsRespond.getProductCode());
                    Utils.goToAct(mContext, GoodsInfoAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private CommonAlertDialog dialog;

        /**
         * A non-null item gets the new flag and the whole list is rebound. In every case the
         * selected total, the quantity visibility and the check icon of the given holder are
         * updated.
         */
        public void setSelect(GoodsRespond goodsRespond, boolean select, ViewHolder holder) {
            if (goodsRespond != null) {
                goodsRespond.setSelected(select);
                notifyDataSetChanged();
            }
            //设置选中数量
            totalNumsTxt.setText(String.format(getString(R.string.total_suggest_nums_txt), getSelectCount()));
            if (select) {
                holder.numberView.setVisibility(View.VISIBLE);
            } else {
                holder.numberView.setVisibility(View.GONE);
            }
            if (select) {
                holder.cbItemCheck.setImageResource(R.mipmap.item_suggest_check_true);
            } else {
                holder.cbItemCheck.setImageResource(R.mipmap.item_suggest_check_false);
            }

        }

        private void deleteCar(GoodsRespond goodsRespond, ViewHolder holder, CommonAlertDialog dialog) {
            // The cart id goes through BigDecimal and double before formatNum, and a trailing
            // ".00" is stripped. For example, a formatted id of 123.00 is sent as 123.
            BigDecimal decimal = new BigDecimal(goodsRespond.getCartId());
            String cartId = base.library.util.AndroidUtil.formatNum(Double.valueOf(decimal.toPlainString()).doubleValue());
            if (cartId.endsWith(".00")) {
                cartId = cartId.replace(".00", "");
            }
            AppDataCallBack appDataCallBack = new AppDataCallBack() {
                @Override
                public void respondModel(Object data) {
                    getCarList();
                    base.library.util.AndroidUtil.toastShow(mContext, "删除商品成功");
                    // After a successful remove, the cart snapshot is reloaded and the item is
                    // unselected. A failed remove keeps it selected, and the dialog is closed
                    // either way unless the activity is finishing.
                    setSelect(goodsRespond, false, holder);
                    if (!mActivity.isFinishing()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    base.library.util.AndroidUtil.toastShow(mContext, "删除商品失败");
                    setSelect(goodsRespond, true, holder);
                    if (!mActivity.isFinishing()) {
                        dialog.dismiss();
                    }
                }
            };
            new OKHttpRetrofit.Builder()
                    .setContext(mContext)
                    .setApiClass(CartApi.class)
                    .setApiMethodName("removeProduct")
                    .setObjects(new Object[]{cartId})
                    .setDataCallBack(appDataCallBack)
                    .create();
        }

        /**
         * Counts selected items in the backing list; a null list counts as 0.
         */
        private int getSelectCount() {
            int count = 0;
            if (mlist == null) {
                return 0;
            }
            for (GoodsRespond goodsRespond : mlist) {
                if (goodsRespond.isSelected()) {
                    count++;
                }
            }
            return count;
        }

        private void addCar(final String prorductCode, String goodsNum, String replenishId, String remarks, final GoodsRespond goodsRespond, boolean isContinue) {
            // Both the count and the replenish id go through formatNum, and a trailing ".00" is
            // removed from the id only.
            final String purchaseCount = base.library.util.AndroidUtil.formatNum(goodsNum);
            replenishId = base.library.util.AndroidUtil.formatNum(replenishId);
            if (replenishId.endsWith(".00")) {
                replenishId = replenishId.replace(".00", "");
            }
            final Map<String, String> map = new HashMap<>();
            // The remark and the optional isContinue flag go in the JSON body, while the product
            // code, count and replenish id are passed as call arguments.
            map.put("remark", remarks);
            if (isContinue) {
                map.put("isContinue", "true");
            }

            final String finalReplenishId = replenishId;
            AppDataCallBack appDataCallBack = new AppDataCallBack<RootRespond>() {
                @Override
                public void respondModel(RootRespond rootRespond) {
                    // On code 200000, the reply is read as a string map and its cartId is stored
                    // on the item. The item is then marked selected with its suggested count as
                    // the purchase count, which lets later edits take the update path.
                    if (rootRespond.getCode() == 200000) {
                        getCarList();
                        String data = JsonUtil.toJSONString(rootRespond.getResponse());
                        Gson gson = new Gson();
                        Map<String, String> updateCartInfo = gson.fromJson(data, new TypeToken<Map<String, String>>() {
                        }.getType());


                        goodsRespond.setCartId(updateCartInfo.get("cartId"));
                        goodsRespond.setPurchaseCount(goodsRespond.getSuggestCount());
                        goodsRespond.setSelected(true);
                        notifyDataSetChanged();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else if (rootRespond.getCode() == 40801101) {
                        if (dialog == null) {
                            dialog = new CommonAlertDialog(mContext);//初始化Dialog控件
                            dialog.builder();
                        }
                        dialog.setMsg(rootRespond.getMessage())
                                .setCancelable(false)
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                                addCar(prorductCode, purchaseCount, finalReplenishId, remarks, goodsRespond, true);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
                    } else {
                        base.library.util.AndroidUtil.toastShow(mContext, rootRespond.getMessage());
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    base.library.util.AndroidUtil.toastShow(mContext, "添加商品失败");
                    // A failed request clears the selection and rebinds the list, so the check box
                    // shows as unchecked.
                    goodsRespond.setSelected(false);
                    notifyDataSetChanged();

                }
            };
            new OKHttpRetrofit.Builder()
                    .setContext(mContext)
                    .setApiClass(GoodsApi.class)
                    .setApiMethodName("addCar")
                    .setObjects(new Object[]{prorductCode, purchaseCount, replenishId})
                    .setPostJson(new Gson().toJson(map))
                    .setDataCallBack(appDataCallBack)
                    .setIsBackRootModel(true)
                    .create();
        }

        private void initMoreView(final ViewHolder holder, final GoodsRespond goodsRespond, final int position) {
            // The suggested count is shown only when it is non-empty and above 0; otherwise both
            // the suggest icon and the count text are hidden.
            if (!TextUtils.isEmpty(goodsRespond.getSuggestCount()) && Double.valueOf(goodsRespond.getSuggestCount()) > 0) {
                base.library.util.AndroidUtil.loadTextViewData(holder.tvSuggestCount, String.format("＊ 建议订货量%s", base.library.util.AndroidUtil.formatNum(goodsRespond.getSuggestCount())));
                holder.tvSuggestCount.setVisibility(View.VISIBLE);
            } else {
                holder.iconSuggest.setVisibility(View.GONE);
                holder.tvSuggestCount.setVisibility(View.GONE);
            }
            // Each of the four figures is passed through setTextColor, which colours its label and
            // its number differently.
            base.library.util.AndroidUtil.loadTextViewData(holder.tvAverageCount, setTextColor(String.format("日均销量%s", base.library.util.AndroidUtil.formatNum(goodsRespond.getDms()))));
            base.library.util.AndroidUtil.loadTextViewData(holder.tvDeliveryDay, setTextColor(String.format("实时销量%s", base.library.util.AndroidUtil.formatNum(goodsRespond.getSalesVolume()))));
            base.library.util.AndroidUtil.loadTextViewData(holder.tvInStock, setTextColor(String.format("在途库存%s", base.library.util.AndroidUtil.formatNum(goodsRespond.getOnwayStock()))));
            base.library.util.AndroidUtil.loadTextViewData(holder.tvInventory, setTextColor(String.format("实时库存%s", base.library.util.AndroidUtil.formatNum(goodsRespond.getStorage()))));
            // The more-info panel opens from the info icon and closes from the back icon or from a
            // tap on the panel itself.
            holder.ivMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                    holder.rlMoreInfo.setVisibility(View.VISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                    holder.rlMoreInfo.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.rlMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                    holder.rlMoreInfo.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        /**
         * Colours characters 0 to 2 with color5 and characters 4 to the end with color13, and the
         * character at index 3 gets no span. In "日均销量12", "日均销" takes color5, "量" is uncoloured
         * and "12" takes color13. Strings shorter than four characters would give an invalid span
         * range.
         */
        public SpannableStringBuilder setTextColor(String str){
            SpannableStringBuilder style=new SpannableStringBuilder(str);
            //设置文字的前景色
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color5)),0,3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color13)),4,str.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return style;
        }

        @Override
        public int getItemCount() {
            return mlist == null ? 0 : mlist.size();
        }

        public void clear() {
            if (mlist != null) {
                mlist.clear();
            }
            notifyDataSetChanged();
        }
        /**
         * Confirm handler for the quantity dialog. It reads the product code, the new count, a
         * remark value, the item and the stock from tags stored on the clicked view.
         */
        private View.OnClickListener dialogOnClick = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SuggestOrderListAct.class);
                //商品编码
                String nowProductCode = (String) v.getTag(R.id.tag_first);
                //购物车数量
                String nowCount = (String) v.getTag(R.id.tag_second);
                String purchaseCount = (String) v.getTag(R.id.tag_three);
                //商品信息
                GoodsRespond product = (GoodsRespond) v.getTag(R.id.tag_four);
                //库存数量
                String nowStock = (String) v.getTag(R.id.tag_five);
                // Items without a cart id are added with their suggested count and the tag_three
                // value as the remark. Items already in the cart are updated to the count the
                // dialog chose.
                if (TextUtils.isEmpty(product.getCartId())) {//购物车里无此商品
                    addCar(nowProductCode, product.getSuggestCount(), product.getReplenishId(), purchaseCount, product, false);
                } else {
                    updataCarCount(product.getCartId(), nowCount, nowStock, purchaseCount,product);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * Sends the new count, remark and stock for a cart entry. On success, the cart snapshot is
         * reloaded and the item's purchase count is set to productNum.
         */
        private void updataCarCount(final String cartId, final String productNum, String stockNum, String remarks, final GoodsRespond goodsRespond) {
            AppDataCallBack appDataCallBack = new AppDataCallBack() {
                @Override
                public void respondModel(Object object) {
                    getCarList();
                    base.library.util.AndroidUtil.toastShow(mContext, "数量修改成功!");
                    goodsRespond.setPurchaseCount(productNum);
                    notifyDataSetChanged();
                }

                @Override
                public void onError() {
                    super.onError();
                    base.library.util.AndroidUtil.toastShow(mContext, "数量修改失败!");
                }
            };
            UpdateCartParams updateCartParams = new UpdateCartParams();
            // The cart id is normalised as in deleteCar, so a formatted 123.00 becomes 123 in the
            // request body.
            BigDecimal decimal = new BigDecimal(cartId);
            String format = base.library.util.AndroidUtil.formatNum(Double.valueOf(decimal.toPlainString()).doubleValue());
            if (format.endsWith(".00")) {
                format = format.replace(".00", "");
            }
            updateCartParams.setId(format + "");
            updateCartParams.setPurchaseCount(productNum + "");
            updateCartParams.setRemark(remarks);
            updateCartParams.setStockQuantity(stockNum);
            new OKHttpRetrofit.Builder()
                    .setContext(mContext)
                    .setApiClass(CartApi.class)
                    .setApiMethodName("updateProduct")
                    .setPostJson(new Gson().toJson(updateCartParams))
                    .setDataCallBack(appDataCallBack)
                    .create();
        }
    }

    /**
     * Holder for the filter popup. It binds the radio groups, sets each button's filter value as
     * its tag, checks the defaults and wires listeners that write the selection straight into the
     * activity's filter fields.
     */
    class ViewHolder {
        @BindView(R.id.packRadioGroupView)
        RadioGroup packRadioGroupView;
        @BindView(R.id.bt10View)
        RadioButton bt10View;
        @BindView(R.id.bt11View)
        RadioButton bt11View;
        @BindView(R.id.bt12View)
        RadioButton bt12View;
        @BindView(R.id.engageRadioGroupView)
        RadioGroup engageRadioGroupView;
        @BindView(R.id.bt20View)
        RadioButton bt20View;
        @BindView(R.id.bt21View)
        RadioButton bt21View;
        @BindView(R.id.bt22View)
        RadioButton bt22View;
        @BindView(R.id.projectRadioGroupView)
        RadioGroup projectRadioGroupView;
        @BindView(R.id.bt30View)
        RadioButton bt30View;
        @BindView(R.id.bt31View)
        RadioButton bt31View;
        @BindView(R.id.bt32View)
        RadioButton bt32View;
        @BindView(R.id.bt33View)
        RadioButton bt33View;
        @BindView(R.id.line_goods_identify)
        View line_goods_identify;
        @BindView(R.id.tv_goods_identify)
        TextView tv_goods_identify;
        @BindView(R.id.goodsIdentifyGroupView)
        RadioGroup goodsIdentifyGroupView;

        @BindView(R.id.resetBtView)
        TextView resetBtView;
        @BindView(R.id.commitBtView)
        TextView commitBtView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The tags are the values sent as packType and businessType; an empty tag means the
            // filter is left out of the request.
            bt10View.setTag("0");
            bt11View.setTag("2");
            bt12View.setTag("1");

            bt20View.setTag("");
            bt21View.setTag("0");
            bt22View.setTag("1");
            // The user flag picks the labels and tags of the project buttons, and every branch
            // gives the first button an empty tag so that "all" sends no project filter.
            int userResult = getIsCaiShiXian(view.getContext());
            if (userResult == 0) {
                bt30View.setText("全部");
                bt30View.setTag("");

                bt31View.setText("晨禾优选");
                bt31View.setTag("12");

                bt32View.setText("有机生活馆");
                bt32View.setTag("10");

                bt33View.setText("其他");
                bt33View.setTag("-1");
            } else if (userResult == 1) {
                bt30View.setText("全部");
                bt30View.setTag("");

                bt31View.setText("晨禾优选");
                bt31View.setTag("12");

                bt32View.setText("有机生活馆");
                bt32View.setTag("10");

                bt33View.setText("其他");
                bt33View.setTag("-1");
            } else {
                bt30View.setText("全部");
                bt30View.setTag("");

                bt31View.setText("晨禾优选");
                bt31View.setTag("12");

                bt32View.setText("有机生活馆");
                bt32View.setTag("10");

                bt33View.setText("其他");
                bt33View.setTag("-1");
            }

            // The defaults are checked before the listeners are attached, so building the popup
            // does not change the filter fields; they change only on a later choice or on commit.
            packRadioGroupView.check(R.id.bt10View);
            engageRadioGroupView.check(R.id.bt20View);
            projectRadioGroupView.check(R.id.bt30View);

            resetBtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, SuggestOrderListAct.class);
                    // Reset re-checks the defaults. The listeners are attached by then, so
                    // packType becomes "0" and businessType and projectDistrict become empty right
                    // away, and the list reloads on the next request.
                    packRadioGroupView.check(R.id.bt10View);
                    engageRadioGroupView.check(R.id.bt20View);
                    projectRadioGroupView.check(R.id.bt30View);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            projectRadioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = projectRadioGroupView.findViewById(checkedId);
                    // The filter fields change as soon as a button is picked, even if the popup is
                    // closed without commit, so the next refresh or page load uses the new value.
                    projectDistrict = (String) radioButton.getTag();
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                }
            });
            packRadioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = packRadioGroupView.findViewById(checkedId);
                    packType = (String) radioButton.getTag();
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                }
            });
            engageRadioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = engageRadioGroupView.findViewById(checkedId);
                    businessType = (String) radioButton.getTag();
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                }
            });

            // The goods-identify group is always hidden here, so its selection never takes part in
            // the query.
            line_goods_identify.setVisibility(View.GONE);
            tv_goods_identify.setVisibility(View.GONE);
            goodsIdentifyGroupView.setVisibility(View.GONE);
        }

        //读取当前用户信息中的类型标记
        private int getIsCaiShiXian(Context context) {
            // Requires a stored "User" JSON with a passport user. Integer.valueOf throws if the
            // flag is missing or not numeric.
            String userResult = AndroidUtil.readString(context, "User");
            UserRespond userRespond = JSON.parseObject(userResult, UserRespond.class);
            int isCaiShiXian = Integer.valueOf(userRespond.getPassportUser().getIsCaiShiXian());
            return isCaiShiXian;
        }
    }

    /**
     * Header holder bound once per cached header view and reused through the view tag.
     */
    class HeaderViewHolder {

        @BindView(R.id.list_title)
        TextView listTitle;
        @BindView(R.id.btnClass)
        TextView btnClass;
        @BindView(R.id.typeclass)
        LinearLayout typeclass;
        @BindView(R.id.frequencyTypeView)
        TextView frequencyTypeView;
        @BindView(R.id.frequencyTypeBtView)
        LinearLayout frequencyTypeBtView;
        @BindView(R.id.filterTypeView)
        TextView filterTypeView;
        @BindView(R.id.filterTypeBtView)
        LinearLayout filterTypeBtView;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
