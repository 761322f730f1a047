/*
 * Gives login view models two LoginApi clients for the user service URL from UrlManager. They are
 * held in the companion object, so every subclass instance shares them. Each is built once on
 * first access under a lock. They differ only in the extra true argument passed to Https.service.
 */
package com.dalvotix.freshstore.login.viewmodel

import com.yh.base.BaseViewModel
import com.yh.base.http.Https
import com.yh.base.lib.UtilsConfig
import com.dalvotix.freshstore.baseui.UrlManager
import com.dalvotix.freshstore.login.LoginApi

import kotlin.LazyThreadSafetyMode

open class LoginBaseViewModel(): BaseViewModel() {

    companion object {

        val service : LoginApi by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            Https.service(UrlManager.get(UtilsConfig.getContext()).userUrl, LoginApi::class.java)
        }

       val serviceCache: LoginApi by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
           Https.service(UrlManager.get(UtilsConfig.getContext()).userUrl, LoginApi::class.java,true)
       }

    }
}
