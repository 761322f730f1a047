/*
 * Implements LoginService by passing each load-data callback, with its context and user type, to
 * GoodsListAct.checkStore.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods

import android.content.Context
import com.dalvotix.freshstore.login.LoginService

class GoodsService : LoginService {

    override fun onLoadData(context: Context, userType: Int) {
        GoodsListAct.checkStore(context, userType)
    }
}
