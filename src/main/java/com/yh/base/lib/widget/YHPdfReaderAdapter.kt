/*
 * Shows one bitmap per page in a RecyclerView, each in a zoomable PhotoView; count decides how
 * many items exist and block is asked for the bitmap of each position at bind time.
 */
package com.yh.base.lib.widget

import com.yh.base.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.photoview.PhotoView

class YHPdfReaderAdapter(
    val context: Context,
    var count:Int=0,
    private var block: ((position:Int) -> Bitmap?)?=null
) : RecyclerView.Adapter<YHPdfReaderAdapter.YHViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YHViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.yh_pdf_reader_item, parent,false)
        return YHViewHolder(view)
    }

    /**
     * count is read directly, so after changing it the caller must notify the adapter for the list
     * to update.
     */
    override fun getItemCount(): Int {
        return count
    }

    /**
     * A missing provider, a null result or a recycled bitmap shows a transparent placeholder
     * instead, so a rebound holder never keeps the previous page's image.
     */
    override fun onBindViewHolder(holder: YHViewHolder, position: Int) {
        val bitmap = block?.invoke(position)
        if (bitmap == null || bitmap.isRecycled){
            holder.mImage.setImageResource(R.color.transparent)
        }else{
            holder.mImage.setImageDrawable(BitmapDrawable(context.resources, bitmap))
        }

    }


    class YHViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
         val mImage : PhotoView=  itemView.findViewById(R.id.iv_pdf_reader)!!
    }
}
