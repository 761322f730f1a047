/*
 * Renders one PackageItem as a selectable package button for a recycler-view adapter. The adapter
 * uses this delegate for PackageItem entries, and convert then sets the button label and a style
 * for the checked or unchecked state, depending on BaseConfig.isYhDos(). It greys the button out
 * when the host TableQuantityActivity reports isCanClick() as false. A tap that is allowed calls
 * the listener with the position, marks the item checked and restyles this button in place. The
 * context must be a TableQuantityActivity, because it is cast to one both during binding and on
 * click.
 */
package com.dalvotix.freshstore.smartorder.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.BaseConfig
import com.dalvotix.freshstore.smartorder.R
import com.dalvotix.freshstore.smartorder.activity.TableQuantityActivity
import com.dalvotix.freshstore.smartorder.bean.PackageItem
import com.dalvotix.freshstore.smartorder.databinding.PackageItemStyleBinding

/**
 * 数量输入框 套餐delegate
 */
class ProductPackageDelegate(
    private val context: Context,
    private val unit: String?,
    private val listener: OnCheckItemListener
) :
    ItemViewDelegate<PackageItem, PackageItemStyleBinding, Any> {
    /**
     * The adapter routes an entry here only when it is a PackageItem instance.
     */
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is PackageItem
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): PackageItemStyleBinding {
        // The binding is not attached to parent, because the RecyclerView attaches item views
        // itself.
        return PackageItemStyleBinding.inflate(inflater, parent, false)
    }


    @SuppressLint("SetTextI18n")
    override fun convert(
        viewBinding: PackageItemStyleBinding,
        data: PackageItem?,
        position: Int,
        extra: Any?
    ) {
        // A null item returns early, so a recycled view keeps whatever the previous bind left on
        // it.
        if (data == null) return

        // -1.0 marks the "none" package option, shown as "无" whether checked or not.
        if (data.packageNum == -1.0) {
            viewBinding.packageBtn.text = "无"
        } else {
            // The quantity is truncated, so 2.5 with a null unit shows "2kg". A null packageNum
            // throws here.
            viewBinding.packageBtn.text = data.packageNum!!.toInt().toString() + (unit ?: "kg")
        }


        // The checked style is blue when isYhDos() is true and orange otherwise. Both branches set
        // the tag to false.
        if (data.isChecked) {
            viewBinding.packageBtn.tag = false

            if (BaseConfig.isYhDos()) {
                viewBinding.packageBtn.setTextColor(
                    ContextCompat.getColor(context, R.color.color_blue_0066FF)
                )
                viewBinding.packageBtn.setBackgroundResource(R.drawable.package_button_select_blue_bg)
            } else {
                viewBinding.packageBtn.setTextColor(
                    ContextCompat.getColor(context, R.color.color_F77B22)
                )
                viewBinding.packageBtn.setBackgroundResource(R.drawable.package_button_select_bg)

            }

        } else if (!data.isChecked) {
            viewBinding.packageBtn.tag = false
            viewBinding.packageBtn.setTextColor(
                ContextCompat.getColor(context, R.color.color_737373)
            )
            viewBinding.packageBtn.setBackgroundResource(R.drawable.package_button_default_bg)

        }

        // This runs after the checked or unchecked styling, so the disabled grey overrides it.
        if (context != null) {
            if (!(context as TableQuantityActivity).isCanClick()) {
                viewBinding.packageBtn.setTextColor(
                    ContextCompat.getColor(context, R.color.color_CCCCCC)
                )
                viewBinding.packageBtn.setBackgroundResource(R.drawable.package_button_unable_bg)
            }
        }

        viewBinding.packageBtn.setOnClickListener {
            // The click re-checks isCanClick() because the activity's state can change after
            // binding. A blocked tap only greys the button and never reaches the listener.
            if (context != null) {
                if (!(context as TableQuantityActivity).isCanClick()) {
                    viewBinding.packageBtn.setTextColor(
                        ContextCompat.getColor(context, R.color.color_CCCCCC)
                    )
                    viewBinding.packageBtn.setBackgroundResource(R.drawable.package_button_unable_bg)
                    return@setOnClickListener
                }
            }
            // The listener gets the position captured when this view was bound.
            listener?.onItemCheck(position)
            data?.isChecked = true

            // Only this button is restyled here; no rebind happens, so the other buttons keep
            // their current look.
            if (BaseConfig.isYhDos()) {
                viewBinding.packageBtn.setTextColor(
                    ContextCompat.getColor(context, R.color.color_blue_0066FF)
                )
                viewBinding.packageBtn.setBackgroundResource(R.drawable.package_button_select_blue_bg)
            } else {
                viewBinding.packageBtn.setTextColor(
                    ContextCompat.getColor(context, R.color.color_F77B22)
                )
                viewBinding.packageBtn.setBackgroundResource(R.drawable.package_button_select_bg)

            }
        }

    }

    /**
     * The host implements this to learn the position of the package that was tapped.
     */
    interface OnCheckItemListener {
        fun onItemCheck(position: Int)
    }
}
