/*
 * Actions a login screen calls back into, including a login with save-password and auto-login
 * flags and deleting an item by position.
 */
package com.fr.android.ifbase;

public interface IFLoginInterface {
    void backToServerList();
    void login(String username, String password, boolean savePassword, boolean autoLogin);
    void edit();
    void deleteItem(int position);
    void functionMonitorSavePassword();
    void functionMonitorAutoLogin();
}
