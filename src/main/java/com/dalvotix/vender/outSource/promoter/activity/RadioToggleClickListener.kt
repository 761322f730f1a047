package com.dalvotix.vender.outSource.promoter.activity

import android.graphics.Typeface
import android.view.View
import android.widget.RadioButton
import kotlin.jvm.internal.Ref

//单选或复选切换
class RadioToggleClickListener(private val state2: Ref.ObjectRef<Array<Boolean>>, private val index: Int,private val group2: ArrayList<RadioButton>, private val activity: PromoterFilter2Activity
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Multi-choice mode flips only the clicked button and leaves the others alone. Bold marks
        // a selected button.
        if (activity.supportMulChooseState) {
            state2.element[index] = state2.element[index].not()
            group2[index].isChecked = state2.element[index]
            group2[index].typeface = if (state2.element[index]) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        } else {
            // Single-choice mode clears every other button. Clicking the selected button again
            // clears it too, so having nothing selected is allowed.
            group2.forEachIndexed { i , it ->
                if (index == i) {
                    state2.element[index] = state2.element[index].not()
                    it.isChecked = state2.element[index]
                    it.typeface = if (it.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                } else {
                    state2.element[i] = false
                    it.isChecked = false
                    it.typeface = Typeface.DEFAULT
                }
            }
        }
    }
}
