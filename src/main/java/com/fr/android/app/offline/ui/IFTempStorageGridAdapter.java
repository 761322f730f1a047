/*
 * BaseAdapter that shows temp-stored records from a JSON array as rows, using the pad or phone
 * item view. Each row shows the record's title, a cover image read from a file, or drawable "a"
 * when none, and an error flag derived from "errorinfo". The adapter keeps edit mode and a list of
 * selected positions, and a row's checkbox toggles its own position. Selection is by position, not
 * by record, so it survives setData until removeSelected or setSelectedAll(false) clears it. None
 * of the setters refreshes the view; the caller does.
 */
package com.fr.android.app.offline.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.contents.item.IFContentsTempStorageItem;
import com.fr.android.app.contents.item.IFContentsTempStorageItem4Pad;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFTempStorageGridAdapter extends BaseAdapter {
    private JSONArray data;
    private Context context;
    /**
     * Row height in dp for phone rows.
     */
    public static final int ITEM_SIZE = 50;
    private boolean isInEdit = false;
    /**
     * Positions are boxed Integers. changeSelected removes by indexOf because remove(position)
     * would remove by index, not by value.
     */
    private ArrayList<Integer> seletedList = new ArrayList<Integer>();

    /**
     * Prefix for cover file names. Until setId is called it concatenates as "null".
     */
    private String id;

    public IFTempStorageGridAdapter(Context context, JSONArray data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.length();
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.optJSONObject(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        IFContentsTempStorageItem temp = null;

        // A recycled view is reused only if it carries a tag, which is the item view itself.
        if (convertView == null || convertView.getTag() == null) {
            if (IFContextManager.isPad()) {
                temp = new IFContentsTempStorageItem4Pad(context);
                temp.setTag(temp);
            } else {
                temp = new IFContentsTempStorageItem(context);
                // Only phone rows get a fixed height; pad items keep their own layout.
                temp.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, ITEM_SIZE)));
                temp.setTag(temp);
            }
            convertView = temp;
        } else {
            temp = (IFContentsTempStorageItem) convertView.getTag();
        }

        // The listener is reset on every bind so that the position it captures matches the row now
        // shown.
        temp.setOnCheckBoxClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFTempStorageGridAdapter.class);
                changeSelected(position);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        temp.setInEdit(isInEdit);
        // The first row is drawn without its separator line.
        temp.setNoLine(position == 0);
        if (seletedList.contains(position)) {
            temp.setSelected(true);
        } else {
            temp.setSelected(false);
        }
        if (data != null) {
            JSONObject tempstorage = data.optJSONObject(position);
            temp.setText(tempstorage.optString("title"));
            if (IFContextManager.isPad()) {
                ((IFContentsTempStorageItem4Pad)temp).setTimeHint(IFContextManager.getRefreshHint(context));
            }
            // The cover key is id plus title, and getCover then prefixes the current server.
            Drawable d = getCover(id + tempstorage.optString("title"));
            if (d != null) {
                temp.setIcon(d);
            } else {
                temp.setIcon(IFResourceUtil.getDrawableId(context, "a"));
            }
            temp.setError(needShowError(tempstorage.optString("errorinfo")));
        }
        return convertView;
    }

    /**
     * An error is shown only when "errorinfo" parses as a JSON array with at least two elements
     * and its first element is an object whose "local" flag is false or absent. For example, [{},
     * {}] gives true, [{"local":true}, {}] gives false, and a single-element array gives false.
     */
    private boolean needShowError(String errorInfo) {
        if (errorInfo == null || IFStringUtils.isEmpty(errorInfo)) {
            return false;
        }
        try {
            JSONArray infos = new JSONArray(errorInfo);
            if (infos.length() <= 1) {
                return false;
            }
            JSONObject info = infos.optJSONObject(0);
            if (info == null) {
                return false;
            }
            return !info.optBoolean("local");
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }
        return false;
    }

    /**
     * Returns null when the cover file is unreadable, when decoding yields no bitmap, or when
     * decoding runs out of memory.
     */
    private Drawable getCover(String name) {
        name = IFBaseFSConfig.getCurrentServer() + name;
        File cover = IFFileDealer.getCover(context, name);
        if (!cover.canRead()) {
            return null;
        }
        Bitmap b_cover = null;
        try {
            b_cover = BitmapFactoryInstrumentation.decodeFile(cover.getPath());
        } catch (OutOfMemoryError e) {
            // no cover when the image cannot be decoded
        }

        if (b_cover != null) {
            return new BitmapDrawable(b_cover);
        }

        return null;
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
    }

    /**
     * The hook it calls does nothing in this class; a subclass can override it to react to
     * selection changes.
     */
    public void changeSelected(int position) {
        if (seletedList.contains(position)) {
            seletedList.remove(seletedList.indexOf(position));
        } else {
            seletedList.add(Integer.valueOf(position));
        }
        notifyParentStatusChanged();
    }

    /**
     * Replaces the list rather than clearing it, so a list obtained earlier from getSelectedList
     * keeps its old entries.
     */
    public void removeSelected() {
        this.seletedList = new ArrayList<Integer>();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    /**
     * Returns the live list, so changes the caller makes alter the adapter's selection.
     */
    public ArrayList<Integer> getSelectedList() {
        return seletedList;
    }

    public void notifyParentStatusChanged() {

    }

    /**
     * Selecting all fills positions 0 to count-1. With no items, true leaves the current selection
     * untouched.
     */
    public void setSelectedAll(boolean isSelectedAll) {
        if (isSelectedAll) {
            if (getCount() > 0) {
                seletedList.clear();
                for (int i = 0; i < getCount(); i++) {
                    seletedList.add(Integer.valueOf(i));
                }
            }
        } else {
            seletedList.clear();
        }
    }

    /**
     * False when nothing is selected, even if there are no items; otherwise the selection size is
     * compared with the item count.
     */
    public boolean isAllItemsSelected() {
        return seletedList.isEmpty() ? false : getCount() == seletedList.size();
    }
}
