/*
 * Base fragment that shows a vertical list of EditStateListBean rows through EditStateListAdapter
 * and forwards each row tap to that row's own onClick handler. loadData and lifecycleObserver are
 * empty here, so subclasses must fill the adapter's data themselves. The layout manager, the
 * adapter and the click listener are all attached in initListener.
 */
package com.dalvotix.vender.outSource.promoter.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yh.base.recyclerview.adapter.BaseAdapter
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.fragment.BaseUIFragment
import com.dalvotix.vender.outSource.databinding.SupplierPromoterCommonListBinding
import com.dalvotix.vender.outSource.promoter.adapter.EditStateListAdapter
import com.dalvotix.vender.outSource.promoter.bean.EditStateListBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

abstract class BaseEditListFragment<VM : PromoterInfoViewModel, VB : SupplierPromoterCommonListBinding> :
    BaseUIFragment<PromoterInfoViewModel, SupplierPromoterCommonListBinding>() {

    /**
     * Lazy, so requireContext is called only on first access, after the fragment is attached. The
     * hosting context must be a BaseUIActivity, or the cast throws ClassCastException.
     */
    protected val mAdapter: EditStateListAdapter by lazy {
        EditStateListAdapter(requireContext() as BaseUIActivity<*, *>)
    }

    override fun loadData(isFirst: Boolean) {

    }

    override fun lifecycleObserver() {

    }

    override fun initListener() {
        // The RecyclerView gets its layout manager and adapter only here. Accessing mAdapter here
        // is the first use, which builds the adapter.
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener{
            // Each row must be an EditStateListBean. The bean at the tapped position is cast and
            // passed to its own onClick, and a null onClick makes the tap do nothing.
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                (mAdapter.getData()[position] as EditStateListBean).onClick?.onClick((mAdapter.getData()[position] as EditStateListBean))
            }

            // Returning false leaves long presses unhandled, so they are not consumed.
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
    }
}
