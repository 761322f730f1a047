/*
 * Shows filter groups in a drawer, each as a title over its own grid of selectable chips, and
 * turns the selections into request parameters. Each bound group gets a new nested adapter whose
 * chip taps flip ChildItem.isSelect on the shared beans and redraw only that grid; reset clears
 * every flag. getSelect reads groups by position: the first gives ids, the second state types and
 * the third order types, each joined with commas. Span count, title colour and size, and which
 * name a chip shows are read at bind time, so they apply to rows bound after they are set.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.WharfGroupBean;
import com.dalvotix.cloud.freshstore.bean.respond.WharfGroupBean.ChildItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WharfRightDrawLayoutAdapter extends RecyclerView.Adapter {
    /**
     * Group order matters, because getSelect reads groups by position 0, 1 and 2.
     */
    private ArrayList<WharfGroupBean> list = new ArrayList<>();
    /**
     * When true, chips show the quay name instead of the group name.
     */
    private boolean isFromFreedBack = false;
    /**
     * 0 means the default of 3 grid columns.
     */
    private int spanCount = 0;
    /**
     * -1 means unset, so the layout's own title colour or size is kept.
     */
    private int groupNameColor = -1;
    private int groupNameSize = -1;

    /**
     * Clears, then copies, so an empty list empties the drawer.
     */
    public void setList(List<WharfGroupBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setFromFreedBack(boolean fromFreedBack) {
        isFromFreedBack = fromFreedBack;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setGroupNameColor(int groupNameColor) {
        this.groupNameColor = groupNameColor;
    }

    public void setGroupNameSize(int groupNameSize) {
        this.groupNameSize = groupNameSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_right_drawlayout, viewGroup, false);
        return new RightViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RightViewHolder rightViewHolder = (RightViewHolder) viewHolder;
        WharfGroupBean wharfGroupBean = list.get(i);
        AndroidUtil.loadTextViewData(rightViewHolder.groupName, wharfGroupBean.getGroupName());
        if (groupNameColor != -1) {
            rightViewHolder.groupName.setTextColor(groupNameColor);
        }
        if (groupNameSize != -1) {
            // size is given in pixels
            rightViewHolder.groupName.setTextSize(TypedValue.COMPLEX_UNIT_PX, groupNameSize);
        }
        // The grid shows these same ChildItem objects, so flags flipped there are what reset and
        // getSelect later read.
        List<ChildItem> cHildItems = wharfGroupBean.getCHildItem();

        // A new layout manager and a new adapter are created on every bind, so changes to
        // spanCount or isFromFreedBack apply to rows bound after them.
        rightViewHolder.groupRecyclerview.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(), spanCount == 0 ? 3 : spanCount));
        rightViewHolder.groupRecyclerview.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_right_drawlayout_goup, viewGroup, false);
                return new RightItemViewHolder(inflate);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                RightItemViewHolder rightViewHolder = (RightItemViewHolder) viewHolder;
                ChildItem childItem = cHildItems.get(i);
                rightViewHolder.groupItemTv.setText(isFromFreedBack ? childItem.getQuayName() : childItem.getGroupName());
                // The selected state of the chip's text view mirrors isSelect, and is refreshed on
                // each bind of the chip.
                rightViewHolder.groupItemTv.setSelected(childItem.isSelect);
                rightViewHolder.groupItemTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, WharfRightDrawLayoutAdapter.class);
                        // Flips the flag on the shared bean; the unqualified notifyDataSetChanged
                        // resolves to the nested adapter, so only this group's grid redraws.
                        childItem.isSelect = !childItem.isSelect;
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // A group with no child list shows an empty grid.
                return cHildItems == null ? 0 : cHildItems.size();
            }

            class RightItemViewHolder extends RecyclerView.ViewHolder {
                TextView groupItemTv;
                ImageView deleteIv;

                public RightItemViewHolder(View itemView) {
                    super(itemView);
                    groupItemTv = itemView.findViewById(R.id.tv_group_item);
                    deleteIv = itemView.findViewById(R.id.iv_group_item_delete);
                }
            }
        });
    }

    class RightViewHolder extends RecyclerView.ViewHolder {
        TextView groupName;
        RecyclerView groupRecyclerview;

        public RightViewHolder(View itemView) {
            super(itemView);
            groupName = itemView.findViewById(R.id.tv_group_name);
            groupRecyclerview = itemView.findViewById(R.id.group_recyclerview);
        }
    }

    /**
     * Clears every flag in every group, then redraws the outer list, which rebinds each group with
     * a fresh grid adapter.
     */
    public void reset() {
        if (list != null) {
            for (WharfGroupBean wharfGroupBean : list) {
                List<ChildItem> cHildItems = wharfGroupBean.getCHildItem();
                if (cHildItems != null) {
                    for (ChildItem cHildItem : cHildItems) {
                        cHildItem.isSelect = false;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Always returns the three keys "group", "state" and "orderType", each holding a
     * comma-separated list or an empty string; groups after the third are ignored.
     */
    public Map<String, String> getSelect() {
        Map<String, String> map = new HashMap<>();

        StringBuilder groupIds = new StringBuilder();
        StringBuilder states = new StringBuilder();
        StringBuilder orderTypes = new StringBuilder();

        if (list != null && list.size() > 0) {
            // The first group contributes chip ids.
            List<ChildItem> childItems = list.get(0).getCHildItem();
            if (childItems != null) {
                for (ChildItem childItem : childItems) {
                    if (childItem.isSelect) {
                        groupIds.append(childItem.getId()).append(",");
                    }
                }
            }

            //状态
            if (list.size() > 1) {
                // The second group contributes each selected chip's stateType.
                List<ChildItem> stateItems = list.get(1).getCHildItem();
                if (stateItems != null) {
                    for (ChildItem childItem : stateItems) {
                        if (childItem.isSelect) {
                            states.append(childItem.stateType).append(",");
                        }
                    }
                }
            }

            if (list.size() > 2) {
                // The third group also contributes stateType values, but under the "orderType"
                // key.
                List<ChildItem> orderTypeItems = list.get(2).getCHildItem();
                if (orderTypeItems != null) {
                    for (ChildItem childItem : orderTypeItems) {
                        if (childItem.isSelect) {
                            orderTypes.append(childItem.stateType).append(",");
                        }
                    }
                }
            }

        }

        // TextUtils.isEmpty accepts a CharSequence, so the builder is checked directly, with no
        // toString needed.
        if (!TextUtils.isEmpty(groupIds)) {
            // Drops the trailing comma; ids 3 and 7 build "3,7," and become "3,7".
            groupIds = new StringBuilder(groupIds.substring(0, groupIds.length() - 1));
            map.put("group", groupIds.toString());
        } else {
            map.put("group", "");
        }
        if (!TextUtils.isEmpty(states)) {
            // Same trimming for state types, e.g. "0,2," becomes "0,2".
            states = new StringBuilder(states.substring(0, states.length() - 1));
            map.put("state", states.toString());
        } else {
            map.put("state", "");
        }
        if (!TextUtils.isEmpty(orderTypes)) {
            // Same trimming for order types; with nothing selected the key gets an empty string
            // instead.
            orderTypes = new StringBuilder(orderTypes.substring(0, orderTypes.length() - 1));
            map.put("orderType", orderTypes.toString());
        } else {
            map.put("orderType", "");
        }

        return map;
    }
}
