/*
 * Shows a full-screen, swipeable preview of a list of image URLs, opening at a chosen image with
 * an "n/total" counter in the action bar. start puts the starting index and the URL list into the
 * intent, and initParams reads them into currentIndex and images. initView then uses those fields
 * to set the counter, attach the adapter and jump to the starting page, so initParams must run
 * first. The adapter loads each URL into a zoomable PhotoView with Glide, and the page callback,
 * registered in lifecycleObserver and removed in onDestroy, rewrites the counter on each page
 * change.
 */
package com.dalvotix.vender.outSource.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.finalteam.galleryfinal.widget.zoonview.PhotoView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.yh.base.BaseViewModel
import com.yh.base.lib.log.LogUtils
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.databinding.PromoterActivityImageShowBinding
import com.dalvotix.vender.outSource.databinding.PromoterItemImageShowBinding

class PromoterImageShowActivity : BaseUIActivity<BaseViewModel, PromoterActivityImageShowBinding>() {

    /**
     * Zero-based index of the first image shown; it defaults to 0 and is never checked against the
     * list size.
     */
    private var currentIndex: Int = 0
    /**
     * Backs both the pages and the counter total, and the adapter reads it directly, so it must be
     * filled before the adapter first counts items.
     */
    private var images: ArrayList<String> = arrayListOf()

    override fun initParams() {
        super.initParams()
        currentIndex = intent.getIntExtra("currentIndex", 0)
        val urls = intent.getStringArrayListExtra("list")
        // A missing or empty list closes the screen, and returning leaves images empty, so the
        // adapter reports zero pages.
        if (urls.isNullOrEmpty()) {
            onBackPressed()
            return
        }
        // Clearing first stops a repeated call from adding the URLs twice.
        images.clear()
        images.addAll(urls)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .titleBar(mViewBinding.actionBarLayout.backgroundView)
            .autoDarkModeEnable(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            .init()
    }

    private val mOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions are zero-based but the counter is one-based, so the third of five
                // images shows 3/5.
                mViewBinding.actionBarLayout.rightTv?.text = "${position + 1}/${images.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        }
    }

    override fun lifecycleObserver() {
        mViewBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun initView() {
        super.initView()

        mViewBinding.actionBarLayout.apply {
            setActionBarBackAndTitle("预览", R.mipmap.glzx_icon_close_grey)
            title?.setTextColor(ContextCompat.getColor(this@PromoterImageShowActivity, R.color.white))
            rightTv?.let {
                it.setTextColor(ContextCompat.getColor(this@PromoterImageShowActivity, R.color.white))
                // Sets the counter for the starting page; for example, index 2 of 4 images shows
                // 3/4.
                it.text = "${currentIndex + 1}/${images.size}"
            }
        }

        mViewBinding.viewPager.adapter = mAdapter
        // Passing false jumps straight to the starting page instead of animating through the pages
        // before it.
        mViewBinding.viewPager.setCurrentItem(currentIndex, false)
    }


    private val mAdapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                LogUtils.i("PromoterImageShowActivity onCreateViewHolder viewType=$viewType")
                // ViewHolder is abstract, so an empty anonymous subclass only holds the inflated
                // item root, and the PhotoView is looked up by id at bind time.
                val itemView = object : RecyclerView.ViewHolder(PromoterItemImageShowBinding.inflate(LayoutInflater.from(this@PromoterImageShowActivity), parent, false).root) {}
                return itemView
            }

            override fun getItemCount(): Int {
                return images.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                LogUtils.i("PromoterImageShowActivity onBindViewHolder position=${position}")
                // The non-null assertion throws if the item layout has no view with this id.
                val imageView = holder.itemView.findViewById<PhotoView>(R.id.photoView)!!
                // Glide is bound to the activity and loads this position's URL into the recycled
                // PhotoView.
                Glide.with(this@PromoterImageShowActivity).load(images[position]).into(imageView)
            }
        }
    }

    override fun initListener() {

    }

    override fun loadData(isFirst: Boolean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    companion object {
        fun start(context: Context, currentIndex: Int, list: ArrayList<String>) {
            val intent = Intent(context, PromoterImageShowActivity::class.java)
            intent.putExtra("currentIndex", currentIndex)
            intent.putStringArrayListExtra("list", list)
            context.startActivity(intent)
        }
    }
}
