/*
 * Shared keys and codes for the login flow: preference names, role type values and an intent extra
 * with its request code.
 */
package com.dalvotix.freshstore.login.constant

class LoginConstant {
    companion object {
        const val USER_IDENTITY = "User"
        const val User_Role_Type = "User_Role_Type"
        const val SelectIdentity_code = 2222
        const val From_Act_Code = "From_Act_Code"
        const val User_Role_Type_Store = 1
        const val User_Role_Type_Trade = 2
        const val User_Role_Type_Manager = 3
        /**
         * Mutable process-wide field, written by every role-choice path in ChooseIdentityActivity;
         * its 0 default means no role has been chosen in this process.
         */
        var STORE_TYPE = 0
        const val STORE = "store"
        const val SP_IS_STORE = "isStore"
        const val freshStoreApp = "freshStoreApp"
    }
 }
