/*
 * Shows the process log of one adjustment order as a vertical list. The router injector sets
 * mOrderNo from the intent. loadData then asks the view model for the log when that number is not
 * blank. The observer in lifecycleObserver replaces the adapter's data, or shows an error layer
 * when the result is null. The adapter is created in initView and is lateinit, so it must exist
 * before the live data delivers a value.
 */
package com.dalvotix.freshstore.store.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.store.R
import com.dalvotix.freshstore.store.adapter.StockRecordAdapter
import com.dalvotix.freshstore.store.databinding.ActivityStoreProcessRecordBinding
import com.dalvotix.freshstore.store.viewmodel.StockOperatingViewModel

/**
 * 流程记录
 */
public class StockProcessRecordActivity :
    BaseUIActivity<StockOperatingViewModel, ActivityStoreProcessRecordBinding>() {

    /**
     * It is lateinit, so any access before initView assigns it throws.
     */
    lateinit var stockRecordAdapter: StockRecordAdapter

    /**
     * It must be assigned by the injector before loadData reads it.
     */
    lateinit var mOrderNo: String

    override fun initView() {
        super.initView()

        // The title is set to white on a dark grey bar, matching the product detail screen.
        mViewBinding.actionBarLayout.let {
            it.title?.setTextColor(Color.parseColor("#ffffff"))
            it.setActionBarBackAndTitle(
                "流程记录",
                R.drawable.nav_back,
            )
            it.backgroundView?.setBackgroundColor(Color.parseColor("#333333"))
        }



        mViewBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@StockProcessRecordActivity)

            stockRecordAdapter = StockRecordAdapter(this@StockProcessRecordActivity)

            // Both handlers do nothing: clicks are ignored, and a long click returns false so the
            // event is not consumed.
            stockRecordAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
                }

                override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
                    return false
                }
            })

            recyclerView.adapter = stockRecordAdapter
        }

    }

    override fun initListener() {
    }

    override fun lifecycleObserver() {
        mViewModel.stockAllotProcessLiveData.observe(this, {
            // A null result counts as a failed load, and the list keeps its previous contents.
            if (it.result == null) {
                mErrorLayer.content("获取数据失败").show()
                return@observe
            }

            stockRecordAdapter.setData(it.result)
            // The whole list is rebound, since setData swaps in the entire log rather than single
            // rows.
            stockRecordAdapter.notifyDataSetChanged()
        })
    }

    override fun loadData(isFirst: Boolean) {
        // A blank order number skips the request entirely, and nothing is shown.
        if (mOrderNo.isNotBlank())
            mViewModel.getAllotProgressLog(orderNo = mOrderNo)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_status_bar)
    }
}
