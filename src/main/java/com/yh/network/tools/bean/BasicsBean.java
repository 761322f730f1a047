package com.yh.network.tools.bean;

/**
 * The device side of a network diagnosis: network type, proxy host and port, signal strength
 * (dBm), carrier, and who and where (phone, account, shop, chosen location).
 */
public class BasicsBean extends BaseBean {

    private String network_type;
    private String proxy_host;
    private int proxy_port;
    private String dbM;
    private String carrier;
    private String phone_num;
    private String uid;
    private String shop_id;
    private String cpoint;

    public String getNetwork_type() {
        return network_type;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public String getProxy_host() {
        return proxy_host;
    }

    public void setProxy_host(String proxy_host) {
        this.proxy_host = proxy_host;
    }

    public int getProxy_port() {
        return proxy_port;
    }

    public void setProxy_port(int proxy_port) {
        this.proxy_port = proxy_port;
    }

    public String getDbM() {
        return dbM;
    }

    public void setDbM(String dbM) {
        this.dbM = dbM;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCpoint() {
        return cpoint;
    }

    public void setCpoint(String cpoint) {
        this.cpoint = cpoint;
    }
}
