/*
 * Shows a searchable checklist of AuthorityItem rows fetched by PromoterSelectCommoditieViewModel,
 * and returns the ticked rows to whoever launched it. start() puts the shop and vender codes in
 * the intent and registers the result callback. initView passes those codes to the view model. A
 * search key press runs loadData(false), and lifecycleObserver copies each non-empty result into
 * the adapter. Tick state lives only in each item's isChecked flag. refreshCheckState reads those
 * flags to redraw the rows, the select-all icon and the count label, and the confirm button sends
 * the checked items back under "promoterApplyBean".
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.base.ErrorLayer
import com.yh.base.ext.dp2px
import com.yh.base.lib.utils.Util
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.MultiItemTypeAdapter
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseRefreshActivity
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.constant.MMKVUiManager
import com.dalvotix.vender.baseUI.utils.UserUtils
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout
import com.dalvotix.vender.baseUI.widget.recyclerView.DrawLineItemDecoration
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterActivityMultiChooseBinding
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemText16BoolBinding
import com.dalvotix.vender.outSource.promoter.bean.AuthorityItem
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterSelectCommoditieViewModel

class PromoterChooseCommoditieActivity : BaseRefreshActivity<PromoterSelectCommoditieViewModel, SupplierPromoterActivityMultiChooseBinding>() {

    /**
     * Trimmed search text kept current by the text watcher, and read with a non-null assertion by
     * both search paths.
     */
    private var keyWord: String? = ""

    /**
     * Has one delegate that accepts only AuthorityItem, so every row is one; the casts in
     * refreshCheckState and the listeners rely on that.
     */
    protected val mAdapter: MultiItemTypeAdapter by lazy {
        MultiItemTypeAdapter(this).also {
            it.addItemViewDelegate(object : ItemViewDelegate<AuthorityItem, SupplierPromoterItemText16BoolBinding, Boolean> {
                override fun isForViewType(item: Any?, position: Int): Boolean {
                    return item is AuthorityItem
                }

                override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterItemText16BoolBinding {
                    return SupplierPromoterItemText16BoolBinding.inflate(inflater, parent, false)
                }

                override fun convert(
                    holder: SupplierPromoterItemText16BoolBinding,
                    t: AuthorityItem,
                    position: Int,
                    payloads: Boolean?
                ) {
                    holder.radio1.text = t.authorityName
                    // The row icon follows the item's own isChecked flag, so a rebind always shows
                    // the current tick state.
                    val drawable = ContextCompat.getDrawable(
                        holder.radio1.context, if (t.isChecked) {
                            R.drawable.fuxuankuang_2
                        } else
                            R.drawable.fuxuankuang_1
                    )!!
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
                    holder.radio1.setCompoundDrawables(drawable, null, null, null)
                    // Toggles only this item's flag; refreshCheckState then rebinds every row and
                    // recounts, which also updates this row's icon.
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
        // In these two modes the location code comes from the intent extra; otherwise it comes
        // from the stored shop code, and the extra is ignored.
        if (GLBaseUIConfig.isYhDos || UserUtils.isSupplier()) {
            mViewModel.setLocationCode(intent.getStringExtra("shopCodeOrName"))
        } else {
            mViewModel.setLocationCode(MMKVUiManager.shopCode)
        }
        mViewModel.setVenderCode(intent.getStringExtra("venderCode"))
        mViewBinding.apply {
            actionBarLayout.setActionBarBackAndTitle("选择${getChooseName()}")
            recyclerView.addItemDecoration(
                DrawLineItemDecoration(
                    1.dp2px(), ContextCompat.getColor(
                        recyclerView.context,
                        R.color.color_divider
                    ), leftMargin = 15.dp2px(), rightMargin = 15.dp2px(), showLastLine = true
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(this@PromoterChooseCommoditieActivity)
            recyclerView.adapter = mAdapter
            tvSearch.searchEdit.hint = "选择${getChooseName()}"
            button2.text = "确认${getChooseName()}（ 0 ）"
        }
    }

    /**
     * count is set to 1 as soon as any item is unchecked, and selectedSize counts the checked
     * ones. For example, three items with two checked give count 1, an unchecked select-all icon
     * and a label of 2. An empty list leaves count at 0, so the select-all icon shows as checked
     * with a label of 0.
     */
    fun refreshCheckState() {
        var count = 0
        var selectedSize = 0
        mAdapter.data.forEach {
            if (!(it as AuthorityItem).isChecked) {
                count = 1
            } else {
                selectedSize++

            }
        }
        // Rebinds all rows so their icons match the flags changed by a row click or by select-all.
        mAdapter.notifyDataSetChanged()
        val drawable = ContextCompat.getDrawable(
            this, if (count == 0) {
                R.drawable.fuxuankuang_2
            } else
                R.drawable.fuxuankuang_1
        )!!
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set first or
        // the icon has no size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        mViewBinding.radio1.setCompoundDrawables(drawable, null, null, null)
        mViewBinding.button2.text = "确认${getChooseName()}（ $selectedSize ）"
    }

    override fun initListener() {
        mViewBinding.apply {
            // Select-all toggle: if any item is unchecked, all become checked; if all are already
            // checked, all become unchecked. [true,false] gives count 1 and all true, while
            // [true,true] gives count 0 and all false.
            radio1.setOnClickListener {
                var count = 0
                mAdapter.data.forEach {
                    if (!(it as AuthorityItem).isChecked) {
                        count = 1
                    }
                }
                mAdapter.data.forEach {
                    (it as AuthorityItem).isChecked = count == 1

                }
                refreshCheckState()
            }
            button2.setOnClickListener {
                // Collects the checked items in adapter order; an empty selection still returns
                // RESULT_OK with an empty list.
                val list = ArrayList<AuthorityItem>()
                mAdapter.data.forEach {
                    if ((it as AuthorityItem).isChecked) {
                        list.add(it)
                    }
                }
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("promoterApplyBean", list))
                finish()
            }
            tvSearch.ivDelete.setOnClickListener {
                // setText triggers afterTextChanged, so keyWord is cleared too, but no new search
                // starts until the search key is pressed.
                tvSearch.searchEdit.setText("")
            }
            tvSearch.searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    keyWord = s?.toString()?.trim()
                }
            })
            // Only the search IME action starts a search; returning false leaves the default
            // editor handling in place.
            tvSearch.searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Util.closeKeyboard(tvSearch.searchEdit, this@PromoterChooseCommoditieActivity)
                    loadData(false)
                }
                false
            }
        }

    }

    override fun lifecycleObserver() {
        mViewModel.liveData.observe(this, {
            // A null or empty result shows the empty view and leaves the adapter's current
            // contents as they were.
            if (it == null || it.size == 0) {
                showEmptyView()
            } else {
                mErrorLayer.hide()
                // Replaces the whole list, so rows whose flags were set before are swapped out for
                // the new result.
                mAdapter.data.clear()
                mAdapter.data.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
            finishRefresh()
        }, {
            finishRefreshAndLoad()
        })
    }

    override fun getRefreshLayout(): YHSmartRefreshLayout {
        return mViewBinding.refreshLayout
    }

    /**
     * On the first load this override starts no search of its own; later calls, such as the search
     * key, search with both extra flags set to true.
     */
    override fun loadData(isFirst: Boolean) {
        super.loadData(isFirst)
        if (isFirst)
            return

        mViewModel.searchByRegionNameOrCodeFuzzy(keyWord!!, true, true)
    }

    override fun getErrorLayer(): ErrorLayer {
        return mErrorLayer.anchor(mViewBinding.refreshLayout)
    }

    /**
     * Refresh-path search, which passes only the keyword and leaves the other arguments at their
     * defaults.
     */
    override fun loadListData(pageNo: Int) {
        mViewModel.searchByRegionNameOrCodeFuzzy(keyWord!!)
    }

    fun getChooseName() = "促销商品"
    /**
     * Load-more is off, so each search result is shown as one complete list.
     */
    override fun isEnableLoad(): Boolean {
        return false
    }

    companion object {
        /**
         * context must be a BaseUIActivity, or the cast throws ClassCastException. When venderCode
         * is null, the logged-in user's vender code is sent instead.
         */
        fun start(context: Context, shopCode: String, venderCode: String? = null, onSuccess: (ArrayList<AuthorityItem>) -> Unit, onCancel: (() -> Unit)? = null) {
            val intent = Intent(context, PromoterChooseCommoditieActivity::class.java)
            intent.putExtra("shopCodeOrName", shopCode)
            if (venderCode == null) {
                intent.putExtra("venderCode", GLBaseUIConfig.configLoginUserInfo?.venderCode)
            } else intent.putExtra("venderCode", venderCode)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    run {
                        val list = it.data?.getParcelableArrayListExtra<AuthorityItem>("promoterApplyBean")
                        if (list != null) {
                            onSuccess.invoke(list)
                            // This labeled return ends the callback, so onCancel is skipped after
                            // a successful result.
                            return@registerForActivityResultCompat
                        }
                    }

                }
                onCancel?.invoke()
            }.launch(intent)
        }
    }
}
