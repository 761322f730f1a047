/*
 * Toggles one status button and its flag in the shared stateFlags array, either independently when
 * the activity allows multiple states or as a single choice that clears all the others.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.graphics.Typeface
import android.view.View
import android.widget.RadioButton
import kotlin.jvm.internal.Ref

//单选或复选切换
class RadioToggleClickListener(private val stateFlags: Ref.ObjectRef<Array<Boolean>>, private val index: Int,private val stateButtons: ArrayList<RadioButton>, private val activity: PromoterFilter2Activity
): View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.supportMulChooseState) {
            stateFlags.element[index] = stateFlags.element[index].not()
            stateButtons[index].isChecked = stateFlags.element[index]
            stateButtons[index].typeface = if (stateFlags.element[index]) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        } else {
            // In single mode, clicking the checked button unchecks it too, so flags [false, true,
            // false] become all false after a click on index 1, while a click on index 0 gives
            // [true, false, false].
            stateButtons.forEachIndexed { i , it ->
                if (index == i) {
                    stateFlags.element[index] = stateFlags.element[index].not()
                    it.isChecked = stateFlags.element[index]
                    it.typeface = if (it.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                } else {
                    stateFlags.element[i] = false
                    it.isChecked = false
                    it.typeface = Typeface.DEFAULT
                }
            }
        }
    }
}
