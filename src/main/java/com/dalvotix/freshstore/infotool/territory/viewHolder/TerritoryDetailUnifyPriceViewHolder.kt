/*
 * Binds rows of a uniform price table by specification: row 0 is a header showing column titles,
 * and later rows show a child product name, its spec with its unit, and a formatted cost. The
 * blockLevelSell callback decides whether the product name column appears. convert calls it on
 * every bind, so the column can change between binds without rebuilding the delegate. Header and
 * data views share one layout and are switched by visibility.
 */
package com.dalvotix.freshstore.infotool.territory.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.yh.base.lib.utils.StringUtils
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.freshstore.baseui.utils.NumberUtil
import com.dalvotix.freshstore.infotool.databinding.TerritoryItemDetailUnifyPriceBinding
import com.dalvotix.freshstore.infotool.territory.bean.PossessionProductExportReqVO

/***
 *
 * 统一价格
 *
 *
 */
class TerritoryDetailUnifyPriceViewHolder : ItemViewDelegate<PossessionProductExportReqVO.PossessionProductExportSpecReqVO, TerritoryItemDetailUnifyPriceBinding, Boolean>{

    /**
     * Set by the constructor; when it is null or returns false, the product name frame is hidden
     * in both header and data rows.
     */
    var blockLevelSell: (()-> Boolean)? =null


    constructor(blockLevelSell: (() -> Boolean)?){
        this.blockLevelSell = blockLevelSell
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): TerritoryItemDetailUnifyPriceBinding {
        val territoryDetailUnifyPriceBinding = TerritoryItemDetailUnifyPriceBinding.inflate(inflater, parent, false)
        return territoryDetailUnifyPriceBinding
    }

    override fun convert(binding: TerritoryItemDetailUnifyPriceBinding, item: PossessionProductExportReqVO.PossessionProductExportSpecReqVO?, position: Int, payload: Boolean?) {
        //表头行
        if (position==0){
            binding.tvTitleName.visibility=View.VISIBLE
            binding.tvTitleSpec.visibility=View.VISIBLE
            binding.tvTitleCost.visibility=View.VISIBLE
            binding.tvSpec.visibility=View.GONE
            binding.tvCost.visibility=View.GONE
            binding.tvName.visibility=View.GONE

            if (blockLevelSell?.invoke() == true){
                binding.flProductName.visibility=View.VISIBLE
            }else{
                binding.flProductName.visibility=View.GONE
            }
        }else{
            // Titles become INVISIBLE rather than GONE, so they still hold their layout space in
            // data rows; in the header, the data views are GONE.
            binding.tvTitleName.visibility=View.INVISIBLE
            binding.tvTitleSpec.visibility=View.INVISIBLE
            binding.tvTitleCost.visibility=View.INVISIBLE
            binding.tvSpec.visibility=View.VISIBLE
            binding.tvCost.visibility=View.VISIBLE
            binding.tvName.visibility=View.VISIBLE

            if (blockLevelSell?.invoke() == true){
                binding.flProductName.visibility=View.VISIBLE
            }else{
                binding.flProductName.visibility=View.GONE
            }

            // When item is null, the three text fields are not written and keep whatever text the
            // view already had.
            if (item != null){
                binding.tvName.text = item?.childProductName
                // Spec and unit are appended with no separator, e.g. spec "500" and unit "g" give
                // "500g"; if both are empty, the text is empty.
                var buffer= StringBuffer()
                if (!StringUtils.isNullOrEmpty(item?.spec)){
                    buffer!!.append("${item?.spec}")
                }
                if (!StringUtils.isNullOrEmpty(item?.childProductUnitName)){
                    buffer!!.append("${item?.childProductUnitName}")
                }
                binding.tvSpec.text = buffer.toString()
                // The cost goes through toString before NumberUtil.decimalDouble2 formats it.
                binding.tvCost.text = NumberUtil.decimalDouble2(item?.cost.toString())
            }

        }
    }

    /**
     * Returns true for any item and view type, so this delegate accepts every row.
     */
    override fun isForViewType(item: Any?, viewType: Int): Boolean {
        return true
    }
}
