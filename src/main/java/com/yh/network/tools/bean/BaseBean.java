/*
 * Empty base type extended by PingBean; it adds no members.
 */
package com.yh.network.tools.bean;

public class BaseBean {
}
