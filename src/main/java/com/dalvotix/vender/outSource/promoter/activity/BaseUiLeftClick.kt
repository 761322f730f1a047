/*
 * Finishes the activity that hosts the given action bar, whichever view was clicked.
 */
package com.dalvotix.vender.outSource.promoter.activity

import android.app.Activity
import android.view.View
import com.yh.base.lib.widget.ActionBarLayout

/**
 * Back button of an action bar: closes the activity the bar sits in.
 */
class BaseUiLeftClick(private val actionBarLayout: ActionBarLayout) : View.OnClickListener {
    /**
     * The bar's context must be an Activity; the cast throws otherwise.
     */
    override fun onClick(v: View?) {
        (actionBarLayout.context as Activity).finish()
    }
}
