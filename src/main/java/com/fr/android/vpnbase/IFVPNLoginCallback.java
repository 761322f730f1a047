/*
 * Reports how a VPN login ended: success, or failure with a message.
 */
package com.fr.android.vpnbase;

/**
 * 登录成功, 失败后的回调
 */
public interface IFVPNLoginCallback {

  void doWhenSuccess();

  void doWhenFailed(String errorMsg);
}
