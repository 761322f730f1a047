/*
 * Holds the tag data and a set of pre-checked positions for one TagFlowLayout, which registers
 * itself as the change listener when the adapter is set. Changing the pre-checked set, or calling
 * notifyDataChanged, calls back into that layout, which rebuilds every tag view by calling getView
 * for each position. onSelected and unSelected are hooks that the layout calls as tags change
 * state.
 */
package com.dalvotix.cloud.freshstore.android.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a TagFlowLayout: the data, a view per tag, and the positions checked at first.
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * Positions to check on every rebuild; the layout reads this live set, not a copy.
     */
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        // A null list becomes empty, so getCount is 0 and no tags are built.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into a new list, so later writes to the array aren't seen.
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Duplicate positions collapse in the set; passing none clears the pre-checked set.
     */
    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
        // The rebuild this triggers drops any checks made by clicks and keeps only this set and
        // setSelected's answers.
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /**
     * Whether the tag at the position is checked when the views are built.
     */
    public boolean setSelected(int position, T t) {
        // Called for each position during a rebuild; true checks the tag in addition to the
        // pre-checked set.
        return false;
    }
}
