/*
 * Wraps the Glide request manager for a context, activity, fragment or view in a
 * YHImageRequestManager, so callers reach Glide through that wrapper. The overloads differ only in
 * which Glide.with variant chooses the lifecycle that the requests follow.
 */
package com.yh.sdk.imageLoader

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide

/**
 * glide管理器
 */
object YHImageLoader {

    fun with(context: Context): YHImageRequestManager {
        return Glide.with(context).run {
            YHImageRequestManager(this)
        }
    }

    fun with(activity: Activity): YHImageRequestManager {
        return Glide.with(activity).run {
            YHImageRequestManager(this)
        }
    }

    fun with(fragmentActivity: FragmentActivity): YHImageRequestManager {
        return Glide.with(fragmentActivity).run {
            YHImageRequestManager(this)
        }
    }

    /**
     * Requests follow this fragment's lifecycle, and Glide expects the fragment to be attached
     * when this is called.
     */
    fun with(fragment: Fragment): YHImageRequestManager {
        return Glide.with(fragment).run {
            YHImageRequestManager(this)
        }
    }

    fun with(view: View): YHImageRequestManager {
        return Glide.with(view).run {
            YHImageRequestManager(this)
        }
    }

}
