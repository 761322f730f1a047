/*
 * Handles sign-in. It validates the typed account and password, posts the login with an MD5-hashed
 * password through the biz object, and on success stores the token, user data and roles.
 * getUserRole reduces the role list to a code of 1, 2 or 3, and the matching goto method writes
 * the store type and opens the next screen. On a normal login (type -1), the first routing offers
 * a gesture-lock dialog, and declining it shows a notice whose button replays respondUserLogin.
 * The fields respond, type, isFirstGesture and shopPrivilegesBean carry state between these steps.
 */
package com.dalvotix.cloud.freshstore.presenter.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.MD5Util;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsListAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct;
import com.dalvotix.cloud.freshstore.android.activity.store.UpdatePwdAct;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.GestureCreateAct;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.bean.UserInfo;
import com.dalvotix.cloud.freshstore.bean.model.UserBasicDto;
import com.dalvotix.cloud.freshstore.biz.user.ILoginBiz;
import com.dalvotix.cloud.freshstore.biz.user.LoginBiz;
import com.dalvotix.cloud.freshstore.util.HttpUtils;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.user.ILoginView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.SpUtils;
import com.dalvotix.freshstore.login.constant.LoginConstant;

import java.util.List;

public class LoginPresenter extends BasePresenter<ILoginView> implements ILoginPresenter<ILoginView> {
    /**
     * Created in attach, so every request method needs attach to have run first.
     */
    private ILoginBiz biz;
    /**
     * Set only when the user has exactly one shop; respondLoginStore then saves it.
     */
    private UserRespond.ShopPrivilegesBean shopPrivilegesBean;
    /**
     * The last successful login reply. respondUserLogin stores it, and the routing methods and
     * dialogs read it later.
     */
    private UserRespond respond;
    /**
     * Copy of the saved "isFirstGesture" flag, read in userRoleSkip. While it is false,
     * getIsFirstGesture returns true.
     */
    private boolean isFirstGesture;
    private boolean isCancel = true;
    /**
     * -1 means a normal login. Any other value, set by requestUserLogin(int), sends every role
     * straight to GestureCreateAct with that value as settingGen.
     */
    private int type = -1;

    @Override
    public void attach(ILoginView view) {
        super.attach(view);
        // The biz is built with the view's context and this presenter.
        biz = new LoginBiz(view.getContext(), this);
    }

    @Override
    public void requestUserLogin(int type) {
        // type is stored before validation, so it changes even when the input is then rejected.
        this.type = type;
        if (mView != null) {
            String username = mView.getUsername();
            String password = mView.getPassword();
            // Checks run in order and stop at the first failure: empty account, empty password,
            // then a password under 6 characters such as "12345".
            if (JavaUtil.isEmpty(username)) {
                AndroidUtil.showErrorInfo(mView.getContext(), "登录账号为必填项!");
                return;
            }
            if (JavaUtil.isEmpty(password)) {
                AndroidUtil.showErrorInfo(mView.getContext(), "登录密码为必填项");
                return;
            }

            if(password.length()<6){
                AndroidUtil.showErrorInfo(mView.getContext(),"密码至少为六位");
                return;
            }
            UserBasicDto dto = new UserBasicDto();
            dto.setUsername(username);
            // Only the MD5Util.stringMD5 digest of the password goes into the request body.
            dto.setPassword(MD5Util.stringMD5(password));
            String json = JsonUtil.getGson().toJson(dto);
            biz.requestUserLogin(json);

        }
    }

    @Override
    public void requestUserLogin() {

        String username = mView.getUsername();
        String password = mView.getPassword();
        if (JavaUtil.isEmpty(username)) {
            AndroidUtil.showErrorInfo(mView.getContext(), "登录账号为必填项!");
            return;
        }
        if (JavaUtil.isEmpty(password)) {
            AndroidUtil.showErrorInfo(mView.getContext(), "登录密码为必填项");
            return;
        }
        if(password.length()<6){
            AndroidUtil.showErrorInfo(mView.getContext(),"密码至少为六位");
            return;
        }
        UserBasicDto dto = new UserBasicDto();
        dto.setUsername(username);
        dto.setPassword(MD5Util.stringMD5(password));
        String json = JsonUtil.getGson().toJson(dto);
        biz.requestUserLogin(json);
    }

    @Override
    public void respondUserLogin(UserRespond respond) {
        // The token becomes the session for later OKHttpRetrofit calls and is also written under
        // "HttpSession".
        OKHttpRetrofit.httpSession = respond.getToken();
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mView.getContext(), "HttpSession",
                respond.getToken());
        GoodsListAct.cancel();
        HttpUtils.clearTokenCache(mView.getContext());
        // Wrapped so that a missing passport user (checked below) or an analytics failure cannot
        // stop the login flow.
        try {
            SensorsDataAPI.sharedInstance().login(respond.getPassportUser().getTelephone());//神策埋点
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The whole reply, not only the passport user, is saved as JSON under "User".
        saveUserInfo(JSON.toJSONString(respond));
        UserRespond.PassportUserBean passportUser = respond.getPassportUser();
        if (passportUser != null) {
            com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mView.getContext().getApplicationContext(),
                    "user_id", String.valueOf(passportUser.getId()));
        }
        // Kept in the field because userRoleSkip, the goto methods and the lock dialogs read it
        // later.
        this.respond = respond;
        // A reply that requires a password change goes to UpdatePwdAct and skips role routing
        // entirely. The token is also kept under "SaveAccountId".
        if (respond.isUpdatePassword()) {
            Utils.goToAct(mView.getContext(), UpdatePwdAct.class);
            SpUtils.setString("SaveAccountId", respond.getToken());
        } else {
            userRoleSkip();
        }

    }

    /**
     * Scans every role name into flags, then picks a code: -1 for no access, 1 for store, 2 for
     * trade, 3 for store plus business. The list must not be null; userRoleSkip checks it for
     * emptiness first.
     */
    public int getUserRole(List<UserRespond.RolesBean> roleslist) {
        boolean isFresh = false;
        boolean isFeedBack = false;
        boolean isUnFresh = false;
        boolean isSmallShop = false;
        boolean isManager = false, isBusiness = false;
        boolean isCostOrigin = false;
        boolean isCostProvince = false;
        boolean isFreshPayment = false;
        boolean isExpirationConfirm = false;
        for (UserRespond.RolesBean bean : roleslist) {
            if ("smallshop".equals(bean.getName())) {
                isSmallShop = true;
            }
            if ("fresh".equals(bean.getName())) {
                isFresh = true;
            }
            if ("unfresh".equals(bean.getName())) {
                isUnFresh = true;
            }
            if ("feedback".equals(bean.getName())) {
                isFeedBack = true;
            }
            if ("shop_fresh_manager".equals(bean.getName())) {
                isManager = true;
            }
            // Both "business" and "csxsh" set the same isBusiness flag.
            if ("business".equals(bean.getName())) {
                isBusiness = true;
            }
            if ("csxsh".equals(bean.getName())) {
                isBusiness = true;
            }

            if ("COST_MANAGE_ORIGIN".equals(bean.getName())) {
                isCostOrigin = true;
            }
            if ("COST_MANAGE_PROVINCE".equals(bean.getName())) {
                isCostProvince = true;
            }
            if ("FRESH_PAYMENT".equals(bean.getName())) {
                isFreshPayment = true;
            }

            if ("SHOP_EXPIRATION_CONFIRM".equals(bean.getName())) {
                isExpirationConfirm = true;
            }
        }

        // These two flags are reset to false on every evaluation, whatever the roles are.
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeBoolean(mView.getContext(), "limit_app_order", false);
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeBoolean(mView.getContext(), "baijia_user", false);

        // a user holding only one of these roles gets no access
        if (isExpirationConfirm && roleslist.size() == 1) {
            return -1;
        }
        if (isCostOrigin && roleslist.size() == 1) {
            return -1;
        }
        if (isCostProvince && roleslist.size() == 1) {
            return -1;
        }
        // The test counts list entries, not distinct roles. For example, two "FRESH_PAYMENT"
        // entries pass it and end up as 2 below.
        if (isFreshPayment && roleslist.size() == 1) {
            return -1;
        }

        // Worked examples: [fresh, business] gives 3, [smallshop] gives 1, [csxsh] gives 2,
        // [COST_MANAGE_ORIGIN, feedback] gives 1 because store is tested first, and
        // [COST_MANAGE_ORIGIN, other] gives 2.
        boolean isStore = isSmallShop || isFresh || isUnFresh || isFeedBack || isManager;
        if (isStore && isBusiness) {
            return 3;
        } else if (isStore) {
            return 1;
        } else if (isBusiness) {
            return 2;
        } else if (isCostOrigin) {
            return 2;
        } else if (isCostProvince) {
            return 2;
        } else if (isFreshPayment) {
            return 2;
        } else if (isExpirationConfirm) {
            return 1;
        } else return -1;
    }


    /**
     * Routes a logged-in user by role. A -1 code ends in a toast, and an empty role list ends in
     * an error dialog.
     */
    private void userRoleSkip() {
        // Re-read on every call. A second pass after getIsFirstGesture has saved the flag
        // therefore sees true.
        isFirstGesture = com.dalvotix.cloud.freshstore.util.SpUtils.getBoolean(mView.getContext(), "yhSP", "isFirstGesture", false);
        respond.getPassportUser();
        // userid is taken from the typed username, not from the reply.
        FreshStoreApp.userid = String.valueOf(mView.getUsername());
        LogUtils.e("==isFirstGesture===" + isFirstGesture);
        List<UserRespond.RolesBean> roleslist = respond.getRoles();

        Gson gson = new Gson();
        String json = gson.toJson(roleslist);
        // Roles are saved as JSON under "freshRoles" before any check, so an empty list is stored
        // too.
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mView.getContext(), "freshRoles", json);
        if (!JavaUtil.isEmpty(roleslist)) {
            int userRole = getUserRole(roleslist);
            if (userRole != -1) {
                switch (userRole) {
                    case 1:
                        gotoStore();
                        break;
                    case 2:
                        gotoTrade();
                        break;
                    case 3:
                        gotoManager();
                        break;
                }
            } else {
                AndroidUtil.toastShow(mView.getContext(), "用户无权限");
            }
        } else {
            AndroidUtil.showErrorInfo(mView.getContext(), "用户无权限");
        }



    }

    private void gotoManager() {
        if (type == -1) {

            if (getIsFirstGesture()) {

                setLockDialog(mView.getContext().getString(R.string.set_lock_content_str), respond, 44);
            } else {
                // After the identity chooser opens, the login screen is finished when the context
                // is an Activity, so Back does not return to it.
                ARouterIntentManager.INSTANCE.navigation("/login/ActivityChooseIdentity",null);
                if (mView.getContext() != null)
                {
                    if (mView.getContext() instanceof  Activity){((Activity)mView.getContext()).finish();}
                }
            }
        } else {
            // With a non-default type, the role choice is skipped and the gesture screen opens
            // with the type as settingGen.
            Bundle bundle = new Bundle();
            bundle.putInt("settingGen", type);
            Utils.goToAct(mView.getContext(), GestureCreateAct.class, bundle, false);
        }
    }

    private void gotoTrade() {
        // Trade users are marked as 2 in LoginConstant and in both saved int settings; gotoStore
        // writes 1 to the same keys.
        LoginConstant.Companion.setSTORE_TYPE(2);
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeInt(mView.getContext(),"freshStoreApp",2);
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeInt(mView.getContext(),"User_Role_Type",2);
        if (type == -1) {
            if (getIsFirstGesture()) {

                setLockDialog(mView.getContext().getString(R.string.set_lock_content_str), respond, 22);
            } else {
                Utils.goToAct(mView.getContext(), HomeAct.class, null, true);
            }
        } else {

            Bundle bundle = new Bundle();
            bundle.putInt("settingGen", type);
            Utils.goToAct(mView.getContext(), GestureCreateAct.class, bundle, false);
        }

    }

    /**
     * Has a side effect: every call marks the prompt as shown in "yhSP". It returns the inverse of
     * the value read earlier in userRoleSkip, so on a fresh install it yields true until
     * userRoleSkip runs again.
     */
    private boolean getIsFirstGesture() {
        com.dalvotix.cloud.freshstore.util.SpUtils.setBoolean(mView.getContext(), "yhSP", "isFirstGesture", true);
        return !isFirstGesture;
    }

    private void gotoStore() {
        LoginConstant.Companion.setSTORE_TYPE(1);
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeInt(mView.getContext(),"freshStoreApp",1);
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeInt(mView.getContext(),"User_Role_Type",1);
        List<UserRespond.ShopPrivilegesBean> shopPrivileges = respond.getShopPrivileges();
        if (type == -1) {
            // Exactly one shop is selected and logged into directly, continuing in
            // respondLoginStore. A null, empty or multi-shop list falls through to the lock dialog
            // or the store chooser.
            if (shopPrivileges != null && shopPrivileges.size() == 1) {
                shopPrivilegesBean = shopPrivileges.get(0);
                requestLoginStore(shopPrivileges.get(0).getDataId());
            } else {
                if (getIsFirstGesture()) {
                    setLockDialog(mView.getContext().getString(R.string.set_lock_content_str), respond, 11);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("From_Act_Code", 3333);
                    Utils.goToAct(mView.getContext(), ChooseStoreAct.class, bundle, true);
                }
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("settingGen", type);
            Utils.goToAct(mView.getContext(), GestureCreateAct.class, bundle, false);
        }
    }

    /**
     * The parameter holds the whole serialised reply. Username and password are read from the view
     * again and stored alongside it.
     */
    private void saveUserInfo(String passportUser) {

        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mView.getContext(), "User", passportUser);
        UserInfo.getInstance().setUserType(0);
        UserInfo.getInstance().setUsername(mView.getUsername());
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mView.getContext().getApplicationContext(),
                "Username", mView.getUsername());
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mView.getContext().getApplicationContext(),
                "Password", mView.getPassword());
    }

    @Override
    public void requestLoginStore(String dataId) {
        biz.requestLoginStore(dataId);
    }

    @Override
    public void getAuth() {
        biz.requestAuth();
    }

    @Override
    public void respondLoginStore(boolean isAuth) {
        // The shop is saved under "store" only on the single-shop path, the one that set
        // shopPrivilegesBean.
        if (shopPrivilegesBean != null) {
            String store = new Gson().toJson(shopPrivilegesBean);
            com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mView.getContext(), "store", store);
            com.dalvotix.freshstore.baseui.utils.UserInfoUtils.refreshStoreRes(mView.getContext());
        }
        // On the first routing, the lock offer (code 33) comes before the auth request; otherwise
        // auth is requested at once.
        if (getIsFirstGesture()) {

            setLockDialog(mView.getContext().getString(R.string.set_lock_content_str), respond, 33);
        } else {
            getAuth();
        }
    }

    /**
     * Shows the gesture-lock offer. The int marks which path called it (11 store, 22 trade, 33
     * single shop, 44 manager) and reaches GestureCreateAct as "setting_gen". The respond
     * parameter shadows the field.
     */
    private void setLockDialog(String string, UserRespond respond, int i) {
        View viewParent = LayoutInflater.from(mView.getContext()).inflate(R.layout.set_lock_pattern_layout, null);
        AlertDialog alertDialog = new AlertDialog.Builder(mView.getContext())
                .setView(viewParent).show();
        TextView textView = (TextView) viewParent.findViewById(R.id.content_tv);
        Button okBtn = (Button) viewParent.findViewById(R.id.ok_btn);
        Button cancleBtn = (Button) viewParent.findViewById(R.id.cancle_btn);
        textView.setText(string);
        cancleBtn.setOnClickListener(v -> {
            CrashTrail.getInstance().onClickEventEnter(v, LoginPresenter.class);
            // Declining turns "isGesture" off and opens the follow-up notice before this dialog
            // closes.
            com.dalvotix.cloud.freshstore.util.SpUtils.setBoolean(mView.getContext(), "yhSP", "isGesture", false);
            setLockCancleDialog(mView.getContext().getString(R.string.set_lock_cancle_str), respond);
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        okBtn.setOnClickListener(v -> {
            CrashTrail.getInstance().onClickEventEnter(v, LoginPresenter.class);
            Bundle bundle = new Bundle();
            bundle.putInt("setting_gen", i);
            Utils.goToAct(mView.getContext(), GestureCreateAct.class, bundle);
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setLockCancleDialog(String string, UserRespond respond) {
        View viewParent = LayoutInflater.from(mView.getContext()).inflate(R.layout.set_lock_pattern_layout, null);
        AlertDialog alertDialog = new AlertDialog.Builder(mView.getContext())
                .setView(viewParent).show();
        TextView textView = (TextView) viewParent.findViewById(R.id.content_tv);
        Button okBtn = (Button) viewParent.findViewById(R.id.ok_btn);
        Button cancleBtn = (Button) viewParent.findViewById(R.id.cancle_btn);
        textView.setText(string);
        // The cancel button is hidden, leaving okBtn as the only button on the notice.
        cancleBtn.setVisibility(View.GONE);
        okBtn.setText(R.string.set_lock_btn_str);
        okBtn.setOnClickListener(v -> {
            CrashTrail.getInstance().onClickEventEnter(v, LoginPresenter.class);
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            isCancel = false;
            // Replays the whole login handling with the same reply. Because getIsFirstGesture has
            // already saved the flag, the second pass reads true and routes straight on without
            // offering the lock again.
            respondUserLogin(respond);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
