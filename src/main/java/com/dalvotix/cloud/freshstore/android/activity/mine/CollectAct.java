/*
 * Shows the user's collection tags in a pull-to-refresh list, one row per tag with its name and
 * count, under a header holding the total of all collected items, with buttons to add a tag, open
 * every collected item or search goods. Each onResume clears mList and fetches both the tag list
 * and the full collection list. The tag callback appends into mList, which the adapter renders,
 * and the collection callback sets the total header. Adding or deleting a tag goes through a
 * dialog and then a request, and a success code of 200000 triggers a tag reload or a local removal
 * plus a new total.
 */
package com.dalvotix.cloud.freshstore.android.activity.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.CommonAdapter;
import base.library.android.dialog.CustomDialog;
import base.library.android.widget.callback.IViewHolderConvert;
import base.library.bean.model.CustomDialogModel;
import base.library.bean.respond.RootRespond;
import base.library.data.thread.ContextHandler;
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
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.widget.dialog.AddNewCollectTagDialog;
import com.dalvotix.cloud.freshstore.bean.request.collect.AddCollectTagRequest;
import com.dalvotix.cloud.freshstore.bean.respond.collect.CollectRespond;
import com.dalvotix.cloud.freshstore.data.api.CollectApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectAct extends BaseAct {

    @BindView(R.id.allTagInfoView)
    TextView allTagInfoView;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.noDataView)
    View noDataView;

    /**
     * Backing list shared by the adapter and the request callbacks; the tag callback appends the
     * answer to it, so every reload clears it first or tags would show twice.
     */
    private List<CollectTagRespond> mList = new ArrayList<>();
    private CommonAdapter mAdapter;
    /**
     * Holds the most recent delete dialog so its confirm handler can cancel it; each long press
     * replaces it.
     */
    private Dialog deleteCollectDialog;

    @Override
    public int getResLayoutId() {
        return R.layout.act_collect;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter: every request here is built directly with OKHttpRetrofit.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("我的收藏");
        //xrefreshview初始化
        // No loading more: the tag list request takes no page and answers every tag at once.
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, false));
        xrefreshview.setDelegate(onLoadListener);
        //初始化recyclerview
        mAdapter = new CommonAdapter<>(mContext, R.layout.adapter_collect, mList, viewHolderConvert);
        xRecyclerView.setAdapter(mAdapter);
        WidgetUtil.initRecyclerView(mContext, xRecyclerView);
    }


    //添加列表项适配器
    private IViewHolderConvert<CollectTagRespond> viewHolderConvert = new IViewHolderConvert<CollectTagRespond>() {
        @Override
        public void convert(ViewHolder holder, final CollectTagRespond data, int postion) {
            // Stores the row's tag object on nameView, where the click and long-press handlers
            // read it back.
            holder.setTag(R.id.nameView, data);
            // Shows the name with the count in brackets, e.g. a tag Fruit with count 3 reads Fruit
            // (3).
            holder.setText(R.id.nameView, data.getTagName() + " (" + data.getTagCount() + ")");
            holder.setOnClickListener(R.id.nameView, itemBtClick);
            holder.setOnLongClickListener(R.id.nameView, deleteItemOnClick);
        }
    };

    //下拉刷新
    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {

        //下拉刷新
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            // Starts over from an empty list on pull-down, the same reset done in onResume and
            // after adding a tag.
            isRefresh = true;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            pageIndex = 1;
            requestCollectTagList();
        }

        //上拉加载
        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Asks for more only when the list size is a nonzero multiple of pageSize: with
            // pageSize 10 and 20 rows, pageIndex becomes 3; with 15 rows the last page came back
            // short, so loading ends and false is returned.
            if (mList.size() > 0 && mList.size() % pageSize == 0) {
                pageIndex = mList.size() / pageSize + 1;
                LogUtil.e(Tag, "pageIndex:" + pageIndex);
                requestCollectTagList();
                return true;
            } else {
                xrefreshview.endLoadingMore();
                return false;
            }
        }
    };

    //查看收藏列表项
    private View.OnClickListener itemBtClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, CollectAct.class);
            // Reads the tag from the first child of the clicked view's parent rather than from the
            // view itself, so this relies on nameView being that first child in the row layout.
            ViewGroup linearLayout = (ViewGroup) v.getParent();
            View view = linearLayout.getChildAt(0);
            CollectTagRespond respond = (CollectTagRespond) view.getTag();
            Bundle bundle = new Bundle();
            // CollectListAct receives the tag under the key CollectTagRespond.
            bundle.putParcelable("CollectTagRespond", respond);
            Utils.goToAct(mContext, CollectListAct.class, bundle);
            // Also refreshes the total header and calls setIsRefresh(false) after starting the
            // next screen.
            requestCollectList();
            setIsRefresh(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    //删除接口
    private View.OnLongClickListener deleteItemOnClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The tag holds the row's CollectTagRespond, as set in convert.
            final CollectTagRespond respond = (CollectTagRespond) v.getTag();
            View.OnClickListener confirmClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, CollectAct.class);
                    // Closes the dialog before sending the delete request, which runs only when
                    // the user confirms.
                    deleteCollectDialog.cancel();
                    requestDeleteCollectTag(respond);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            CustomDialogModel customDialogModel = new CustomDialogModel();
            customDialogModel.setInfo("您确定要删除么？");
            customDialogModel.setButton0OnClick(confirmClick);
            deleteCollectDialog = new CustomDialog(mContext, customDialogModel);
            // Returns false, leaving the long press unconsumed.
            return false;
        }
    };

    //添加标签
    @OnClick(R.id.addTagBtView)
    public void addTagBtAction(View v) {
        final View.OnClickListener confirmClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CollectAct.class);
                // The new tag's name is the clicked view's tag as text, sent unchanged.
                String name=v.getTag().toString();
                requestAddCollectTag(name);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // Reaching requestAddCollectTag depends entirely on the dialog calling confirmClick with
        // its tag set.
        AddNewCollectTagDialog dialog = new AddNewCollectTagDialog(mContext, confirmClick);
    }

    //全部
    @OnClick(R.id.allTagBtView)
    public void allTagBtAction(View v) {
        // Opens CollectListAct without a tag bundle, unlike a row tap.
        Utils.goToAct(mContext, CollectListAct.class);
    }

    //添加商品
    @OnClick(R.id.addGoodsBtView)
    public void addGoodsBtAction(View v) {
        Bundle bundle = new Bundle();
        // GoodsSearchAct gets this int under the key GoodsList_Target; the value 5 is passed as
        // is.
        bundle.putInt("GoodsList_Target", 5);
        Utils.goToAct(mContext, GoodsSearchAct.class, bundle);
    }

    //获取收藏夹列表
    private void requestCollectTagList() {
        final AppDataCallBack dataCallBack = new AppDataCallBack<List<CollectTagRespond>>() {
            @Override
            public void respondModel(List<CollectTagRespond> models) {
                LogUtil.e(Tag, JSON.toJSONString(models));
                WidgetUtil.notifyXRecyclerView(CollectAct.this, models, mAdapter, xRecyclerView);
                // A null or empty answer adds nothing, so the list stays as the caller cleared it.
                if (!JavaUtil.isEmpty(models)) {
                    for (CollectTagRespond model : models) {
                        mList.add(model);
                    }
                }
                xrefreshview.endLoadingMore(models, pageSize, mAdapter.getItemCount());
                mAdapter.notifyDataSetChanged();
                // Both end calls run on every answer, empty ones included, so the loading and
                // refresh animations stop once the list is updated.
                xrefreshview.endLoadingMore();
                xrefreshview.endRefreshing();
                // An empty list hides the refresh layout and shows noDataView; otherwise the
                // reverse.
                if (JavaUtil.isEmpty(mList)) {
                    xrefreshview.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                } else {
                    xrefreshview.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onError(int errorCode, String errorMsg) {
                // On error the animations still end so the spinner does not stay up, and mList
                // keeps whatever it held.
                super.onError(errorCode, errorMsg);
                xrefreshview.endLoadingMore();
                xrefreshview.endRefreshing();
                return false;
            }
        };
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(CollectApi.class)
                .setApiMethodName("getCollectTagList")
                .setDataCallBack(dataCallBack)
                .create();
    }

    //添加/创建收藏夹
    private void requestAddCollectTag(String name) {
        final AppDataCallBack dataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond model) {
                // A null answer exits silently; any code other than 200000 shows the server
                // message and stops.
                if (model == null) {
                    return;
                }
                if (model.getCode() != 200000) {
                    AndroidUtil.showNetErrorInfo(mContext,model.getMessage());
                    return;
                }
                AndroidUtil.toastShow(mContext, "添加收藏标签成功!");
                //重新请求接口
                isRefresh = true;
                // Reloads every tag from scratch so the new tag appears with the server's count.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                pageIndex = 1;
                requestCollectTagList();
            }
        };
        AddCollectTagRequest tagRequest = new AddCollectTagRequest();
        tagRequest.setTagName(name);
        final String info = JSON.toJSONString(tagRequest);
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(CollectApi.class)
                .setApiMethodName("createCollectTag")
                .setPostJson(info)
                .setIsBackRootModel(true)
                .setDataCallBack(dataCallBack)
                .create();
    }

    //删除列表项目
    private void requestDeleteCollectTag(final CollectTagRespond respond) {
        final AppDataCallBack dataCallBack = new AppDataCallBack<RootRespond>() {
            @Override
            public void respondModel(RootRespond model) {
                if (model == null) {
                    return;
                }
                if (model.getCode() != 200000) {
                    AndroidUtil.showNetErrorInfo(mContext,model.getMessage());
                    return;
                }
                AndroidUtil.toastShow(mContext, "删除标签成功!");
                // Removes the first entry whose id equals the deleted tag's id.
                Iterator<CollectTagRespond> iterator = mList.iterator();
                //移除删除的标签
                while (iterator.hasNext()) {
                    CollectTagRespond next = iterator.next();
                    if (next.getId().equals(respond.getId())) {
                        // The list is changed directly, not through the iterator, so the loop must
                        // break at once; another next() would throw
                        // ConcurrentModificationException.
                        mList.remove(next);
                        break;
                    }
                }
                // Only the local list changes here; the total header is refreshed by a new
                // collection request right after.
                mAdapter.notifyDataSetChanged();
                //重新请求所有列表总数
                requestCollectList();
            }


        };
        // The tag id is sent as the single positional argument of the delete call.
        final String info = respond.getId();
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(CollectApi.class)
                .setApiMethodName("deleteCollectTag")
                .setObjects(new Object[]{info})
                .setIsBackRootModel(true)
                .setDataCallBack(dataCallBack)
                .create();
    }

    @Override
    protected void onResume() {
        // The ActivityInfo calls bracket the resume work for tracing, starting before
        // super.onResume and ending after both requests are sent.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.mine.CollectAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        //重新请求接口
        isRefresh = true;
        // Runs on each return to this screen, e.g. back from CollectListAct or GoodsSearchAct, so
        // counts changed there are fetched again.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 1;
        requestCollectTagList();
        requestCollectList();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.mine.CollectAct");
    }

    //获取全部收藏列表
    private void requestCollectList() {
        final AppDataCallBack dataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object model) {
                if (model == null) {
                    return;
                }

                // The untyped answer is written back to JSON and parsed as a list of
                // CollectRespond, and its size becomes the total.
                List<CollectRespond> models = JSON.parseArray(JSON.toJSONString(model), CollectRespond.class);
                LogUtil.e(Tag, JSON.toJSONString(models));
                if (!JavaUtil.isEmpty(models)) {
                    final int allTagSize = models.size();
                    // The header and visibility update is posted with a 1000 ms delay; for 3 items
                    // the header then reads 全部  (3).
                    ContextHandler contextHandler = new ContextHandler(mContext, null);
                    contextHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (allTagSize > 0) {
                                // This toggles xRecyclerView, whereas the tag callback toggles
                                // xrefreshview; both show or hide the same noDataView.
                                xRecyclerView.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                            } else {
                                xRecyclerView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                            }
                            allTagInfoView.setText("全部" + "  (" + allTagSize + ")");

                        }
                    }, 1000);
                } else {
                    // With no items the header shows 0 at once, without the delay and without
                    // changing visibility.
                    allTagInfoView.setText("全部" + "  (0)");
                }
            }
        };

        // The same call serves the header after resume, after a row tap and after a delete.
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(CollectApi.class)
                .setApiMethodName("getCollectList")
                .setObjects(new Object[]{"", 1, 10000})
                .setDataCallBack(dataCallBack)
                .create();
    }
}
