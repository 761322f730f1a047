/*
 * A user picker that searches users by keyword and shows the matches in a list that does not page.
 * Each text edit stores the trimmed keyword and calls loadListData. The keyboard search action
 * calls loadData(false), but only when the keyword is not empty. Both paths end in
 * mViewModel.userInfoByKeyWord. The results come back through userInfoLiveData, where
 * lifecycleObserver builds the adapter and view holder on the first emission, hands the current
 * keyword to the holder and replaces the list contents. start launches the screen for a result and
 * returns the picked UserSimpleInfo to the caller, or calls onCancel.
 */
package com.dalvotix.vender.outSource.manager.activity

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
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.baseUI.activity.BaseRefreshActivity
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout
import com.dalvotix.vender.outSource.databinding.ActivityPromoterSelectShopBinding
import com.dalvotix.vender.outSource.databinding.ItemPromoterSelectShopBinding
import com.dalvotix.vender.outSource.manager.bean.UserSimpleInfo
import com.dalvotix.vender.outSource.manager.viewholder.ManagerSelectUserViewHolder
import com.dalvotix.vender.outSource.manager.viewmodel.ManagerSelectUserViewModel

class ManagerSelectUserActivity :
    BaseRefreshActivity<ManagerSelectUserViewModel, ActivityPromoterSelectShopBinding>() {


    /**
     * viewHolder and singleTypeAdapter are created together in lifecycleObserver, so viewHolder is
     * set whenever the adapter exists.
     */
    private var viewHolder: ManagerSelectUserViewHolder? = null
    private var singleTypeAdapter: SingleTypeAdapter<UserSimpleInfo, ItemPromoterSelectShopBinding, Any?>? =
        null

    /**
     * Anchoring to the refresh layout places empty and error views over the list area.
     */
    override fun getErrorLayer(): ErrorLayer {
        return mErrorLayer.anchor(getRefreshLayout())
    }

    override fun initView() {
        super.initView()
        mViewBinding.actionBarLayout.setActionBarBackAndTitle("姓名")
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun getRefreshLayout(): YHSmartRefreshLayout {
        return mViewBinding.refresh
    }

    override fun isEnableLoad(): Boolean {
        return false
    }

    override fun initListener() {
        mViewBinding.include.ivDelete.setOnClickListener {
            // setText fires the TextWatcher below, which already stores an empty keyword and
            // reloads.
            mViewBinding.include.searchEdit.setText("")
            keyWord = ""
        }
        mViewBinding.include.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Util.closeKeyboard(mViewBinding.include.searchEdit, this)
                // An empty keyword skips the search. Returning false leaves the editor's default
                // action handling in place.
                if (!TextUtils.isEmpty(keyWord)) {
                    loadData(false)
                }
            }
            false
        }

        mViewBinding.include.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The keyword is trimmed, so "  Li " becomes "Li". Every edit sends a new request
                // at once.
                keyWord = p0?.toString()?.trim()
                loadListData(1)
            }
        })
    }

    override fun lifecycleObserver() {
        // The second callback only ends the refresh and load states; it does not touch the list.
        mViewModel.userInfoLiveData.observe(this, {
            if (singleTypeAdapter == null) {
                viewHolder = ManagerSelectUserViewHolder(this)
                // The holder gets the keyword current when the data arrives.
                viewHolder!!.setKeyWord(keyWord!!)
                val singleTypeAdapter = SingleTypeAdapter(this, viewHolder)
                mViewBinding.recyclerView.adapter = singleTypeAdapter
                this.singleTypeAdapter = singleTypeAdapter
            } else {
                viewHolder!!.setKeyWord(keyWord!!)
            }


            // A null or empty result shows the empty view and leaves the adapter's data as it was.
            if (it == null || it.size == 0) {
                showEmptyView()
            } else {
                mErrorLayer.hide()
                singleTypeAdapter?.let { adapter ->
                    adapter.data.clear()
                    adapter.data.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
            // Refresh ends on both branches, so the spinner stops even when there are no results.
            finishRefresh()
        }, {
            finishRefreshAndLoad()
        })
    }

    /**
     * This starts as an empty string, so the keyWord!! calls do not throw before anything is
     * typed.
     */
    private var keyWord: String? = ""

    override fun loadData(isFirst: Boolean) {
        // The first load makes no request, so the screen opens empty until the user types or
        // searches.
        if (isFirst) return

        mViewModel.userInfoByKeyWord(keyWord!!, true, true)
    }

    /**
     * pageNo is ignored; every call fetches all matches for the current keyword.
     */
    override fun loadListData(pageNo: Int) {
        mViewModel.userInfoByKeyWord(keyWord!!)
    }

    companion object {
        fun start(
            context: Context,
            onSuccess: (userSimpleInfo: UserSimpleInfo) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            val intent = Intent(context, ManagerSelectUserActivity::class.java)

            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->

                if (result.resultCode == Activity.RESULT_OK) {
                    // The picked user is read from the "userSimpleInfo" extra. If it is missing or
                    // the result is not OK, onCancel runs instead.
                    val bean =
                        result.data?.getParcelableExtra<UserSimpleInfo>("userSimpleInfo")
                    if (bean != null) {
                        onSuccess(bean)
                        return@registerForActivityResultCompat
                    }
                }
                onCancel?.invoke()
            }.launch(intent)
        }
    }
}
