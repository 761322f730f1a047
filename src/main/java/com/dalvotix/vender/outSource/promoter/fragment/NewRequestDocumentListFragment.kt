/*
 * Shows four document sections of a promoter request as rows with state 0, 1 or 2. The rows are
 * built from the PromoterInfoBean held in PromoterOrderRequestContext.liveData. Each row's
 * listener opens that section's editor with the latest shared value. The editor's callback writes
 * its result back to the LiveData, raises the host activity's parentIsChange flag when something
 * changed, and recomputes only that row's state. Because every editor reads the shared value when
 * it opens, the write-back is what carries one section's saved edits into the next editor.
 */
package com.dalvotix.vender.outSource.promoter.fragment

import androidx.lifecycle.Observer
import com.yh.base.ext.toast
import com.yh.base.lib.log.LogUtils
import com.dalvotix.vender.baseUI.ext.get
import com.dalvotix.vender.baseUI.ext.set
import com.dalvotix.vender.outSource.databinding.SupplierPromoterCommonListBinding
import com.dalvotix.vender.outSource.promoter.activity.PromoterEditCBZMInfoActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterEditJCXYInfoActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterEditLDGXZMInfoActivity
import com.dalvotix.vender.outSource.promoter.activity.PromoterEditLDHTInfoActivity
import com.dalvotix.vender.outSource.promoter.adapter.PromoterOrderRequestContext
import com.dalvotix.vender.outSource.promoter.bean.EditStateListBean
import com.dalvotix.vender.outSource.promoter.bean.PromoterInfoBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterInfoViewModel

class NewRequestDocumentListFragment : BaseEditListFragment<PromoterInfoViewModel, SupplierPromoterCommonListBinding>() {
   override fun lifecycleObserver() {
      // The fragment is the lifecycle owner, so LiveData delivers values only while the fragment
      // is at least started and removes the observer when the fragment is destroyed. A value set
      // earlier is still delivered once the fragment starts.
      PromoterOrderRequestContext.liveData.observe(this, Observer<PromoterInfoBean> {
         // Logs the row count on each emission; once the rows are built it reads 4.
         LogUtils.i("===我进来了==="+mAdapter.data.size)
         // Builds the rows only once. Later emissions, including the ones the edit callbacks below
         // post, leave the existing rows alone, and each callback updates its own bean instead.
         if (mAdapter.data.size > 0){
            return@Observer
         }

         mAdapter.data.clear()

         // The starting state is only 0 or 1, taken from the section's validity check. State 2 is
         // set only after an edit returns.
         mAdapter.data.add(EditStateListBean("劳动合同", if (it.isLDHTInfoValid(false)) 1 else 0, stateInfos, object : EditStateListBean.OnListener {
            // The listener receives the row bean itself, so the callback below can change curState
            // on that row without knowing its position.
            override fun onClick(bean: EditStateListBean) {
               // Passes the current shared value rather than `it`, so the editor sees changes
               // already saved from the other sections.
               PromoterEditLDHTInfoActivity.start(requireContext(), PromoterOrderRequestContext.liveData.value!!, { promoterInfo ->
                  PromoterOrderRequestContext.liveData.value = promoterInfo
                  // Only a true isChange touches the activity flag. A false one leaves any earlier
                  // true in place, so leaving one section unchanged never clears a change made in
                  // another.
                  if (promoterInfo.isChange) {
                     // Records the change on the host activity, so the flag outlives this edit and
                     // covers every section.
                     activity?.set("parentIsChange", true)
                  }
                  // When the fragment is detached, activity is null, so activity?.get yields null
                  // and the comparison with true fails. A valid section then shows 1, never 2.
                  if (promoterInfo.isLDHTInfoValid(false)) {
                     // A valid section shows 2 only when the activity's "isChange" flag is true
                     // and the returned info reports a change. Otherwise it shows 1.
                     bean.curState = if (activity?.get<Boolean?>("isChange") == true && promoterInfo.isChange) 2 else 1
                     // The toast text is built from bean.name, so it reads 劳动合同已完善 here, and it
                     // shows for state 1 and state 2 alike.
                     toast("${bean.name}已完善")
                  } else {
                     // An invalid section drops to 0 even if it showed 1 or 2 before, so the row
                     // follows the latest check.
                     bean.curState = 0
                  }
                  // Redraws the whole list because the callback holds only the bean, not its
                  // position.
                  mAdapter.notifyDataSetChanged()
               })
            }
         },null))

         // The starting state comes from isJCXYInfoValid(false) on the first emitted bean, in the
         // same way as the first row.
         mAdapter.data.add(EditStateListBean("进场协议", if (it.isJCXYInfoValid(false)) 1 else 0, stateInfos, object : EditStateListBean.OnListener {
            override fun onClick(bean: EditStateListBean) {
               // Same flow as the first row, but gated on the JCXY validity check.
               PromoterEditJCXYInfoActivity.start(requireContext(), PromoterOrderRequestContext.liveData.value!!, { promoterInfo ->
                  PromoterOrderRequestContext.liveData.value = promoterInfo
                  if (promoterInfo.isChange) {
                     activity?.set("parentIsChange", true)
                  }
                  if (promoterInfo.isJCXYInfoValid(false)) {
                     bean.curState = if (activity?.get<Boolean?>("isChange") == true && promoterInfo.isChange) 2 else 1
                     toast("${bean.name}已完善")
                  } else {
                     bean.curState = 0
                  }
                  // Called after curState is set, so the redraw shows the new state.
                  mAdapter.notifyDataSetChanged()
               })
            }
         },null))

         // With this row's name, the toast below reads 参保证明已完善.
         mAdapter.data.add(EditStateListBean("参保证明", if (it.isCBZMInfoValid(false)) 1 else 0, stateInfos, object : EditStateListBean.OnListener {
            override fun onClick(bean: EditStateListBean) {
               // Same flow as the first row, but gated on the CBZM validity check.
               PromoterEditCBZMInfoActivity.start(requireContext(), PromoterOrderRequestContext.liveData.value!!, { promoterInfo ->
                  PromoterOrderRequestContext.liveData.value = promoterInfo
                  if (promoterInfo.isChange) {
                     activity?.set("parentIsChange", true)
                  }
                  if (promoterInfo.isCBZMInfoValid(false)) {
                     bean.curState = if (activity?.get<Boolean?>("isChange") == true && promoterInfo.isChange) 2 else 1
                     toast("${bean.name}已完善")
                  } else {
                     bean.curState = 0
                  }
                  mAdapter.notifyDataSetChanged()
               })
            }
         },null))
         // This is the last of the four rows. It shares stateInfos, so all rows map curState to
         // the same three entries.
         mAdapter.data.add(EditStateListBean("劳动关系证明", if (it.isLDGXZMInfoValid(false)) 1 else 0, stateInfos, object : EditStateListBean.OnListener {
            override fun onClick(bean: EditStateListBean) {
               // Same flow as the first row, but gated on the LDGXZM validity check.
               PromoterEditLDGXZMInfoActivity.start(requireContext(), PromoterOrderRequestContext.liveData.value!!, { promoterInfo ->
                  PromoterOrderRequestContext.liveData.value = promoterInfo
                  if (promoterInfo.isChange) {
                     activity?.set("parentIsChange", true)
                  }
                  if (promoterInfo.isLDGXZMInfoValid(false)) {
                     bean.curState = if (activity?.get<Boolean?>("isChange") == true && promoterInfo.isChange) 2 else 1
                     toast("${bean.name}已完善")
                  } else {
                     bean.curState = 0
                  }
                  mAdapter.notifyDataSetChanged()
               })
            }
         },null))
         // Runs once, after all four rows are added, so the list appears in a single refresh.
         mAdapter.notifyDataSetChanged()
      })
   }

   /**
    * Each time the fragment resumes, including when it returns from an editor, this rebinds the
    * rows at positions 0 and 1 with their current curState.
    */
   override fun onResume() {
      super.onResume()
      mAdapter.notifyItemChanged(0)
      mAdapter.notifyItemChanged(1)
   }

   /**
    * Created lazily and shared by every row, so all rows use the same labels and colours. The
    * entries are ordered to match the curState values used here: 0, then 1, then 2.
    */
   val stateInfos: List<EditStateListBean.StateInfo> by lazy {
      // apply returns the list after the three adds, so the lazy value is this list. It is
      // computed on first read, when the observer builds the first row, and that one list is
      // reused afterwards.
      arrayListOf<EditStateListBean.StateInfo>().apply {
         // The literal is above the Int range, so Kotlin types it as Long. toInt() keeps its 32
         // bits, which gives a negative Int.
         add(EditStateListBean.StateInfo("待完善", 0xFFFA5741.toInt()))
         add(EditStateListBean.StateInfo("已完善", 0xFF3BC48B.toInt()))
         // Index 2 has the same colour value as index 0, so only the label tells state 2 from
         // state 0.
         add(EditStateListBean.StateInfo("已修改", 0xFFFA5741.toInt()))
      }
   }

}
