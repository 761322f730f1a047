/*
 * Shows three kinds of bottom pickers and hands the user's choice back through caller lambdas: a
 * year-month-day wheel built with pickerview's TimePickerBuilder on a custom layout, a one-column
 * string wheel inside a BaseDialog, and a linked province/city/district picker. showString and
 * showPromoterQuit only fix some arguments of showChooseString and showTimePicker. The city picker
 * either parses a JSON asset into a CityBean tree or takes one the caller has already read. The
 * object holds no fields, so nothing carries over from one call to the next, and each function
 * builds and shows its picker in a single call.
 */
package com.dalvotix.vender.baseUI.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.google.gson.reflect.TypeToken
import com.yh.base.lib.utils.GsonUtil
import com.dalvotix.vender.baseUI.R
import com.dalvotix.vender.baseUI.widget.bridgeWebview.BaseDialog
import com.dalvotix.vender.baseUI.widget.bridgeWebview.BridgeUtil
import com.dalvotix.vender.baseUI.widget.bridgeWebview.IViewConvertListener
import java.util.Calendar
import java.util.Date

object DialogUtil {
    /**
     * Picks a date between startDate and endDate. When these are null, the range runs from 1
     * January 1949 to 31 December 2050, and the wheel starts on the current date.
     */
    fun showTimePicker(
        context: Context,
        title: String,
        onSelTime: (Date) -> Unit,
        startDate: Calendar? = null,
        endDate: Calendar? = null
    ) {//选择日期弹窗
        // Calendar months are zero-based, so set(1949, 0, 1) means 1 January 1949 and set(2050,
        // 11, 31) means 31 December. The time of day is kept from getInstance.
        val startTime = startDate ?: Calendar.getInstance().apply {
            this.set(1949, 0, 1)
        }
        val endTime = endDate ?: Calendar.getInstance().apply {
            this.set(2050, 11, 31)
        }
        val selectedDate = Calendar.getInstance()


//时间选择器
        val pvStartDate = TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                Log.i("pvTime", "onTimeSelect:$date")
                // Reached through returnData when the user confirms. The non-null assertion throws
                // if the picker ever passes a null date.
                onSelTime(date!!)
            }
        }
        )
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                override fun onTimeSelectChanged(date: Date?) {
                    Log.i("pvTime", "onTimeSelectChanged")
                }
            })
            .setLayoutRes(R.layout.dialog_choose_start_date, object : CustomListener {
                override fun customLayout(v: View) {
                    // setOnClickListener keeps only the last listener, so the empty one set here
                    // is replaced by the one attached after build below.
                    val tvConfirm = v.findViewById<TextView>(R.id.tvConfirm)!!
                    val tvCancel = v.findViewById<TextView>(R.id.tvCancel)!!
                    tvConfirm.setOnClickListener {

                    }
                }
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener {
                Log.i("pvTime", "onCancelClickListener")
            }
            .setDate(selectedDate)
            .setRangDate(startTime, endTime)
            .setTitleText(title)
            .setCancelColor(Color.parseColor("#3662D6"))
            .setSubmitColor(Color.parseColor("#3662D6"))
            .setTitleSize(17)
            .setTitleColor(Color.parseColor("#666666"))
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3.0f)
            .isAlphaGradient(true)
            .build()


        // The buttons are looked up again after build because their listeners need pvStartDate.
        // The title view gets the same text that setTitleText received.
        val tvTitle =
            pvStartDate.dialogContainerLayout.findViewById<TextView>(R.id.tv_choose_ticket_type)!!
        val tvConfirm = pvStartDate.dialogContainerLayout.findViewById<TextView>(R.id.tvConfirm)!!
        val tvCancel = pvStartDate.dialogContainerLayout.findViewById<TextView>(R.id.tvCancel)!!
        tvTitle.text = title
        tvConfirm.setOnClickListener {
            // returnData makes the picker call onTimeSelect with the wheel's current date, and
            // only then is the dialog dismissed. Cancel dismisses without ever calling onSelTime.
            pvStartDate?.returnData();
            pvStartDate?.dismiss();
        }
        tvCancel.setOnClickListener {
            pvStartDate?.dismiss();
        }

        val dialog: Dialog = pvStartDate.dialog
        if (dialog != null) {
            // Full width, zero side margins and bottom gravity make the container span the screen
            // edge to edge at the bottom.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvStartDate.dialogContainerLayout.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                // Bottom window gravity, together with the slide animation and a 0.3 dim, makes
                // the dialog appear as a sheet rising from the bottom.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }


        }
        pvStartDate.show(true)

    }

    /**
     * The current choice lives in tvConfirm's tag rather than in a local variable. It starts at
     * curPosition and follows the wheel, and on confirm callBack receives that index and its
     * string.
     */
    fun showChooseString(
        activity: Context,
        titleStr: String,
        list: List<String>,
        callBack: (Int, String) -> Unit,
        curPosition: Int = 0,
        canceledOnOutside: Boolean = true,
        showTitle: Boolean = true
    ) {
        BaseDialog(activity)
            .setLayoutResId(R.layout.dialog_choose_sign)
            .setConvertListener(object : IViewConvertListener {
                override fun convertView(holder: DialogViewHolder, dialog: BaseDialog) {
                    val tvCancel = holder.getViewById<TextView>(R.id.tvCancel)
                    val tvConfirm = holder.getViewById<TextView>(R.id.tvConfirm)
                    val wheelView = holder.getViewById<WheelView>(R.id.wheelView)
                    val tvTitle=holder.getViewById<TextView>(R.id.tv_choose_ticket_type)
                    tvTitle.text=titleStr
                    tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    tvConfirm.setOnClickListener {
                        // Reading the tag at click time gives the last accepted index. If no
                        // scroll was accepted, it is still the curPosition set below.
                        val curPosition = tvConfirm.tag as Int?
                        curPosition?.let { position ->
                            callBack.invoke(
                                position,
                                list[position]
                            )
                        }
                        dialog.dismiss()
                    }
                    // The tag is set before the wheel is shown. That way, confirming without
                    // scrolling returns curPosition, for example index 2 when the caller passes 2.
                    tvConfirm.tag=curPosition
                    wheelView.setCyclic(false)
                    wheelView.setAdapter(object : WheelAdapter<Any> {
                        override fun getItemsCount(): Int {
                            return list.size
                        }

                        override fun getItem(index: Int): Any {
                            return list[index]
                        }

                        override fun indexOf(o: Any): Int {
                            return 0
                        }

                    })
                    wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
                        override fun onItemSelected(index: Int) {
                            // An empty string never becomes the selection. With list ["A", "",
                            // "C"], scrolling from 0 to 1 leaves the tag at 0, so confirm reports
                            // 0 and "A".
                            if (list.size > 0 && !TextUtils.isEmpty(list[index])) {
                                tvConfirm.tag=index
                            }
                        }

                    })
                    // Puts the wheel on the starting item so that what is shown matches the tag
                    // set above.
                    wheelView.setCurrentItem(curPosition)

                }
            })
            .setWidthFactor(1f)
            .setGravity(Gravity.BOTTOM)
            .setCanceledOnOutside(canceledOnOutside)
            .show()
    }

    /**
     * Picks one of [list] on a wheel, starting at the first; [canceledOnOutside] lets a touch
     * outside close the picker, [showTitle] shows [titleStr] above it.
     */
    fun showString(
        activity: Context,
        titleStr: String,
        list: List<String>,
        callBack: (Int, String) -> Unit,
        canceledOnOutside: Boolean,
        showTitle: Boolean
    ) {
        // The wheel always starts at index 0, the first item.
        showChooseString(activity, titleStr, list, callBack, 0, canceledOnOutside, showTitle)
    }

    /**
     * Picks a promoter's exit date, today or later; [onSelect] gets year, month (1-12) and day.
     */
    fun showPromoterQuit(context: Context, onSelect: (Int, Int, Int) -> Unit) {
        val today = Calendar.getInstance()
        // The range starts at today, so earlier days cannot be chosen. The end stays at the
        // default, 31 December 2050.
        showTimePicker(context, "退场日期", { date ->
            val calendar = Calendar.getInstance().apply { time = date }
            // Calendar.MONTH is zero-based, so a March date reads 2 and is passed on as 3.
            onSelect(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }, startDate = today)
    }

    fun showCityPickerView(context: Context, onSelect: (CityBean, CityBean, CityBean) -> Unit) {
        // Reads the asset as text, and Gson parses it into a List<CityBean> through the TypeToken.
        // The list then goes to the overload below.
        val cityData = BridgeUtil.assetFile2Str(context, "china_city_data.json")
        val cityBeans = GsonUtil.gson.fromJson<List<CityBean>>(
            cityData,
            object : TypeToken<List<CityBean>>() {}.type
        )
        showCityPickerView(context, cityBeans, onSelect)
    }

    /**
     * Picks province, city and district from a city tree the caller has already read.
     */
    fun showCityPickerView(
        context: Context,
        cityBeans: List<CityBean>,
        onSelect: (CityBean, CityBean, CityBean) -> Unit
    ) {
        // The picker gets three lists: provinces, then city lists nested per province, then
        // district lists nested per city. The callback indexes them in the same shape.
        val cityBeanList = CityBeanList()
        cityBeanList.listProvinces = cityBeans
        val cityItems = cityBeanList.item2
        val districtItems = cityBeanList.item3
        //选项选择器
        val pvOptions = OptionsPickerBuilder(
            context,
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {
                    //返回的分别是三个级别的选中位置
                    val provinceBean = cityBeans[options1]
                    // options2 is an index within the chosen province's cities, and options3
                    // within that city's districts. For example, (1, 0, 2) is the third district
                    // of the first city of the second province.
                    val cityBean = cityItems[options1][options2]
                    val districtBean = districtItems[options1][options2][options3]
                    onSelect.invoke(provinceBean, cityBean, districtBean)
                }
            })
            .isDialog(false)
            .setBgColor(-0x1)
            .setOutSideCancelable(true)
            .setDividerColor(-0x19191a)
            .setLineSpacingMultiplier(2f)
            .setTitleColor(-0xcccccd)
            .setTitleSize(18)
            .setTitleText("选择城市")
            .setTitleBgColor(-0xe0e0f)
            .setCancelText("取消")
            .setCancelColor(-0x26ead)
            .setSubmitText("确定")
            .setSubmitColor(-0x26ead)
            .setSubCalSize(12)
            .setContentTextSize(18)
            .setSelectOptions(0)
            .setLabels("", "", "")
            .setTextColorOut(-0x66cccccd)
            .setTextColorCenter(-0xcccccd)
            .build<CityBean>()
        // Passing nested second and third lists links the columns, so changing the province
        // reloads its cities, and changing the city reloads its districts.
        pvOptions.setPicker(cityBeans, cityItems, districtItems)
        pvOptions.show()
    }
}
