/*
 * Shows a dialog with the flow log for the record identified by applyOrderNo. The companion object
 * packs the arguments into a bundle. initParams reads them back, and loadData asks
 * PromoterStatusViewModel for the log. lifecycleObserver passes each processLogLiveData result to
 * initData, which refills the list and, only when GLBaseUIConfig.isYhDos is set, fills a next-node
 * section. initData also stores the full pending-handler list in a view tag, so that tapping that
 * view opens the list in a separate tip dialog.
 */
package com.dalvotix.vender.outSource.promoter.fragment

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.StringUtils
import com.yh.base.lib.utils.Util
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.dialog.CustomBuildDialog
import com.dalvotix.vender.baseUI.fragment.BaseUIDialogFragment
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterDialogProcessLayoutBinding
import com.dalvotix.vender.outSource.promoter.adapter.PromoterStatusProcessAdapter
import com.dalvotix.vender.outSource.promoter.bean.PromoterStatusProcessDetailBean
import com.dalvotix.vender.outSource.promoter.viewModel.PromoterStatusViewModel

class PromoterProcessDialogFragment :
    BaseUIDialogFragment<PromoterStatusViewModel, SupplierPromoterDialogProcessLayoutBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Takes Any so that either kind of host can call it. A Fragment shows the dialog in its
         * child manager and a FragmentActivity in its support manager. Any other object matches no
         * branch, so nothing is shown.
         */
        fun show(context: Any, source: Int, id: String?, applyOrderNo: String?, externalPromoterCode: String?) {
            when (context) {
                is Fragment -> newInstance(
                    source,
                    id,
                    applyOrderNo,
                    externalPromoterCode
                ).show(context.childFragmentManager, "PromoterProcessDialogFragment")
                is FragmentActivity -> newInstance(
                    source,
                    id,
                    applyOrderNo,
                    externalPromoterCode
                ).show(context.supportFragmentManager, "PromoterProcessDialogFragment")
            }
        }

        fun newInstance(source: Int, id: String?, applyOrderNo: String?, externalPromoterCode: String?) =
            PromoterProcessDialogFragment().apply {
                // These keys must match the ones initParams reads: applyOrderNo is stored under
                // "number" and externalPromoterCode under "code".
                arguments = bundleOf(
                    "source" to source,
                    "id" to id,
                    "number" to applyOrderNo,
                    "code" to externalPromoterCode
                )
            }
    }

    private var source = 0
    /**
     * Lazy, so requireActivity runs only after the fragment is attached. initView hands the
     * adapter to the RecyclerView, and initData replaces its data list.
     */
    private val mAdapter by lazy {
        PromoterStatusProcessAdapter(requireActivity())
    }
    private var id: String? = ""
    private var applyOrderNo: String? = ""
    private var externalPromoterCode: String? = ""
    override fun initParams() {
        super.initParams()
        source = arguments?.getInt("source")!!
        id = arguments?.getString("id")
        applyOrderNo = arguments?.getString("number")
        externalPromoterCode = arguments?.getString("code")
        // An empty order number closes the dialog at once. loadData checks the same condition, so
        // no request is ever sent with an empty number.
        if (StringUtils.isNullOrEmpty(applyOrderNo)) {
            ToastUtil.showShortMsg("参数异常")
            dismiss()
        }
    }

    override fun initListener() {
        mViewBinding.include1.imgClose.visibility = View.VISIBLE
        mViewBinding.include1.imgClose.setOnClickListener {
            dismiss()
        }
        // The fragment handles this click itself in onClick, which reads the tag that initData
        // sets on this view.
        mViewBinding.include1.tvNextOperationNames.setOnClickListener(this)
    }

    override fun lifecycleObserver() {
        // Each emitted result redraws the dialog content. A null result returns early in initData
        // and leaves the current content as it is.
        mViewModel.processLogLiveData.observe(this, {
            initData(it.result)
        })
    }

    private fun initData(bean: PromoterStatusProcessDetailBean?) {
        if (bean == null) {
            return
        }
        mViewBinding.apply {
            if (GLBaseUIConfig.isYhDos) {
                // The whole next-node block is hidden only when the state name and the handler
                // list are both empty. Otherwise the name row and the handler row are each shown
                // or hidden separately.
                if (StringUtils.isNullOrEmpty(bean.nextProcessStateName) && bean.auditUsers.isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.llNextNode)!!.gone()
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llNextNode)!!.visible()
                    if (StringUtils.isNullOrEmpty(bean.nextProcessStateName)) {
                        requireView().findViewById<LinearLayout>(R.id.llNextNodeName)!!.gone()
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.llNextNodeName)!!.visible()
                        requireView().findViewById<TextView>(R.id.tvNextNodeName)!!.text = bean.nextProcessStateName
                    }

                    if (bean.auditUsers.isEmpty()) {
                        requireView().findViewById<LinearLayout>(R.id.llNextOperationNames)!!.gone()
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.llNextOperationNames)!!.visible()
                        // Each handler is written as number then name, followed by a 、 separator,
                        // and the trailing separator is cut off below. For users 001/A and 002/B
                        // the buffer holds "001A、002B、" and the kept text is "001A、002B". The list
                        // is non-empty in this branch, so length - 1 is never negative.
                        val buffer = StringBuffer()
                        bean.auditUsers.forEach {
                            buffer.append("${it.userNumber}${it.userName}、")
                        }
                        // The tag keeps the list without the label prefix, and onClick shows
                        // exactly this string.
                        requireView().findViewById<TextView>(R.id.tvNextOperationNames)!!.tag =
                            buffer.substring(0, buffer.length - 1)
                        requireView().findViewById<TextView>(R.id.tvNextOperationNames)!!.text =
                            "待处理人： ${buffer.substring(0, buffer.length - 1)}"
                    }
                }
            } else {
                // Without the isYhDos flag the next-node block stays hidden whatever the bean
                // contains.
                requireView().findViewById<LinearLayout>(R.id.llNextNode)!!.gone()
            }
            // The list is cleared on every result and the adapter is told each time, also when no
            // new logs exist.
            mAdapter.data.clear()
            if (bean.resFlowLogVOS != null && bean.resFlowLogVOS.size > 0) {
                mAdapter.data.addAll(bean.resFlowLogVOS)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.include1.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The decoration gets this fragment to resolve its paint color and gets the list to read
        // dimensions. It casts the layout manager to LinearLayoutManager, so the manager set above
        // must stay of that type.
        mViewBinding.include1.recyclerView.addItemDecoration(PromoterProcessDividerDecoration(mViewBinding.include1.recyclerView, this))
        mViewBinding.include1.recyclerView.adapter = mAdapter
    }

    /**
     * isFirst is ignored. Every call requests the log again for the current order number, and the
     * answer arrives through processLogLiveData.
     */
    override fun loadData(isFirst: Boolean) {
        if (!StringUtils.isNullOrEmpty(applyOrderNo)) {
            mViewModel.promoterStatusProcess(applyOrderNo!!)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNextOperationNames -> {
                // A missing or non-String tag gives an empty name, so the tap does nothing until
                // initData has stored a handler list.
                val name = v.tag as? String ?: ""
                if (StringUtils.isNullOrEmpty(name)) {
                    return
                }
                CustomBuildDialog.CustomBuildDialogParams()
                    .setLayoutId(R.layout.dialog_simple_tip)
                    .setBackgroundResource(R.drawable.bg_white_radius12)
                    .setGravity(Gravity.CENTER)
                    .setViewIdText(R.id.tvContent, name)
                    .setViewIdVisibility(R.id.tvTitle, View.VISIBLE)
                    .setWidth(DisplayUtil.getScreenWidth() - Util.dp2px(96f))
                    .setViewIdOnclick(R.id.tvSubmit)
                    .create(requireActivity()).apply {
                        // Text size and color are set after create because the builder only sets
                        // the content text. The lookup is null-safe, so a layout without tvContent
                        // is skipped.
                        findViewById<TextView>(R.id.tvContent)?.apply {
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                            setTextColor(ContextCompat.getColor(requireActivity(), R.color.textColor_grey_light))
                        }
                    }
                    .show()
            }
        }
    }
}
