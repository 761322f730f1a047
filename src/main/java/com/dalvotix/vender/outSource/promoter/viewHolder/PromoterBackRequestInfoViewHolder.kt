/*
 * Binds the resignation-request panel: promoter identity, phone, stationed start and end dates,
 * exit reason and instructions, a set of certificate photos, and blacklist rows that depend on the
 * constructor's type. Certificate entries are turned into PhotoInfo objects, which replace the
 * contents of the panel's photo list.
 */
package com.dalvotix.vender.outSource.promoter.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.dalvotix.vender.outSource.databinding.SupplierPromoterBackRequestInfoBinding
import com.dalvotix.vender.outSource.promoter.bean.PromoterBackRequestInfo

import java.util.ArrayList

/**
 * 功能描述:离职申请信息条目
 */
class PromoterBackRequestInfoViewHolder(val type:Int = 0) :
        ItemViewDelegate<PromoterBackRequestInfo, SupplierPromoterBackRequestInfoBinding, Boolean> {
    override fun convert(holder: SupplierPromoterBackRequestInfoBinding, data: PromoterBackRequestInfo?,
                         position: Int, extras: Boolean?) {
        data?.let {
            // Name and code are joined by "-"; for example, name "A" and code "01" give "A-01".
            holder.backPersonLayout.tvSubTitle?.text = data.promoterName + "-" + data.promoterCode
            holder.backPhoneLayout.tvSubTitle?.text = data.phone

            holder.groupLayout.tvSubTitle?.text = data.stationedStartTime
            holder.backDateLayout.tvSubTitle?.text = data.stationedEndTime
            holder.backReasonLayout.tvSubTitle?.text = data.exitReasonName
            holder.backDesLayout.tvSubTitle?.text = data.exitInstructions

            // Each certificate becomes a PhotoInfo that carries its file name and URL as name and
            // netPath; a null certificate list yields no photos.
            val photos = ArrayList<PhotoInfo>()
            data.promoterQuitCertInfoVOS?.forEach {
                val photo = PhotoInfo()
                photo.name = it.fileName
                photo.netPath = it.fileUrl
                photos.add(photo)
            }

            // The photo adapter is refilled only when at least one photo exists. It is cleared
            // first so that photos from an earlier item do not remain, and notifyDataSetChanged
            // then redraws the whole list.
            if (photos.size > 0) {
                holder.recyclerView.run {
                    mAdapter.data.clear()
                    mAdapter.data.addAll(photos)
                    mAdapter.notifyDataSetChanged()
                }
            }
            // type 为 0 时不展示黑名单信息
            if(type == 0){
                holder.blackLayout.visibility = View.GONE
                holder.blackReasonLayout.visibility = View.GONE
            }else{
                holder.blackLayout.visibility = View.VISIBLE
                holder.blackReasonLayout.visibility = View.VISIBLE
                // The literal "1" is on the left, so a null isBlacklist compares false and shows
                // "否" instead of throwing.
                holder.blackLayout.tvSubTitle?.text = if ("1" == data.isBlacklist) "是" else "否"
                holder.blackReasonLayout.tvSubTitle?.text = data.blackReason
            }
        }

    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SupplierPromoterBackRequestInfoBinding {
        return SupplierPromoterBackRequestInfoBinding.inflate(inflater, parent, false)
    }

    override fun isForViewType(item: Any?, position: Int): Boolean {
        return item is PromoterBackRequestInfo
    }
}
