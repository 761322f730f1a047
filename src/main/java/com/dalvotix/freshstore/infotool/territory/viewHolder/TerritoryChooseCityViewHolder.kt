package com.dalvotix.freshstore.infotool.territory.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.utils.AndroidUtil
import com.dalvotix.freshstore.infotool.R
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemChooseCityBinding
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryCityBean

/**
 * 电商领区管理 选择省份 ViewHolder
 */
class TerritoryChooseCityViewHolder(var blockSearchText: (() -> String?)?,var blockCheckClick: ((position: Int, bean: TerritoryCityBean?) -> Unit)?) :
    ItemViewDelegate<TerritoryCityBean, TerritoryItemChooseCityBinding, Boolean>, View.OnClickListener {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): TerritoryItemChooseCityBinding {
        val binding = TerritoryItemChooseCityBinding.inflate(inflater, parent, false)
        // 图标监听
        binding.img.setOnClickListener(this)
        return binding
    }

    override fun convert(holder: TerritoryItemChooseCityBinding, t: TerritoryCityBean?, position: Int, payload: Boolean?) {
        // The position and bean are stored on the view as tags because a single listener is shared
        // by all rows, and onClick reads them back from there.
        holder.img.setTag(R.id.tag_position,position)
        holder.img.setTag(R.id.tag_bean,t)

        // 设置选中
        if (payload ?: false){
            holder.img.setImageResource(R.drawable.territory_icon_logistics_check_circle_y)
        }else{
            holder.img.setImageResource(R.drawable.territory_icon_logistics_check_circle_n)
        }
        // blockSearchText gives the current search text; with no text, or no blockSearchText, the
        // name is shown without coloured parts.
        t?.apply {
            // 打开搜索框时，部分变色
            AndroidUtil.setForegroundColorSpan(
                holder.tvTitle,
                this.name ?: "",
                blockSearchText?.invoke()?: "",
                ContextCompat.getColor(holder.tvTitle.context,R.color.color_ff7300)
            )
        }
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 选择省份
            R.id.img -> {
                // 获取位置
                val position = v?.getTag(R.id.tag_position) ?: -1
                val bean = v?.getTag(R.id.tag_bean) as? TerritoryCityBean
                // If either tag is missing or has the wrong type, the position falls back to -1
                // and the bean to null, so blockCheckClick must handle both.
                blockCheckClick?.invoke(position as? Int? ?: -1,bean)
            }
        }
    }
}
