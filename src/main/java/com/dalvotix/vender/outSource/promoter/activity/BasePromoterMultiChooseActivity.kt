/*
 * Base screen for picking several AuthorityItems. loadData runs the subclass's doRequest through
 * the view model and keeps the whole result in allItems. showItems copies the items matching the
 * key word into the adapter. Every toggle, check-all or reload ends in refreshCheckState, which
 * redraws the rows, the check-all box and the counter. The key word is stored on each edit but
 * applied only on the keyboard's search action. Checks live on the AuthorityItem objects
 * themselves, so items hidden by a filter keep their state.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.base.BaseViewModel
import com.yh.base.lib.utils.Util
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.MultiItemTypeAdapter
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.bean.Rsp
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityMultiChooseBinding
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemText16BoolBinding
import com.dalvotix.vender.outSource.promoter.bean.AuthorityItem

/**
 * Multi-choice picker of AuthorityItems (brands, categories): the subclass names what is chosen and
 * fetches the list; the search box narrows the list by name, radio1 checks or clears all, and button2
 * returns the checked items under "promoterApplyBean".
 */
abstract class BasePromoterMultiChooseActivity<VM : BaseViewModel, VB : SupplierPromoterActivityMultiChooseBinding> :
    BaseUIActivity<VM, VB>() {

    /**
     * Inserted into the title, the search hint and the confirm button's label.
     */
    abstract fun getChooseName(): String

    /**
     * Run inside the view model's request from loadData; a null result throws at the !! there.
     */
    abstract suspend fun doRequest(): Rsp<List<AuthorityItem>>?

    private val allItems = mutableListOf<AuthorityItem>()
    /**
     * Set, trimmed, from the search box on every edit; read only by showItems.
     */
    private var keyWord: String? = ""

    protected val mAdapter: MultiItemTypeAdapter by lazy {
        MultiItemTypeAdapter(this).also {
            it.addItemViewDelegate(object : ItemViewDelegate<AuthorityItem, SupplierPromoterItemText16BoolBinding, Boolean> {
                override fun isForViewType(item: Any?, position: Int): Boolean {
                    return item is AuthorityItem
                }

                override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterItemText16BoolBinding {
                    return SupplierPromoterItemText16BoolBinding.inflate(inflater, parent, false)
                }

                // A row's check box is its start drawable: fuxuankuang_2 when checked,
                // fuxuankuang_1 otherwise. Bounds come from the drawable's minimum size because
                // setCompoundDrawables draws with the bounds it is given.
                override fun convert(holder: SupplierPromoterItemText16BoolBinding, t: AuthorityItem, position: Int, payloads: Boolean?) {
                    holder.radio1.text = t.authorityName
                    val drawable = ContextCompat.getDrawable(holder.radio1.context,
                        if (t.isChecked) R.drawable.fuxuankuang_2 else R.drawable.fuxuankuang_1)!!
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    holder.radio1.setCompoundDrawables(drawable, null, null, null)
                    // Flips the item itself, then refreshes every row so the counter and check-all
                    // box follow.
                    holder.root.setOnClickListener {
                        t.isChecked = !t.isChecked
                        refreshCheckState()
                    }
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            actionBarLayout.setActionBarBackAndTitle("选择${getChooseName()}")
            recyclerView.layoutManager = LinearLayoutManager(this@BasePromoterMultiChooseActivity)
            recyclerView.adapter = mAdapter
            tvSearch.searchEdit.hint = "选择${getChooseName()}"
            // Starts at zero; refreshCheckState rewrites it after each change.
            button2.text = "确认${getChooseName()}（ 0 ）"
        }
    }

    fun refreshCheckState() {
        // Counts only the items now in the adapter, not allItems.
        val selectedSize = mAdapter.data.count { (it as AuthorityItem).isChecked }
        mAdapter.notifyDataSetChanged()
        // An empty list never shows the check-all box as checked.
        val allChecked = mAdapter.data.isNotEmpty() && selectedSize == mAdapter.data.size
        val drawable = ContextCompat.getDrawable(this, if (allChecked) R.drawable.fuxuankuang_2 else R.drawable.fuxuankuang_1)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mViewBinding.radio1.setCompoundDrawables(drawable, null, null, null)
        mViewBinding.button2.text = "确认${getChooseName()}（ $selectedSize ）"
    }

    /**
     * Shows the items whose name holds the key word; an empty key word shows them all.
     */
    private fun showItems() {
        mAdapter.data.clear()
        // Plain case-sensitive substring match; a row with a null name shows only when the key
        // word is empty.
        mAdapter.data.addAll(allItems.filter { keyWord.isNullOrEmpty() || it.authorityName?.contains(keyWord!!) == true })
        refreshCheckState()
    }

    override fun initListener() {
        mViewBinding.apply {
            radio1.setOnClickListener {
                // If any shown item is unchecked, all shown items are checked; if all are checked,
                // all are cleared. Items outside the filter are left alone.
                val checkAll = mAdapter.data.any { !(it as AuthorityItem).isChecked }
                mAdapter.data.forEach { (it as AuthorityItem).isChecked = checkAll }
                refreshCheckState()
            }
            button2.setOnClickListener {
                val list = ArrayList<AuthorityItem>()
                // Walks allItems, so checked items hidden by the current filter are returned too,
                // in fetched order.
                allItems.forEach {
                    if (it.isChecked) {
                        list.add(it)
                    }
                }
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("promoterApplyBean", list))
                finish()
            }
            tvSearch.ivDelete.setOnClickListener {
                // Clearing empties keyWord through the watcher but does not refilter until the
                // next search action.
                tvSearch.searchEdit.setText("")
            }
            tvSearch.searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    keyWord = s?.toString()?.trim()
                }
            })
            tvSearch.searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Util.closeKeyboard(tvSearch.searchEdit, this@BasePromoterMultiChooseActivity)
                    showItems()
                }
                // Returning false lets the default editor action run as well.
                false
            }
        }
    }

    override fun lifecycleObserver() {
    }

    override fun loadData(isFirst: Boolean) {
        mViewModel.YHRequest {
            doRequest()!!
        }.success {
            // allItems is replaced on each load, so earlier checks survive only when doRequest
            // returns the same objects.
            allItems.clear()
            it?.let { list -> allItems.addAll(list) }
            // Reapplies the current key word to the fresh list.
            showItems()
        }.flag(2).run()
    }
}
