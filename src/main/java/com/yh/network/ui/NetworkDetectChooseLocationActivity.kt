/*
 * Lets the user pick one of four fixed store locations from a Flexbox-wrapped list and returns the
 * pick to the caller. The static start method sends the current location name and launches the
 * screen for a result. initListener preselects the matching row and fills the adapter. Tapping a
 * row only moves the highlight. The button returns both the index and the name when something is
 * selected. The callback passed to start then routes the outcome to onSuccess or onCancel.
 */
package com.yh.network.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.flexbox.FlexboxLayoutManager
import com.yh.base.BaseViewModel
import com.yh.base.ext.colorDrawable
import com.yh.base.recyclerview.adapter.ItemViewDelegate
import com.yh.base.recyclerview.adapter.SingleTypeAdapter
import com.yh.network.ui.databinding.ActivityNetworkDetectChooseLocationBinding
import com.yh.network.ui.databinding.NetworkDetectItemChooseCityBinding
import com.yh.network.ui.util.SpaceItemDecoration
import android.view.LayoutInflater
import android.view.ViewGroup

class NetworkDetectChooseLocationActivity : BaseUIActivity<BaseViewModel, ActivityNetworkDetectChooseLocationBinding>() {
    /**
     * The order of this list sets the index returned under "int"; the matching label is returned
     * under "string".
     */
    val locations = listOf("门店入口", "门店出口", "自助收银区", "人工收银区")
    /**
     * -1 means nothing is selected, so no row is highlighted and the button returns no result.
     */
    var curLocation = -1

    override fun initListener() {
        mViewBinding.recyclerView.layoutManager = FlexboxLayoutManager(this)
        mViewBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10, 10, 10, 10))
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.backgroundView.setOnClickListener {
            finish()
        }
        mViewBinding.button.setOnClickListener {
            // With nothing selected, finish runs without setResult, so the caller gets
            // RESULT_CANCELED and its onCancel path runs.
            if (curLocation >= 0) {
                setResult(Activity.RESULT_OK,
                    Intent()
                        .putExtra("int", curLocation)
                        .putExtra("string", locations[curLocation]))
            }
            finish()
        }
        // indexOf returns -1 when the extra is null or not one of the labels, so nothing is
        // preselected. For example, "自助收银区" yields 2.
        curLocation = locations.indexOf(intent.getStringExtra("location"))
        mAdapter.data.addAll(locations)
        mAdapter.notifyDataSetChanged()
    }

    val mAdapter: SingleTypeAdapter<String, NetworkDetectItemChooseCityBinding, Boolean> by lazy {
        object : SingleTypeAdapter<String, NetworkDetectItemChooseCityBinding, Boolean>(this) {
            init {
                addItemViewDelegate(object : ItemViewDelegate<String, NetworkDetectItemChooseCityBinding, Boolean> {
                    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): NetworkDetectItemChooseCityBinding {
                        return NetworkDetectItemChooseCityBinding.inflate(inflater, parent, false)
                    }

                    override fun isForViewType(item: Any?, position: Int): Boolean {
                        return true
                    }

                    override fun convert(holder: NetworkDetectItemChooseCityBinding, t: String?, position: Int, payload: Boolean?) {
                        holder.tvName.text = t
                        // The highlight compares the bound position with curLocation, so every
                        // row's style follows the single shared selection index.
                        if (curLocation == position) {
                            holder.tvName.background = colorDrawable(R.drawable.bg_rect_d9ebff_radiu4)
                            holder.tvName.setTextColor(0xFF0066FF.toInt())
                        } else {
                            holder.tvName.background = colorDrawable(R.drawable.bg_rect_f6f6f6_radiu4)
                            holder.tvName.setTextColor(0xFF666666.toInt())
                        }
                        holder.root.setOnClickListener {
                            // The whole list is redrawn so that the previously highlighted row
                            // loses its style in the same pass.
                            curLocation = position
                            notifyDataSetChanged()
                        }
                    }
                })
            }
        }
    }

    override fun initParams() {
    }

    override fun lifecycleObserver() {
    }

    override fun loadData(isFirst: Boolean) {
    }

    companion object {
        fun start(context: Context, location: String?, onSuccess: (Int, String) -> Unit, onCancel: (() -> Unit)? = null) {
            val intent = Intent(context, NetworkDetectChooseLocationActivity::class.java)
            intent.putExtra("location", location)
            (context as BaseUIActivity<*, *>).registerForActivityResultCompat(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback {
                    result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // With result data present, the default of -1 makes this non-null. It is
                        // null only when no data Intent came back.
                        val curLocation = result.data?.getIntExtra("int", -1)
                        val location = result.data?.getStringExtra("string")
                        if (curLocation != null && location != null) {
                            onSuccess(curLocation, location)
                            return@ActivityResultCallback
                        }
                    }
                    // Reached for any result other than RESULT_OK, or when the returned Intent
                    // lacks the name.
                    onCancel?.invoke()
                }).launch(intent)
        }
    }
}
