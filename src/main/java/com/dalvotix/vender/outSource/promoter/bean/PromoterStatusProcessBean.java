/*
 * Describes one step of an audit log as strings plus a boxed icon code. Every field starts null
 * and changes only through its setter. None of the fields is derived from another.
 */
package com.dalvotix.vender.outSource.promoter.bean;

/**
 * One step of an order's audit log. iconType 1 admitted, 2 rejected, 3 pending; other values show no icon.
 */
public class PromoterStatusProcessBean {

    private String factNodeName; // 节点名称
    /**
     * This is a boxed Integer, unlike the primitive int on PromoterStatusProcessDetailBean, so it
     * stays null when it is never set. Unboxing it into an int without a null check would throw.
     */
    private Integer iconType;
    /**
     * Kept as text as it arrives; nothing here parses it or orders steps by it.
     */
    private String createTime;
    private String handlerName; // 处理人
    private String actionName; // 操作
    private String auditNote; // 操作备注

    public String getFactNodeName() {
        return factNodeName;
    }

    public void setFactNodeName(String factNodeName) {
        this.factNodeName = factNodeName;
    }

    public Integer getIconType() {
        return iconType;
    }

    public void setIconType(Integer iconType) {
        this.iconType = iconType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

}
