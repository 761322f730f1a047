/*
 * Shows a searchable, paged list of shops and hands the one the user picks back to the caller. The
 * start launcher registers a result callback on the calling activity and reads a PromoterApplyBean
 * from the returned extra. Inside the activity, keyWord holds the current search text. Every text
 * change and search action passes keyWord to the view model, and each list emission from the view
 * model's LiveData refreshes the adapter. The adapter and view holder are built on the first
 * emission and reused afterwards, with the keyword pushed to the view holder before each bind.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.base.ErrorLayer
import com.yh.base.lib.utils.Util
import com.yh.base.lib.widget.ActionBarLayout
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.baseUI.activity.BaseRefreshActivity
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.dialog.EmptyLayer
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout
import com.dalvotix.vender.outSource.databinding.ActivityPromoterSelectShopBinding
import com.dalvotix.vender.outSource.databinding.ItemPromoterSelectShopBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean
import com.dalvotix.vender.outSource.promoter.viewHolder.PromoterSelectShopViewHolder
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterSelectShopViewModel

class PromoterSelectShopActivity: BaseRefreshActivity<PromoterSelectShopViewModel,ActivityPromoterSelectShopBinding>() {

    companion object {
        /**
         * Opens the shop picker; onSuccess gets the chosen shop, otherwise onCancel is called.
         */
        fun start(
            context: Context,
            onSuccess: (PromoterApplyBean) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            // The caller must be a BaseUIActivity, because the cast on the next line throws for
            // any other Context.
            val intent = Intent(context, PromoterSelectShopActivity::class.java)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult()) {
                // onCancel runs when the result is not RESULT_OK, and also when the result is OK
                // but lacks the extra. The early return keeps onCancel from firing after
                // onSuccess.
                if (it.resultCode == Activity.RESULT_OK) {
                    val promoterApplyBean = it.data?.getParcelableExtra<PromoterApplyBean>("promoterApplyBean")
                    if (promoterApplyBean != null){
                        onSuccess.invoke(promoterApplyBean)
                        return@registerForActivityResultCompat
                    }
                }
                onCancel?.invoke()
            }.launch(intent)
        }
    }

    override fun getRefreshLayout(): YHSmartRefreshLayout {
        return mViewBinding!!.refresh
    }

    override fun getErrorLayer(): ErrorLayer {
        // Anchors the error layer to the refresh layout, so error states cover the list area.
        return mErrorLayer!!.anchor(mViewBinding!!.refresh) as ErrorLayer
    }

    private var singleTypeAdapter: SingleTypeAdapter<PromoterApplyBean, ItemPromoterSelectShopBinding, Any>? = null
    private var viewHolder: PromoterSelectShopViewHolder? = null

    /**
     * Holds the trimmed search text. It is sent with every list request and passed to the view
     * holder on each emission.
     */
    var keyWord: String? = ""

    override fun initView() {
        super.initView()
        mViewBinding!!.let {
            it.actionBarLayout.setActionBarBackAndTitle("门店")
            it.recyclerView.layoutManager = LinearLayoutManager(this)
        }
    }

    override fun initListener() {
        mViewBinding!!.let {
            it.include.ivDelete.setOnClickListener { _ ->
                it.include.searchEdit.setText("")
                // Changing the text to empty also triggers afterTextChanged, which reloads page 1
                // with an empty keyword.
                keyWord = ""
            }
            it.include.searchEdit.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    Util.closeKeyboard(it.include.searchEdit, this)
                    // Pressing search reloads only when there is a keyword. Returning false leaves
                    // the default IME action handling in place.
                    if (!TextUtils.isEmpty(keyWord)) {
                        loadData(false)
                    }
                }
                return@setOnEditorActionListener false
            }
            it.include.searchEdit.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit reloads page 1 with the trimmed text, so results follow typing
                // without pressing search.
                override fun afterTextChanged(s: Editable?) {
                    keyWord = s?.toString()?.trim()
                    loadListData(1)
                }

            })
        }
    }

    override fun lifecycleObserver() {
        mViewModel!!.promoterApplyLiveData.observe(this,{
            // The adapter is created on the first emission only. Later emissions reuse it and just
            // refresh the view holder's keyword.
            if (singleTypeAdapter == null) {
                viewHolder = PromoterSelectShopViewHolder(this)
                viewHolder!!.setKeyWord(keyWord!!)
                singleTypeAdapter = SingleTypeAdapter(this, viewHolder!!)
                mViewBinding!!.recyclerView.adapter = singleTypeAdapter
            } else {
                viewHolder!!.setKeyWord(keyWord!!)
            }
            initData(it, singleTypeAdapter!!)
        },{
            finishRefreshAndLoad()
        })
    }

    override fun loadData(isFirst: Boolean) {
        // A first-time call requests nothing here. The search action calls it with false to fetch
        // page 1 with both extra flags set to true.
        if (isFirst) return
        mViewModel!!.getPromoterShopList(1, keyWord!!, true, true)
    }

    override fun loadListData(pageNo: Int) {
        // Takes the page number from the base class paging and sends the current keyword with the
        // view model's default flags.
        mViewModel!!.getPromoterShopList(pageNo, keyWord!!)
    }

}
