/*
 * Builds one FrameLayout container per adapter item, wrapping the adapter's view, and adds them in
 * order, so a child's index equals its item's position. The container carries the click and the
 * selected state; the tag view duplicates its parent's state, so a selector on the tag view shows
 * the check. mSelectedView holds the checked positions: changeAdapter fills it from the adapter's
 * pre-checked set and setSelected answers, and doSelect updates it on clicks. Any data change from
 * the adapter clears it and rebuilds all containers, so clicked checks are lost on
 * notifyDataChanged.
 */
package com.dalvotix.cloud.freshstore.android.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of checkable tags made by a TagAdapter. A click checks or unchecks a tag (at most
 * maxSelectCount checked, -1 for no limit; with one allowed, a click moves the check) and calls
 * the OnTagClickListener. A checked tag's view is setSelected(true), so its selector shows it.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    /**
     * A value of 1 means single choice, where a click moves the check; values of zero or less set
     * no limit.
     */
    private int mSelectedMax = 1;
    /**
     * Checked positions; getSelectedList and the select listener receive copies.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registers for notifyDataChanged before the first build.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Every rebuild starts from an empty layout, which keeps child index and position aligned.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            FrameLayout container = new FrameLayout(getContext());
            // The tag view mirrors the container's selected and pressed state, so its own
            // background selector reacts to the check.
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() != null) {
                // The tag's own params move to the container, which is the child this layout
                // measures; the tag then fills the container.
                container.setLayoutParams(new MarginLayoutParams(tagView.getLayoutParams()));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The default is a 5 dp margin on every side, e.g. 15 px at density 3.
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            FrameLayout.LayoutParams inner = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tagView.setLayoutParams(inner);
            container.addView(tagView);
            addView(container);
            // A tag is checked if either the adapter's set or its setSelected hook asks for it.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, container);
                mSelectedView.add(i);
            }
            // Made non-clickable so that touches reach the container's listener.
            tagView.setClickable(false);
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag click listener runs after doSelect, even when the selection limit
                    // blocked the check.
                    doSelect(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
        }
        mSelectedView.addAll(preChecked);
    }

    private void setChildChecked(int position, View view) {
        view.setSelected(true);
        mTagAdapter.onSelected(position, view);
    }

    private void setChildUnChecked(int position, View view) {
        view.setSelected(false);
        mTagAdapter.unSelected(position, view);
    }

    private void doSelect(View child, int position) {
        if (!child.isSelected()) {
            // Single choice with one tag checked: the click moves the check, and since child index
            // equals position, getChildAt(preIndex) finds the old container.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer preIndex = mSelectedView.iterator().next();
                setChildUnChecked(preIndex, getChildAt(preIndex));
                setChildChecked(position, child);
                mSelectedView.remove(preIndex);
                mSelectedView.add(position);
            } else {
                // At the limit the click is ignored and the select listener isn't called; e.g.
                // with max 3 and {0, 2, 5} checked, a click on 7 changes nothing.
                if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                    return;
                }
                setChildChecked(position, child);
                mSelectedView.add(position);
            }
        } else {
            // Clicking a checked tag always unchecks it, whatever the limit.
            setChildUnChecked(position, child);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        // Checks made by clicks are discarded; only pre-checked and setSelected positions come
        // back.
        mSelectedView.clear();
        changeAdapter();
    }
}
