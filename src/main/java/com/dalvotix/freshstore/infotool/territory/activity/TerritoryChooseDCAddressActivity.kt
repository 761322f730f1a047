/*
 * Lets the user search DC address entries and hands the tapped entry back to the launching screen.
 * Each edit of the search field calls TerritoryViewModel.provinceDCDrop. The reply arrives through
 * provinceDCDropListData, and each reply replaces the adapter's whole list. A tap stores that item
 * under the "bean" extra with RESULT_OK and closes the screen. The search bar is inflated
 * separately, and initView places it in the action bar's custom layout.
 */
package com.dalvotix.freshstore.infotool.territory.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvilio.agent.android.harvest.crash.CrashTrail
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yh.base.databinding.BaseActionbarRecyclerviewBinding
import com.yh.base.lib.utils.Util
import com.yh.base.livedata.EventLiveData
import com.yh.base.recyclerview.adapter.BaseAdapter
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity
import com.dalvotix.freshstore.baseui.bean.Rsp
import com.dalvotix.freshstore.baseui.databinding.ItemSearchBinding
import com.dalvotix.freshstore.baseui.databinding.PurchaseActiobarSearchBinding
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryDCAddressBean
import com.dalvotix.freshstore.infotool.territory.viewHolder.TerritoryChooseDCAddressViewHolder
import com.dalvotix.freshstore.infotool.territory.viewModel.TerritoryViewModel

class TerritoryChooseDCAddressActivity :
    BaseUIActivity<TerritoryViewModel, BaseActionbarRecyclerviewBinding>(), View.OnClickListener {
    /**
     * The search bar is inflated with no parent so that initView can attach it, and initListener
     * wires the same lazy instance.
     */
    private val searchBinding: PurchaseActiobarSearchBinding by lazy {
        PurchaseActiobarSearchBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * The adapter uses TerritoryChooseDCAddressViewHolder as its only item delegate.
     */
    private val mAdapter by lazy {
        object :
            SingleTypeAdapter<TerritoryDCAddressBean, ItemSearchBinding, Boolean>(this) {
            override fun isDefaultListener(): Boolean = true
            init {
                addItemViewDelegate(TerritoryChooseDCAddressViewHolder())
            }
        }
    }


    companion object {
        /**
         * Launches cls with an empty intent and delivers its result to callback, so the caller
         * should read the "bean" extra when the result is RESULT_OK.
         */
        fun start(
            activity: BaseUIActivity<*, *>,
            cls: Class<*>,
            callback: ActivityResultCallback<ActivityResult>
        ) {
            val intent = Intent(activity, cls)
            activity.registerForActivityResultCompat(callback).launch(intent)
        }
    }

    /**
     * Nothing is requested up front, so the list stays empty until the first text change.
     */
    override fun loadData(isFirst: Boolean) {

    }

    override fun initListener() {
       searchBinding.apply {
           tvCancel.setOnClickListener(this@TerritoryChooseDCAddressActivity)
           etSearch.addTextChangedListener(object : TextWatcher{
               override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
               }

               override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               }

               // Fires after every edit, so each keystroke sends a new query, and clearing the
               // field sends an empty string.
               override fun afterTextChanged(s: Editable?) {
                   mViewModel.provinceDCDrop(s?.toString())
               }

           })
       }
        // setResult must run before the screen finishes, or the caller would receive no bean.
        mAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("bean",mAdapter.getItemBean(position))
                })
                // Going through onBackPressed also hides the keyboard before closing.
                onBackPressed()
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }
        })
    }

    override fun lifecycleObserver() {
        // Each emission clears the list first, so a null or empty result (size 0) leaves an empty
        // list rather than stale rows.
        mViewModel.provinceDCDropListData.observe(this) {
            mAdapter.data.clear()
            if ((it.result?.size ?: 0) > 0) {
                mAdapter.data.addAll(it.result!!)
            }
            // The whole list is refreshed because its entire content was replaced.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mViewBinding.actionbarLayout.backgroundView)
            .statusBarColor(R.color.transparent).fitsSystemWindows(false).autoDarkModeEnable(false)
            .statusBarDarkFont(false).keyboardEnable(true, 2).init()
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            actionbarLayout.apply {
                setShowStatusBarHeight(true)
                setActionBarBackground(R.color.color5)
                // Existing children are removed so the search bar is the only custom content in
                // the action bar.
                customLayout?.apply {
                    removeAllViews()
                    addView(searchBinding.root)
                }
            }
            refreshLayout.apply {
                // Both refresh and load-more are off because the list changes only through
                // searching.
                setEnableRefresh(false)
                setEnableLoadMore(false)
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@TerritoryChooseDCAddressActivity)
                adapter = mAdapter
            }

        }
    }

    override fun onClick(v: View?) {
        // The click is reported to CrashTrail before handling and to Sensors tracking after it.
        CrashTrail.getInstance().onClickEventEnter(v, TerritoryChooseDCAddressActivity::class.java)
        when (v?.id) {
            R.id.tv_cancel -> {
                onBackPressed()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBackPressed() {
        // The keyboard is closed before finishing, which covers the cancel, item-tap and system
        // back paths.
        Util.closeKeyboard(this)
        super.onBackPressed()
    }
}
