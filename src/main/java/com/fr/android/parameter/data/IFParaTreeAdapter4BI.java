/*
 * Tree list variant with three-state checks: a branch is checked when all its children are, and
 * partially checked when only some are. A tap on a row cascades the new state down to every
 * descendant, then up through ancestors until the root's children. getView binds rows without the
 * base class's render-time parent adjustments, so states come only from these traversals.
 * setHolderCheckedStatus passes the partial flag to the checkbox, letting setAddMode(false) draw
 * the partial icon.
 */
package com.fr.android.parameter.data;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFComparatorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFParaTreeAdapter4BI extends IFParaTreeAdapter {
    public IFParaTreeAdapter4BI(Context context, IFParaTreeNode root) {
        super(context, root);
    }

    /**
     * Partial is applied after checking because setChecked(false) clears it and
     * setPartialChecked(true) also checks the box.
     */
    @Override
    protected void setHolderCheckedStatus(IFParaTreeNode node, ViewHolder holder) {
        if (node.isChecked()) {
            holder.chbSelect.setChecked(true);
            holder.chbSelect.setPartialChecked(node.isPartialChecked());
        } else {
            holder.chbSelect.setChecked(false);
        }
    }

    @Override
    protected void initClickListener(final ViewHolder finalHolder) {
        finalHolder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, IFParaTreeAdapter4BI.class);
                IFParaTreeNode node = (IFParaTreeNode) finalHolder.chbSelect.getTag();
                finalHolder.chbSelect.setChecked(!finalHolder.chbSelect.isChecked());
                // The node's own flag drives the result, not the toggled box. A partial node is
                // unchecked here and, through the downward pass, so is its whole subtree;
                // otherwise the flag flips.
                boolean checkStatus = node.isChecked();

                //最小的逻辑是一个节点的孩子们与这个节点是否选中关系 根节点不算
                if (node.isPartialChecked()) {
                    node.setChecked(false);
                } else {
                    node.setChecked(!checkStatus);
                }

                if (node.isChecked()) {
                    addSelectedItem(node);
                } else {
                    removeSelectedItem(node);
                }

                // Downward first, so the parent is recomputed from children that already carry the
                // new state.
                traverseNodeCheckedStatusDownward(node);
                traverseNodeCheckedStatusUpward(node);

                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);//Sensors代码埋点
            }
        });

    }

    /**
     * Recomputes one ancestor at a time and stops at the root, which is never updated. Example:
     * children A checked and B unchecked make the parent unchecked and partial; since that
     * changed, its own parent is recomputed next.
     */
    private void traverseNodeCheckedStatusUpward(IFParaTreeNode node) {
        IFParaTreeNode parent = node.getParent();
        if (parent == null || parent.isRoot()) {
            return;
        }
        boolean previousChecked = parent.isChecked();
        boolean partialChecked = parent.isPartialChecked();


        if (!parent.allChildrenChecked()) {
            parent.setChecked(false);
            for (IFParaTreeNode child : parent.getChildren()) {

                if (child.isChecked() || child.isPartialChecked()) {
                    parent.setPartialChecked(true);
                    break;
                }
            }
        } else {
            parent.setChecked(true);
            parent.setPartialChecked(false);
        }

        // Recursion continues only when this parent's checked or partial flag changed; otherwise
        // no ancestor above can change.
        if (previousChecked != parent.isChecked() || partialChecked != parent.isPartialChecked()) {
            traverseNodeCheckedStatusUpward(parent);
        }

    }

    /**
     * Sets every descendant's checked flag to the node's, depth-first; partial flags are not
     * touched here.
     */
    private void traverseNodeCheckedStatusDownward(IFParaTreeNode node) {
        if (node == null) {
            return;
        }

        for (IFParaTreeNode child : node.getChildren()) {
            child.setChecked(node.isChecked());
            traverseNodeCheckedStatusDownward(child);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            LinearLayout base = new LinearLayout(context);
            view = base;
            base.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            base.setOrientation(LinearLayout.HORIZONTAL);
            base.setGravity(Gravity.CENTER_VERTICAL);


            holder = new ViewHolder();
            initHolder(holder, view);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        // Unlike the base getView, the parent's state is not adjusted while binding; the row shows
        // the node's stored flags.
        IFParaTreeNode node = alls.get(position);

        int level = node.getLevel();

        holder.chbSelect.setTag(node);

        setHolderCheckedStatus(node, holder);

        holder.tvText.setText(node.getText());

        if (IFComparatorUtils.equals(node.getID(), "new")) {
            holder.chbSelect.setAddMode(true);
        } else {
            holder.chbSelect.setAddMode(false);
        }

        setNode(node, holder, view, level);

        view.setBackgroundColor(Color.WHITE);
        if (position == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
