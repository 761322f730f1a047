/*
 * Shows one searchable person row, colours the first match of the current keyword, and returns the
 * tapped person to the calling screen. The screen sets the keyword through setKeyWord, then
 * convert builds the "code name" text and highlights the match. A tap packs the PromoterApplyBean
 * into an intent result and finishes the activity.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.ItemPromoterSelectShopBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean

class PromoterSelectNameViewHolder(val context: Context) :
    ItemViewDelegate<PromoterApplyBean, ItemPromoterSelectShopBinding, Any> {
    /**
     * The keyword is shared by every row this delegate binds. convert asserts it is non-null, so
     * setKeyWord must be called before the first bind.
     */
    private var keyWord: String? = null
    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    override fun isForViewType(item: Any?, viewType: Int): Boolean {
        return item is PromoterApplyBean
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemPromoterSelectShopBinding {
        return ItemPromoterSelectShopBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        binding: ItemPromoterSelectShopBinding,
        item: PromoterApplyBean?,
        position: Int,
        payload: Any?
    ) {
        item?.let {
            val nameCode = "${it.promoterCode} ${it.promoterName}"
            val nameCodeStr = SpannableString(nameCode)
            // highlight the search keyword in the displayed text
            val index  = nameCode.indexOf(keyWord!!)
            if (index > -1) {
                nameCodeStr.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#0066FF")
                    ),
                    index, index + keyWord!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvName.text = nameCodeStr
            // context must be the Activity hosting this list and the item must be Parcelable at
            // runtime, since both are cast. The result carries the item under the key
            // promoterApplyBean.
            binding.root.setOnClickListener {
                val intent = Intent().apply {
                    putExtra("promoterApplyBean", item as Parcelable)
                }
                (context as Activity).setResult(Activity.RESULT_OK,intent)
                (context as Activity).finish()
            }
        }
    }
}
