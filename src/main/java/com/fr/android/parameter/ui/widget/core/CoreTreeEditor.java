/*
 * A tree-shaped parameter picker: a FrameLayout stacks a ListView tree, a click-blocking cover, a
 * search bar and a footer that briefly shows a count of selections. A data handler feeds nodes in
 * through appendNode, autoAppendNode and autoAppendNodeAsync. They hang under a hidden root and
 * are also kept in the flat list `item`. The nested adapter subclass reports checks and unchecks
 * back into selectedItemList. getSelectedValue and getSelectedItem turn that list into a string,
 * or return previousValue while nothing has changed. enterSearch must run before applySearch
 * because it creates the search root that searching fills.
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
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.data.IFParaTreeAdapter;
import com.fr.android.parameter.data.IFParaTreeNode;
import com.fr.android.parameter.ui.uitools.IFParaLabelButton;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar4Pad;
import com.fr.android.parameter.ui.uitools.IFParaSearchBar4Phone;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The editor is its own item-click listener, so taps on tree rows arrive at onItemClick below.
 */
public class CoreTreeEditor extends CoreChooseEditor implements AdapterView.OnItemClickListener {
	/**
	 * Milliseconds the footer count label stays visible; CountTimer uses it as its total duration.
	 */
	private static final int NOTIFICATION_DELAY = 1200;//延迟
	// 树形编辑器特有属性
	protected String input;
	// 搜索栏
	protected IFParaSearchBar searchBar;
	/**
	 * Overlay handed to the search bar; applySearch hides it again once a non-empty search runs.
	 */
	protected LinearLayout coverView;

	/**
	 * True until the first notifyLoadComplete creates the adapter; after that, each completion is
	 * treated as the end of a child load for the last clicked row.
	 */
	private boolean firstLoad;
	/**
	 * When true, children are loaded on demand, search is delegated to the data handler, and the
	 * adapter opens one level instead of three.
	 */
	private boolean async;

	/**
	 * The last clicked row, saved by setClickedPara so childLoadEnd can expand it after its
	 * children arrive.
	 */
	private int position;
	private AdapterView<?> adapterView;
	private View view;

	/**
	 * Node whose whole subtree loadAndCheck asked to load; autoAppendNodeAsync checks it
	 * recursively once the final leaf batch is in.
	 */
	protected IFParaTreeNode recurNode;

	// 绘图相关
	private FrameLayout frame;
	private FrameLayout shadowLayout;
	private ListView tree;

	private LinearLayout feet;
	private IFParaLabelButton feetLabel;

	/**
	 * Slide-in animation played on the footer label each time refreshFeet shows it.
	 */
	private TranslateAnimation inAnimation;
	private CountTimer timer;

	// data
	protected String delimiter;
	/**
	 * Latest attribute object given to setControlAttr; its "data" tree is flattened into ctrlData.
	 */
	private JSONObject controlAttr;// 控件属性

	/**
	 * Raw selection strings from outside (plain texts, or comma paths when full paths are
	 * returned); checkSelectedItem and checkSelectedItemPath match them to nodes.
	 */
	protected ArrayList<String> selectedList;
	/**
	 * Nodes actually selected, in output order; single choice reads only the first entry.
	 */
	protected ArrayList<IFParaTreeNode> selectedItemList;
	/**
	 * User-typed nodes; they sit at index 0 of the hidden root and are the only nodes a long press
	 * can delete.
	 */
	protected ArrayList<IFParaTreeNode> customNodeList;


	// 执行search
	protected boolean searchStatus;// 搜索状态
	/**
	 * Flat list of nodes appended during an async search, used both to find parents and to reject
	 * duplicates.
	 */
	protected ArrayList<IFParaTreeNode> searchItem;
	protected IFParaTreeNode searchRootNode;
	/**
	 * Its text is set to the current input and it is shown first in the results when customData is
	 * on.
	 */
	private IFParaTreeNode newCustomNode;// 每次进入搜索状态时更新

	protected IFParaTreeAdapter treeAdapter;

	/**
	 * Selection operations counted since the footer was last shown; refreshFeet displays it and
	 * resets it to zero.
	 */
	protected int operationNum;
	private boolean customData;
	/**
	 * Returned unchanged by both getters while changed is false.
	 */
	protected String previousValue;
	/**
	 * Hidden parent of every top-level node, id "0"; it is kept expanded so its children are
	 * listed.
	 */
	protected IFParaTreeNode invisibleRootNode;

	// flags
	protected boolean changed;
	protected boolean multiChoice;
	private boolean selectLeafOnly;// 仅能选择叶子节点
	private boolean returnFullPath;

	/**
	 * Every node appended to the tree, custom nodes included; most lookups scan it linearly.
	 */
	private ArrayList<IFParaTreeNode> item;
	/**
	 * Top-level nodes only; used to classify custom strings and to find a node's top ancestor
	 * during search.
	 */
	private ArrayList<IFParaTreeNode> rootNodeList;

	/**
	 * Parents already chosen by findParentByID, so the same node is not picked twice.
	 */
	private ArrayList<IFParaTreeNode> usedParent;
	/**
	 * Every text and value from the control attribute data tree, flattened, used to decide whether
	 * a string is custom.
	 */
	private ArrayList<String> ctrlData;

	/**
	 * The init calls run in this order because initLayout adds the tree, cover, search bar and
	 * footer label that the earlier steps create. The adapter is not built here; it waits for the
	 * first notifyLoadComplete.
	 */
	public CoreTreeEditor(Context context) {
		super(context);

		initParameter(context);

		initAnimation();
		initSearch(context);
		initTree(context);
		initFeet(context);
		initLayout(context);

		this.addView(frame);
	}

	@Override
	public String getValue() {
		return getSelectedValue();
	}

	private void initParameter(Context context) {
		customData = false;
		changed = false;
		firstLoad = true;
		operationNum = 0;
		controlAttr = new JSONObject();
		delimiter = ",";
		item = new ArrayList<>();
		selectedList = new ArrayList<>();
		selectedItemList = new ArrayList<>();
		customNodeList = new ArrayList<>();
		rootNodeList = new ArrayList<>();
		searchItem = new ArrayList<>();
		usedParent = new ArrayList<>();
		ctrlData = new ArrayList<>();

		invisibleRootNode = new IFParaTreeNode("0", "rootNode", "rootNode");
		invisibleRootNode.setExpanded(true);

	}

	private void initAnimation() {
		// Total run of NOTIFICATION_DELAY with a 1000 ms tick; only onFinish does any work.
		timer = new CountTimer(NOTIFICATION_DELAY, 1000);
		// 从自身下方滑入
		inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		// Moves from one full height of its own below its place to rest, over 300 ms.
		inAnimation.setDuration(300);
	}

	public void setCustomData(boolean custom) {
		customData = custom;
	}

	private void initLayout(Context context) {
		frame = new FrameLayout(context);
		frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		feet = new LinearLayout(context);
		feet.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		// Bottom gravity keeps the count label pinned to the lower edge of the full-size frame.
		feet.setFitsSystemWindows(true);
		feet.setGravity(Gravity.BOTTOM);

		// 需先放置列表，再主动向上覆盖。
		frame.addView(tree);
		// FrameLayout draws children in the order they are added, so the cover lies over the tree,
		// the search bar over the cover, and the footer on top.
		frame.addView(coverView);
		frame.addView(searchBar);

		frame.addView(feet);
	}

	public void setSearchBarVisibility(boolean visibility) {
		if (visibility) {
			searchBar.setVisibility(View.VISIBLE);
		} else {
			searchBar.setVisibility(View.GONE);
		}
	}

	// 搜索界面
	private void initSearch(Context context) {

		this.coverView = new LinearLayout(context);
		this.coverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.coverView.setBackgroundColor(Color.parseColor("#77000000"));
		this.coverView.setVisibility(View.GONE);
		this.coverView.setClickable(true);//不让穿透到下面的控件

		// Pads and phones get different search bar variants; both are used only through the
		// IFParaSearchBar type.
		if (IFContextManager.isPad()) {
			this.searchBar = new IFParaSearchBar4Pad(context);
		} else {
			this.searchBar = new IFParaSearchBar4Phone(context);
		}
		this.searchBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.searchBar.setInputWatcher(context, this);
		this.searchBar.setCoverView(this.coverView);
	}

	private void initTree(Context context) {
		tree = new ListView(context);
		tree.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		tree.setOnItemClickListener(this);
		// Long presses act only on custom nodes and ask for confirmation first. Returning true
		// consumes the event, so no item click follows.
		tree.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
				final IFParaTreeNode node = treeAdapter.getItem(i);
				if (customNodeList.contains(node)) {
					String text = context.getString(IFResourceUtil.getStringId(context, "fr_sure_delete_user_defined_option"));
					IFUIMessager.operation(context, text, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							CrashTrail.getInstance().onClickEventEnter(v, CoreTreeEditor.class);
							// The node is removed from all four structures that may hold it, so no
							// later lookup finds it.
							customNodeList.remove(node);
							item.remove(node);
							rootNodeList.remove(node);
							invisibleRootNode.remove(node);
							// A checked node also leaves the selection, and the footer is
							// refreshed to show it.
							if (node.isChecked()) {
								selectedItemList.remove(node);
								refreshFeet();
							}
                            treeAdapter.refreshNode();
							treeAdapter.notifyDataSetChanged();
							IFUIMessager.dismiss();
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
				}
				return true;
			}
		});
	}

	/**
	 * Called on the first load and from notifyLoadSearchNodeComplete if searching finishes before
	 * that. The select-mode flags are handed to the adapter only here, so setSelectMode and
	 * setAsync must be called first.
	 */
	private void initAdapter(Context context) {
		if (invisibleRootNode != null) {

			treeAdapter = createAdapter(context, invisibleRootNode);
			if (async) {
				treeAdapter.setExpandLevel(1);
			} else {
				treeAdapter.setExpandLevel(3);
			}
			treeAdapter.setParas(multiChoice, selectLeafOnly, async);
			tree.setAdapter(treeAdapter);
		}
	}

	/**
	 * Factory that subclasses may override to supply another adapter over the same root.
	 */
	protected IFParaTreeAdapter createAdapter(Context context, IFParaTreeNode rootNode) {
		return new MyParaTreeAdapter(context, rootNode);
	}

	/**
	 * Adapter callbacks that write selections, subtree loads and custom entries back into the
	 * editor's state.
	 */
	public class MyParaTreeAdapter extends IFParaTreeAdapter {
		public MyParaTreeAdapter(Context context, IFParaTreeNode rootNode) {
			super(context, rootNode);
		}

		@Override
		public void addSelectedItem(IFParaTreeNode itemNode) {
			// Outside search, any selection marks the value as changed; a selection made during
			// search does not set the flag here.
			if (!searchStatus) {
				changed = true;
			}
			if (!multiChoice) {
				// Single choice: the list is emptied so the new node is its only entry, which also
				// makes the size check below true.
				selectedItemList.clear();
			} else {
				if (searchStatus) {
					// A search result is mapped to the local tree node with the same value, text
					// and parent text. If there is none, only its text is queued in selectedList,
					// once, and counted.
					IFParaTreeNode node = replaceNodeWithLocal(itemNode);
					if (node == null) {
						if (!selectedList.contains(itemNode.getText())) {
							operationNum++;
							selectedList.add(itemNode.getText());
						}
						return;
					} else {
						node.setChecked(true);
						itemNode = node;
					}
				}
				// In multi-choice a node already selected is not added or counted again.
				if (selectedItemList.contains(itemNode)) {
					return;
				}
			}
			selectedItemList.add(itemNode);
			operationNum++;

			if (chooseListener != null) {
				if (!multiChoice && selectedItemList.size() == 1) {
					chooseListener.doAfterChoose();
				}
			}
		}

		@Override
		public void loadAndCheck(IFParaTreeNode node) {
			// The node is remembered so that, when its leaves arrive, autoAppendNodeAsync can
			// check it recursively.
			recurNode = node;
			if (CoreTreeEditor.this.getDataHandler() != null) {
				CoreTreeEditor.this.getDataHandler().doLoadAllChild2Leaf(node);
			}
		}

		@Override
		public void removeSelectedItem(IFParaTreeNode removeNode) {
			// Removing a node that is not selected does not mark the value as changed.
			if (selectedItemList.contains(removeNode)) {
				changed = true;
				selectedItemList.remove(removeNode);
			}
		}

		@Override
		public void notification() {
			doWhenEdited();
			if (multiChoice) {
				refreshFeet();
			}
		}

		@Override
		public void makeCustomNode(final String filter) {
			// customNodeExist returns true when customData is off, so in that mode nothing is
			// created. The id comes from the current count: with two custom nodes already present
			// it is "0000".
			if (!customNodeExist(filter)) {
				int count = customNodeList.size();
				IFParaTreeNode node = new IFParaTreeNode(customIdMaker(count), filter, filter);

				operationNum++;
				addCustomNode(node);
				// While nothing has been changed yet, the typed text is appended to previousValue
				// so the getters include it; "a" plus filter "b" gives "a,b".
				if (!changed) {
					if (IFStringUtils.isNotEmpty(previousValue)) {
						previousValue = previousValue + delimiter + filter;
					} else {
						previousValue = filter;
					}
				}

				addSelectedItem(node);
				searchBar.exit();
			}
		}
	}

	/**
	 * Label 40 dp high in number mode starting at 0; refreshFeet adds it to the footer.
	 */
	private void initFeet(Context context) {
		feetLabel = new IFParaLabelButton(context);
		feetLabel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40.0f)));
		feetLabel.setNumberMode();
		feetLabel.setNum(0);
	}

	/**
	 * Root nodes go under the hidden root and into rootNodeList. Others are attached only if the
	 * parent lacks them, so a duplicate child never enters item. parentNode may be null only when
	 * root is true.
	 */
	public void appendNode(IFParaTreeNode node, IFParaTreeNode parentNode, boolean root) {
		if (root) {
			node.setParent(invisibleRootNode);
			invisibleRootNode.add(node);
			rootNodeList.add(node);
			item.add(node);
		} else if (!parentNode.hasNodeAsChildren(node)) {
			node.setParent(parentNode);
			parentNode.add(node);
			item.add(node);
		}
		// 无论如何都要重新设置默认选值
		if (node.isCompleteChecked()) {// 叶节点或数据层级完整，可以执行recurChecked
			selectedItemList.add(node);
			changed = true;
		}
	}

	public void appendSearchNode2List(IFParaTreeNode node, IFParaTreeNode pNode) {
		// Nodes are skipped when there is no parent or when searchItem already holds them by
		// equality or by matching ID and value. The parent is expanded so the match is visible.
		if (pNode != null && !containsNode(searchItem, node)) {
			pNode.add(node);
			pNode.setExpanded(true);
			node.setParent(pNode);
			searchItem.add(node);
		}
	}

	public void autoAppendNode(ArrayList<IFParaTreeNode> nodeList) {
		if (nodeList.isEmpty()) {
			return;
		}

		// The whole batch is placed under one parent, found from the first node's ID. If no parent
		// is found, the batch is dropped after an error is logged.
		IFParaTreeNode parentNode = findParentByID(nodeList.get(0).getID());
		if (parentNode == null) {
			IFLogger.error("Could not find parent!");
			return;
		}
		for (IFParaTreeNode node : nodeList) {
			node.setParent(parentNode);
			parentNode.add(node);
			item.add(node);
		}
	}

	public void autoAppendNodeAsync(ArrayList<IFParaTreeNode> nodeList, String pValue) {

		if (nodeList.isEmpty()) {
			return;
		}

		// The parent must have the right ID prefix and the value pValue. Nodes already known by ID
		// and value, or already under that parent, are skipped.
		IFParaTreeNode parentNode = findParentByIDAndValue(nodeList.get(0).getID(), pValue, item);
		if (parentNode == null) {
			IFLogger.error("Could not find parent!");
			return;
		}
		for (IFParaTreeNode node : nodeList) {
			if (containsNode(item, node) ||
					parentNode.hasNodeAsChildren(node)) {
				continue;
			}
			node.setParent(parentNode);
			parentNode.add(node);
			item.add(node);
		}

		// Non-leaf nodes trigger a further subtree load. The first leaf that passes needRefresh
		// ends the load: recurNode is checked recursively, the list redrawn, listeners told, and
		// the loop stops.
		for (IFParaTreeNode node : nodeList) {
			if (!node.isLeaf()) {
				getDataHandler().doLoadAllChild2Leaf(node);
			} else {
				if (!needRefresh(nodeList, node)) {
					continue;
				}
				treeAdapter.checkRecursively(recurNode);
				refreshList();// 执行完成时刷新列表

				treeAdapter.notification();
				if (editListener != null) {
					editListener.onValueEdited();
				}
				break;
			}
		}

	}

	/**
	 * True only for the last node of the batch once it is in item and every node under recurNode
	 * has its children; with a batch of three, only index 2 can qualify.
	 */
	private boolean needRefresh(ArrayList<IFParaTreeNode> nodeList, IFParaTreeNode node) {
		// 根据包含和是否为最后一个判断是否为最终节点，而且加载单位时，孩子已经加载完毕
		return item.contains(node) && nodeList.indexOf(node) == nodeList.size() - 1 && recurNode.allHasChildren();
	}

	/**
	 * Recursively marks every ancestor expanded, stopping at a node without a parent.
	 */
	private void expandParent(IFParaTreeNode node) {
		if (node != null && node.getParent() != null) {
			IFParaTreeNode tempNode = node.getParent();
			tempNode.setExpanded(true);
			expandParent(tempNode);
		}
	}

	/**
	 * IDs grow by two characters per level, so the parent's id must equal fID minus its last two
	 * characters; child "010203" needs parent "0102". The parent must also hold value pValue and
	 * must not already have a child with this id and value.
	 */
	protected IFParaTreeNode findParentByIDAndValue(String fID, String pValue, ArrayList<IFParaTreeNode> list) {
		if (IFStringUtils.isNotEmpty(fID)) {
			for (IFParaTreeNode node : list) {
				String id = node.getID();
				// fID首先要包含getID，其次getID一定要是fID去掉最后两位截短的
				// 其次，pValue一定要与node的值相等，否则为相同节点
				// 最后，也要保证这个值不存在于它的孩子中才可以赋予父节点
				if (fID.contains(id) &&
						IFComparatorUtils.equals(fID.substring(0, fID.length() - 2), id) &&
						IFComparatorUtils.equals(pValue, node.getValue()) &&
						!node.hasNodeAsChildren(fID, pValue)) {
					return node;
				}
			}
		}
		return null;
	}

	/**
	 * Takes the first unused node in item whose id is inside fID and exactly two characters
	 * shorter ("01" for "0102"), and records it so it is not reused.
	 */
	private IFParaTreeNode findParentByID(String fID) {
		IFParaTreeNode parentNode = null;

		if (IFStringUtils.isNotEmpty(fID)) {
			for (IFParaTreeNode node : item) {
				String id = node.getID();
				//父节点不能重复使用，通过ID长度差进行比对
				if (fID.contains(id) && !usedParent.contains(node) && fID.length() - id.length() == 2) {
					parentNode = node;
					usedParent.add(parentNode);
					break;
				}
			}
		}
		return parentNode;
	}

	private void loadNode(IFParaTreeNode node) {
		getDataHandler().doLoadNode(node);
	}

	/**
	 * The first completion builds the adapter. Later ones finish the click stored by
	 * setClickedPara, which onItemClick saves before calling loadNode.
	 */
	public void notifyLoadComplete() {

		if (firstLoad) {
			initAdapter(getContext());
			firstLoad = false;
		} else {
			childLoadEnd(adapterView, view, position);
		}
	}

	/**
	 * The adapter is refreshed even when no row was clicked; with a null parent view nothing is
	 * expanded or rechecked.
	 */
	public void childLoadEnd(AdapterView<?> loadParent, View view, int position) {
		if (treeAdapter != null) {
			treeAdapter.refreshNode();
		}
		if (loadParent == null) {
			return;
		}
		IFParaTreeAdapter adapter = (IFParaTreeAdapter) loadParent.getAdapter();
		adapter.setExpandOrCollapse(position);

		checkItems();

		setSelectedItemWithLocalData();

		refreshList();

	}

	/**
	 * Path mode matches selectedList entries as comma paths, otherwise as plain texts; checks are
	 * then synced onto item by ID.
	 */
	public void checkItems() {
		if (returnFullPath) {
			checkSelectedItemPath();
		} else {
			checkSelectedItem();
		}
		setSelectedItemWithLocalData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
		CrashTrail.getInstance().onItemClickEnter(view, position, CoreTreeEditor.class);
		// During search a tap only expands or collapses the row; selection state is not touched.
		if (searchStatus) {
			((IFParaTreeAdapter) parent.getAdapter()).setExpandOrCollapse(position);
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			return;
		}

		setClickedPara(parent, view, position);
		IFParaTreeNode node = treeAdapter.getItem(position);
		// An async non-leaf without children is loaded first, and childLoadEnd expands it when the
		// data arrives; any other row toggles at once.
		if (async && !node.isLeaf() && !node.hasChildren()) {
			loadNode(node);
		} else {
			((IFParaTreeAdapter) parent.getAdapter()).setExpandOrCollapse(position);
		}

		if (multiChoice) {
			doWhenItemClicked();
		}
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}

	public void setClickedPara(AdapterView<?> aView, View vView, int pPosition) {
		adapterView = aView;
		view = vView;
		position = pPosition;
	}

	/**
	 * Read by initAdapter, so set it before the first load completes.
	 */
	public void setSelectMode(boolean multiChoice, boolean selectLeafOnly) {
		this.multiChoice = multiChoice;
		this.selectLeafOnly = selectLeafOnly;
	}

	/**
	 * The caller's list is kept by reference, and clean() later empties that same list.
	 */
	public void setSelectItemPath(ArrayList<String> pathList) {
		selectedList = pathList;
	}

	@Override
	public void setValue(String input) {

	}

	public void setSelectedItem(ArrayList<String> values) {
		selectedList = values;
	}

	/**
	 * The IDs already selected are collected first, so nodes already chosen are not added twice. A
	 * path is custom when its first comma segment matches no top-level node; other paths are
	 * resolved through findNodeByPath.
	 */
	private void checkSelectedItemPath() {
		ArrayList<String> storedIDList = generateSelectedIdList();

		if (selectedList.isEmpty()) {
			return;
		}

		if (multiChoice) {
			for (int i = 0; i < selectedList.size(); i++) {
				String root = selectedList.get(i);
				if (isCustomNode(root)) {
					IFParaTreeNode customNode = new IFParaTreeNode(customIdMaker(customNodeList.size()), root, root);
					if (!customNodeExist(root)) {
						addCustomNode(customNode);
					}
				} else {
					IFParaTreeNode secondNode = invisibleRootNode.findNodeByPath(root);
					if (secondNode != null && !storedIDList.contains(secondNode.getID())) {
						storedIDList.add(secondNode.getID());
						selectedItemList.add(secondNode);
						secondNode.setChecked(true);
					}
				}
			}

		} else {
			// Single choice uses only the first entry; a custom node then gets the fixed id "00".
			String root = selectedList.get(0);
			if (isCustomNode(root)) {
				IFParaTreeNode customNode = new IFParaTreeNode("00", root, root);
				if (!customNodeExist(root)) {
					addCustomNode(customNode);
				}
			} else {
				IFParaTreeNode secondNode = invisibleRootNode.findNodeByPath(root);
				if (secondNode != null && !storedIDList.contains(secondNode.getID())) {
					storedIDList.add(secondNode.getID());
					selectedItemList.add(secondNode);
					secondNode.setChecked(true);
				}
			}
		}

	}

	/**
	 * Entries are matched to nodes by text. The inner loop does not stop early, so when several
	 * nodes share a text, the last one in item wins.
	 */
	private void checkSelectedItem() {
		ArrayList<String> storedIDList = generateSelectedIdList();

		if (selectedList.isEmpty()) {
			return;
		}

		if (multiChoice) {
			for (int i = 0; i < selectedList.size(); i++) {
				String matchStr = selectedList.get(i);
				IFParaTreeNode node;
				// Custom detection here uses the whole string against every node and the control
				// data, not just the first segment.
				if (isCustomNodeWithoutPath(matchStr)) {
					node = new IFParaTreeNode(customIdMaker(customNodeList.size()), matchStr, matchStr);
					if (!customNodeExist(matchStr)) {
						addCustomNode(node);
					}
				} else {
					node = null;
					for (int j = 0; j < item.size(); j++) {
						if (IFComparatorUtils.equals(item.get(j).getText(), matchStr)) {
							node = item.get(j);
						}
					}
					if (node != null && !storedIDList.contains(node.getID())) {
						storedIDList.add(node.getID());
						selectedItemList.add(node);
						node.setChecked(true);
					}
				}

			}

		} else {
			String matchStr = selectedList.get(0);
			IFParaTreeNode node;
			if (isCustomNodeWithoutPath(matchStr)) {
				node = new IFParaTreeNode("00", matchStr, matchStr);
				if (!customNodeExist(matchStr)) {
					addCustomNode(node);
				}
			} else {
				node = null;
				for (int i = 0; i < item.size(); i++) {
					if (IFComparatorUtils.equals(item.get(i).getText(), matchStr)) {
						node = item.get(i);
					}
				}
				if (node != null && !storedIDList.contains(node.getID())) {
					storedIDList.add(node.getID());
					selectedItemList.add(node);
					node.setChecked(true);
				}
			}

		}
	}

	private ArrayList<String> generateSelectedIdList() {
		ArrayList<String> idList = new ArrayList<>();
		for (int i = 0; i < selectedItemList.size(); i++) {
			idList.add(selectedItemList.get(i).getID());
		}
		return idList;
	}

	/**
	 * Matches by ID alone, so a search-result copy maps to the tree node it mirrors; returns -1
	 * for a null or empty list or a null node.
	 */
	private int indexInListWitID(ArrayList<IFParaTreeNode> list, IFParaTreeNode node) {
		if (list != null && !list.isEmpty() && node != null) {
			for (int i = 0; i < list.size(); i++) {
				if (IFComparatorUtils.equals(node.getID(), list.get(i).getID())) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * In multi-choice every selected node's counterpart in item is checked. In single choice all
	 * of item is unchecked first and only the first selection's counterpart is checked.
	 */
	private void setSelectedItemWithLocalData() {
		if (selectedItemList.isEmpty()) {
			return;
		}
		if (multiChoice) {
			for (int i = 0; i < selectedItemList.size(); i++) {
				IFParaTreeNode node = selectedItemList.get(i);
				int index = indexInListWitID(item, node);
				if (index > -1) {
					item.get(index).setChecked(true);
				}
			}

		} else {
			IFParaTreeNode node = selectedItemList.get(0);
			for (int i = 0; i < item.size(); i++) {
				item.get(i).setChecked(false);
			}
			int index = indexInListWitID(item, node);
			if (index > -1) {
				item.get(index).setChecked(true);
			}
		}
	}

	@Override
	public void applySearch(String val) {
		this.input = val;
		// A non-empty query clears the previous results. Async trees ask the handler; synchronous
		// ones search custom nodes, then the tree, then show the results.
		if (IFStringUtils.isNotEmpty(val)) {
			searchRootNode.clear();
			searchItem.clear();

			if (async) {
				getDataHandler().doSearchNode(val);
			} else {
				findInCustomNode();
				findInNode();
				notifyLoadSearchNodeComplete();
			}

			coverView.setVisibility(View.GONE);
		} else {
			// An empty query puts the full tree back as the adapter's root.
			if (treeAdapter != null) {
				treeAdapter.setIvRootNode(invisibleRootNode);
			}
			refreshList();
		}
	}

	private void findInCustomNode() {
		for (IFParaTreeNode node : customNodeList) {
			// Matching is a case-sensitive substring test on the text only, and each match is
			// given searchRootNode as its parent.
			if (node.getText().contains(input)) {
				node.setParent(searchRootNode);
				searchRootNode.add(node);
			}
		}
	}

	protected void findInNode() {
		for (IFParaTreeNode node : item) {
			// Custom nodes are skipped because findInCustomNode already handled them.
			if (customNodeList.contains(node)) {
				continue;
			}
			// A matching top-level node is added itself. A deeper match instead pulls in its
			// top-level ancestor, expanded, added only once however many descendants match.
			if (rootNodeList.contains(node)) {
				if (node.getText().contains(input) || node.getValue().contains(input)) {
					node.setParent(searchRootNode);
					searchRootNode.add(node);
					continue;
				}
			}
			if (node.getText().contains(input) || node.getValue().contains(input)) {
				IFParaTreeNode root = findAbsoluteRoot(node);
				root.setExpanded(true);
				if (!searchRootNode.getChildren().contains(root)) {
					root.setParent(searchRootNode);
					searchRootNode.add(root);
				}
			}
		}
	}


	/**
	 * Walks up the parents until one is in rootNodeList and returns it; a node with no parent is
	 * returned as it is.
	 */
	private IFParaTreeNode findAbsoluteRoot(IFParaTreeNode node) {
		IFParaTreeNode parent = node.getParent();
		if (parent == null) {
			return node;
		} else if (rootNodeList.contains(parent)) {
			return parent;
		} else {
			return findAbsoluteRoot(parent);
		}
	}

	public void appendSearchNode(IFParaTreeNode node, String fID) {
		if (IFStringUtils.isEmpty(fID)) {
			appendSearchNode2List(node, this.searchRootNode);
		} else {
			// fID is used as the value the parent must hold, and the node's own ID supplies the
			// parent-id prefix.
			IFParaTreeNode parentNode = findParentByIDAndValue(node.getID(), fID, searchItem);
			if (parentNode == null) {
				IFLogger.error("Could not find parent!");
				return;
			}
			appendSearchNode2List(node, parentNode);

		}
	}

	public void notifyLoadSearchNodeComplete() {
		if (treeAdapter == null) {
			initAdapter(getContext());
		}
		treeAdapter.setIvRootNode(searchRootNode);
		// With custom data enabled, the typed text is offered as the first result so it can be
		// chosen as a new value.
		if (IFStringUtils.isNotEmpty(input) && customData) {
			newCustomNode.setText(input);
			searchRootNode.addTo(newCustomNode, 0);//把输入内容对应的节点放置在searchRootNode的最前面
			newCustomNode.setParent(searchRootNode);
		}

		setSelectedItemWithLocalData();
		refreshList();

	}

	/**
	 * Needs both nodes to have parents. It returns the first node in item with equal value, text
	 * and parent text, or null.
	 */
	protected IFParaTreeNode replaceNodeWithLocal(IFParaTreeNode node) {
		for (IFParaTreeNode n : item) {
			if (IFComparatorUtils.equals(node.getValue(), n.getValue()) &&
					IFComparatorUtils.equals(node.getParent().getText(), n.getParent().getText()) &&
					IFComparatorUtils.equals(node.getText(), n.getText())) {
				return n;
			}
		}

		return null;
	}

	@Override
	public void enterSearch() {
		// New search and placeholder roots are made on every entry, so results from an earlier
		// search are dropped.
		searchStatus = true;
		searchRootNode = new IFParaTreeNode("0", "searchRoot", "searchRoot");
		newCustomNode = new IFParaTreeNode("new", "newNode", "newNode");
		newCustomNode.setLeaf(true);
		newCustomNode.setExpanded(false);
	}

	@Override
	public void exitSearch() {
		searchStatus = false;
		if (getDataHandler() != null) {
			getDataHandler().exitSearch();
		}
		if (treeAdapter != null) {
			treeAdapter.setIvRootNode(invisibleRootNode);
		}
		// In single choice, the checked flags in item are reset to match the first selection's ID.
		if (!multiChoice) {
			setSelectedItemWithLocalData();
		}
		refreshList();
	}

	@Override
	public void getFocus() {
		if (tree != null) {
			tree.requestFocus();
		}
	}

	/**
	 * 判断是不是自定义节点
	 */
	private boolean isCustomNode(String root) {
		// A string is custom when its part before the first comma matches no top-level text or
		// value, so "A,B" tests only "A". With no top-level nodes every string counts as custom.
		boolean custom = false;
		for (int i = 0; i < rootNodeList.size(); i++) {
			String path = root;
			int index = root.indexOf(",");
			if (index >= 0) {
				path = root.substring(0, index);
			}
			if (IFComparatorUtils.equals(rootNodeList.get(i).getText(), path)
					|| IFComparatorUtils.equals(rootNodeList.get(i).getValue(), path)) {
				return custom;
			}
		}
		custom = true;
		return custom;
	}

	/**
	 * 判断是不是自定义节点
	 */
	private boolean isCustomNodeWithoutPath(String path) {
		for (int i = 0; i < item.size(); i++) {
			if (IFComparatorUtils.equals(item.get(i).getText(), path) ||
					IFComparatorUtils.equals(item.get(i).getValue(), path)) {
				return false;
			}
		}
		//报表也可以直接在ctrlAttr中赋予数据
		if (ctrlData.isEmpty()) {
			return false;
		}
		for (String text : ctrlData) {
			if (IFComparatorUtils.equals(text, path)) {
				return false;
			}
		}
		return true;
	}

	protected boolean customNodeExist(String text) {
		// Reports true when custom data is off, so callers never create custom nodes in that mode.
		if (!customData) {
			return true;
		}
		if (customNodeList.isEmpty()) {
			return false;
		}
		boolean exist = false;
		for (int i = 0; i < customNodeList.size(); i++) {
			if (IFComparatorUtils.equals(customNodeList.get(i).getText(), text)) {
				exist = true;
				break;
			}
		}
		return exist;
	}

	/**
	 * Appends one zero per index to "00": index 0 gives "00" and index 2 gives "0000", so each id
	 * has a different length.
	 */
	protected String customIdMaker(int index) {
		String id = "00";
		for (int i = 0; i < index; i++) {
			id = id + "0";
		}
		return id;
	}

	protected void addCustomNode(IFParaTreeNode customNode) {
		// Single choice keeps one custom node. The old one sits at index 0 of the hidden root, so
		// removing child 0 drops it.
		if (!multiChoice) {
			if (!customNodeList.isEmpty()) {
				item.remove(customNodeList.get(0));
				customNodeList.clear();
				invisibleRootNode.remove(0);
			}
		}

		// A new custom node is a checked, selected leaf placed first under the hidden root.
		customNode.setChecked(true);
		selectedItemList.add(customNode);
		customNode.setLeaf(true);

		customNode.setParent(invisibleRootNode);

		item.add(customNode);

		invisibleRootNode.addTo(customNode, 0);
		customNodeList.add(customNode);

		if (treeAdapter != null) {
			treeAdapter.refreshNode();
		}
	}

	@Override
	public void refreshList() {
		if (treeAdapter != null) {
			this.treeAdapter.refreshNode();
			treeAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Multi-choice only. The timer is cancelled and restarted, so each refresh shows the new count
	 * for a full 1200 ms before onFinish removes the label.
	 */
	public void refreshFeet() {
		if (multiChoice) {
			this.feet.removeAllViews();
			this.timer.cancel();
			this.feetLabel.setNum(operationNum);
			this.operationNum = 0;
			this.feetLabel.startAnimation(inAnimation);
			this.feet.addView(feetLabel);
			this.timer.start();
		}
	}

	@Override
	public void setTitleBar(IFParaTitle titleBar) {
		this.searchBar.setTitle(titleBar);
	}

	public void setPreValue(String previous) {
		previousValue = previous;
	}

	public String getSelectedItem() {
		// Plain texts are joined with ";". Full paths lose their trailing comma, so "A,B," becomes
		// "A,B".
		if (!changed) {
			return previousValue;
		}
		if (selectedItemList == null || selectedItemList.isEmpty()) {
			return "";
		}
		List<String> texts = new ArrayList<String>();
		for (IFParaTreeNode node : selectedItemList) {
			if (returnFullPath) {
				String text = this.getFullPath(node);
				texts.add(text.substring(0, text.length() - 1));
			} else {
				texts.add(node.getText());
			}
			if (!multiChoice) {
				break;
			}
		}
		return IFStringUtils.join(";", texts);

	}


	public String getSelectedValue() {
		if (!changed) {
			return previousValue;
		}
		// Without full paths, multi-choice values are quoted, joined with the delimiter and
		// wrapped, so x and y give ["x","y"]. Single choice returns the first value bare. An empty
		// selection gives "[]" in multi-choice and "" otherwise.
		String value = "";
		if (selectedItemList != null && !selectedItemList.isEmpty()) {
			List<String> values = new ArrayList<String>();
			for (IFParaTreeNode node : selectedItemList) {
				if (returnFullPath) {
					// The trailing comma is dropped; in multi-choice the path is bracketed, so two
					// selections give ["a","b"],["a","c"] before the outer brackets are added.
					String temp = this.getFullPath4Value(node);
					temp = temp.substring(0, temp.length() - 1);
					if (multiChoice) {
						temp = "[" + temp + "]";
					}
					values.add(temp);
				} else {
					if (multiChoice) {
						values.add("\"" + node.getValue() + "\"");
					} else {
						values.add(node.getValue());
					}
				}
				if (!multiChoice) {
					break;
				}
			}
			value = IFStringUtils.join(delimiter, values);
		}

		if (multiChoice) {
			value = "[" + value + "]";
		}
		return value;
	}

	protected String getFullPath(IFParaTreeNode son) {
		// Recurses up to the root, each text followed by a comma; A over B gives "A,B,".
		return !son.isRootNode() ? getFullPath(son.getParent()) + son.getText() + "," : "";
	}

	protected String getFullPath4Value(IFParaTreeNode son) {
		// In multi-choice each value is quoted, so a over b gives "a","b", with a trailing comma;
		// otherwise it is a,b, with a trailing comma.
		return !son.isRootNode() ? (multiChoice ? getFullPath4Value(son.getParent()) + "\"" + son.getValue() + "\"," : getFullPath4Value(son.getParent()) + son.getValue() + ",") : "";
	}

	public void clean() {
		// Marking the value as changed makes the getters report the now-empty selection instead of
		// previousValue. The footer then shows 0.
		changed = true;
		selectedItemList.clear();
		operationNum = 0;
		selectedList.clear();
		for (int i = 0; i < item.size(); i++) {
			item.get(i).setChecked(false);
		}
		if (treeAdapter != null) {
			treeAdapter.clean();
			refreshList();
			refreshFeet();
		}
	}

	/**
	 * Only onFinish acts: it takes the count label off the footer when the delay ends.
	 */
	class CountTimer extends CountDownTimer {

		public CountTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}


		@Override
		public void onFinish() {
			feet.removeView(feetLabel);
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	// 控件属性，其中的data数据用于判断自定义节点
	public void setControlAttr(JSONObject attr) {
		if (attr != null) {
			controlAttr = attr;
			// Repeated calls append to ctrlData without clearing it.
			JSONArray dataArray = controlAttr.optJSONArray("data");
			if (dataArray != null) {
				add2CtrlMap(dataArray);
			}
		}
	}

	private void add2CtrlMap(JSONArray ar) {
		// Walks the nested ChildNodes arrays recursively. optString yields an empty string for a
		// missing key, so such records add empty entries.
		for (int i = 0; i < ar.length(); i++) {
			JSONObject record = ar.optJSONObject(i);
			ctrlData.add(record.optString("text"));
			ctrlData.add(record.optString("value"));
			JSONArray arr = record.optJSONArray("ChildNodes");
			if (arr != null) {
				add2CtrlMap(arr);
			}
		}
	}

	public void setAsync(boolean a) {
		async = a;
	}

	public void setReturnFullPath(boolean b) {
		returnFullPath = b;
	}

	/**
	 * True for an equal node, or for any node with both the same ID and the same value; false for
	 * a null or empty list.
	 */
	public boolean containsNode(ArrayList<IFParaTreeNode> list, IFParaTreeNode node) {
		if (list != null && !list.isEmpty()) {
			if (list.contains(node)) {
				return true;
			} else {
				for (IFParaTreeNode n : list) {
					if (IFComparatorUtils.equals(n.getID(), node.getID()) && IFComparatorUtils.equals(n.getValue(), node.getValue())) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
