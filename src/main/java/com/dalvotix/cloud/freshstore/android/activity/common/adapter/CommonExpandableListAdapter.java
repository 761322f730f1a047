/*
 * Base adapter for an ExpandableListView that inflates group and child rows from layouts named by
 * subclasses and hands each row and its item to the subclass bind hooks. Groups come from
 * groupData by position, while child counts and child items come from the abstract
 * getChildrenCount and getChild. Each row view is tagged with its group and child positions, using
 * the two layout ids as keys, so code holding only the view can read back which row it shows. Row
 * content is set only through groupConvertView and childConvertView.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;
import java.util.Map;

public abstract class CommonExpandableListAdapter<T, M> extends BaseExpandableListAdapter {

    protected Context context;
    protected List<T> groupData;
    /**
     * Protected and not read here; children are served through the subclass's getChildrenCount and
     * getChild.
     */
    protected Map<String, List<M>> dataSet;
    private LayoutInflater inflater;

    public CommonExpandableListAdapter(Context context, List<T> groupData, Map<String, List<M>> dataSet) {
        this.context = context;
        this.groupData = groupData;
        this.dataSet = dataSet;
        this.inflater = LayoutInflater.from(context);

    }

    /**
     * Refreshes the list only when asked; passing false does nothing.
     */
    public void setRefreshData(boolean isRefresh) {
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public T getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(getGroupLayoutId(), parent, false);
        }

        // View tags with int keys must be resource ids, which layout ids are; -1 under the child
        // key marks this as a group row, unlike child rows, which carry real child positions.
        view.setTag(getGroupLayoutId(), Integer.valueOf(groupPosition));
        view.setTag(getChildLayoutId(), Integer.valueOf(-1));
        groupConvertView(groupPosition, isExpanded, view, getGroup(groupPosition));
        return view;
    }

    @Override
    public abstract int getChildrenCount(int groupPosition);

    @Override
    public abstract M getChild(int groupPosition, int childPosition);

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(getChildLayoutId(), parent, false);
        }
        view.setTag(getGroupLayoutId(), Integer.valueOf(groupPosition));
        view.setTag(getChildLayoutId(), Integer.valueOf(childPosition));
        childConvertView(groupPosition, childPosition, isLastChild, view, getChild(groupPosition,
                childPosition));
        return view;
    }

    /**
     * Returns null for a negative id without searching; otherwise the found view is cast to the
     * caller's expected type, so a wrong type fails at the caller's assignment.
     */
    public static <H extends View> H getViewById(View parentView, int viewId) {
        if (viewId < 0) {
            return null;
        }
        return (H) parentView.findViewById(viewId);
    }

    protected abstract int getGroupLayoutId();

    protected abstract int getChildLayoutId();

    protected abstract void groupConvertView(int groupPosition, boolean isExpanded, View groupItemView, T item);

    protected abstract void childConvertView(int groupPosition, int childPosition, boolean isLastChild,
                                             View childItemView, M item);
}
