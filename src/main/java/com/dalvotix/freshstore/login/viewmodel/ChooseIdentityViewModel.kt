/*
 * Exposes the store-selection call to the identity screen, forwarding only successful results to
 * the caller.
 */
package com.dalvotix.freshstore.login.viewmodel

import com.yh.base.BaseViewModel

class ChooseIdentityViewModel:LoginBaseViewModel() {

    fun updateAsCurStore(storeId: String, success: (String)-> Unit) {
        YHRequest { service.updateAsCurStore(storeId)
        }.success {
            success(it)
        }.run()
    }

}
