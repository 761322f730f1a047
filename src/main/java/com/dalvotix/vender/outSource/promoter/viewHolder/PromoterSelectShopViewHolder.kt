/*
 * Binds one shop search result row. The row text is the shop code and name joined by a space, with
 * the first occurrence of the current search keyword coloured. Tapping the row hands the chosen
 * PromoterApplyBean back to the hosting Activity as its result and closes that Activity.
 * setKeyWord must be called before any row is bound, because convert reads the keyword with a
 * non-null assertion.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.ItemPromoterSelectShopBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterApplyBean

/**
 * @Description: Promoter Select Shop ViewHolder.
 *
 */
class PromoterSelectShopViewHolder(val context: Context) :
    ItemViewDelegate<PromoterApplyBean, ItemPromoterSelectShopBinding, Any> {
    /**
     * Held across binds, so every row bound after a setKeyWord call uses the newest keyword.
     */
    private var keyWord: String? = null

    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is PromoterApplyBean
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemPromoterSelectShopBinding {
        return ItemPromoterSelectShopBinding.inflate(inflater, parent,false)
    }

    override fun convert(
        binding: ItemPromoterSelectShopBinding,
        item: PromoterApplyBean?,
        position: Int,
        payload: Any?
    ) {
        item?.let { bean ->
            val text = "${bean.shopCode} ${bean.shopName}"
            val spannable = SpannableString(text)
            // indexOf finds only the first match and is case-sensitive. For code A01, name North
            // and keyword No, the text is "A01 North", startIndex is 4 and the span covers 4 to 6.
            val startIndex = text.indexOf(keyWord!!)
            if (startIndex > -1) {
                val colorSpan = ForegroundColorSpan(Color.parseColor("#0066FF"))
                spannable.setSpan(
                    colorSpan,
                    startIndex,
                    startIndex + keyWord!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvName.text = spannable
            binding.root.setOnClickListener {
                val intent = Intent()
                intent.putExtra("promoterApplyBean", bean)
                (context as Activity).setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
        }
    }
}
