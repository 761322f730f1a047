/*
 * Builds a Dialog entirely in its init from a CustomBuildDialogParams, which is filled through
 * chained setters and handed over by create. The layout is inflated and set as content. Texts and
 * click listeners are then applied by view id, followed by the cancel rules and the window's
 * background, gravity and size. The params object is kept, and the listener is read from it on
 * each click.
 */
package com.yh.base.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * A dialog made from a layout with CustomBuildDialogParams: texts set on views by id, views by id
 * that report clicks to one OnClickListener, size, gravity, background and how it may be closed.
 */
class CustomBuildDialog private constructor(context: Context, private val params: CustomBuildDialogParams) :
    Dialog(context) {

    interface OnClickListener {
        fun onClick(dialog: Dialog?, view: View?)
    }

    init {
        val view = LayoutInflater.from(context).inflate(params.layoutId, null)
        setContentView(view)
        // Ids missing from the layout, or on views that are not TextViews, are skipped by the as?
        // cast.
        for ((id, text) in params.texts) {
            (view.findViewById<View>(id) as? TextView)?.text = text
        }
        for (id in params.clickIds) {
            // Missing ids are skipped. Each click hands this dialog and the clicked view to the
            // listener.
            view.findViewById<View>(id)?.setOnClickListener { v ->
                params.listener?.onClick(this, v)
            }
        }
        setCanceledOnTouchOutside(params.canceledOnTouchOutside)
        setCancelable(params.canceledOnKeyBack)
        // Besides setCancelable(false), the key listener returns true for back, so the key is
        // consumed and never closes the dialog.
        if (!params.canceledOnKeyBack) {
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        window?.let { window ->
            if (params.backgroundResource != 0) {
                window.setBackgroundDrawableResource(params.backgroundResource)
            } else {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            window.setGravity(params.gravity)
            // Only the width is configurable; the height always wraps the content.
            window.setLayout(params.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    class CustomBuildDialogParams {
        /**
         * Must be set before create, since init inflates this id and 0 is not a layout resource.
         */
        internal var layoutId = 0
        internal var backgroundResource = 0
        internal var gravity = Gravity.CENTER
        internal var canceledOnKeyBack = true
        internal var canceledOnTouchOutside = true
        internal var width = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * Adding the same id twice registers it once, and ids keep the order in which they were
         * first added.
         */
        internal val clickIds = LinkedHashSet<Int>()
        /**
         * A second text for the same id replaces the first.
         */
        internal val texts = LinkedHashMap<Int, CharSequence?>()
        internal var listener: OnClickListener? = null

        fun setLayoutId(layoutId: Int) = apply { this.layoutId = layoutId }

        fun setBackgroundResource(res: Int) = apply { this.backgroundResource = res }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        fun setCanceledOnKeyBack(cancel: Boolean) = apply { this.canceledOnKeyBack = cancel }

        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { this.canceledOnTouchOutside = cancel }

        fun setWidth(width: Int) = apply { this.width = width }

        /** The view of this id reports its clicks to the OnClickListener. */
        fun setViewIdOnclick(id: Int) = apply { clickIds.add(id) }

        fun setViewIdText(id: Int, text: CharSequence?) = apply { texts[id] = text }

        fun setOnClickListener(listener: OnClickListener?) = apply { this.listener = listener }

        fun create(context: Context): CustomBuildDialog = CustomBuildDialog(context, this)
    }
}
