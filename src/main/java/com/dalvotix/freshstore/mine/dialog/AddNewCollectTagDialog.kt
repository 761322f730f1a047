/*
 * Collects a new tag name from a text field and passes it to the caller's callback only when it is
 * non-empty and at most 20 characters long. The constructor centers and sizes the window and shows
 * the dialog at once, so creating an instance is enough to display it. Invalid input opens an
 * alert and leaves this dialog open for correction.
 */
package com.dalvotix.freshstore.mine.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity

import com.dalvotix.freshstore.baseui.data.session.Session
import com.dalvotix.freshstore.baseui.utils.JavaUtil
import com.dalvotix.freshstore.baseui.view.dialog.AlertHelper
import com.dalvotix.freshstore.baseui.view.dialog.BaseDialog
import com.dalvotix.freshstore.mine.databinding.MineDialogAddNewCollectTagBinding

class AddNewCollectTagDialog(
    mContext: Context,
    private val mOnClick: (String) -> Unit
) : BaseDialog<MineDialogAddNewCollectTagBinding>(mContext) {

    init {
        setCanceledOnTouchOutside(true)
        // The context must be an Activity, otherwise this cast throws ClassCastException while the
        // dialog is being built.
        val windowManager = (mContext as Activity).windowManager
        windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.dimAmount = 0.5f
        lp.alpha = 1.0f // 设置本身透明度
        // dialog width: four fifths of the device width
        lp.width = Session.getSessionInt("DeviceWidth") / 5 * 4
        // The width uses integer arithmetic, so the remainder is dropped before multiplying: a
        // stored DeviceWidth of 1080 gives 216 × 4 = 864 pixels, and 1084 also gives 864.
        window!!.attributes = lp
        show()
    }

    override fun getViewBinding(): MineDialogAddNewCollectTagBinding {
       return MineDialogAddNewCollectTagBinding.inflate(mInflater)
    }

    override fun initListener() {
        mViewBinding.button0View.setOnClickListener {
            dismiss()
        }

        mViewBinding.button1View.setOnClickListener {
            val value = mViewBinding.inputView.text.toString()
            if (JavaUtil.isEmpty(value)) {
                AlertHelper.TwoBtnTitle(mContext)
                    .title("温馨提示")
                    .content("标签不能为空")
                    .show()
            } else if (value.length > 20) {
                AlertHelper.TwoBtnTitle(mContext)
                    .title("温馨提示")
                    .content("标签长度不能超过20")
                    .show()
            } else {
                // Because the dialog is dismissed before the callback runs, the callback always
                // sees it closed.
                dismiss()
                mOnClick.invoke(value)
            }
        }
    }
}
