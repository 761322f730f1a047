package com.dalvotix.cloud.freshstore.bean.respond.user;

import java.io.Serializable;
import java.util.List;

public class UserRespond implements Serializable {
    private List<UserRespond.RolesBean> roles;
    private List<UserRespond.ShopPrivilegesBean> shopPrivileges;

    public List<UserRespond.RolesBean> getRoles() {
        return roles;
    }

    public List<UserRespond.ShopPrivilegesBean> getShopPrivileges() {
        return shopPrivileges;
    }

    public static class RolesBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ShopPrivilegesBean implements Serializable {
        private String dataType;
        private String dataId;

        public String getDataType() {
            return dataType;
        }

        public String getDataId() {
            return dataId;
        }
    }
}
