package com.dalvotix.vender.baseUI.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The pull-to-refresh layout of the promoter screens: the app's refresh layout.
 */
open class YHSmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.yh.base.lib.widget.YHSmartRefreshLayout(context, attrs)
