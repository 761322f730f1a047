package com.dalvotix.cloud.freshstore.bean.respond.user;

/**
 * The login answer under the name the old identity screen reads; it is baseui's UserRespond (same
 * fields, roles and shop privileges).
 */
public class UserRespond extends com.dalvotix.freshstore.baseui.bean.UserRespond {
}
