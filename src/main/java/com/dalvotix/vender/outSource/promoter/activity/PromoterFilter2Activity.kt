package com.dalvotix.vender.outSource.promoter.activity

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.yh.base.ext.screenWidth
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.SupplierPromoterItemFilterBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterCommon

/**
 * 筛选
 */

class PromoterFilter2Activity : AppCompatActivity() {

    /**
     * Single-type adapter whose one delegate claims every item, so each row is a single-choice
     * filter chip.
     */
    val mAdapter: SingleTypeAdapter<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean> by lazy {
        object : SingleTypeAdapter<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean>(this) {

            init {
                addItemViewDelegate(object : ItemViewDelegate<PromoterCommon, SupplierPromoterItemFilterBinding, Boolean> {
                    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterItemFilterBinding {
                        return SupplierPromoterItemFilterBinding.inflate(inflater, parent, false)
                    }

                    override fun convert(binding: SupplierPromoterItemFilterBinding, item: PromoterCommon?, position: Int, payload: Boolean?) {
                        // The item is assumed non-null; a null item throws here.
                        binding.radio1.text = item!!.valueDesc
                        val layoutParams = binding.radio1.layoutParams
                        // Each chip is set to a third of the screen width, giving three chips per
                        // row regardless of text length.
                        layoutParams.width = binding.screenWidth() / 3
                        binding.radio1.layoutParams = layoutParams
                        if (item.checked) {
                            binding.radio1.background = ContextCompat.getDrawable(this@PromoterFilter2Activity, R.drawable.bg_r2_eaeefb)
                            binding.radio1.typeface = Typeface.DEFAULT_BOLD
                            binding.radio1.setTextColor(0xFF345DDA.toInt())
                        } else {
                            binding.radio1.background = ContextCompat.getDrawable(this@PromoterFilter2Activity, R.drawable.bg_r2_f7f7f7)
                            binding.radio1.typeface = Typeface.DEFAULT
                            binding.radio1.setTextColor(0xFF555555.toInt())
                        }
                        // The click reads the item's own state before clearing the list, so
                        // tapping a checked chip leaves nothing checked and tapping an unchecked
                        // one checks only it.
                        binding.radio1.setOnClickListener {
                            // 单选：先取消所有选中项，再切换当前项
                            val checked = !item.checked
                            for (f in mAdapter.data) {
                                f.checked = false
                            }
                            item.checked = checked
                            // A full refresh is needed because the previously checked row
                            // elsewhere in the list also changes style.
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    // Every item is accepted, so any further delegate added after this one is
                    // never chosen.
                    override fun isForViewType(item: Any?, position: Int): Boolean {
                        return true
                    }
                })
            }
        }
    }
}
