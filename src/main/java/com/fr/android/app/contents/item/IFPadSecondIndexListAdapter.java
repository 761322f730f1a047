/*
 * Adapts a list of maps to tablet index cells, each showing the map's "name" as text and an icon
 * loaded asynchronously from its "image" entry. Recycled cells are found through their view tag.
 * Each icon load carries a token, so a late callback cannot overwrite a cell that has since been
 * bound to another row.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.fr.android.ifbase.LoadCoverCallback;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class IFPadSecondIndexListAdapter extends BaseAdapter {

    protected Context context;
    protected List<Map<String, Object>> data;
    /**
     * Holds the latest load token for each cell view; its weak keys let entries drop out once a
     * view is no longer referenced.
     */
    private final Map<IFPadSecondIndexListItem, Object> pendingLoads = new WeakHashMap<IFPadSecondIndexListItem, Object>();

    /**
     * 构造
     *
     * @param context 上下文
     * @param data    数据
     */
    public IFPadSecondIndexListAdapter(Context context, List<Map<String, Object>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null data list is treated as empty.
        return data == null ? 0 : data.size();
    }


    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 把数据加载到界面上
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        IFPadSecondIndexListItem baseView;
        // A view without a tag was not created here, so a new item is built and tagged with itself
        // for later reuse.
        if (convertView == null || convertView.getTag() == null) {
            baseView = new IFPadSecondIndexListItem(context);
            convertView = baseView;
            // Each cell is 120 dp high.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 120)));

            convertView.setTag(baseView);
        } else {
            baseView = (IFPadSecondIndexListItem) convertView.getTag();
        }
        final IFPadSecondIndexListItem item = baseView;
        Map<String, Object> currentItem = data.get(position);
        if (currentItem != null) {
            this.getIcon(currentItem, item);
            // String concatenation turns a missing name into the text "null".
            String text = "" + currentItem.get("name");
            item.setText(text);
        }
        return convertView;
    }

    protected void getIcon(Map<String, Object> item, final IFPadSecondIndexListItem baseView) {
        String imageUrl = "" + item.get("image");
        // The callback updates the view it captured only if no later load was started for it.
        final Object token = new Object();
        // Storing the new token replaces any earlier one for this view, which makes the earlier
        // load's callback return without effect.
        pendingLoads.put(baseView, token);
        IFUIHelper.getBitmap(context, imageUrl, item, new LoadCoverCallback() {
            @Override
            public void doWhenLoadCoverSucceed(Bitmap bitmap) {
                if (pendingLoads.get(baseView) != token) {
                    return;
                }
                baseView.setIcon(bitmap);
            }

            @Override
            public void doWhenLoadCoverFailed() {
                if (pendingLoads.get(baseView) != token) {
                    return;
                }
                // On failure the icon falls back to a drawable looked up by resource name.
                baseView.setIcon(IFResourceUtil.getDrawableId(context, "a"));
            }
        });
    }

}
