/*
 * Binds one UserSimpleInfo row in a user list, showing the user number and name with the first
 * keyword match coloured blue. Tapping a row returns that user to the hosting Activity as an OK
 * result and closes it, so the context must be an Activity and setKeyWord must run before any row
 * is bound.
 */
package com.dalvotix.vender.outSource.manager.viewholder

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
import com.dalvotix.vender.outSource.manager.bean.UserSimpleInfo

class ManagerSelectUserViewHolder(val context: Context) : ItemViewDelegate<UserSimpleInfo, ItemPromoterSelectShopBinding, Any?> {


    /**
     * Stays null until setKeyWord is called; convert dereferences it with !!, so binding a row
     * before then throws.
     */
    private var keyWord: String? = null

    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }

    override fun isForViewType(t: Any?, position: Int): Boolean {
        return t is UserSimpleInfo
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemPromoterSelectShopBinding {
        return ItemPromoterSelectShopBinding.inflate(inflater, parent, false)
    }

    override fun convert(binding: ItemPromoterSelectShopBinding, t: UserSimpleInfo?, position: Int, allData: Any?) {

        t?.let {
            val showText = t.userNumber + " " + t.name
            val string = SpannableString(showText)
            // indexOf finds only the first, case-sensitive match: for "1002 Li" and keyword "Li",
            // startIndex is 5 and the span covers 5 to 7.
            val startIndex = showText.indexOf(keyWord!!)
            if (startIndex > -1) {

                string.setSpan(ForegroundColorSpan(Color.parseColor("#0066ff")), startIndex, startIndex + keyWord!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvName.setText(string)

            // The caller reads the chosen user from the result Intent under the key
            // userSimpleInfo.
            binding.root.setOnClickListener {
                val intent = Intent()
                intent.putExtra("userSimpleInfo", t)
                (context as Activity).setResult(Activity.RESULT_OK, intent)
                (context as Activity).finish()
            }
        }
    }
}
