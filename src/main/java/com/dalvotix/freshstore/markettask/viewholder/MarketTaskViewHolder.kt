/*
 * Binds one market task result into a list row for a multi-type recycler adapter, which calls
 * isForViewType to pick this delegate, getViewBinding to inflate the row and convert to fill it.
 * Convert turns numeric codes into the badge visibility and status text, and both the row and its
 * edit button open the same detail screen with the item passed in a bundle.
 */
package com.dalvotix.freshstore.markettask.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.markettask.bean.MarketTaskBean
import com.dalvotix.freshstore.markettask.databinding.MarketTaskListItemLayoutBinding

class MarketTaskViewHolder(private val context: Context) :
    ItemViewDelegate<MarketTaskBean.TaskResult, MarketTaskListItemLayoutBinding, Any> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is MarketTaskBean.TaskResult
    }


    override fun getViewBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): MarketTaskListItemLayoutBinding {
        return MarketTaskListItemLayoutBinding.inflate(inflater, parent, false)
    }


    override fun convert(
        binding: MarketTaskListItemLayoutBinding,
        item: MarketTaskBean.TaskResult?,
        position: Int,
        payload: Any?
    ) {
        item ?: return
        // Only 0 and 1 are handled; any other value leaves the badge visibility as the reused view
        // last had it.
        when (item.excellentStatus) {
            0 -> binding.ivGoodStore.isVisible = false
            1 -> binding.ivGoodStore.isVisible = true
        }
        binding.taskTitle.text = item.scheduleTitle
        binding.storeName.text = "门店：" + item.locationCode + item.locationName
        binding.startTime.text = "开始时间：" + item.startDate
        binding.endTime.text = "倒计时：" + item.countDown + "天"
        // Status 0 shows the pending text with the edit button, and 1 shows the executed text with
        // the button hidden; other values leave both untouched.
        when (item.taskStatus) {
            0 -> {
                binding.taskStatusText.text = "待执行"
                binding.taskEditBtn.isVisible = true
            }
            1 -> {
                binding.taskStatusText.text = "已执行"
                binding.taskEditBtn.isVisible = false
            }
        }
        binding.root.setOnClickListener(View.OnClickListener {
            ARouterIntentManager.navigation(
                "/markettask/ActivityMarketTaskDetail",
                bundleOf("MarketTaskBean.TaskResult" to item)
            )
        })
        binding.taskEditBtn.setOnClickListener {
            ARouterIntentManager.navigation(
                "/markettask/ActivityMarketTaskDetail",
                bundleOf("MarketTaskBean.TaskResult" to item)
            )
        }
    }
}
