/*
 * Builds the pad login screen: a fixed-size panel centered in this layout, with a server list on
 * the left and a login form on the right, split by a thin vertical line. The list shows the one
 * saved server, taken from shared preferences and the database, padded to four rows. Tapping a row
 * copies that server's stored user data into the form. The login click checks the server id and
 * both fields, then starts the login with loginHandler4Pad, which restores the button image and
 * reports any error, and stores the user info.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.widgets.IFSimpleEditAdapter4Pad;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IFContentUI4PadZY extends RelativeLayout {
	private Context context;
	private IFLoginUI4Pad rightRelayout;
	private IFServerUI4Pad leftRelayout;
	private RelativeLayout finalRelayout;
	private IFSimpleEditAdapter4Pad adapter;
    private EditText username;
    private EditText password;
    private TextView login;
    private TextView centerLine;


	public final static int PADDING = 30;

    /**
     * Resets the login button to its normal image, undoing the pressed image set on click. It then
     * shows nothing when what is 0 and otherwise shows a message that IFLoginInfo builds from the
     * message.
     */
    private Handler loginHandler4Pad = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            login.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "button_login_normal"));
            if (msg.what == 0) {
                // login succeeded, nothing to show
            } else {
                IFUIMessager.info(context,
                        IFLoginInfo.getLoginErrorInfo(msg, getContext()));
            }
        }
    };


	public IFContentUI4PadZY(final Context context, final Bundle frextra) {
		super(context);
		this.context = context;
		this.setBackgroundDrawable(IFResourceUtil.getDrawableById(context,
				"pad_background_2x"));
		// initLayout must run first: initAdapter uses leftRelayout, and the click listener below
		// uses rightRelayout and the username and password fields that initLayout fetches.
		initLayout();
		initAdapter();
		
		rightRelayout.setOnLoginClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFContentUI4PadZY.class);
				// Shows the pressed image; loginHandler4Pad switches it back to normal when it
				// handles a message.
				rightRelayout.getLogin().setBackgroundDrawable(
						IFResourceUtil.getDrawableById(context, "button_login_press"));

                String istrusername = username.getText().toString();
                String istrpassword = password.getText().toString();
                // A missing server id is reported before the fields are checked, so with no server
                // chosen and empty fields only the choose-a-server message appears.
                if(IFStringUtils.isEmpty(rightRelayout.getServerId())){
        			IFUIMessager.info(context,IFInternationalUtil.getString(context, "fr_choose_one_server"));
                }else if(!IFStringUtils.isEmpty(istrusername) && !IFStringUtils.isEmpty(istrpassword)){
	                IFLoginInfo loginInfo = IFDatabaseDealer.getServerInfo(context, rightRelayout.getServerId());
	                loginInfo.setUsername(istrusername);
	                loginInfo.setPassword(istrpassword);
                    loginInfo.setFrextra(frextra);
	                loginInfo.login(context,loginHandler4Pad);
	                // The user info is written to the database right after login is called, before
	                // loginHandler4Pad handles any result.
	                IFDatabaseDealer.insertUserInfo(context, loginInfo);
                }else {
                	IFUIMessager.info(context,IFInternationalUtil.getString(context, "fr_enter_username_password"));
                }
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
	}

	private void initLayout() {
		finalRelayout = new RelativeLayout(context);
		// A 759 by 240 dp panel; the children fill it and are split by the center line.
		RelativeLayout.LayoutParams finalLayoutParams = new RelativeLayout.LayoutParams(
				IFHelper.dip2px(context, 759), IFHelper.dip2px(context, 240));
		// -1 is the value RelativeLayout uses for a true rule.
		finalLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

		finalRelayout.setLayoutParams(finalLayoutParams);

		
		rightRelayout = new IFLoginUI4Pad(context,false);
		RelativeLayout.LayoutParams rightParam = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		rightParam.setMargins(IFHelper.dip2px(context, PADDING), 0, 0, 0);
		// Id 1 is the center line set below, so the form sits to its right and the server list to
		// its left, each kept 30 dp from it.
		rightParam.addRule(RelativeLayout.RIGHT_OF, 1);
		rightRelayout.setLayoutParams(rightParam);
		
		leftRelayout = new IFServerUI4Pad(context,false);
		RelativeLayout.LayoutParams leftParam = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		leftParam.setMargins(0, 0, IFHelper.dip2px(context, PADDING), 0);
		leftParam.addRule(RelativeLayout.LEFT_OF, 1);
		leftRelayout.setLayoutParams(leftParam);
		
		centerLine = new TextView(context);
		RelativeLayout.LayoutParams centerLineParam = new RelativeLayout.LayoutParams(
				IFHelper.dip2px(context, 2), LayoutParams.MATCH_PARENT);
		centerLineParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        centerLine.setLayoutParams(centerLineParam);
		centerLine.setBackgroundColor(IFUIConstants.CENTER_LINE_BACKGROUND);
        // Must match the id used in the RIGHT_OF and LEFT_OF rules above.
        centerLine.setId(1);
        
		finalRelayout.addView(leftRelayout);
		finalRelayout.addView(centerLine);
		finalRelayout.addView(rightRelayout);
		this.addView(finalRelayout);
		
		// Later code reads and writes these fields directly instead of going through
		// rightRelayout.
		username = rightRelayout.getUsername();
		password = rightRelayout.getPassword();
        login = rightRelayout.getLogin();
	}
	
	private void initAdapter() {
		// Row taps are routed to clickItemView with the tapped position.
		adapter = new IFSimpleEditAdapter4Pad(context, initServerData()) {

			@Override
			protected void onClickView(int pos) {
				clickItemView(pos);
			}
		};
		leftRelayout.getServerList().setAdapter(adapter);

	}
	
	/**
	 * Negative positions are ignored. The position only sets the adapter's static selectIndex; the
	 * data loaded comes from the saved server id, the same one used to build the list.
	 */
	private void clickItemView(int position) {
		if (position < 0)
			return;
		IFSimpleEditAdapter4Pad.selectIndex = position;
		String serverId =IFSharedPreferencesHelper.getSaveServerID(context);
		IFLoginInfo loginInfo = IFDatabaseDealer.getServerInfo(context,serverId);
		if(loginInfo != null){				
			username.setText(loginInfo.getUsername());
			rightRelayout.setServerId(loginInfo.getServerId());
			// Type "0" locks both fields and fills in the stored password; any other type leaves
			// them editable and keeps whatever password is typed.
			if(IFComparatorUtils.equals( loginInfo.getServerType(), "0")) {
				username.setEnabled(false);
				password.setEnabled(false);
				password.setText(loginInfo.getPassword());
			}else {
				username.setEnabled(true);
				password.setEnabled(true);
			}
		}
	}
	
    /**
     * Builds one row for the saved server, if any, then pads the list with empty maps until it holds four
     * rows. For example, 1 real row plus 3 empty ones.
     */
    private List<Map<String, Object>> initServerData() {
    	
    	List<IFLoginInfo> infos = new ArrayList<IFLoginInfo>();
    	// At most one real row: the server whose id was saved in shared preferences, if the
    	// database returns it.
    	String serverId = IFSharedPreferencesHelper.getSaveServerID(context);
        IFLoginInfo loginInfo = IFDatabaseDealer.getServerInfo(context,serverId);
        if (loginInfo != null) {
            infos.add(loginInfo);
        }
        List<Map<String, Object>> adapters = new ArrayList<Map<String, Object>>();
		for(IFLoginInfo l : infos){
			Map<String,Object> map = new HashMap<String, Object>();
			map.put("id", l.getServerId());
			map.put("name", l.getServerName());
			map.put("url", l.getServerUrl());
			map.put("username", l.getUsername());
			map.put("password", l.getPassword());
			adapters.add(map);
		}
		// pad the list with empty entries up to four items
		while(adapters.size() < 4){
			Map<String,Object> map = new HashMap<String, Object>();
			adapters.add(map);
		}
		return adapters;
	}
	
	/**
	 * Rebuilds the rows from the current saved server and redraws the list; does nothing if
	 * adapter is still null.
	 */
	public void refreshData(){
		if(adapter != null){
			adapter.refreshData(initServerData());
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Runs the same checks and login as a tap on the button, if the form and its button exist.
	 */
	public void performLogin() {
		if(rightRelayout != null && rightRelayout.getLogin() != null) {
			rightRelayout.getLogin().performClick();
		}
	}
}
