/*
 * Feeds an ExpandableListView from a list of FirmChooseStore entries. Each entry is a group row
 * showing its regionPrivilegesBean description, and the entries of its shopPrivilegesBeanList are
 * its child rows, shown as code--name. Groups and children inflate the same layout and differ only
 * in whether the cut line is shown. A child click goes to onChildClickListener, with the group and
 * child positions stored as tags on the clicked view.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.FirmChooseStore;
import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;

import java.util.ArrayList;
import java.util.List;

public class ChooseStoreExpandableAdapter extends BaseExpandableListAdapter {

    private List<FirmChooseStore> list = new ArrayList<>();

    public List<FirmChooseStore> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear only after
     * another notifyDataSetChanged.
     */
    public void setList(List<FirmChooseStore> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Receives child clicks; it reads R.id.tag_first and R.id.tag_second from the clicked view to
     * get the group and child positions.
     */
    public View.OnClickListener onChildClickListener;

    public void setOnChildClickListener(View.OnClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).shopPrivilegesBeanList == null ? 0 : list.get(groupPosition).shopPrivilegesBeanList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Cut line visibility is set only when a view is inflated, so a reused view keeps the
        // value it got then: visible for group rows here, gone for child rows below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_choose_store, parent, false);
            viewHolder = new ViewHolder(convertView);
            viewHolder.cutLine.setVisibility(View.VISIBLE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FirmChooseStore firmChooseStore = list.get(groupPosition);
        viewHolder.infoView.setText(firmChooseStore.regionPrivilegesBean.getDataDesc());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_choose_store, parent, false);
            viewHolder = new ViewHolder(convertView);
            viewHolder.cutLine.setVisibility(View.GONE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FirmChooseStore firmChooseStore = list.get(groupPosition);
        List<TradeStoreRespond> shopPrivilegesBeans = firmChooseStore.shopPrivilegesBeanList;
        if (shopPrivilegesBeans != null && shopPrivilegesBeans.size() > 0) {
            // For example, a store with location code 1001 and name Dock shows as 1001--Dock.
            viewHolder.infoView.setText(shopPrivilegesBeans.get(childPosition).getLocationCode() + "--" + shopPrivilegesBeans.get(childPosition).getLocationName());
        }
        // A new listener is attached on every bind so that it captures this row's current
        // positions; a listener set only at inflation would report the positions of the view's
        // first bind. Example: the second store in the first region sets tag_first 0 and
        // tag_second 1 before the callback runs.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ChooseStoreExpandableAdapter.class);
                view.setTag(R.id.tag_first, groupPosition);
                view.setTag(R.id.tag_second, childPosition);
                if (onChildClickListener != null)
                    onChildClickListener.onClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Holds the four views of adapter_choose_store found by ButterKnife; the instance is stored as
     * the row view's tag, so a reused view skips the lookup.
     */
    public class ViewHolder {
        @BindView(R.id.rootView)
        public View rootView;
        @BindView(R.id.infoView)
        public TextView infoView;
        @BindView(R.id.cut_line)
        View cutLine;
        @BindView(R.id.iv_enter)
        View iv_enter;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
