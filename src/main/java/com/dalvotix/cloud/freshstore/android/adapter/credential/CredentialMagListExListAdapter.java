/*
 * Feeds an ExpandableListView with credential groups: each CredentialMagList is a group row
 * showing a supplier label with its key and name, and its ItemsBean entries are child rows showing
 * certificate names. Callers set the category title and then push a new list with add, which
 * replaces the contents and records the certificate category; clear empties the list. getGroupView
 * reads the recorded category to decide whether a second line with the extended key and name
 * appears, so add has to run before the groups are drawn.
 */
package com.dalvotix.cloud.freshstore.android.adapter.credential;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagList;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

import java.util.ArrayList;
import java.util.List;

public class CredentialMagListExListAdapter extends BaseExpandableListAdapter {

    /**
     * Backing list owned by the adapter; add copies the entries into it rather than keeping the
     * caller's list, so later changes to that list are not seen here.
     */
    private List<CredentialMagList> mDatas = new ArrayList<>();
    private String mCategoryTitle;
    /**
     * Category code recorded by add; the value "0" hides the category line in every group row.
     */
    private String curCertCategory;

    public void setCategoryTitle(String categoryTitle) {
        mCategoryTitle = categoryTitle;
    }

    private LayoutInflater mLayoutInflater;

    public CredentialMagListExListAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends: old groups are cleared before the new ones go in, then the
     * view is told to redraw.
     */
    public void add(List<CredentialMagList> datas, String certCategory) {
        curCertCategory = certCategory;
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return EmptyUtils.isEmpty(mDatas) ? 0 : mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list EmptyUtils reports as empty shows no children, so an empty list
        // gives 0.
        List<CredentialMagList.ItemsBean> items = mDatas.get(groupPosition).getItems();
        return EmptyUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public CredentialMagList getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public CredentialMagList.ItemsBean getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, so the same child id appears in every group; hasStableIds
        // returning false matches that.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is not reused, so nothing from an
        // earlier row has to be reset.
        View groupLayout = mLayoutInflater.inflate(R.layout.item_credential_mag_group_layout, null);
        ImageView iv_credential_tip = groupLayout.findViewById(R.id.iv_credential_tip);
        View group1 = groupLayout.findViewById(R.id.line_credential_group1);
        TextView tvCredentialGroupName = groupLayout.findViewById(R.id.tv_credential_group_name);
        TextView tvCertificateCategory = groupLayout.findViewById(R.id.tv_credential_product_name);

        // Expanded groups show the tip icon at 0 degrees and the divider line; collapsed groups
        // turn the icon to 270 degrees and hide the line.
        float degress = isExpanded ? 0 : 270;
        int visibility = isExpanded ? View.VISIBLE : View.GONE;
        group1.setVisibility(visibility);
        iv_credential_tip.setRotation(degress);
        CredentialMagList credentialMagList = mDatas.get(groupPosition);
        // The supplier label, key and name are joined by double spaces, e.g. key S01 and name Farm
        // give the label followed by "  S01  Farm".
        String nameTmp = new StringBuffer("供应商").append("  ").append(credentialMagList.getKey()).append("  ").append(credentialMagList.getName()).toString();
        ShowDataUtils.setTxtData(nameTmp, tvCredentialGroupName);

        // Category "0" hides the second line; any other value shows the category title with the
        // extended key and name, e.g. title Brand, ext key B2 and ext name Tea give "Brand  B2
        // Tea".
        if (curCertCategory.equals("0")) {
            tvCertificateCategory.setVisibility(View.GONE);
        } else {
            tvCertificateCategory.setVisibility(View.VISIBLE);
            String nameTmp1 = new StringBuffer().append(mCategoryTitle).append("  ").append(credentialMagList.getExtKey()).append("  ").append(credentialMagList.getExtName()).toString();
            ShowDataUtils.setTxtData(nameTmp1, tvCertificateCategory);
        }
        return groupLayout;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows show only the certificate name; the look icon is found but given no data
        // here.
        View childLayout = mLayoutInflater.inflate(R.layout.item_credential_mag_child_layout, null);
        ImageView iv_credential_child_look = childLayout.findViewById(R.id.iv_credential_child_look);
        TextView tv_credential_child_name = childLayout.findViewById(R.id.tv_credential_child_name);
        CredentialMagList.ItemsBean credentialMagList = mDatas.get(groupPosition).getItems().get(childPosition);
        ShowDataUtils.setTxtData(credentialMagList.getCertName(), tv_credential_child_name);
        return childLayout;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
