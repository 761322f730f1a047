/*
 * Groups the audit status of one order with its PromoterStatusProcessBean steps and the AuditUser
 * entries for the next step. The two lists start differently: auditUsers is an empty ArrayList
 * from construction, while resFlowLogVOS starts null. A caller can therefore iterate the handler
 * list at once but must null-check the step list. Both setters store the list they are given by
 * reference, so later changes to that list show through the getters.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Audit log of an order: its status, the steps so far (resFlowLogVOS) and who handles the next step.
 */
public class PromoterStatusProcessDetailBean {

    private String auditStatusName;
    /**
     * This is a primitive int, so it reads 0 when unset, unlike the nullable Integer on each step.
     */
    private int iconType;
    private String remark;
    private String nextProcessStateName;
    /**
     * Filled in advance so that reading or iterating works before any setter call;
     * setAuditUsers(null) would still replace it with null.
     */
    private List<AuditUser> auditUsers = new ArrayList<>(); // 待处理人
    /**
     * Has no initial value, so it is null until setResFlowLogVOS is called.
     */
    private List<PromoterStatusProcessBean> resFlowLogVOS;

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNextProcessStateName() {
        return nextProcessStateName;
    }

    public void setNextProcessStateName(String nextProcessStateName) {
        this.nextProcessStateName = nextProcessStateName;
    }

    public List<AuditUser> getAuditUsers() {
        return auditUsers;
    }

    public void setAuditUsers(List<AuditUser> auditUsers) {
        this.auditUsers = auditUsers;
    }

    public List<PromoterStatusProcessBean> getResFlowLogVOS() {
        return resFlowLogVOS;
    }

    public void setResFlowLogVOS(List<PromoterStatusProcessBean> resFlowLogVOS) {
        this.resFlowLogVOS = resFlowLogVOS;
    }

    /**
     * A user who handles the next step.
     */
    public static class AuditUser {
        /**
         * Both fields start null. The class is static, so an AuditUser can be built without a
         * PromoterStatusProcessDetailBean instance.
         */
        private String userNumber;
        private String userName;

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
