/*
 * Decides which role the logged-in user acts as, from the user JSON stored under "User". A single
 * "smallshop" role stores role 1 and then either opens store choice or remembers the one shop. A
 * single role of any other name stores role 2 and opens home at once. Several roles store type 3
 * and wait for a button. The store button either opens store choice or asks the presenter to
 * confirm the remembered shop, and the answer arrives in onIdentityConfirmed.
 * FreshStoreApp.roleCode and the "freshStoreApp" preference are updated together at each choice.
 */
package com.dalvotix.cloud.freshstore.android.activity.user;

import android.os.Bundle;
import android.view.View;

import base.library.android.activity.BaseAct;
import base.library.presenter.BasePresenter;
import base.library.util.AppUtils;
import base.library.util.EmptyUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.umeng.message.PushAgent;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.bean.respond.user.UserRespond;
import com.dalvotix.cloud.freshstore.presenter.user.IdentityPresenter;
import com.dalvotix.cloud.freshstore.presenter.user.IdentityPresenterImpl;
import com.dalvotix.cloud.freshstore.util.PreferenceUtil;
import com.dalvotix.cloud.freshstore.view.user.IdentityView;

import java.util.List;

public class SelectIdentityAct extends BaseAct implements IdentityView {

	@BindView(R.id.storeUserBtView) View storeUserBtView;
	@BindView(R.id.tradeUserBtView) View tradeUserBtView;

	/**
	 * True when the shop list is null or not exactly one entry long, so the store button must go
	 * through ChooseStoreAct. False when the single shop is kept in selectedShop.
	 */
	private boolean needStoreChoice = false;
	private UserRespond.ShopPrivilegesBean selectedShop;

	@Override
	public BasePresenter getPresenter() {
		return createPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_select_identity;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		PushAgent.getInstance(context).onAppStart();
		titleView.setText("选择角色");
		// If roles is null or empty, both fields keep their defaults, so the store button shows
		// the shop error toast and the trade button acts only if a stored type of 3 remains.
		UserRespond userRespond = JSON.parseObject(AppUtils.getString(context, "User"), UserRespond.class);
		List<UserRespond.RolesBean> roles = userRespond.getRoles();
		if (!EmptyUtil.isEmpty(roles)) {
			String[] userRoles = {"smallshop", "business"};
			if (roles.size() == 1) {
				UserRespond.RolesBean rolesBean = roles.get(0);
				if (rolesBean != null) {
					if (!EmptyUtil.isEmpty(rolesBean.getName())) {

						FreshStoreApp.roleCode = 1;//角色码,门店
						AppUtils.putInt(context, "freshStoreApp", 1);

						if (rolesBean.getName().equals(userRoles[0])) {

							AppUtils.putInt(context, "User_Role_Type", 1);

							List<UserRespond.ShopPrivilegesBean> shopPrivileges = userRespond.getShopPrivileges();
							// A null list or any size other than one, such as 0 or 2 shops,
							// requires a store choice, and From_Act_Code 2222 is passed to
							// ChooseStoreAct.
							if (shopPrivileges == null || shopPrivileges.size() != 1) {
								needStoreChoice = true;
								Bundle bundle = new Bundle();
								bundle.putInt("From_Act_Code", 2222);
								AppUtils.startActivity(context, ChooseStoreAct.class, bundle, true);
							} else {
								needStoreChoice = false;
								selectedShop = shopPrivileges.get(0);
							}
						} else {
							//贸易
							needStoreChoice = false;
							FreshStoreApp.roleCode = 2;//角色码,贸易
							AppUtils.putInt(context, "freshStoreApp", 2);
							AppUtils.putInt(context, "User_Role_Type", 2);
							AppUtils.startActivity(context, HomeAct.class, null, true);
						}
					}
				}
			} else {
				// Type 3 marks a user with several roles, and the buttons below turn it into 1 or
				// 2.
				AppUtils.putInt(context, "User_Role_Type", 3);
				List<UserRespond.ShopPrivilegesBean> shopPrivileges = userRespond.getShopPrivileges();
				if (shopPrivileges == null || shopPrivileges.size() != 1) {
					needStoreChoice = true;
				} else {
					needStoreChoice = false;
					selectedShop = shopPrivileges.get(0);
				}
			}
		}
	}

	public IdentityPresenter createPresenter() {
		return new IdentityPresenterImpl();
	}

	@OnClick(R.id.storeUserBtView)
	public void storeUserBtAction(View view) {
		FreshStoreApp.roleCode = 1;
		AppUtils.putInt(context, "freshStoreApp", 1);
		PreferenceUtil.putBoolean(context, "yhSP", "isStore", true);

		// Only a type-3 user is sent to store choice here. For a single-role user, ChooseStoreAct
		// was already started from initViews, so a tap only saves the role flags.
		if (needStoreChoice) {
			if (AppUtils.getInt(context, "User_Role_Type") == 3) {
				AppUtils.putInt(context, "User_Role_Type", 1);
				Bundle bundle = new Bundle();
				bundle.putInt("From_Act_Code", 2222);
				AppUtils.startActivity(context, ChooseStoreAct.class, bundle, true);
			}
		} else {
			// With no store choice pending, the remembered shop's id is sent for confirmation. A
			// null shop, as in the empty-roles case, only shows the error toast.
			if (selectedShop != null) {
				((IdentityPresenter) presenter).confirmIdentity(selectedShop.getDataId());
			} else {
				AppUtils.showToast(context, "门店错误");
			}
		}
	}

	@OnClick(R.id.tradeUserBtView)
	public void tradeUserBtAction(View view) {
		FreshStoreApp.roleCode = 2;
		PreferenceUtil.putBoolean(context, "yhSP", "isStore", false);
		AppUtils.putInt(context, "freshStoreApp", 2);
		// Only type 3 moves on to home; any other type only gets the saved role flags.
		if (AppUtils.getInt(context, "User_Role_Type") == 3) {
			AppUtils.putInt(context, "User_Role_Type", 2);
			AppUtils.startActivity(context, HomeAct.class, null, true);
		}
	}

	@Override
	public void onIdentityConfirmed(boolean comfirmed) {
		// The selected shop is saved and the home screen opens only when the identity is
		// confirmed.
		if (!comfirmed) {
			AppUtils.showToast(context, "门店错误");
			return;
		}
		// The shop is stored as Gson JSON under the "store" key.
		AppUtils.putString(context, "store", new Gson().toJson(selectedShop));
		AppUtils.startActivity(context, HomeAct.class);
	}

}
