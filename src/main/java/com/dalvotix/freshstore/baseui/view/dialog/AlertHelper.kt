/*
 * Builds and shows two confirmation dialogs on top of CustomBuildDialog, one without and one with
 * a title. A caller fills a builder; show() then copies its current texts into
 * CustomBuildDialogParams, creates the dialog, wires a click listener and a dismiss listener, and
 * shows it. Both listeners capture the builder and write back into its cancel and dismiss fields,
 * so every close leaves those two null while confirm stays set. Reusing a builder for a second
 * show() therefore keeps confirm but loses cancel and dismiss unless they are set again.
 */
package com.dalvotix.freshstore.baseui.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.Util
import com.dalvotix.freshstore.baseui.R
import com.dalvotix.vender.baseUI.dialog.CustomBuildDialog

/**
 * Builders for the shared confirmation dialogs. Each setter returns the builder for chaining, and
 * show() creates and shows a new dialog on every call.
 */
object AlertHelper {
    //通用确认提示弹窗
    //带返回值和取消回调的
    class TwoBtnNoTitle(var context: Context) {
        /**
         * These are public vars and the listeners read them only when a click or dismiss happens,
         * so a callback assigned after show() still reaches the dialog already showing.
         */
        var confirm: (() -> Unit)? = null
        var dismiss: (() -> Unit)? = null
        var cancel: (() -> Unit)? = null
        /**
         * The texts, unlike the callbacks, are copied into the params inside show(), so changing
         * them later does not alter a dialog already shown.
         */
        var confirmText: CharSequence? = null
        var cancelText: CharSequence? = null
        var content: CharSequence? = null
        /**
         * When null, show() falls back to layout_dialog_2button_notitle. Any layout used here must
         * contain ok, cancel and content views.
         */
        private var layoutId: Int? = null
        /**
         * Controls both the back key and touch outside; when false, only a button can close the
         * dialog.
         */
        var cancelable: Boolean = true
        /** Shows the dialog in another layout with the same ok, cancel and content views. */
        fun setLayoutId(layoutId: Int) {
            // Unlike the other setters this returns Unit, so it cannot sit in a chain and must be
            // called as its own statement before show().
            this.layoutId = layoutId
        }

        fun onConfirm(confirm: () -> Unit): TwoBtnNoTitle {
            this.confirm = confirm
            return this
        }
        /**
         * The empty default lets a caller register a no-op, which is the same as leaving cancel
         * unset.
         */
        fun onCancel(cancel: () -> Unit = {}): TwoBtnNoTitle {
            this.cancel =  cancel
            return this
        }
        fun onDismiss(dismiss: () -> Unit = {}): TwoBtnNoTitle {
            this.dismiss =  dismiss
            return this
        }

        fun content(content: CharSequence): TwoBtnNoTitle {
            this.content = content
            return this
        }

        fun confirmText(confirmText: CharSequence): TwoBtnNoTitle {
            this.confirmText = confirmText
            return this
        }

        fun cancelText(cancelText: CharSequence): TwoBtnNoTitle {
            this.cancelText = cancelText
            return this
        }
        /**
         * Read once inside show(); changing it afterwards has no effect on a dialog already shown.
         */
        fun cancelable(cancelable: Boolean): TwoBtnNoTitle {
            this.cancelable = cancelable
            return this
        }

        /**
         * Width is the screen width minus 96dp, leaving 48dp on each side. For example, a 1080px
         * screen at density 3 gives 1080 - 288 = 792px.
         */
        fun show(): CustomBuildDialog {
            // Each call builds fresh params and a new dialog, so calling show() twice opens two
            // dialogs that share this builder's callback fields.
            return CustomBuildDialog.CustomBuildDialogParams()
                .setLayoutId(layoutId ?: R.layout.purchase_layout_dialog_2button_notitle)
                .setBackgroundResource(R.drawable.bg_r4_ffffff)
                .setGravity(Gravity.CENTER)
                .setCanceledOnKeyBack(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .setWidth(DisplayUtil.getScreenWidth() - Util.dp2px(96f))
                .setViewIdOnclick(R.id.ok)
                .setViewIdOnclick(R.id.cancel)
                .apply {
                    // Text is only written when set, so anything left unset keeps the layout's
                    // default text.
                    confirmText?.let {
                        setViewIdText(R.id.ok, it)
                    }
                    content?.let {
                        setViewIdText(R.id.content, it)
                    }
                    cancelText?.let {
                        setViewIdText(R.id.cancel, it)
                    }
                }
                .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                    // A null view gives a null id, which never equals R.id.ok, so it takes the
                    // cancel branch.
                    override fun onClick(dialog: Dialog?, view: View?) {
                        // Any click that is not the ok view counts as cancel, so a future third
                        // clickable view would also run the cancel callback.
                        if (view?.id != R.id.ok) {
                            // cancel runs while the dialog is still showing, before dismiss() is
                            // called.
                            cancel?.invoke()
                            // Both callbacks are cleared before dismiss() so the dismiss listener
                            // finds dismiss null and does not run it after a button click;
                            // onDismiss only fires for back key or outside touch.
                            cancel = null
                            dismiss = null
                            // With a null dialog nothing is dismissed, so the dialog stays open
                            // with its cancel and dismiss callbacks already cleared.
                            dialog?.dismiss()
                        } else {
                            // Confirm runs before the dialog is dismissed, so the callback still
                            // sees the dialog showing; cancel is then cleared so nothing else
                            // fires on the way out.
                            confirm?.invoke()
                            cancel = null
                            dismiss = null
                            // This dismiss() fires the dismiss listener set below, which then
                            // finds dismiss already null.
                            dialog?.dismiss()
                        }
                    }

                })
                .create(context)
                .also { dialog ->
                    dialog.setOnDismissListener {
                        // Reached with dismiss still set only when the dialog closed without a
                        // button, which needs cancelable to be true. Clearing both afterwards
                        // makes later dismiss events do nothing.
                        dismiss?.invoke()
                        dismiss = null
                        cancel = null
                    }
                    // The dialog is shown inside also, so what show() returns is already showing,
                    // with its dismiss listener in place.
                    dialog.show()
                }
        }
    }

    /**
     * Like TwoBtnNoTitle but with a title. It has a fixed layout, and the view ids differ: tvSure,
     * tvCancel, tvTitle and tvContent.
     */
    class TwoBtnTitle(var context: Context) {
        /**
         * These fields follow the same rules as in TwoBtnNoTitle: callbacks are read at click or
         * dismiss time, texts at show() time, and title left null keeps the layout's own title
         * text.
         */
        var confirm: (() -> Unit)? = null
        var dismiss: (() -> Unit)? = null
        var cancel: (() -> Unit)? = null
        var confirmText: CharSequence? = null
        var cancelText: CharSequence? = null
        var title: CharSequence? = null
        var content: CharSequence? = null
        /**
         * A button close never runs onDismiss, so with this false it runs only when the returned
         * dialog is dismissed some other way.
         */
        var cancelable: Boolean = true

        fun onConfirm(confirm: () -> Unit): TwoBtnTitle {
            this.confirm = confirm
            return this
        }
        fun onCancel(cancel: () -> Unit = {}): TwoBtnTitle {
            this.cancel =  cancel
            return this
        }
        fun onDismiss(dismiss: () -> Unit = {}): TwoBtnTitle {
            this.dismiss =  dismiss
            return this
        }

        fun title(title: CharSequence): TwoBtnTitle {
            this.title = title
            return this
        }
        fun content(content: CharSequence): TwoBtnTitle {
            this.content = content
            return this
        }

        fun confirmText(confirmText: CharSequence): TwoBtnTitle {
            this.confirmText = confirmText
            return this
        }

        fun cancelText(cancelText: CharSequence): TwoBtnTitle {
            this.cancelText = cancelText
            return this
        }
        fun cancelable(cancelable: Boolean): TwoBtnTitle {
            this.cancelable = cancelable
            return this
        }

        fun show(): CustomBuildDialog {
            // Uses its own layout and background, with the same width rule as TwoBtnNoTitle.
            return CustomBuildDialog.CustomBuildDialogParams()
                .setLayoutId(R.layout.purchase_layout_dialog_button_title)
                .setBackgroundResource(R.drawable.bg_white_radius12)
                .setGravity(Gravity.CENTER)
                .setCanceledOnKeyBack(cancelable)
                .setCanceledOnTouchOutside(cancelable).setWidth(DisplayUtil.getScreenWidth() - Util.dp2px(96f))
                .setViewIdOnclick(R.id.tvSure)
                .setViewIdOnclick(R.id.tvCancel)
                .apply {
                    confirmText?.let {
                        setViewIdText(R.id.tvSure, it)
                    }
                    content?.let {
                        setViewIdText(R.id.tvContent, it)
                    }

                    title?.let {
                        setViewIdText(R.id.tvTitle, it)
                    }
                    cancelText?.let {
                        setViewIdText(R.id.tvCancel, it)
                    }
                }
                .setOnClickListener(object : CustomBuildDialog.OnClickListener {
                    // A null view counts as cancel here too.
                    override fun onClick(dialog: Dialog?, view: View?) {
                        // Same rule as TwoBtnNoTitle: anything but tvSure, including tvCancel, is
                        // treated as cancel.
                        if (view?.id != R.id.tvSure) {
                            cancel?.invoke()
                            cancel = null
                            dismiss = null
                            dialog?.dismiss()
                        } else {
                            confirm?.invoke()
                            cancel = null
                            dismiss = null
                            dialog?.dismiss()
                        }
                    }

                })
                .create(context)
                .also { dialog ->
                    dialog.setOnDismissListener {
                        // Only runs dismiss when no button closed the dialog, because both button
                        // branches clear it before calling dismiss().
                        dismiss?.invoke()
                        dismiss = null
                        cancel = null
                    }
                    dialog.show()
                }
        }
    }

}
