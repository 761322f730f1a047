/*
 * Binds collect-tag entries into a multi-type list. A tap opens that tag's product list and a long
 * press asks for confirmation before deleting. The adapter picks this delegate for any
 * CollectTagRespond item, then convert fills the label and attaches both listeners. The actual
 * removal is left to the deleteClick callback.
 */
package com.dalvotix.freshstore.mine.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager
import com.dalvotix.freshstore.baseui.view.dialog.AlertHelper
import com.dalvotix.freshstore.mine.databinding.MineItemCollectBinding

class MineCollectTagViewHolder(
    val context: Context,
    private val deleteClick: (CollectTagRespond) -> Unit
) : ItemViewDelegate<CollectTagRespond, MineItemCollectBinding, Any> {
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is CollectTagRespond
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): MineItemCollectBinding =
        MineItemCollectBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: MineItemCollectBinding,
        item: CollectTagRespond?,
        position: Int,
        payloads: Any?
    ) {
        // A null item skips binding, so the row keeps any text and listeners left by a previous
        // binding.
        item?.let { collect ->
            holder.nameView.text = "${collect.tagName} (${collect.tagCount})"
            holder.root.setOnClickListener {
                // bundleOf accepts the item only if CollectTagRespond is Parcelable or
                // Serializable; otherwise it throws.
                ARouterIntentManager.navigation(
                    "/app/ActivityCollectProductList",
                    bundleOf("CollectTagRespond" to collect)
                )
            }

            holder.root.setOnLongClickListener {
                AlertHelper.TwoBtnNoTitle(context)
                    .content("您确定要删除么？")
                    .confirmText("删除")
                    .onConfirm {
                        deleteClick.invoke(collect)
                    }
                    .show()
                // Returning true consumes the long press, so the click listener does not also
                // navigate.
                true
            }
        }
    }
}
