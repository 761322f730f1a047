/*
 * Declares the VPN operations the login flow relies on and leaves each to a subclass. These cover
 * SDK setup, the logged-in check, automatic or manual login reported through IFVPNLoginCallback,
 * logout, cancelling a login, teardown and handling activity results.
 */
package com.fr.android.vpnbase;

import android.content.Context;

/**
 * 登录逻辑里用的VPN的相关方法的基类
 */
public abstract class IFBaseVpn {

  /**
   * 初始化vpn
   */
  public abstract void initSDK(Context context);

  /**
   * 判断当前是否已经登录
   */
  public abstract boolean isCurrentLoggedIn(Context context);

  /**
   * 登出
   */
  public abstract void doLogout();

  /**
   * 取消登录
   */
  public abstract void doCancelLogin();

  /**
   * 自动登录
   */
  public abstract void doAutoLogin(Context context, IFVPNLoginCallback callback);

  /**
   * 手动登录
   */
  public abstract void doLogin(Context context, String vpnUrl, String username, String password, IFVPNLoginCallback callback);

  public abstract void doDestroy();

  /**
   * 处理activity返回的结果
   */
  public abstract void onActivityResult(int requestCode, int resultCode);
}
