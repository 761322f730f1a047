/*
 * Shows the user's collection tags in a pull-to-refresh list, with an "all" label showing the
 * total number of collected items. Loading goes through CollectViewModel: tag results arrive on
 * the collectTagListData observer, and the collection count arrives through a callback. Adding or
 * deleting a tag goes through the view model too, and each success triggers a reload. The adapter
 * is created once, on the first non-empty tag result, and reused after that.
 */
package com.dalvotix.freshstore.mine.activity

import androidx.core.os.bundleOf
import com.yh.base.ErrorLayer
import com.yh.base.ext.toast
import com.yh.base.lib.widget.YHSmartRefreshLayout
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.utils.PurchaseWidgetUtil
import com.dalvotix.freshstore.mine.R
import com.dalvotix.freshstore.mine.databinding.MineActivityCollectBinding
import com.dalvotix.freshstore.mine.databinding.MineItemCollectBinding
import com.dalvotix.freshstore.mine.dialog.AddNewCollectTagDialog
import com.dalvotix.freshstore.mine.viewholder.MineCollectTagViewHolder
import com.dalvotix.freshstore.mine.viewmodel.CollectViewModel

/**
 * 我的收藏新页面
 */
class CollectNewActivity : BaseUIActivity<CollectViewModel, MineActivityCollectBinding>() {

    /**
     * Stays null until the first non-empty tag list arrives; the delete callback reads it with !!
     * and relies on it being set by then.
     */
    private var singleTypeAdapter: SingleTypeAdapter<CollectTagRespond, MineItemCollectBinding, Any>? =
        null

    /**
     * Anchors the empty and error overlay to the refresh layout, so it covers the list area and
     * not the action bar.
     */
    override fun getErrorLayer(): ErrorLayer {
        return mErrorLayer.anchor(mViewBinding.refresh)
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("我的收藏")
        // Only pull-to-refresh is used, so the load-more callback below does nothing.
        mViewBinding.refresh.setEnableLoadMore(false)
        mViewBinding.refresh.setOnRefreshMoreListener(object : YHSmartRefreshLayout.OnRefreshMoreListener {
            override fun onRefresh(refreshLayout: YHSmartRefreshLayout) {
                // Reloads the tag list and the "all" count without first-load behaviour.
                loadData(false)
                mViewModel.getCollectTagList(false, false)
            }

            override fun onLoadMore(refreshLayout: YHSmartRefreshLayout) {
            }
        })
        PurchaseWidgetUtil.initRecyclerView(this, mViewBinding.recyclerView)
    }

    override fun initListener() {
        //添加商品
        mViewBinding.addGoodsBtView.setOnClickListener {
            // Opens the goods search screen by route string and passes the target value in a
            // bundle.
            ARouterIntentManager.navigation(
                "/app/ActivityGoodsSearch",
                bundleOf("GoodsList_Target" to 5)
            )
        }
        //添加标签
        mViewBinding.addTagBtView.setOnClickListener {
            // The dialog returns the entered tag name; after the server accepts it, the tag list
            // is fetched again so the new tag appears.
            AddNewCollectTagDialog(this) { tagName ->
                mViewModel.createCollectTag(tagName) {
                    toast("添加收藏标签成功!")
                    mViewModel.getCollectTagList(false)
                }
            }
        }
        //全部
        mViewBinding.allTagBtView.setOnClickListener {
            ARouterIntentManager.navigation("/app/ActivityCollectProductList")
        }
    }

    override fun lifecycleObserver() {
        mViewModel.collectTagListData.observe(this, {
            // Refresh is finished in both the data callback and the failure callback, so the
            // spinner stops whichever way the request ends.
            mViewBinding.refresh.finishRefresh()
            if (it.isNullOrEmpty()) {
                mErrorLayer.content("没有符合条件的数据!").icon(R.drawable.icon_null).show()
            } else {
                mErrorLayer.hide()
                // The first non-empty result builds the adapter and attaches it; later results
                // replace its data and redraw.
                if (singleTypeAdapter == null) {
                    singleTypeAdapter = SingleTypeAdapter(this, MineCollectTagViewHolder(this) { collectTag ->
                        mViewModel.deleteCollectTag(collectTag.id) {
                            toast("删除标签成功!")
                            // Removes the first tag whose id matches, then breaks so iteration
                            // does not go on over the list it just changed.
                            for (collectTagRespond in singleTypeAdapter!!.data) {
                                if (collectTag.id == collectTagRespond.id) {
                                    singleTypeAdapter!!.data.remove(collectTagRespond)
                                    break
                                }
                            }
                            //如果没有数据了
                            if (singleTypeAdapter!!.data.size == 0) {
                                mErrorLayer.content("没有符合条件的数据!").icon(R.drawable.icon_null).show()
                            } else {
                                singleTypeAdapter!!.notifyDataSetChanged()
                            }
                            //重新查询一次收藏数据
                            requestCollectList()
                        }
                    })
                    singleTypeAdapter!!.setData(it)
                    mViewBinding.recyclerView.adapter = singleTypeAdapter
                } else {
                    singleTypeAdapter!!.setData(it)
                    singleTypeAdapter!!.notifyDataSetChanged()
                }
            }
        }, {
            mViewBinding.refresh.finishRefresh()
        })
    }

    /**
     * The first load passes true for both flags; a pull-to-refresh passes false for both.
     */
    override fun loadData(isFirst: Boolean) {
        mViewModel.getCollectTagList(isFirst, isFirst)
        requestCollectList()
    }

    /**
     * 请求收藏列表
     */
    private fun requestCollectList() {
        // Only the size of the returned list is used. For example, 3 items give "全部 (3)", and a
        // null or empty list gives "全部 (0)".
        mViewModel.getCollectList("") {
            if (it.isNullOrEmpty()) {
                mViewBinding.allTagInfoView.text = "全部 (0)"
            } else {
                mViewBinding.allTagInfoView.text = "全部 (${it.size})"
            }
        }
    }


}
