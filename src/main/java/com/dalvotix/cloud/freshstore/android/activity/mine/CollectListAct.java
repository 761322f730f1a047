/*
 * Shows a paged, pull-to-refresh list of favorited goods, optionally limited to one favorites tag
 * passed in the launch extras, and lets the user rename that tag or remove a good from favorites.
 * loadViewData reads the tag, sets the title and tag header, and wires the refresh layout, adapter
 * and click handlers; onResume then clears mList and fetches page 1. Each page response is
 * appended to mList, which the adapter renders through viewHolderConvert, and a successful removal
 * edits that same list in place. The tag id, or an empty string when there is no tag, is the first
 * argument of every list and removal request, while a rename is only sent with a non-empty id.
 */
package com.dalvotix.cloud.freshstore.android.activity.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.CommonAdapter;
import base.library.android.dialog.CustomDialog;
import base.library.android.widget.callback.IViewHolderConvert;
import base.library.bean.model.CustomDialogModel;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.WidgetUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.bean.request.collect.UpdateCollectTagRequest;
import com.dalvotix.cloud.freshstore.bean.respond.collect.CollectRespond;
import com.dalvotix.cloud.freshstore.data.api.CollectApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollectListAct extends BaseAct {

    /**
     * @see 标签参数:头部标签布局
     */
    @BindView(R.id.tagTitleLayout)
    View tagTitleLayout;
    /**
     * @see 标签参数:标签名称输入框
     */
    @BindView(R.id.tagNameView)
    EditText tagNameView;
    /**
     * @see 标签参数:标签名称后的编辑符号
     */
    @BindView(R.id.editSignView)
    View editSignView;
    /**
     * @see 标签参数:编辑标签按钮
     */
    @BindView(R.id.editTagBtView)
    TextView editTagBtView;

    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;

    @BindView(R.id.noDataView)
    View noDataView;

    @BindView(R.id.pageInfoView)
    TextView pageInfoView;

    /**
     * Created once in loadViewData over mList, so later edits to mList appear only after
     * notifyDataSetChanged.
     */
    private CommonAdapter mAdapter;
    /**
     * Shared backing list for mAdapter: cleared on refresh and resume, appended by each page
     * response and trimmed on removal; its size also sets the next page number when loading more.
     */
    private List<CollectRespond> mList = new ArrayList<>();

    /**
     * Parsed from the "CollectTagRespond" extra; stays null when there are no extras or no such
     * entry, which hides the tag header and sends an empty id with list and removal requests.
     */
    CollectTagRespond collectTagRespond;

    /**
     * Keeps the latest confirmation dialog so its confirm listener can cancel it; each removal
     * click replaces it.
     */
    private Dialog deleteCollectDialog;

    @Override
    public int getResLayoutId() {
        return R.layout.act_collect_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; every request here is built directly with OKHttpRetrofit.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Fallback title, kept when no tag was passed or the tag's name is empty.
        String title = "全部";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            collectTagRespond = bundle.getParcelable("CollectTagRespond");
            if (collectTagRespond != null && !JavaUtil.isEmpty(collectTagRespond.getTagName())) {
                title = collectTagRespond.getTagName();
            }
        }
        setTopTitle(title);
        loadTopRightView();
        // Must run after collectTagRespond is read above, since it decides header visibility from
        // it.
        loadTagView();
        //xRecyclerView
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        xrefreshview.setDelegate(onLoadListener);
        mAdapter = new CommonAdapter(mContext, R.layout.adapter_collect_list, mList, viewHolderConvert);
        mAdapter.setOnItemClickListener(onItemClick);
        xRecyclerView.setAdapter(mAdapter);
        WidgetUtil.initRecyclerView(mContext, xRecyclerView);
        //PageInfoView - 页码信息
        WidgetUtil.notifyPageInfoViewByScroll(xRecyclerView, pageInfoView);
    }


    private void loadTopRightView() {
        // Clears any earlier content so only the favorites search layout sits in the top-right
        // slot, and the whole container takes the click.
        baseTopRightBtLayout.removeAllViews();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_top_right_collect_list, null);
        baseTopRightBtLayout.addView(rootView);
        baseTopRightBtLayout.setOnClickListener(baseTopRightBtOnClick);
    }

    private void loadTagView() {
        if (collectTagRespond == null || JavaUtil.isEmpty(collectTagRespond.getTagName())) {
            tagTitleLayout.setVisibility(View.GONE);
        } else {
            tagTitleLayout.setVisibility(View.VISIBLE);
            tagNameView.setText(collectTagRespond.getTagName());
        }
    }

    private View.OnClickListener baseTopRightBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, CollectListAct.class);
            // With no tag the search screen gets an empty CollectTagId.
            String id = collectTagRespond != null ? collectTagRespond.getId() : "";
            Bundle bundle = new Bundle();
            bundle.putString("CollectTagId", id);
            bundle.putInt("GoodsList_Target", 5);
            Utils.goToAct(mContext, GoodsSearchAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @OnClick({R.id.editTagBtView})
    public void editTagBtAction(View view) {
        TextView textView = (TextView) view;
        // The button's tag must hold a numeric string: "0" means view mode and switches to editing
        // with tag "1", and any other value saves; a successful save sets it back to "0".
        int editTagBtView_tag = Integer.valueOf(view.getTag().toString());
        if (editTagBtView_tag == 0) {
            textView.setTag("1");
            textView.setText("保存");
            textView.setTextColor(0xFFFD9153);
            tagNameView.setFocusable(true);
            tagNameView.setFocusableInTouchMode(true);
            tagNameView.setCursorVisible(true);
            tagNameView.requestFocus();
            // Puts the cursor after the existing text, e.g. after the last character of a
            // four-letter name.
            tagNameView.setSelection(tagNameView.length());
            editSignView.setVisibility(View.GONE);
        } else {
            requestUpdateCollectTagName();
        }
    }

    private MultiItemTypeAdapter.OnItemClickListener onItemClick = new MultiItemTypeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            ViewGroup viewGroup = (ViewGroup) view;
            // The bean is read from the tag of the row's second child; convert stores the bean on
            // infoLayout and collectBtView, so that child must be one of them.
            View productCodeView = viewGroup.getChildAt(1);
            CollectRespond bean = (CollectRespond) productCodeView.getTag();
            String productCode = bean.getProductCode();
            Bundle bundle = new Bundle();
            bundle.putString("ProductCode", productCode);
            Utils.goToAct(mContext, GoodsInfoAct.class, bundle);
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    };

    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
            // A pull-to-refresh restarts from page 1 with an empty list, like onResume; pageIndex,
            // pageSize and isRefresh are fields of the base class.
            isRefresh = true;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            pageIndex = 1;
            requestCollectList();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
            // More is requested only while the shown count is a whole number of pages. With
            // pageSize 10, 20 items give 20 % 10 == 0 and pageIndex = 20 / 10 + 1 = 3; 25 items
            // end loading and return false. An empty list also passes and asks for page 1.
            if (mAdapter.getItemCount() % pageSize == 0) {
                pageIndex = mList.size() / pageSize + 1;
                LogUtil.e(Tag, "pageIndex:" + pageIndex);
                requestCollectList();
            } else {
                xrefreshview.endLoadingMore();
                return false;
            }
            return true;
        }
    };

    /**
     * 请求-收藏商品列表
     */
    private void requestCollectList() {
        AppDataCallBack dataCallBack = new AppDataCallBack<RootRespond<List<CollectRespond>>>() {
            @Override
            public void respondModel(RootRespond<List<CollectRespond>> value) {
                // A null reply leaves the list and the indicators as they are.
                if (value == null) return;
                //PageInfoView - 页码信息
                if (!JavaUtil.isEmpty(value.getTotal())) {
                    // The total comes back as a string and is parsed to update the page indicator
                    // for the page just requested.
                    int total = Integer.valueOf(value.getTotal());
                    WidgetUtil.notifyPageInfoView(pageInfoView, pageIndex, pageSize, total);
                }
                //Result
                if (value.getResponse() != null) {
                    List<CollectRespond> dataList = value.getResponse();
                    LogUtil.e(Tag, JSON.toJSONString(dataList));
                    // Called with only the new page, before it is appended to mList.
                    WidgetUtil.notifyXRecyclerView(CollectListAct.this, dataList, mAdapter, xRecyclerView);
                    if (!JavaUtil.isEmpty(dataList)) {
                        for (CollectRespond item : dataList) {
                            mList.add(item);
                        }
                    }
                    // The paged overload is given the new page, pageSize and the count after
                    // appending, then both indicators are ended.
                    xrefreshview.endLoadingMore(dataList, pageSize, mAdapter.getItemCount());
                    mAdapter.notifyDataSetChanged();
                    xrefreshview.endLoadingMore();
                    xrefreshview.endRefreshing();

                    // The empty state depends on the whole accumulated list, not just this page,
                    // and here it hides the refresh layout.
                    if (JavaUtil.isEmpty(mList)) {
                        xrefreshview.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                    } else {
                        xrefreshview.setVisibility(View.VISIBLE);
                        noDataView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public boolean onError(int errorType, String message) {
                // On failure both indicators stop so another pull or scroll can retry; mList keeps
                // what it had.
                super.onError(errorType, message);
                xrefreshview.endLoadingMore();
                xrefreshview.endRefreshing();

                return false;
            }
        };
        String id = "";
        if (collectTagRespond != null && !JavaUtil.isEmpty(collectTagRespond.getId())) {
            id = collectTagRespond.getId();
        }
        // The API method is picked by name, with arguments in the order id, pageIndex, pageSize.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(CollectApi.class)
                .setApiMethodName("getCollectList")
                .setObjects(new Object[]{id, pageIndex, pageSize})
                .setIsBackRootModel(true)
                .setDataCallBack(dataCallBack)
                .create();
    }

    @Override
    protected void onResume() {
        // Trace calls bracket the base resume and the reload below.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.mine.CollectListAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // Each resume, including the first after loadViewData, reloads from page 1, so favorites
        // changed on the details or search screens show on return.
        isRefresh = true;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 1;
        requestCollectList();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.mine.CollectListAct");
    }

    private IViewHolderConvert viewHolderConvert = new IViewHolderConvert<CollectRespond>() {
        @Override
        public void convert(ViewHolder holder, CollectRespond bean, int position) {
            //全部赋值(取值专用)
            holder.setTag(R.id.infoLayout, bean);
            //图片
            YHShapeableImageView imageView = (YHShapeableImageView) holder.getView(R.id.imageView);
            imageView.load(bean.getUrl());
            //商品代码
            holder.setText(R.id.codeView, bean.getProductCode());
            //商品名称
            holder.setText(R.id.nameView, bean.getProductName());
            //取消收藏按钮
            holder.setTag(R.id.collectBtView, bean);
            holder.setOnClickListener(R.id.collectBtView, deleteCollectBtClick);
        }
    };


    private View.OnClickListener deleteCollectBtClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, CollectListAct.class);
            // The bean stored by convert on the button.
            CollectRespond bean = (CollectRespond) v.getTag();
            //删除收藏对话框
            deleteCollectGoodsDialog(bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Builds the confirmation dialog; only button 0 gets a listener here, and the request is sent
     * only from it.
     */
    private void deleteCollectGoodsDialog(final CollectRespond bean) {
        //确定
        View.OnClickListener button0Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CollectListAct.class);
                // The dialog is cancelled before the request is sent.
                deleteCollectDialog.cancel();
                requestDeleteCollectGoods(bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        CustomDialogModel model = new CustomDialogModel();
        model.setInfo("您确定要取消收藏么？");
        model.setButton0Name("确定");
        model.setButton1Name("取消");
        model.setButton0OnClick(button0Listener);
        deleteCollectDialog = new CustomDialog(mContext, model);
    }


    /**
     * 请求-取消收藏商品
     */
    private void requestDeleteCollectGoods(final CollectRespond bean) {
        AppDataCallBack dataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond respond) {
                // The code 200000 is the only reply treated as success. Any other code goes to the
                // else branch, and a null reply is ignored.
                if (respond != null && respond.getCode() == 200000) {
                    // Removes entries whose product code equals the removed bean's, then refreshes
                    // the adapter and the empty state.
                    for (int i = 0; i < mList.size(); i++) {
                        CollectRespond obj = mList.get(i);
                        if (obj.getProductCode().equals(bean.getProductCode())) {
                            mList.remove(i);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    AndroidUtil.toastShow(mContext, "取消收藏成功!");
                    //视图显示
                    if (JavaUtil.isEmpty(mList)) {
                        xRecyclerView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                    } else {
                        xRecyclerView.setVisibility(View.VISIBLE);
                        noDataView.setVisibility(View.GONE);
                    }

                } else if (respond != null) {
                    AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
                }
            }
        };
        String id = "";
        // A missing tag or a null tag id sends an empty id.
        if (collectTagRespond != null) {
            if (collectTagRespond.getId() != null) {
                id = collectTagRespond.getId();
            }
        }
        String productCode = bean.getProductCode();
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(CollectApi.class)
                .setApiMethodName("deleteCollectGoods")
                .setObjects(new Object[]{id, productCode})
                .setIsBackRootModel(true)
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 请求-保存标签名称
     */
    private void requestUpdateCollectTagName() {
        AppDataCallBack dataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond respond) {
                if (respond != null && respond.getCode() == 200000) {
                    AndroidUtil.toastShow(mContext, "修改标签成功!");
                    // Returning the tag to "0" makes the next click enter edit mode again.
                    editTagBtView.setTag("0");
                    editTagBtView.setText("编辑");
                    editTagBtView.setTextColor(0xFF333333);
                    tagNameView.setFocusable(false);
                    tagNameView.setFocusableInTouchMode(false);
                    editSignView.setVisibility(View.VISIBLE);
                    // The title follows the saved name.
                    setTopTitle(tagNameView.getText().toString());
                } else if (respond != null) {
                    AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
                }
            }
        };
        // An empty name shows a prompt and sends nothing, so the screen stays in edit mode.
        if (AndroidUtil.isEmpty(tagNameView)) {
            AndroidUtil.infoDialog(mContext, "请输入标签名称");
            return;
        }
        String id = "";
        if (collectTagRespond != null && collectTagRespond.getId() != null) {
            id = collectTagRespond.getId();
        }
        // Without a tag id the method returns silently, also staying in edit mode.
        if (JavaUtil.isEmpty(id)) return;
        String tagName = tagNameView.getText().toString();
        //UpdateCollectTagRequest
        UpdateCollectTagRequest updateCollectTagRequest = new UpdateCollectTagRequest();
        updateCollectTagRequest.setId(id);
        updateCollectTagRequest.setTagName(tagName);
        // Unlike the list and removal calls, the rename goes as a JSON body built from the request
        // object.
        String postJson = JSON.toJSONString(updateCollectTagRequest);
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(CollectApi.class)
                .setApiMethodName("updateCollectTagName")
                .setPostJson(postJson)
                .setIsBackRootModel(true)
                .setDataCallBack(dataCallBack)
                .create();
    }
}
