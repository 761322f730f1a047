/*
 * Holds a promoter's audit status code with its display name, three application order numbers for
 * admission, modify and quit, and three matching boolean flags. It is a plain data holder with
 * getters and setters and has no logic.
 */
package com.dalvotix.vender.outSource.promoter.bean;

public class PromoterMyInfoAndCardStatusBean {

    /**
     * applyOrderNoAdmission : OS-2019-03-05-000002
     * applyOrderNoModify : OS-2019-03-13-000025
     * applyOrderNoQuit : OS-2019-03-13-000026
     * auditStatus : 10
     * auditStatusName : 通过
     * isAdmission : true
     * isModify : true
     * isQuit : true
     */

    private String applyOrderNoAdmission;
    /**
     * The order-number strings stay null until they are set.
     */
    private String applyOrderNoModify;
    private String applyOrderNoQuit;
    /**
     * Because it is a primitive int, the status reads 0 when it is never set, not null.
     */
    private int auditStatus;
    private String auditStatusName;
    /**
     * The three flags are primitives and read false until they are set. Their getters are
     * isAdmission, isModify and isQuit, and their setters drop the "is" prefix.
     */
    private boolean isAdmission;
    private boolean isModify;
    private boolean isQuit;

    public String getApplyOrderNoAdmission() {
        return applyOrderNoAdmission;
    }

    public void setApplyOrderNoAdmission(String applyOrderNoAdmission) {
        this.applyOrderNoAdmission = applyOrderNoAdmission;
    }

    public String getApplyOrderNoModify() {
        return applyOrderNoModify;
    }

    public void setApplyOrderNoModify(String applyOrderNoModify) {
        this.applyOrderNoModify = applyOrderNoModify;
    }

    public String getApplyOrderNoQuit() {
        return applyOrderNoQuit;
    }

    public void setApplyOrderNoQuit(String applyOrderNoQuit) {
        this.applyOrderNoQuit = applyOrderNoQuit;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public boolean isAdmission() {
        return isAdmission;
    }

    public void setAdmission(boolean admission) {
        isAdmission = admission;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    public boolean isQuit() {
        return isQuit;
    }

    public void setQuit(boolean quit) {
        isQuit = quit;
    }
}
