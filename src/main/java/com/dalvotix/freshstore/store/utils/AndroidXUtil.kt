/*
 * Collects UI helpers for the stock screens: linking a MagicIndicator to a ViewPager2 while
 * posting page changes on EventBus, debouncing clicks, styling part of a TextView, converting sp
 * to pixels, widening touch areas and formatting a date offset from today. The debounce timestamp
 * lives in the companion, so every instance shares it.
 */
package com.dalvotix.freshstore.store.utils

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dalvotix.freshstore.store.bean.StockChangeTabEvent
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.EventBus

open class AndroidXUtil{
  companion object {
    var lastClickTime: Long = 0
    const val MIN_CLICK_DELAY_TIME = 500;
  }

  open fun bind(
    magicIndicator: MagicIndicator,
    viewPager: ViewPager2
  ) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

      override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        magicIndicator.onPageScrollStateChanged(state)
      }

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Posted on every scroll frame as well as on selection, so subscribers may see one
        // position many times.
        EventBus.getDefault().post(StockChangeTabEvent(position))
      }

      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        magicIndicator.onPageSelected(position)
        EventBus.getDefault().post(StockChangeTabEvent(position))
      }
    })

  }


  open fun isFastClick(): Boolean {
    var isFastClick = false
    val curClickTime = System.currentTimeMillis()
    // The gap is inclusive: clicks exactly 500 ms apart still count as fast, but 501 ms apart do
    // not.
    if (curClickTime - lastClickTime <= MIN_CLICK_DELAY_TIME){//点击太频繁
      isFastClick = true
    }
    // Updated even for rejected clicks, so steady tapping faster than the limit keeps every click
    // flagged.
    lastClickTime = curClickTime
    return isFastClick
  }

  open fun changeTvPartContentColor(tv:TextView?,
    start:Int,
    end:Int,
    color:String,
    splitSpSize:Int){
    if (null != tv && !TextUtils.isEmpty(tv.text)) {
      val spannableString = SpannableString(tv!!.text)
      val colorSpan = ForegroundColorSpan(Color.parseColor(color))
      // Zero keeps the current text size and only recolors; the span covers start up to, not
      // including, end.
      if (splitSpSize!=0){
        spannableString.setSpan(AbsoluteSizeSpan(sp2px(splitSpSize.toFloat())),start,end,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      spannableString.setSpan(colorSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
      tv.text = spannableString
    }
  }

  open fun sp2px(value: Float): Int {
    val fontScale = Resources.getSystem().displayMetrics.scaledDensity
    // Adding 0.5 before truncating rounds to nearest: 14 sp at scaledDensity 2.75 is 38.5, plus
    // 0.5 gives 39.
    return (value * fontScale + 0.5f).toInt()
  }

  open fun expandTouchArea(view: View,size:Int) {
    val parent = view.parent as View
    // Posted so the hit rectangle is read after layout, once the view has its bounds.
    parent.post(object : Runnable{
      override fun run() {
        val touchRect = Rect()
        view.getHitRect(touchRect)
        touchRect.top -= size
        touchRect.bottom += size
        touchRect.left -= size
        touchRect.right += size
        // A parent holds one delegate, so expanding a second child of the same parent replaces the
        // first.
        parent.touchDelegate = TouchDelegate(touchRect, view)
      }

    })
  }

  /**
   * 根据时间间隔，返回时间
   * 例子：今天->当前时间间隔为0->顺推一天则为1
   */
  open fun getOldDate(distanceDay: Int): String? {
    val dft = SimpleDateFormat("yyyy-MM-dd");
    val beginDate = Date();
    val date = Calendar.getInstance();
    date.time = beginDate;
    // Calendar is lenient, so the 31st plus one day rolls to the next month's 1st; negative values
    // go back.
    date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
    var endDate: Date? = null;
    try {
      endDate = dft.parse(dft.format(date.time));
    } catch (e: ParseException) {
      e.printStackTrace();
    }
    return dft.format(endDate);
  }

}
