/*
 * Lists the saved servers and opens the login page for one of them. onCreate fills data from
 * IFDatabaseDealer, sets the adapter, and posts a delayed login-page launch when the intent names
 * a server. Tapping a row, returning from the add-server page, or an entry in the intent all go
 * through showWindow, which indexes serverList. That lookup depends on data and serverList being
 * rebuilt together in the same order by initServerData. onResume and refreshData rebuild both
 * lists and refresh the VPN status text from baseVpn.
 */
package com.fr.android.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.utils.IFFingerGesture;
import com.fr.android.app.widgets.IFSimpleEditAdapter;
import com.fr.android.base.IFDialogListActivity;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFPluginUtils;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;
import com.fr.android.vpn.IFVPNPage;
import com.fr.android.vpnbase.IFBaseVpn;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IFServerPageCustom extends IFDialogListActivity implements View.OnTouchListener {
    /**
     * Request code whose result carries a "deletePosition" for the adapter to remove.
     */
    private static int DELETE_SERVER = 123;
    /**
     * REQ_ADD_SERVER and RES_ADD_OK pair the add-server launch with its success result. Any other
     * result code for this request is ignored.
     */
    private static int REQ_ADD_SERVER = 635;
    private static int RES_ADD_OK = 634;
    private static IFServerPageCustom THIS;
    /**
     * Holds the server name returned by the add-server page. editNewServer skips its work while
     * this is empty.
     */
    private String tmpServerName = "";
    /**
     * Each row is a map with "name" and "url" taken from the matching serverList entry, so row i
     * and serverList.get(i) describe the same server.
     */
    private List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
    private IFSimpleEditAdapter adapter;
    private IFFingerGesture fingerGesture = new IFFingerGesture();
    private TextView vpnStatus;
    private IFBaseVpn baseVpn;
    private View vpnInfo;//VPN认证信息区域
    private List<IFLoginInfo> serverList;

    private static final int SHOW_LOGIN_PAGE = 1;

    /**
     * The login page is launched from this handler instead of directly, so showWindow can delay
     * it.
     */
    private Handler sendHandler = new Handler() {
        public void handleMessage(Message mesg) {
            switch (mesg.what) {
                case SHOW_LOGIN_PAGE:
                    Intent showLogin = (Intent) mesg.obj;
                    startActivity(showLogin);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        THIS =this;
        baseVpn = IFPluginUtils.createBaseVpn(this);
        setContentView(IFResourceUtil.getLayoutId(this, "fr_server"));
        initServerData();
        // Touches on the main layout are sent to onTouch for three-finger gesture tracking.
        findViewById(IFResourceUtil.getId(this, "server_layout")).setOnTouchListener(this);
        vpnInfo = findViewById(IFResourceUtil.getId(this, "fr_vpn_layout"));
        vpnStatus = (TextView) findViewById(IFResourceUtil.getId(this, "fr_vpn_status"));
        if(vpnInfo!=null) {
            vpnInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFServerPageCustom.class);
                    Intent intent = new Intent();
                    intent.setClass(IFServerPageCustom.this, IFVPNPage.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        ImageView addNewServer = (ImageView)this.findViewById(IFResourceUtil.getId(this, "add_new_server_btn"));
        addNewServer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFServerPageCustom.class);
                Intent intent = new Intent(IFServerPageCustom.this, IFAddServer4Phone.class);
                intent.putExtra("addFlag", true);
                startActivityForResult(intent, REQ_ADD_SERVER);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if(getIntent().getBooleanExtra("showOfflineOperation", false)){
            IFUIHelper.showOfflineOperation(this, new CallBackListener() {
                @Override
                public void callBack() {

                }
            });
        }
        // This runs before the adapter is created. That works because showWindow only posts a
        // message and never uses the adapter.
        editCurrentServer();
        adapter = new IFSimpleEditAdapter(this, data) {

            @Override
            protected void onClickView(int position) {
                showWindow(position, false);
            }
            // Rows at index serverList.size() - 1 ignore touch events.
            @Override
            protected boolean isTouchEventForbidden(int position) {
                //最后一项"添加服务器"的点击禁用
                return position == serverList.size() - 1;
            }
        };
        setListAdapter(adapter);
    }

    /**
     * Opens the login page, with gesture handling enabled, for the server named in the starting
     * intent. A missing or empty name does nothing.
     */
    protected void editCurrentServer() {
        String serverName = getIntent().getStringExtra("server");
        if(IFStringUtils.isEmpty(serverName)) {
            return;
        }
        int selectedPos = findCurrentServerIndex(serverName);
        showWindow(selectedPos, true);
    }

    /**
     * Returns the first row whose values contain serverName. Because containsValue checks both
     * "name" and "url", a matching URL also counts. If nothing matches, it returns 0. For example,
     * with rows A and B, "B" gives 1 and "C" gives 0.
     */
    protected int findCurrentServerIndex(String serverName) {
        int selectedPos = 0;
        if(data==null) {
            return selectedPos;
        }
        for (int i=0; i<data.size(); i++) {
            Map<String, Object> singleData = data.get(i);
            if(singleData.containsValue(serverName)) {
                selectedPos = i;
                break;
            }
        }
        return selectedPos;
    }

    /**
     * Builds the login intent from serverList.get(position). "gesType" is forwarded only for the
     * intent-driven call, which passes determineDoGesture as true. The launch is posted 100 ms
     * later through sendHandler.
     */
    private void showWindow(int position, boolean determineDoGesture) {
        IFLoginInfo serverInfo = serverList.get(position);
        Intent intent = new Intent(this, IFLoginPage.class);
        intent.putExtra("loginInfo", serverInfo);
        intent.putExtra("serverPosition", position);
        intent.putExtra("doGesture", determineDoGesture);
        if (determineDoGesture && getIntent().hasExtra("gesType")) {
            int gesType = getIntent().getIntExtra("gesType", 1);
            intent.putExtra("gesType", gesType);
        }
        Message msg = Message.obtain();
        msg.what = SHOW_LOGIN_PAGE;
        msg.obj = intent;
        sendHandler.sendMessageDelayed(msg, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful add, both lists are rebuilt before the new server is looked up, so
        // its index points into the fresh serverList.
        if (requestCode == REQ_ADD_SERVER) {
            if (resultCode == RES_ADD_OK) {
                refreshData();
                tmpServerName = data.getStringExtra("server");
                editNewServer();
            }
        } else if(requestCode == DELETE_SERVER){
            int deletePosition = data.getIntExtra("deletePosition", 1);
            adapter.deleteItem(deletePosition);
            // onResume is called directly to rebuild the rows and the VPN hint after the deletion.
            onResume();
        } else if (resultCode == RESULT_CANCELED){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if(baseVpn!=null) {
            baseVpn.doLogout();
        }
        super.onBackPressed();
    }

    /**
     * Reloads serverList and rebuilds data from it, row for row. Both must change together, or the
     * positions used by showWindow no longer match.
     */
    private void initServerData() {
        serverList = IFDatabaseDealer.getServerList(this);
        data.clear();
        for (IFLoginInfo server : serverList) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("name", server.getServerName());
            item.put("url", server.getServerUrl());
            data.add(item);
        }
    }

    /**
     * The adapter is always set by the end of onCreate, so calling notifyDataSetChanged here
     * cannot hit a null adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshVpnStatusHint();
        initServerData();
        adapter.notifyDataSetChanged();
    }

    /**
     * Does the same refresh as onResume, for use inside onActivityResult.
     */
    private void refreshData() {
        refreshVpnStatusHint();
        initServerData();
        adapter.notifyDataSetChanged();
    }

    /**
     * Without a VPN plugin the label is left unchanged. "Connected" in blue appears only when VPN
     * is in use and logged in. Every other case shows "unconnected" in grey.
     */
    private void refreshVpnStatusHint() {
        if(baseVpn==null) {
            return;
        }
        String unconnected = getString(IFResourceUtil.getStringId(this, "fr_unconnected"));
        if(IFContextManager.isUseVPN()) {
            if(vpnStatus!=null) {
                boolean vpnLogin = baseVpn.isCurrentLoggedIn(this);
                if(vpnLogin) {
                    String connected = getString(IFResourceUtil.getStringId(this, "fr_connected"));
                    vpnStatus.setText(" " + connected);
                    vpnStatus.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
                }else {
                    vpnStatus.setText(" " + unconnected);
                    vpnStatus.setTextColor(Color.parseColor("#999999"));
                }
            }
        }else{
            if(vpnStatus!=null) {
                vpnStatus.setText(" " + unconnected);
                vpnStatus.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    /**
     * Opens the login page for the server just added, without gesture handling.
     */
    protected void editNewServer() {
        if(IFComparatorUtils.equals(tmpServerName, ""))
            return;
        int selectedPos = findCurrentServerIndex(tmpServerName);
        showWindow(selectedPos, false);
    }

    /**
     * Records the first pointer's position only when three fingers touch. The method consumes
     * every event it receives.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        synchronized (this) {
            if (event.getPointerCount() == 3){
                fingerGesture.setEvent(event.getX(), event.getY());
            }
            return true;
        }
    }

}
