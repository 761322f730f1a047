/*
 * Base for two-level expandable lists whose subclasses supply the layouts, the child lookup and
 * the filling of each view. Group items come from the groupData list, and child data sits in a map
 * keyed by string; subclasses decide how a group reaches its key through getChildrenCount and
 * getChild. getGroupView and getChildView reuse a recycled view when one is given, tag it with its
 * positions, and then hand it to groupConvertView or childConvertView.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;
import java.util.Map;

public abstract class CommonExpandableListAdapter<T, M> extends BaseExpandableListAdapter {

    /**
     * 分类数据
     */
    protected List<T> groupData;
    /**
     * 子数据，和分类数据对应
     */
    protected Map<String, List<M>> dataSet;

    private LayoutInflater inflater;
    protected Context context;

    public CommonExpandableListAdapter(Context context, List<T> groupData, Map<String, List<M>> dataSet) {
        this.context = context;
        this.groupData = groupData;
        this.dataSet = dataSet;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Refreshes only when isRefresh is true; the data list and map are held by reference, so
     * callers change them first and then call this.
     */
    public void setRefreshData(boolean isRefresh) {
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public abstract int getChildrenCount(int groupPosition);

    @Override
    public T getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public abstract M getChild(int groupPosition, int childPosition);

    /**
     * IDs are plain positions, which is why hasStableIds reports false: an ID changes whenever
     * items move.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getGroupLayoutId(), parent, false);
        }
        // Positions are stored as tags keyed by the two layout IDs, so code reading a view can
        // tell its group and, through the child key, its child; a group row gets -1 as its child
        // index to mark that it is not a child.
        convertView.setTag(getGroupLayoutId(), groupPosition);
        convertView.setTag(getChildLayoutId(), -1);
        groupConvertView(groupPosition, isExpanded, convertView, getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getChildLayoutId(), parent, false);
        }
        convertView.setTag(getGroupLayoutId(), groupPosition);
        convertView.setTag(getChildLayoutId(), childPosition);
        childConvertView(groupPosition, childPosition, isLastChild, convertView, getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    protected abstract void groupConvertView(int groupPosition, boolean isExpanded, View convertView, T data);

    protected abstract void childConvertView(int groupPosition, int childPosition, boolean isLastChild, View convertView, M data);

    protected abstract int getGroupLayoutId();

    protected abstract int getChildLayoutId();

    /**
     * Returns null for a negative ID without searching; otherwise the view that is found is cast
     * unchecked to whatever type the caller assigns it to.
     */
    public static <H extends View> H getViewById(View itemView, int viewId) {
        if (viewId < 0) {
            return null;
        }
        H view = (H) itemView.findViewById(viewId);
        return view;
    }

}
