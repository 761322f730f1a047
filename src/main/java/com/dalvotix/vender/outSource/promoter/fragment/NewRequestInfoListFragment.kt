/*
 * Shows the shop, company and personal sections of a promoter request as three rows, built once
 * from the PromoterInfoBean in PromoterOrderRequestContext.liveData. The observer is a property
 * registered in lifecycleObserver. On every emission it first copies the bean's promoter type to
 * the host activity. Each row opens its editor with the current shared value. The editor's
 * callback writes the result back to the LiveData, raises the activity's parentIsChange flag when
 * something changed, and sets that row's curState from the section check. The shop and personal
 * editors also receive the activity's "type" Int.
 */
package com.dalvotix.vender.outSource.promoter.fragment

import androidx.lifecycle.Observer
import com.yh.base.ext.toast
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.ext.get
import com.dalvotix.vender.baseUI.ext.set
import com.dalvotix.vender.outSource.databinding.SupplierPromoterCommonListBinding
import com.dalvotix.vender.outSource.promoter.activity.PromoterEditBaseInfoActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterEditCompanyInfoActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterEditShopInfoActivity
import com.dalvotix.vender.outSource.promoter.adapter.PromoterOrderRequestContext
import com.dalvotix.vender.outSource.promoter.bean.EditStateListBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

class NewRequestInfoListFragment :
    BaseEditListFragment<PromoterInfoViewModel, SupplierPromoterCommonListBinding>() {

    override fun lifecycleObserver() {
        // Passes the fragment as lifecycle owner, so the observer receives values only while the
        // fragment is started and is removed when the fragment is destroyed.
        PromoterOrderRequestContext.liveData.observe(this, observer)
    }

    // States: 0 = to be completed, 1 = completed, 2 = modified
    val observer = object : Observer<PromoterInfoBean> {
        override fun onChanged(bean: PromoterInfoBean) {
            // Runs before the early return, so every emission updates the activity's promoter
            // type, not just the first.
            setActivityPromoterType(bean.promoterType)
            // The list is built only once
            if (mAdapter.data.size > 0) {
                return
            }
            mAdapter.data.clear()
            // The starting state is 1 only when isShopInfoValid(false) holds for the first emitted
            // bean, otherwise 0.
            mAdapter.data.add(EditStateListBean("门店信息",
                    if (bean.isShopInfoValid(false)) 1 else 0,
                    stateInfos,
                    object : EditStateListBean.OnListener {
                        // The parameter shadows the observed bean; inside this listener "bean" is
                        // the clicked row, which is why curState can be set on it.
                        override fun onClick(bean: EditStateListBean) {
                            // The "type" Int is read with requireActivity(), which throws
                            // IllegalStateException if the fragment is no longer attached when the
                            // row is clicked.
                            PromoterEditShopInfoActivity.start(
                                requireContext(),
                                PromoterOrderRequestContext.liveData.value!!,
                                requireActivity().get<Int>("type"),
                                {
                                    // Updates the activity's promoter type from the edited bean.
                                    // The write-back just below then fires the observer, which
                                    // sets the type again from the same bean.
                                    setActivityPromoterType(it.promoterType)
                                    // Writing the edited bean back to the shared LiveData makes
                                    // the next editor open with it; this observer fires again but
                                    // returns early because the rows already exist.
                                    PromoterOrderRequestContext.liveData.value = it
                                    if (it.isChange) {
                                        // The activity-level flag is only ever set to true here,
                                        // never cleared, so one changed section marks the whole
                                        // request as changed.
                                        activity?.set("parentIsChange", true)
                                    }
                                    if (it.isShopInfoValid(false)) {
                                        // State 2 requires both the activity-level "isChange" flag
                                        // and the returned bean's isChange; otherwise a valid
                                        // section shows as 1.
                                        bean.curState =
                                            if (activity?.get<Boolean?>("isChange") == true && it.isChange) 2 else 1
                                        // Shown whether the row ends at state 1 or state 2.
                                        toast("门店信息已完善")
                                    } else {
                                        // An invalid section drops to 0 whatever its earlier
                                        // state. For example, a row at 2 falls back to 0 if a
                                        // later edit leaves isShopInfoValid(false) false.
                                        bean.curState = 0
                                    }
                                    // Redraws the whole list, since the listener has the row bean
                                    // but not its position.
                                    mAdapter.notifyDataSetChanged()
                                }
                            )
                        }
                    }, null))
            // Added after the shop row, so the rows appear in the order shop, company, personal.
            mAdapter.data.add(EditStateListBean("公司信息",
                if (bean.isCompanyInfoValid(false)) 1 else 0,
                stateInfos,
                object : EditStateListBean.OnListener {
                    override fun onClick(bean: EditStateListBean) {
                        // Unlike the other two editors, this one takes no "type" argument, and its
                        // callback leaves the activity's promoterType alone.
                        PromoterEditCompanyInfoActivity.start(
                            requireContext(),
                            PromoterOrderRequestContext.liveData.value!!,
                            {
                                PromoterOrderRequestContext.liveData.value = it
                                if (it.isChange) {
                                    activity?.set("parentIsChange", true)
                                }
                                if (it.isCompanyInfoValid(false)) {
                                    // If the fragment is detached, activity?.get gives null, the
                                    // comparison with true fails, and a valid section shows 1.
                                    bean.curState =
                                        if (activity?.get<Boolean?>("isChange") == true && it.isChange) 2 else 1
                                    toast("公司信息已完善")
                                } else {
                                    bean.curState = 0
                                }
                                mAdapter.notifyDataSetChanged()
                            }
                        )

                    }
                }, null))
            // This row's state is judged by isBaseInfoValid(false), both at the start and after
            // each edit.
            mAdapter.data.add(EditStateListBean("个人信息",
                if (bean.isBaseInfoValid(false)) 1 else 0,
                stateInfos, object : EditStateListBean.OnListener {
                    override fun onClick(bean: EditStateListBean) {
                        // Reads "type" from the activity at click time, so it picks up any value
                        // the activity set after the rows were built.
                        PromoterEditBaseInfoActivity.start(
                            requireContext(),
                            PromoterOrderRequestContext.liveData.value!!,
                            requireActivity().get<Int>("type"),
                            {
                                PromoterOrderRequestContext.liveData.value = it
                                if (it.isChange) {
                                    activity?.set("parentIsChange", true)
                                }
                                if (it.isBaseInfoValid(false)) {
                                    bean.curState =
                                        if (activity?.get<Boolean?>("isChange") == true && it.isChange) 2 else 1
                                    toast("个人信息已完善")
                                } else {
                                    bean.curState = 0
                                }
                                mAdapter.notifyDataSetChanged()
                            }
                        )
                    }
                }, null))
            // One redraw after all three rows are added, so they appear together.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The index in this list is the row state: 0 = 待完善, 1 = 已完善, 2 = 已修改. Rows 0 and 2 share the
     * same red colour, so only the label tells them apart.
     */
    val stateInfos: List<EditStateListBean.StateInfo> by lazy {
        // Filled in state order. The lazy delegate builds the list on first read, when the
        // observer creates the first row, and keeps this one list for every later read.
        val list = ArrayList<EditStateListBean.StateInfo>()
        list.add(EditStateListBean.StateInfo("待完善", 0xFFFA5741.toInt()))
        // Kotlin accepts the upper-case 0X prefix just like 0x. The literal is a Long above the
        // Int range, and toInt() keeps its bits as a negative Int.
        list.add(EditStateListBean.StateInfo("已完善", 0XFF3BC48B.toInt()))
        list.add(EditStateListBean.StateInfo("已修改", 0xFFFA5741.toInt()))
        list
    }

    /**
     * Null becomes an empty string, and the type is stored only when the host is a BaseUIActivity.
     */
    internal fun setActivityPromoterType(promoterType: String?) {
        // Copies the property into a local so the smart cast below holds. Kotlin will not
        // smart-cast the activity getter, since it could return a different value on each read.
        val activity = activity
        // If the host is any other activity, or there is no host because the fragment is detached,
        // the write is skipped without notice.
        if (activity is BaseUIActivity<*, *>) {
            // A null promoterType is stored as "", so this write never puts null under the key.
            activity.set("promoterType", promoterType ?: "")
        }
    }

    /**
     * The rows come from the shared LiveData, not from a load here.
     */
    override fun loadData(isFirst: Boolean) {

    }
}
