/*
 * ARouter-discoverable service that is told which role type has just logged in.
 */
package com.dalvotix.freshstore.login

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface LoginService : IProvider {
   fun onLoadData(context: Context,userType:Int)

    override fun init(context: Context?) {

    }
}
