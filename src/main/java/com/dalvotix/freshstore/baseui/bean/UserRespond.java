package com.dalvotix.freshstore.baseui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user as the login answers it: token, account, roles and the shops, regions and
 * purchase groups the user may work in.
 */
public class UserRespond implements Serializable {
    private String token;
    private boolean updatePassword;
    private PassportUserBean passportUser;
    private List<RolesBean> roles;
    private List<ShopPrivilegesBean> shopPrivileges;
    private List<RegionPrivilegesBean> regionPrivileges;
    private List<GroupPrivilegesBean> groupPrivileges;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isUpdatePassword() {
        return updatePassword;
    }

    public void setUpdatePassword(boolean updatePassword) {
        this.updatePassword = updatePassword;
    }

    public PassportUserBean getPassportUser() {
        return passportUser;
    }

    public void setPassportUser(PassportUserBean passportUser) {
        this.passportUser = passportUser;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RolesBean> roles) {
        this.roles = roles;
    }

    public List<ShopPrivilegesBean> getShopPrivileges() {
        return shopPrivileges;
    }

    public void setShopPrivileges(List<ShopPrivilegesBean> shopPrivileges) {
        this.shopPrivileges = shopPrivileges;
    }

    public List<RegionPrivilegesBean> getRegionPrivileges() {
        return regionPrivileges;
    }

    public void setRegionPrivileges(List<RegionPrivilegesBean> regionPrivileges) {
        this.regionPrivileges = regionPrivileges;
    }

    public List<GroupPrivilegesBean> getGroupPrivileges() {
        return groupPrivileges;
    }

    public void setGroupPrivileges(List<GroupPrivilegesBean> groupPrivileges) {
        this.groupPrivileges = groupPrivileges;
    }

    public static class PassportUserBean implements Serializable {
        private long id;
        private String name;
        private String userNo;
        private String username;
        private String telephone;
        private int isBusiness;
        private String isCaiShiXian;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getIsBusiness() {
            return isBusiness;
        }

        public void setIsBusiness(int isBusiness) {
            this.isBusiness = isBusiness;
        }

        public String getIsCaiShiXian() {
            return isCaiShiXian;
        }

        public void setIsCaiShiXian(String isCaiShiXian) {
            this.isCaiShiXian = isCaiShiXian;
        }
    }

    public static class RolesBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /** A shop the user may work in: its id and its name. */
    public static class ShopPrivilegesBean implements Serializable {
        private String dataId;
        private String dataDesc;
        private String dataType;

        public String getDataType() {
            return dataType;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getDataDesc() {
            return dataDesc;
        }

        public void setDataDesc(String dataDesc) {
            this.dataDesc = dataDesc;
        }
    }

    public static class RegionPrivilegesBean implements Serializable {
        private String dataId;
        private String dataDesc;
        private String dataType;

        public String getDataType() {
            return dataType;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getDataDesc() {
            return dataDesc;
        }

        public void setDataDesc(String dataDesc) {
            this.dataDesc = dataDesc;
        }
    }

    public static class GroupPrivilegesBean implements Serializable {
        private String dataId;
        private String dataDesc;
        public boolean isCheck;

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getDataDesc() {
            return dataDesc;
        }

        public void setDataDesc(String dataDesc) {
            this.dataDesc = dataDesc;
        }
    }
}
