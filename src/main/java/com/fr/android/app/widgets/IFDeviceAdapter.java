/*
 * Fills a device list from an asynchronous server query and binds each row to a device name, a MAC
 * label and an IFDeviceSwitcher. getData requests the device array. Its callback either shows a
 * blocking message whose button finishes the hosting Activity, or hands the array to addData.
 * addData appends one map per device to data, with the current device first, and then calls
 * notifyDataSetChanged. getView reads each map's name, mac and isAuthenticated keys and pushes
 * them into the switcher, so a toggle on a row is saved by the switcher rather than by this
 * adapter.
 */
package com.fr.android.app.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.utils.IFUrlHelper;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFDeviceAdapter extends BaseAdapter {
    protected int layoutId;
    protected LayoutInflater mInflater;
    protected int textViewId;
    /**
     * Each entry holds "name" (a String, prefixed "item0_" for the current device), "mac" (a
     * String) and "isAuthenticated" (a Boolean). Only addData adds entries, from the network
     * callback.
     */
    private List<Map<String, Object>> data = new ArrayList<>();
    protected int macId;
    protected Context context;

    /**
     * Cached in the row's tag so a recycled row skips the four findViewById lookups.
     */
    private static final class ViewHolder {
        public TextView deviceName;
        public IFDeviceSwitcher switcher;
        public TextView device_mac;
        public TextView deviceLocal;
    }

    /**
     * layoutId is the row layout that getView inflates. getView finds the row's views by the
     * resource names device_name, device_select, device_mac and device_local.
     */
    public IFDeviceAdapter(Context context, int layoutId, int ifListItemNormalDeviceName, int ifListItemDeviceMac) {
        getData();
        this.layoutId = layoutId;
        this.textViewId = ifListItemNormalDeviceName;
        this.macId = ifListItemDeviceMac;
        // The cast requires context to be an Activity; the error dialogs use the same cast to
        // finish it.
        mInflater = ((Activity) context).getLayoutInflater();
        this.context = context;
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The name may still carry the "item0_" marker that addData adds for the current device.
        String name = (String) data.get(position).get("name");
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(layoutId, null);
            holder = new ViewHolder();
            holder.deviceName = (TextView) convertView.findViewById(IFResourceUtil.getId(context, "device_name"));
            holder.switcher = (IFDeviceSwitcher) convertView.findViewById(IFResourceUtil.getId(context, "device_select"));
            holder.device_mac = (TextView) convertView.findViewById(IFResourceUtil.getId(context, "device_mac"));
            holder.deviceLocal = (TextView) convertView.findViewById(IFResourceUtil.getId(context, "device_local"));
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The current-device styling is applied on every bind, so a recycled view is reset to
        // match the row it now shows.
        if (IFStringUtils.isNotEmpty(name) && name.startsWith("item0_")) {
            holder.switcher.setVisibility(View.GONE);
            holder.deviceLocal.setVisibility(View.VISIBLE);
            String string = context.getString(IFResourceUtil.getStringId(context, "fr_current_device"));
            holder.deviceLocal.setText(string);
            // Only the first "item0_" is removed, so "item0_Pad" is shown as "Pad" with the
            // current-device label beside it.
            name = name.replaceFirst("item0_", "");
        } else {
            holder.switcher.setVisibility(View.VISIBLE);
            holder.deviceLocal.setVisibility(View.GONE);
        }
        holder.deviceName.setText(name);
        // A missing mac is concatenated as "MAC: null" rather than failing.
        holder.device_mac.setText("MAC: " + (String) data.get(position).get("mac"));
        // setRealValue and setValue unbox this, so every map must carry the key; addData always
        // puts it.
        Boolean b = (Boolean) data.get(position).get("isAuthenticated");
        // The switcher takes this row's name and MAC and state before setValue, so binding a row
        // only moves the thumb and saves nothing; a later toggle is saved under the right device.
        holder.switcher.setDevice_name(name);
        holder.switcher.setClickable(false);

        holder.switcher.setDevice_mac((String) data.get(position).get("mac"));
        holder.switcher.setRealValue(b);
        holder.switcher.setValue(b);
        return convertView;

    }

    /**
     * Starts the asynchronous fetch of the user's devices; nothing is added to data until the
     * callback delivers a usable array.
     */
    private void getData() {
        IFNetworkHelper.loadJSONArrayAsync(
                IFLoginInfo.getInstance(context).getServerUrl(),
                "fs_mobile_main",
                "fs_mobile_userdev",
                null,
                new Callback<JSONArray>() {
                    @Override
                    public void load(final JSONArray jsonArray) {
                        // An empty or missing array is handled like a failed request: the
                        // binding-not-enabled message is shown and its button closes the screen.
                        if (jsonArray == null || jsonArray.length() == 0) {
                            String message = context.getString(IFResourceUtil.getStringId(context, "fr_hardware_binding_not_enabled"));

                            IFUIMessager.operation(context, message, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CrashTrail.getInstance().onClickEventEnter(v, IFDeviceAdapter.class);
                                    IFUIMessager.dismiss();
                                    ((Activity) context).finish();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });

                        } else {
                            try {
                                // A first element equal to "error" marks an error reply: the
                                // reauthorize message is shown and no rows are added.
                                String string = jsonArray.getString(0);
                                if (IFComparatorUtils.equals(string, "error")) {
                                    String message = context.getString(IFResourceUtil.getStringId(context, "fr_reauthorize_device"));

                                    IFUIMessager.operation(context, message, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CrashTrail.getInstance().onClickEventEnter(v, IFDeviceAdapter.class);
                                            IFUIMessager.dismiss();
                                            ((Activity) context).finish();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                    return;
                                }
                            } catch (JSONException e) {
                                // If the first element can't be read as a string, the failure is
                                // only logged and the array still goes to addData.
                                IFLogger.error(e.getMessage());
                            }
                            addData(jsonArray);
                        }
                    }

                    @Override
                    public void loadFail() {
                        String message = context.getString(IFResourceUtil.getStringId(context, "fr_hardware_binding_not_enabled"));

                        IFUIMessager.operation(context, message, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, IFDeviceAdapter.class);
                                IFUIMessager.dismiss();
                                ((Activity) context).finish();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
        );
    }

    //第一条数据为当前硬件，要显示出来。
    private void addData(JSONArray jsonArray) {
        // Makes two passes over the array. The first adds only entries whose devname equals this
        // device's name, prefixed "item0_". The second adds all the others in server order. For
        // example, [A, B, C] with this device named B gives data B ("item0_B"), A, C. If several
        // entries share the device name, all of them go first.
        String deviceName = IFUrlHelper.getDeviceName();
        JSONObject jsonObject;
        String name;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is re-parsed from its string form, so it may be a JSON object or a
                // string holding one. A missing devname, macaddress or ispassed throws and ends
                // both loops.
                jsonObject = new JSONObject(jsonArray.getString(i));
                Map<String, Object> map = new HashMap<>();
                name = jsonObject.getString("devname");
                if (IFComparatorUtils.equals(name, deviceName)) {
                    map.put("name", "item0_" + name);
                    map.put("mac", jsonObject.getString("macaddress"));
                    map.put("isAuthenticated", jsonObject.getBoolean("ispassed"));
                    data.add(map);
                }
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = new JSONObject(jsonArray.getString(i));
                Map<String, Object> map = new HashMap<>();
                name = jsonObject.getString("devname");
                if (!IFComparatorUtils.equals(name, deviceName)) {

                    map.put("name", name);
                    map.put("mac", jsonObject.getString("macaddress"));
                    map.put("isAuthenticated", jsonObject.getBoolean("ispassed"));
                    data.add(map);
                }
            }
            // Called after both passes succeed. On a JSONException the partially filled data is
            // announced to the list in the catch block.
            this.notifyDataSetChanged();
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
            this.notifyDataSetChanged();
        }
    }


}
