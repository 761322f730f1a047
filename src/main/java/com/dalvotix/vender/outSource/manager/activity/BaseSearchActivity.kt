/*
 * A searchable, single-choice list screen. Each edit in the search box stores the trimmed keyword
 * and requests page 1. Subclasses supply the fetch through doRequest and convert its result into a
 * Page through onResponse. Before each request, the coroutine scope is cancelled and recreated, so
 * a superseded request stops before the next one starts. On success, the observer builds or
 * updates the item delegate with the current keyword and hands the page to initData. Tapping a row
 * returns that item as the activity result, and start opens such a screen and routes the result to
 * onSuccess or onCancel.
 */
package com.dalvotix.vender.outSource.manager.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.base.lib.utils.Util
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.baseUI.activity.BaseRefreshActivity
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.bean.Page
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout
import com.dalvotix.vender.outSource.databinding.ActivityPromoterSelectShopBinding
import com.dalvotix.vender.outSource.databinding.ItemPromoterSelectShopBinding
import com.dalvotix.vender.outSource.manager.viewmodel.PromoterSearchViewModel
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon
import com.yh.base.ErrorLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseSearchActivity<BEAN> :
    BaseRefreshActivity<PromoterSearchViewModel<BEAN>, ActivityPromoterSelectShopBinding>() {

    private var singleTypeAdapter: SingleTypeAdapter<PromoterCommon, ItemPromoterSelectShopBinding, Any>? =
        null
    private var viewHolder: ViewHolder? = null
    /**
     * Starts as an empty string so the non-null assertions in loadData, loadListData and the
     * observer hold before any typing. Afterwards it holds the trimmed text of the search box.
     */
    var keyWord: String? = ""
    /**
     * Runs on the main dispatcher with a SupervisorJob. clearRequest swaps it for a new scope
     * before each request.
     */
    private var coroutineScope = CoroutineScope(SupervisorJob()+Dispatchers.Main.immediate)
    /**
     * The provider is keyed on the erased runtime class, so every BEAN type shares one view model
     * per activity.
     */
    override fun createViewModel(): PromoterSearchViewModel<BEAN> =
        ViewModelProvider(this).get(PromoterSearchViewModel<BEAN>().javaClass)


    override fun createViewBinding(): ActivityPromoterSelectShopBinding =
        ActivityPromoterSelectShopBinding.inflate(layoutInflater)


    override fun getRefreshLayout(): YHSmartRefreshLayout = mViewBinding.refresh

    override fun getErrorLayer(): ErrorLayer = mErrorLayer.anchor(mViewBinding.refresh)

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("门店")
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initListener() {
        mViewBinding.include.ivDelete.setOnClickListener {
            // Clearing the text also fires afterTextChanged, which reloads page 1 with an empty
            // keyword.
            mViewBinding.include.searchEdit.setText("")
            keyWord = ""
        }
        mViewBinding.include.searchEdit.setOnEditorActionListener { textView, i, keyEvent ->

            if (i == EditorInfo.IME_ACTION_SEARCH) {
                Util.closeKeyboard(mViewBinding.include!!.searchEdit, this)
                // The search key reloads only for a non-empty keyword. Returning false leaves the
                // keyboard's default action handling in place.
                if (!TextUtils.isEmpty(keyWord)) {
                    loadData(false)
                }
            }
            false
        }
        mViewBinding.include.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including deleting all text, stores the trimmed keyword and restarts
                // at page 1.
                keyWord = s?.toString()?.trim()
                loadData(false)
            }

        })
    }

    override fun lifecycleObserver() {
        mViewModel.liveData.observe(this, success = {
            if (singleTypeAdapter == null) {
                viewHolder = ViewHolder().apply {
                    this.setKeyWord(keyWord!!)
                }
                singleTypeAdapter = SingleTypeAdapter(this, viewHolder!!)
                mViewBinding.recyclerView.adapter = singleTypeAdapter
            }else{
                // The delegate gets the keyword as it is when the response arrives, and convert
                // highlights that keyword.
                viewHolder!!.setKeyWord(keyWord!!)
            }

            initData(onResponse(it), singleTypeAdapter!!)

        }, fail = {
            finishRefreshAndLoad()
        })
    }

    // The first load is skipped; results only come from a search keyword.
    override fun loadData(isFirst: Boolean) {
        if (isFirst) return
        onRequest(1,10,keyWord!!)
    }

    fun onRequest(pageNo: Int, pageSize: Int, keyWord: String) {
        // Cancels any request still in flight, so its response cannot follow the new one.
        clearRequest()
        mViewModel.YHRequest { doRequest(pageNo, pageSize, keyWord) }
            .flag(0).scope(coroutineScope)
            .run(mViewModel.liveData)
    }

    override fun loadListData(pageNo: Int) {
        // Further pages use the same page size of 10 and the keyword as it is now.
        onRequest(pageNo,10,keyWord!!)
    }

    // Cancels any running request and starts over with a fresh scope.
    fun clearRequest() {
        // A cancelled scope cannot launch new work, so a replacement must be created before the
        // next request.
        coroutineScope.cancel()
        coroutineScope = CoroutineScope(SupervisorJob()+Dispatchers.Main.immediate)
    }

    /**
     * Subclasses perform the actual fetch. pageNo starts at 1 for a new search.
     */
    abstract suspend fun doRequest(pageNo: Int, pageSize: Int, keyWord: String?): Rsp<BEAN>
    /**
     * Maps the fetched bean to the page of rows that the adapter shows. It may receive null.
     */
    abstract fun onResponse( result:BEAN?):Page<PromoterCommon>

    companion object {
        fun start(
            context: Context,
            cls: Class<*>,
            onSuccess: (PromoterCommon) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            // The context must be a BaseUIActivity, or the cast throws. A fresh result launcher is
            // registered on every call.
            val intent = Intent(context, cls)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                var promoterCommon:PromoterCommon? = null
                result.run {
                    if(resultCode == Activity.RESULT_OK){
                         // The extra key must match the one written in the row click handler.
                         promoterCommon = data?.getParcelableExtra<PromoterCommon>("promoterApplyBean")
                        if(promoterCommon!=null){
                            onSuccess.invoke(promoterCommon!!)
                        }
                    }
                }
                // Runs when the result is not OK or when no item came back, such as after the back
                // button.
                if(promoterCommon==null){
                    onCancel?.invoke()
                }
            }.launch(intent)
        }
    }


    inner class ViewHolder :
        ItemViewDelegate<PromoterCommon, ItemPromoterSelectShopBinding, Any> {
        private var keyWord: String? = null
        fun setKeyWord(keyWord: String) {
            this.keyWord = keyWord
        }

        override fun isForViewType(item: Any?, position: Int): Boolean = item is PromoterCommon

        override fun getViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): ItemPromoterSelectShopBinding {
            return ItemPromoterSelectShopBinding.inflate(inflater, parent, false)
        }

        override fun convert(
            binding: ItemPromoterSelectShopBinding,
            item: PromoterCommon?,
            position: Int,
            payload: Any?
        ) {
            item?.run {
                // For example, valueCode "A12" and valueDesc "Store" with keyword "12" give "A12
                // Store". indexOf then returns 1, and the span covers characters 1 to 3.
                val text = "${valueCode} ${valueDesc}"
                val string = SpannableString(text)
                val span = ForegroundColorSpan(Color.parseColor("#0066FF"))
                // With an empty keyword, indexOf returns 0, and the span has zero length, so
                // nothing is coloured.
                val indexOf = text.indexOf(keyWord!!)
                if (indexOf > -1) {
                    string.setSpan(
                        span,
                        indexOf,
                        keyWord!!.length + indexOf,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvName.text = string
                binding.root.setOnClickListener {
                    val intent = Intent()
                    // The cast requires PromoterCommon to be Parcelable. The result is set on the
                    // hosting activity, which then finishes.
                    intent.putExtra("promoterApplyBean", item as Parcelable)
                    (it.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (it.context as Activity).finish()
                }
            }
        }
    }
}
