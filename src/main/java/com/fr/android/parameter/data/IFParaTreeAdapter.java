/*
 * Shows a tree of IFParaTreeNode objects as a flat list whose rows can be folded, unfolded and
 * checked. The constructor and refreshNode walk the tree depth-first into allsCache.
 * filterIFParaTreeNode then copies the visible nodes into alls, which is what getCount, getItem
 * and getView read by position. Taps on a row's 60dp right-hand click area reach the listener from
 * initClickListener. That listener changes node check state, cascades it to children and
 * ancestors, calls the empty hooks addSelectedItem, removeSelectedItem, notification,
 * makeCustomNode or loadAndCheck, and rebinds the list. A row's checkbox icon set is fixed from
 * multiSelection when the row is first built, so setParas fully affects only rows built after it.
 */
package com.fr.android.parameter.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IFParaTreeAdapter extends BaseAdapter {
	/**
	 * Every node of the tree in depth-first order, starting with the root, including nodes under
	 * collapsed branches; rebuilt only by refreshNode and the constructor.
	 */
	protected List<IFParaTreeNode> allsCache = new ArrayList<IFParaTreeNode>();
	/**
	 * Visible subset of allsCache, indexed by list position; getView, getItem and
	 * setExpandOrCollapse all index into this list, not allsCache.
	 */
	protected List<IFParaTreeNode> alls = new ArrayList<IFParaTreeNode>();
	protected Context context;
	protected IFParaTreeNode ivRootNode;
    protected boolean multiSelection = false;
    private boolean inSearch;
    /**
     * Read only by the click handler: together with multi selection and leaf-only mode, it routes
     * taps on branches whose children are not all present to loadAndCheck.
     */
    private boolean async;
    /**
     * When true, only leaves count as selections: checked branches are not reported to
     * addSelectedItem or returned by getSeletedIFParaTreeNodes.
     */
    protected boolean selectLeafOnly;
    private int icFold;
    private int icUnfold;

    public IFParaTreeAdapter(Context context, IFParaTreeNode root) {
        this.ivRootNode = root;
        this.inSearch = false;
        this.context = context;
        initResource(context);
        addIFParaTreeNode(ivRootNode);
    }

    public void setSearchStatus(boolean inSearch) {
        this.inSearch = inSearch;
    }

    public void setIvRootNode(IFParaTreeNode ivRootNode) {
        this.ivRootNode = ivRootNode;
        refreshNode();
    }

    public void refreshNode() {
        // Both lists are cleared first because addIFParaTreeNode appends; without this every node
        // would appear twice after a refresh.
        alls.clear();
        allsCache.clear();
        addIFParaTreeNode(ivRootNode);
    }

    /**
     * Checks the given node; its descendants are checked too only in multi-selection leaf-only
     * mode, where checkIFParaTreeNode cascades.
     */
    public void checkRecursively(IFParaTreeNode root) {
        if (root != null) {
            checkIFParaTreeNode(root, true);
        }
    }

    protected void traverseNodeCheckedStatus(IFParaTreeNode node) {

    }

    /**
     * Clears the checked flag on every ancestor up to the top, since a branch cannot stay fully
     * checked once one descendant is unchecked; siblings are left alone.
     */
    public void unCheckParent(IFParaTreeNode node) {
        if (node != null) {
            IFParaTreeNode parent = node.getParent();
            if (parent != null) {
                parent.setChecked(false);
                unCheckParent(parent);
            }
        }
    }

    /**
     * Recomputes each ancestor bottom-up: a parent becomes checked only if every non-null child is
     * checked. Example: children A checked and B unchecked give the parent false, and the
     * grandparent is then recomputed with that parent counted as unchecked.
     */
    public void refreshParentStatus(IFParaTreeNode node) {
        if (node != null) {
            IFParaTreeNode parent = node.getParent();
            if (parent != null) {
                List<IFParaTreeNode> children = parent.getChildren();
                boolean check = true;
                for (IFParaTreeNode child : children) {
                    if (child != null && !child.isChecked()) {
                        check = false;
                        break;
                    }
                }

                parent.setChecked(check);
                refreshParentStatus(parent);
            }
        }
    }

    public void setParas(boolean multi, boolean onlyLeaf, boolean async) {
        this.multiSelection = multi;
        this.async = async;
        this.selectLeafOnly = onlyLeaf;
    }

    private void initResource(Context context) {
        icFold = IFResourceUtil.getDrawableId(context, "icon_fold_normal");
        icUnfold = IFResourceUtil.getDrawableId(context, "icon_unfold_normal");
    }

    /**
     * Single-selection helper: walks only the rows currently in alls, checks the one whose ID
     * equals the node's ID and reports it to addSelectedItem, and unchecks all other visible rows.
     */
    private void unCheckOthers(IFParaTreeNode node) {

        for (int i = 0; i < alls.size(); i++) {
            IFParaTreeNode t = alls.get(i);

            if (IFComparatorUtils.equals(t.getID(), node.getID())) {
                t.setChecked(true);
                addSelectedItem(node);
            } else {
                t.setChecked(false);
            }
        }
    }

    /**
     * Pre-order recursion, so a parent is always stored before its children and rows come out in
     * tree order. The visible list is re-filtered after each node is added.
     */
    private void addIFParaTreeNode(IFParaTreeNode addNode) {
        allsCache.add(addNode);
        if (addNode != null) {
            if (!addNode.isLeaf()) {
                for (int i = 0; i < addNode.getChildren().size(); i++) {
                    addIFParaTreeNode(addNode.getChildren().get(i));
                }
            }
        }
        filterIFParaTreeNode();
    }

    /**
     * Sets the node's flag and reports it through the selection hooks; in leaf-only mode a checked
     * branch is not reported. Only in multi-selection leaf-only mode does the state cascade to
     * every descendant, expanding each branch so the affected rows become visible.
     */
    private void checkIFParaTreeNode(IFParaTreeNode target, boolean check) {
        target.setChecked(check);
        if (check) {
            if (!selectLeafOnly || target.isLeaf()) {
                addSelectedItem(target);
            }
        } else {
            removeSelectedItem(target);
        }

        if (selectLeafOnly && multiSelection) {
            if (target.hasChildren()) {
                target.setExpanded(true);
                for (int i = 0; i < target.getChildren().size(); i++) {
                    IFParaTreeNode t = target.getChildren().get(i);
                    t.setExpanded(true);
                    checkIFParaTreeNode(t, check);
                }
            }
        }
    }
    
    /**
     * Scans allsCache rather than alls, so checked nodes inside collapsed branches are included.
     * In leaf-only mode checked branches are logged and skipped.
     */
    public ArrayList<IFParaTreeNode> getSeletedIFParaTreeNodes() {
        ArrayList<IFParaTreeNode> seletedNodes = new ArrayList<IFParaTreeNode>();
        for (int i = 0; i < allsCache.size(); i++) {
            IFParaTreeNode node = allsCache.get(i);
            if (node.isChecked()) {
                if (selectLeafOnly && !node.isLeaf()) {
                    IFLogger.info(node.getText() + " is not a leaf node");
                } else {
                    seletedNodes.add(node);
                }
            }
        }
        return seletedNodes;
    } 

    private void filterIFParaTreeNode() {
        alls.clear();

        for (int i = 0; i < allsCache.size(); i++) {
            IFParaTreeNode node = allsCache.get(i);
            // A node is shown when no ancestor is collapsed; the root is always kept, which makes
            // it the first row.
            if (!node.isParentCollapsed() || node.isRoot()) {
                alls.add(node);
            }
        }
    }

    public void clean() {
        // Unchecks the root; descendants are unchecked too only when checkIFParaTreeNode cascades,
        // that is in multi-selection leaf-only mode.
        checkIFParaTreeNode(ivRootNode, false);
    }

    /**
     * Rebuilds alls directly from depth, ignoring current fold state. Example with level 2: nodes
     * at levels 0 and 1 are shown expanded, level 2 nodes are shown collapsed, and deeper nodes
     * are left out.
     */
    public void setExpandLevel(int level) {
        alls.clear();

        for (int i = 0; i < allsCache.size(); i++) {
            IFParaTreeNode node = allsCache.get(i);
            if (node.getLevel() <= level) {
                if (node.getLevel() < level) {
                    node.setExpanded(true);
                } else {
                    node.setExpanded(false);
                }
                alls.add(node);
            }

        }
        notifyDataSetChanged();
    }

    /**
     * The index is a visible position in alls. Leaves are not toggled but still trigger a redraw.
     */
    public void setExpandOrCollapse(int index) {
        IFParaTreeNode node = alls.get(index);
        if (node != null) {
            if (!node.isLeaf()) {
                node.setExpanded(!node.isExpanded());
                filterIFParaTreeNode();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Only sets expanded flags on the whole subtree; alls is not rebuilt here, so the caller must
     * refresh before the change shows.
     */
    public void expandAllChild(IFParaTreeNode target) {
        target.setExpanded(true);

        if (target.hasChildren()) {
            for (IFParaTreeNode t : target.getChildren()) {
                expandAllChild(t);
            }
        }
    }

    /**
     * Empty here; the click handler sends taps on not-yet-loaded branches here so a subclass can
     * load their children and then check them.
     */
    public void loadAndCheck(IFParaTreeNode target) {

    }

    @Override
    public int getCount() {
        return alls.size();
    }

    @Override
    public IFParaTreeNode getItem(int i) {
        return alls.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids change whenever rows are filtered or refreshed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // New rows get their child views and ViewHolder from initHolder, which stores the holder
        // as the view's tag for reuse by recycled rows.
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

        IFParaTreeNode node = alls.get(position);

        // Before binding, the parent's state is derived from its children: all checked makes it
        // checked, some checked makes it partial and unchecked. A checked parent then forces this
        // row checked, pushing checks downward as rows are drawn.
        if (node.getParent() != null) {

            boolean checked = node.getParent().allChildrenChecked();
            if (checked) {
                node.getParent().setChecked(true);
            } else if (node.getParent().isChildrenIncompleteChecked()) {
                node.getParent().setPartialChecked(true);
                node.getParent().setChecked(false);
            }

            if (node.getParent().isChecked()) {
                node.setChecked(true);
            }
        }

        int level = node.getLevel();

        // The click listener reads the bound node back from this tag, so it must be set on every
        // bind, including recycled rows.
        holder.chbSelect.setTag(node);

        setHolderCheckedStatus(node, holder);

        holder.tvText.setText(node.getText());

        // A node with ID "new" is the entry for adding a custom value: it shows the add icon, and
        // a tap on it calls makeCustomNode.
        if (IFComparatorUtils.equals(node.getID(), "new")) {
            holder.chbSelect.setAddMode(true);
        } else {
            holder.chbSelect.setAddMode(false);
        }

        setNode(node, holder, view, level);

        view.setBackgroundColor(Color.WHITE);
        // Position 0 holds the node the tree was built from, which is never shown as a row.
        if (position == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        return view;
    }

    protected void setHolderCheckedStatus(IFParaTreeNode node, ViewHolder holder) {
        holder.chbSelect.setChecked(node.isChecked());
        // In multi-selection leaf-only mode a branch's box shows whether all its children are
        // checked rather than its own flag.
        if (selectLeafOnly && multiSelection && !node.isLeaf()) {
            holder.chbSelect.setChecked(node.allChildrenChecked());
        }
    }

    /**
     * Leaves have no fold icon, so they get extra indent. Example at level 2: a leaf gets 3×17dp +
     * 5dp = 56dp of left padding, while a branch gets 1×17dp plus its 39dp fold icon. Branch
     * checkboxes are hidden only in single-selection leaf-only mode.
     */
    protected void setNode(IFParaTreeNode node, final ViewHolder holder, View popView, int level) {
        if (node.isLeaf()) {
            holder.chbSelect.setVisibility(View.VISIBLE);
            holder.clickArea.setVisibility(View.VISIBLE);
            popView.setPadding((level + 1) * IFHelper.dip2px(context, 17) + IFHelper.dip2px(context, 5), 0, 0, 0);
            holder.iconFold.setVisibility(View.GONE);
        } else {
            if (!selectLeafOnly) {
                holder.chbSelect.setVisibility(View.VISIBLE);
                holder.clickArea.setVisibility(View.VISIBLE);
            } else if (multiSelection) {
                holder.chbSelect.setVisibility(View.VISIBLE);
                holder.clickArea.setVisibility(View.VISIBLE);
            } else {
                holder.chbSelect.setVisibility(View.GONE);
                holder.clickArea.setVisibility(View.GONE);
            }

            holder.iconFold.setVisibility(View.VISIBLE);

            popView.setPadding((level - 1) * IFHelper.dip2px(context, 17), 0, 0, 0);

            if (node.isExpanded()) {
                holder.iconFold.setImageResource(icUnfold);
            } else {
                holder.iconFold.setImageResource(icFold);
            }
        }
    }

    /**
     * Layers two children in a FrameLayout: the content row and, added after it so it lies on top,
     * a transparent strip whose 60dp right-hand click area takes checkbox taps.
     */
    protected void initHolder(ViewHolder holder, View popView) {
        holder.base = new FrameLayout(context);
        holder.base.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        ((LinearLayout) popView).addView(holder.base);

        initHolderContainer(holder);
        initHolderClickContainer(holder);

        holder.base.addView(holder.container);
        holder.base.addView(holder.clickContainer);

        initClickListener(holder);

        popView.setTag(holder);
    }

    private void initHolderContainer(ViewHolder holder) {
        holder.container = new RelativeLayout(context);
        holder.container.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        holder.container.setGravity(Gravity.CENTER_VERTICAL);

        holder.chbSelect = new myCheckBox(context);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(IFHelper.dip2px(context, 20),
                IFHelper.dip2px(context, 20));
        lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp1.addRule(RelativeLayout.CENTER_VERTICAL);
        lp1.setMargins(0, 0, IFHelper.dip2px(context, 15), 0);
        holder.chbSelect.setLayoutParams(lp1);
        // The icon set chosen here stays with the row when it is recycled, so it reflects
        // multiSelection at the time the row was built.
        holder.chbSelect.setMultiChoice(multiSelection);
        // The checkbox is not focusable, so the list row keeps its own item click; checking
        // happens only through clickArea.
        holder.chbSelect.setFocusable(false);
        holder.chbSelect.setFocusableInTouchMode(false);

        holder.iconFold = new ImageView(context);
        holder.iconFold.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(context, 39), IFHelper.dip2px(context, 40)));
        holder.iconFold.setPadding(IFHelper.dip2px(context, 15), IFHelper.dip2px(context, 13), IFHelper.dip2px(context, 10), IFHelper.dip2px(context, 13));
        holder.iconFold.setImageResource(icFold);
        holder.iconFold.setFocusable(false);

        holder.tvText = new TextView(context);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40));
        lp2.setMargins(0, 0, IFHelper.dip2px(context, 35), 0);
        holder.tvText.setLayoutParams(lp2);
        holder.tvText.setSingleLine(true);
        holder.tvText.setEllipsize(TextUtils.TruncateAt.END);
        holder.tvText.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        holder.tvText.setTextSize(17);
        holder.tvText.setGravity(Gravity.CENTER_VERTICAL);
        holder.tvText.setFocusable(false);

        LinearLayout tempContainer = new LinearLayout(context);
        tempContainer.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        tempContainer.setLayoutParams(linearLayoutParams);
        tempContainer.addView(holder.iconFold);
        tempContainer.addView(holder.tvText);

        holder.container.addView(tempContainer);
        holder.container.addView(holder.chbSelect);
    }

    private void initHolderClickContainer(ViewHolder holder) {
        holder.clickArea = new LinearLayout(context);
        // Width matches the checkbox region at the right edge; hiding this area in setNode makes a
        // row uncheckable.
        holder.clickArea.setLayoutParams(new AbsListView.LayoutParams(IFHelper.dip2px(context, 60), AbsListView.LayoutParams.MATCH_PARENT));

        holder.clickContainer = new LinearLayout(context);
        holder.clickContainer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        // Right gravity places the click area over the checkbox at the row's right edge.
        holder.clickContainer.setGravity(Gravity.RIGHT);

        holder.clickContainer.addView(holder.clickArea);
    }

    protected void initClickListener(final ViewHolder finalHolder) {
        finalHolder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, IFParaTreeAdapter.class);
                final IFParaTreeNode node = (IFParaTreeNode) finalHolder.chbSelect.getTag();

                // The box is toggled first; its new state is then the value the multi-selection
                // path applies to the node.
                finalHolder.chbSelect.setChecked(!finalHolder.chbSelect.isChecked());

                if (IFComparatorUtils.equals(node.getID(), "new")) {
                    makeCustomNode(node.getText());
                    notification();
                    notifyDataSetChanged();
                } else {
                    if (multiSelection) {
                        // A branch whose children are not all loaded cannot be cascaded over yet,
                        // so asynchronous leaf-only mode hands it to loadAndCheck instead.
                        if (selectLeafOnly && async && !node.allHasChildren() && !node.isLeaf()) {
                            loadAndCheck(node);
                        } else {
                            checkIFParaTreeNode(node, finalHolder.chbSelect.isChecked());
                            if (!finalHolder.chbSelect.isChecked()) {
                                unCheckParent(node);
                            } else {
                                refreshParentStatus(node);
                            }
                            notification();

                            if (selectLeafOnly) {
                                expandAllChild(node);
                            }

                            // Rebuilding the lists after expandAllChild makes the newly expanded
                            // children appear as rows.
                            refreshNode();
                            notifyDataSetChanged();
                        }
                    } else {
                        // Single selection: tapping the checked node clears it; tapping another
                        // makes it the only checked visible row. In leaf-only mode branch taps do
                        // nothing.
                        if (!selectLeafOnly || node.isLeaf()) {
                            if (node.isChecked()) {
                                node.setChecked(false);
                                removeSelectedItem(node);
                            } else {
                                unCheckOthers(node);
                            }
                            notification();
                            notifyDataSetChanged();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Empty hook called whenever a node becomes selected; a subclass overrides it to record the
     * selection.
     */
    public void addSelectedItem(IFParaTreeNode node) {

    }

    public void removeSelectedItem(IFParaTreeNode node) {

    }

    /**
     * Empty hook called after each selection change, before the list redraws.
     */
    public void notification() {

    }

    public void makeCustomNode(String name){

    }

    public class ViewHolder {
        FrameLayout base;
        RelativeLayout container;
        LinearLayout clickContainer;
        myCheckBox chbSelect;
        TextView tvText;
        ImageView iconFold;
        LinearLayout clickArea;

    }

    /**
     * Checkbox drawn entirely through its background image, with separate icons for single choice,
     * multi choice, partial state and add mode.
     */
    public class myCheckBox extends CheckBox {
        private int iconOnlyOn;
        private int iconOnlyOff;
        private int iconManyOn;
        private int iconManyOff;
        private int iconManyPartial;
        private int iconAdd;
        private boolean partialChecked;
        private boolean multiChoice;

        public myCheckBox(Context context) {
            super(context);
            initResource(context);

            multiChoice = true;
            partialChecked = false;

            // A fully transparent button drawable hides the platform box, so only the background
            // icon is visible.
            setButtonDrawable(new ColorDrawable(0));
            initChangeIcon();
        }

        private void initResource(Context context) {
            iconOnlyOn = IFResourceUtil.getDrawableId(context, "icon_only_press");
            iconOnlyOff = IFResourceUtil.getDrawableId(context, "icon_only_normal");
            iconManyOn = IFResourceUtil.getDrawableId(context, "icon_many_press");
            iconManyPartial = IFResourceUtil.getDrawableId(context, "icon_many_partial");
            iconManyOff = IFResourceUtil.getDrawableId(context, "icon_many_normal");
            iconAdd = IFResourceUtil.getDrawableId(context, "icon_add_normal");
        }

        public void setMultiChoice(boolean multi) {
            this.multiChoice = multi;

            if (multi) {
                setBackgroundResource(iconManyOff);
            } else {
                setBackgroundResource(iconOnlyOff);
            }
        }

        public void setAddMode(boolean addMode) {
            if (addMode) {
                setBackgroundResource(iconAdd);
            }else {
                setNormalIcon();
            }
        }

        /**
         * Unchecking always clears the partial flag, so a later check shows the full icon, not the
         * partial one.
         */
        @Override
        public void setChecked(boolean checked) {
            super.setChecked(checked);
            if (!checked) {
                partialChecked = false;
            }
        }

        /**
         * Partial implies checked at the widget level, so the partial icon is chosen only by
         * setNormalIcon.
         */
        public void setPartialChecked(boolean partialChecked) {
            if(partialChecked) {
                super.setChecked(true);
            }
            this.partialChecked = partialChecked;
        }

        public void setNoIcon() {
            setBackgroundColor(Color.WHITE);
        }

        /**
         * The only place the partial icon is drawn; getView reaches it through setAddMode(false)
         * after setting the checked and partial state.
         */
        public void setNormalIcon() {
            if (multiChoice) {
                if (isChecked()) {
                    if (partialChecked) {
                        setBackgroundResource(iconManyPartial);
                    } else {
                        setBackgroundResource(iconManyOn);
                    }
                } else {
                    setBackgroundResource(iconManyOff);
                }
            } else {
                if (isChecked()) {
                    setBackgroundResource(iconOnlyOn);
                } else {
                    setBackgroundResource(iconOnlyOff);
                }
            }
        }

        private void initChangeIcon() {
            setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (multiChoice) {
                        if (b) {
                            setBackgroundResource(iconManyOn);
                        } else {
                            setBackgroundResource(iconManyOff);
                        }
                    } else {
                        if (b) {
                            setBackgroundResource(iconOnlyOn);
                        } else {
                            setBackgroundResource(iconOnlyOff);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);//Sensors代码埋点
                }
            });
        }
    }
}
