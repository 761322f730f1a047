/*
 * Shows a searchable list of promoter names for one shop and hands a chosen entry back to the
 * screen that opened it. The shop filter arrives as an intent extra and goes to
 * PromoterSelectShopViewModel before any request. Each search or edit sends the current keyWord to
 * the view model, and every page it publishes through promoterApplyLiveData is bound to one
 * SingleTypeAdapter. The companion start launcher opens the screen and later reads a
 * PromoterApplyBean from the result to pick between the success and cancel callbacks.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.base.ErrorLayer
import com.yh.base.lib.utils.Util
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.baseUI.activity.BaseRefreshActivity
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout
import com.dalvotix.vender.outSource.databinding.ActivityPromoterSelectShopBinding
import com.dalvotix.vender.outSource.databinding.ItemPromoterSelectShopBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterSelectNameViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterSelectShopViewModel

class PromoterSelectNameActivity() :
    BaseRefreshActivity<PromoterSelectShopViewModel, ActivityPromoterSelectShopBinding>() {
    /**
     * Trimmed search text sent with every list request and given to the view holder; it starts
     * empty, so the first load is unfiltered.
     */
    var keyWord: String? = ""

    /**
     * Created on the first LiveData emission, not in initView, so it stays null until the first
     * page arrives.
     */
    private var singleTypeAdapter: SingleTypeAdapter<PromoterApplyBean, ItemPromoterSelectShopBinding, Any>? = null

    private var shopCodeOrName: String? = null

    private var viewHolder: PromoterSelectNameViewHolder? = null

    override fun getRefreshLayout(): YHSmartRefreshLayout {
        return mViewBinding.refresh
    }

    override fun getErrorLayer(): ErrorLayer {
        return mErrorLayer.anchor(mViewBinding.refresh)
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            actionBarLayout.setActionBarBackAndTitle("姓名")
            recyclerView.layoutManager = LinearLayoutManager(this@PromoterSelectNameActivity)
        }
        // The extra is written by start; if it is missing, the view model is never given a shop
        // filter.
        shopCodeOrName = intent.getStringExtra("shopCodeOrName")
        shopCodeOrName?.let {
            mViewModel.setShopCodeOrName(it)
        }

    }

    override fun initListener() {
        mViewBinding.run {
            // Calling setText fires the text watcher below, so clearing the box also reloads page
            // 1 with an empty keyword.
            include.ivDelete.setOnClickListener {
                include.searchEdit.setText("")
                keyWord = ""
            }
            // The search key closes the keyboard and runs a full loadData. Returning false leaves
            // the default editor-action handling in place.
            include.searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Util.closeKeyboard(include.searchEdit, this@PromoterSelectNameActivity)
                    loadData(false)
                }
                false
            }
            include.searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit reloads page 1 with the trimmed text, so the list follows typing
                // without the search key being pressed.
                override fun afterTextChanged(s: Editable?) {
                    keyWord = s?.toString()?.trim()
                    loadListData(1)
                }

            })
        }
    }

    override fun lifecycleObserver() {
        // The first emission builds the view holder and adapter and attaches them. Later emissions
        // reuse both and only pass the current keyWord to the holder. The second callback calls
        // finishRefreshAndLoad.
        mViewModel.promoterApplyLiveData.observe(this, { page ->
            if (singleTypeAdapter == null) {
                viewHolder = PromoterSelectNameViewHolder(this)
                viewHolder!!.setKeyWord(keyWord!!)
                singleTypeAdapter = SingleTypeAdapter(this, viewHolder)
                mViewBinding.recyclerView.adapter = singleTypeAdapter
            } else {
                viewHolder!!.setKeyWord(keyWord!!)
            }

            initData(page, singleTypeAdapter!!)
        }, {
            finishRefreshAndLoad()
        })
    }

    override fun loadData(isFirst: Boolean) {
        super.loadData(isFirst)
        // A full reload always starts at page 1 and passes two extra true flags; loadListData
        // sends only the page number and keyword.
        mViewModel.getPromoterNameList(1, keyWord!!, true, true)
    }

    override fun loadListData(pageNo: Int) {
        mViewModel.getPromoterNameList(pageNo, keyWord!!)
    }

    companion object {
        /**
         * The context must be a BaseUIActivity, or the cast throws. onSuccess runs only on
         * RESULT_OK with a PromoterApplyBean stored under "promoterApplyBean". Any other outcome,
         * including RESULT_OK without that extra, calls onCancel when one is given.
         */
        fun start(
            context: Context,
            shopCodeOrName: String,
            onSuccess: (PromoterApplyBean) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            val intent = Intent(context, PromoterSelectNameActivity::class.java)
            intent.putExtra("shopCodeOrName", shopCodeOrName)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.getParcelableExtra<PromoterApplyBean>("promoterApplyBean")?.let {
                        onSuccess(it)
                        // Returning from the labelled lambda skips the onCancel call below.
                        return@registerForActivityResultCompat
                    }
                }
                onCancel?.invoke()
            }.launch(intent)
        }
    }
}
