/*
 * Base for tree-shaped choice editors: a ListView of nodes under an invisible root, overlaid by a
 * search bar, a dimming cover and a footer that briefly shows the number of recent selections.
 * Nodes arrive through appendNode. notifyLoadComplete builds the adapter on the first load and
 * afterwards refreshes the list and toggles the row clicked last. In async mode, clicking a
 * non-leaf without children asks the data handler to load it. Search mode swaps the adapter's
 * root, and exitSearch restores invisibleRootNode. Subclasses supply the adapter through
 * createAdapter and must set the select mode and async before the first notifyLoadComplete,
 * because initAdapter reads them then.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.data.IFParaTreeAdapter;
import com.fr.android.parameter.data.IFParaTreeNode;
import com.fr.android.parameter.ui.uitools.IFParaLabelButton;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar4Pad;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar4Phone;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * setAsync用于设置节点异步加载，也就是每次只加载一层，默认为同步加载
 */
public abstract class CoreTreeEditorAbstract extends CoreChooseEditor implements AdapterView.OnItemClickListener {

    /**
     * Milliseconds the footer stays visible after each refreshFeet.
     */
    private static final int NOTIFICATION_DELAY = 1200;
    private String mLabelOfCancel;
    private String mLabelOfCompleted;

    /**
     * Top-level nodes, appended with a null parent, hang here; it is expanded so that they show.
     */
    protected IFParaTreeNode invisibleRootNode; //所有节点的父结点
    /**
     * Null until enterSearch creates it.
     */
    protected IFParaTreeNode searchRootNode; //搜索状态的父结点
    private ListView tree;
    protected LinearLayout coverView;
    protected IFParaSearchBar searchBar;
    protected IFParaTreeAdapter treeAdapter;
    private LinearLayout feet; //底部已选字样和数量
    private IFParaLabelButton feetLabel;

    private boolean searchStatus; //是否为搜索状态

    private boolean multiChoice; //多选
    private boolean selectLeafOnly; //只能选择叶子结点
    private boolean async; //异步加载树

    /**
     * Raised by subclasses; refreshFeet displays it and resets it to 0.
     */
    protected int operationNum; //操作次数
    /**
     * True until the first notifyLoadComplete builds the adapter; reset sets it back.
     */
    private boolean firstLoad;

    private CountTimer timer; //延时器
    private TranslateAnimation inAnimation;

    private List<IFParaTreeNode> rootNodeList;
    /**
     * Every appended node; replaceNodeWithLocal searches it and clear unchecks its entries.
     */
    private List<IFParaTreeNode> itemList; //所有已加载的结点
    private List<IFParaTreeNode> searchItem; //搜索出的节点
    protected IFParaTreeNode recurNode;
    /**
     * Row of the last click outside search mode, reused by notifyLoadComplete after an async child
     * load.
     */
    private int position;

    public CoreTreeEditorAbstract(Context context) {
        super(context);

        initParameter(context);
        initAnimation();
        initSearch(context);
        initTree(context);
        initFeet(context);

        initLayout(context);
    }

    protected void initParameter(Context context) {
        firstLoad = true;
        operationNum = 0;
        itemList = new ArrayList<IFParaTreeNode>();
        rootNodeList = new ArrayList<IFParaTreeNode>();
        searchItem = new ArrayList<IFParaTreeNode>();

        invisibleRootNode = new IFParaTreeNode("0", "rootNode", "rootNode");
        invisibleRootNode.setExpanded(true);

        mLabelOfCancel = IFInternationalUtil.getString(context, "fr_cancel");
        mLabelOfCompleted = IFInternationalUtil.getString(context, "fr_completed");
    }

    protected void initAnimation() {
        // One 1200 ms countdown with 1000 ms ticks; only onFinish does anything.
        timer = new CountTimer(NOTIFICATION_DELAY, 1000);
        // Slides the view up from one own height below its place (y 1.0 to 0.0) over 300 ms.
        inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        inAnimation.setDuration(300);
    }

    protected void initLayout(Context context) {
        // FrameLayout draws children in the order they are added, so feet sits above the search
        // bar, the cover and the tree.
        FrameLayout listLayout = new FrameLayout(context);
        listLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        feet = new LinearLayout(context);
        feet.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        feet.setFitsSystemWindows(true);
        feet.setGravity(Gravity.BOTTOM);
        listLayout.addView(tree);
        listLayout.addView(coverView);
        listLayout.addView(searchBar);
        listLayout.addView(feet);
        addView(listLayout);
    }

    public void setSearchBarVisibility(boolean isVisible){
        if(isVisible){
            searchBar.setVisibility(VISIBLE);
        }else {
            searchBar.setVisibility(GONE);
        }

    }


    private void initSearch(Context context) {
        coverView = new LinearLayout(context);
        coverView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Semi-transparent black overlay; being clickable, it keeps taps from reaching the list
        // underneath.
        coverView.setBackgroundColor(Color.parseColor("#77000000"));
        coverView.setVisibility(View.GONE);
        coverView.setClickable(true);
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CoreTreeEditorAbstract.class);
                // Tapping the cover exits the search only while search mode is active.
                if (isInSearchMode()) {
                    if (searchBar != null) {
                        searchBar.exit();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (IFContextManager.isPad()) {
            searchBar = new IFParaSearchBar4Pad(context);
        } else {
            searchBar = new IFParaSearchBar4Phone(context);
        }
        searchBar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchBar.setInputWatcher(context, this);
        searchBar.setCoverView(coverView);
    }

    private void initTree(Context context) {
        tree = new ListView(context);
        tree.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tree.setOnItemClickListener(this);
        monitorNeedLoadMore(tree);
    }

    private void initAdapter(Context context) {
        if(invisibleRootNode != null){
            treeAdapter = createAdapter(context, invisibleRootNode);
            // Async trees expand one level at a time; synchronous trees expand to level 3.
            if (async) {
                treeAdapter.setExpandLevel(1);
            }else {
                treeAdapter.setExpandLevel(3);
            }

            treeAdapter.setParas(multiChoice, selectLeafOnly, async);
            tree.setAdapter(treeAdapter);
        }

    }

    protected abstract IFParaTreeAdapter createAdapter(Context context, IFParaTreeNode invisibleRootNode);

    protected void initFeet(Context context) {
        feetLabel = new IFParaLabelButton(context);
        feetLabel.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40)));
        feetLabel.setNumberMode();
        feetLabel.setNum(0);
    }

    /**
     * A null parent means top level: the node goes under the invisible root and into rootNodeList
     * and itemList without any duplicate check. Under a real parent, a node that hasNodeAsChildren
     * already reports is skipped.
     */
    public void appendNode(IFParaTreeNode node, IFParaTreeNode parentNode) {
        if (parentNode == null) {
            //上一级是根节点
            node.setParent(invisibleRootNode);
            invisibleRootNode.add(node);
            rootNodeList.add(node);
            itemList.add(node);

        } else {
            //不是根节点
            if (!parentNode.hasNodeAsChildren(node)) {
                node.setParent(parentNode);
                parentNode.add(node);
                itemList.add(node);
            }
        }

    }

    private void loadNode(IFParaTreeNode node) {
       if(getDataHandler() != null){
           getDataHandler().doLoadNode(node);
       }
    }
    /** 通知加载完毕 */
    public void notifyLoadComplete() {
        // The first completion builds the adapter from the current mode flags. Later completions
        // follow async child loads, so they refresh the list and expand the row stored in
        // position.
        if (firstLoad) {
            initAdapter(getContext());
            firstLoad = false;
        } else {
            childLoadEnd(position);
        }
    }

    public void childLoadEnd(int position) {
        // Before the first load there is no adapter to refresh.
        if (treeAdapter == null) return;
        treeAdapter.refreshNode();
        treeAdapter.setExpandOrCollapse(position);
        refreshList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, CoreTreeEditorAbstract.class);
        // In search mode the row only toggles; position is not recorded and doWhenItemClicked is
        // not called.
        if(searchStatus){
            treeAdapter.setExpandOrCollapse(position);
        }else {
            //非搜索模式
            this.position = position;
            IFParaTreeNode node = treeAdapter.getItem(position); //点击的节点
            // For example, in async mode a non-leaf with no children yet triggers a load; it
            // expands later through notifyLoadComplete calling childLoadEnd(position).
            if(async && !node.isLeaf() && !node.hasChildren()){
                //如果异步加载
                //当前节点为非叶子节点且没有子结点
                loadNode(node);
            }else {
                treeAdapter.setExpandOrCollapse(position);
            }
            doWhenItemClicked();
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void applySearch(String string) {
        // A non-empty keyword clears the previous results and hides the cover. An empty keyword
        // points the adapter back at the full tree.
        if (IFStringUtils.isNotEmpty(string)) {
            searchRootNode.clear();
            searchItem.clear();
            coverView.setVisibility(View.GONE);
        } else {
            if (treeAdapter != null) {
                treeAdapter.setIvRootNode(invisibleRootNode);
            }
            refreshList();
        }
    }

    /**
     * Matches on value, parent text and text, and returns the first hit in load order, or null if
     * the node is not loaded. searchNode must have a parent.
     */
    protected IFParaTreeNode replaceNodeWithLocal(IFParaTreeNode searchNode) {
        for(IFParaTreeNode n : this.itemList){
            if(IFComparatorUtils.equals(searchNode.getValue(), n.getValue()) &&
                    IFComparatorUtils.equals(searchNode.getParent().getText(), n.getParent().getText()) &&
                    IFComparatorUtils.equals(searchNode.getText(), n.getText())){
                return n;
            }
        }

        return null;
    }

    @Override
    public void enterSearch() {
        searchStatus = true;
        // Each entry into search mode starts a new, empty search root.
        searchRootNode = new IFParaTreeNode("0", "searchRoot", "searchRoot");
    }

    @Override
    public void exitSearch() {
        searchStatus = false;
        if(getDataHandler() != null){
            getDataHandler().exitSearch();
        }

        if(treeAdapter != null){
            treeAdapter.setIvRootNode(invisibleRootNode);
        }
        refreshList();
    }

    @Override
    public void getFocus() {
        if (tree != null) {
            tree.requestFocus();
        }
    }

    @Override
    public void refreshList() {
        if(treeAdapter != null){
            treeAdapter.refreshNode();
            treeAdapter.notifyDataSetChanged();
        }
    }

    public void refreshFeet() {
        // Used only in multi-choice mode. The old label is removed and the pending timer
        // cancelled, so a quick second call restarts the 1200 ms window. For example, three
        // additions followed by this call show 3 and leave operationNum at 0.
        if (multiChoice) {
            feet.removeAllViews();
            timer.cancel();
            feetLabel.setNum(operationNum);
            operationNum = 0;
            feetLabel.startAnimation(inAnimation);
            feet.addView(feetLabel);
            timer.start();
        }
    }

    protected class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Hides the footer once the delay has passed.
            feet.removeView(feetLabel);
        }
    }

    @Override
    public void setTitleBar(IFParaTitle bar) {
        searchBar.setTitle(bar);
    }

    /**
     * Drops all loaded nodes, so the next notifyLoadComplete rebuilds the adapter through
     * initAdapter.
     */
    public void reset(){
        invisibleRootNode.clear();
        itemList.clear();
        rootNodeList.clear();
        firstLoad = true;
    }
    
    /**
     * Unchecks every loaded node and zeroes the counter. The adapter clean, list refresh and
     * footer update run only after the adapter exists.
     */
    public void clear(){
        operationNum = 0;
        for (IFParaTreeNode node : itemList) {
            node.setChecked(false);
        }
        
        if(treeAdapter != null){
            treeAdapter.clean();
            refreshList();
            // With operationNum at 0, the footer shows a count of 0 in multi-choice mode.
            refreshFeet();
        }
    }

    public void setControlAttr(JSONObject jo) {
        if(jo != null){
            JSONArray jsonArray = jo.optJSONArray("data");
            if (jsonArray != null) {
                add2CtrlMap(jsonArray);
            }
        }

    }

    private void add2CtrlMap(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            /* 获取子节点 */
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            JSONArray childJsonArray = jsonObject.optJSONArray("ChildNodes");
            if (childJsonArray != null) {
                add2CtrlMap(childJsonArray);
            }
        }
    }

    /**
     * initAdapter reads these, so they must be set before the first notifyLoadComplete.
     */
    public void setSelectMode(boolean multiChoice, boolean selectLeafOnly) {
        this.multiChoice = multiChoice;
        this.selectLeafOnly = selectLeafOnly;
    }

    /**
     * Also read by onItemClick to decide whether clicking a node loads its children.
     */
    public void setAsync(boolean anync){
        this.async = anync;
    }
    public boolean isInSearchMode() {
        return this.searchStatus;
    }
}
