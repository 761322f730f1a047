/*
 * Keeps a forest of ExpanderItem nodes recording which table cell paths are toggled, and turns it
 * into a JSON array of {name, children} objects. adjust turns a clicked cell into a stack of its
 * ancestors with the outermost on top. It walks that stack down the forest to find the deepest
 * node already present. It then either attaches the unmatched rest as a new chain, or, when the
 * whole path already exists, collapses or removes the matched node. The root list is the only
 * shared state, and containRoot and toJSONArray read it without changing it.
 */
package com.fr.android.bi.widget.table.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表格收起相关的数据结构，管理展开/收起的树结构
 *
 */
public class IFBITableExpander {
    /**
     * Top-level nodes; never null, because setExpanderItemList and clear replace it with an empty
     * list rather than null.
     */
    private List<ExpanderItem> mExpanderItemList = new ArrayList<>();

    /**
     * Returns the live list, so changes made by callers alter the tree directly.
     */
    public List<ExpanderItem> getExpanderItemList() {
        return mExpanderItemList;
    }

    /**
     * 传入空时使用空列表
     *
     * @param list
     */
    public void setExpanderItemList(List<ExpanderItem> list) {
        // The given list is kept as is, and its items' parent links are not touched.
        mExpanderItemList = list == null ? new ArrayList<ExpanderItem>() : list;
    }

    public void clear() {
        mExpanderItemList = new ArrayList<>();
    }

    /**
     * 更新展开树结构
     *
     * @param cell 当前点击单元格
     */
    public void adjust(IFBITableCell cell) {
        if (cell == null) {
            return;
        }
        // 这个栈在查找交点时会被修改，剩下的部分是树中还没有的路径
        Stack<IFBITableCell> expandStack = ExpanderItem.makeStack(cell);
        ExpanderItem lastNode = findLastIntersectionNode(expandStack);
        // An empty stack means every level of the path matched, so the clicked cell is already in
        // the tree.
        if (expandStack.isEmpty()) {
            removeFromTree(lastNode);
        } else {
            addToTree(lastNode, expandStack);
        }
    }

    /**
     * 查找所点单元格在已有树结构中的最后一个交点节点，找到的路径会从栈中弹出
     *
     * @param expandStack 单元格的路径值(含自己本身)，栈顶为根节点
     * @return
     */
    private ExpanderItem findLastIntersectionNode(Stack<IFBITableCell> expandStack) {
        ExpanderItem lastNode = null;
        List<ExpanderItem> children = mExpanderItemList;
        // Each round matches only the stack's top against one level, so nothing below a missing
        // level is searched; lastNode stays null when no root matches.
        while (!expandStack.isEmpty()) {
            IFBITableCell topData = expandStack.peek();
            boolean hasFound = false;
            if (children != null) {
                for (ExpanderItem item : children) {
                    if (item.isEquals(topData)) {
                        expandStack.pop();
                        // 查询到当前层后会下沉一层，后续查询从下一层开始
                        children = item.getChildren();
                        lastNode = item;
                        hasFound = true;
                        break;
                    }
                }
            }
            // 当前层找不到直接返回当前lastNode
            if (!hasFound) {
                break;
            }
        }
        return lastNode;
    }

    /**
     * 添加新数据(path)到树结构
     *
     * @param lastNode    最后一个交点节点
     * @param expandStack 该节点下一级的单元格数据
     */
    private void addToTree(ExpanderItem lastNode, Stack<IFBITableCell> expandStack) {
        // Consumes the remaining stack, building one chain whose head is the first unmatched
        // ancestor.
        ExpanderItem insertItem = ExpanderItem.buildTree(expandStack);
        if (insertItem == null) {
            return;
        }
        if (lastNode != null) {
            lastNode.addChild(insertItem);
        } else {
            // No level matched, so the chain becomes a new root.
            mExpanderItemList.add(insertItem);
        }
    }

    /**
     * 交点节点有子节点时清除其子节点，否则将其从父节点(或根列表)中移除
     *
     * @param lastNode 需要移除的节点
     */
    private void removeFromTree(ExpanderItem lastNode) {
        if (lastNode == null) {
            return;
        }
        if (!lastNode.isLeaf()) {
            // 清除这个节点的全部子节点
            lastNode.setChildren(null);
        } else {
            ExpanderItem parent = lastNode.getParent();
            if (parent != null) {
                List<ExpanderItem> children = parent.getChildren();
                // List removal uses ExpanderItem's inherited equals, which compares identity.
                children.remove(lastNode);
            } else {
                mExpanderItemList.remove(lastNode);
            }
        }
    }

    /**
     * 是否包含该维度到根节点的根节点(只是判断，不涉及合并树结构)
     * 例如: root为[comp]，维度为[comp, prov]返回true
     *
     * @param cell
     * @return
     */
    public boolean containRoot(IFBITableCell cell) {
        if (cell == null || mExpanderItemList.isEmpty()) {
            return false;
        }
        // Only the topmost ancestor is compared, so deeper levels of the path do not affect the
        // result.
        while (cell.getParent() != null) {
            cell = cell.getParent();
        }
        for (ExpanderItem root : mExpanderItemList) {
            if (root.isEquals(cell)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 转换为前端待收起结构
     *
     * @return
     */
    public JSONArray toJSONArray() throws JSONException {
        JSONArray arr = new JSONArray();
        if (mExpanderItemList != null) {
            for (ExpanderItem item : mExpanderItemList) {
                // toJSONObject throws JSONException for any node without data, which aborts the
                // whole array.
                arr.put(item.toJSONObject());
            }
        }
        return arr;
    }

    /**
     * 单元格的树形节点
     */
    public static class ExpanderItem {
        private IFBITableCell mData;

        private ExpanderItem mParent;
        private List<ExpanderItem> mChildren = new ArrayList<>();

        /**
         * Builds the chain from the cell's outermost ancestor down to the cell itself; returns
         * null for null input.
         */
        public static ExpanderItem buildTree(IFBITableCell data) {
            if (data == null) {
                return null;
            }
            Stack<IFBITableCell> stack = makeStack(data);
            return buildTree(stack);
        }

        /**
         * Pops the whole stack, leaving the caller's stack empty; each popped cell becomes the
         * only child of the previous one. Example: a stack with A on top, then B, then C yields
         * A→B→C and returns A.
         */
        public static ExpanderItem buildTree(Stack<IFBITableCell> stack) {
            if (stack.isEmpty()) {
                return null;
            }
            ExpanderItem head = new ExpanderItem();
            ExpanderItem cursor = head;
            while (true) {
                cursor.setData(stack.pop());
                if (stack.isEmpty()) {
                    break;
                }
                ExpanderItem newNode = new ExpanderItem();
                cursor.addChild(newNode);
                cursor = newNode;
            }
            return head;
        }

        /**
         * 生成从单元格到根节点的路径栈，栈顶为根节点
         *
         * @param cell
         * @return
         */
        public static Stack<IFBITableCell> makeStack(IFBITableCell cell) {
            Stack<IFBITableCell> stack = new Stack<>();
            // The cell is pushed first and each parent after it, so the outermost ancestor ends on
            // top and is popped first.
            while (cell != null) {
                stack.add(cell);
                cell = cell.getParent();
            }
            return stack;
        }

        public ExpanderItem getParent() {
            return mParent;
        }

        public void setParent(ExpanderItem parent) {
            mParent = parent;
        }

        public List<ExpanderItem> getChildren() {
            return mChildren;
        }

        public void setChildren(List<ExpanderItem> children) {
            // Null becomes an empty list so mChildren stays non-null; the new children are
            // re-parented to this node, while the parent fields of the replaced children are left
            // unchanged.
            if (children == null) {
                children = new ArrayList<>();
            }
            mChildren = children;
            for (ExpanderItem child : mChildren) {
                child.setParent(this);
            }
        }

        public void addChild(ExpanderItem child) {
            if (child == null) {
                return;
            }
            mChildren.add(child);
            child.setParent(this);
        }

        public IFBITableCell getData() {
            return mData;
        }

        public void setData(IFBITableCell data) {
            mData = data;
        }

        public boolean isRoot() {
            return mParent == null;
        }

        public boolean isLeaf() {
            return mChildren == null || mChildren.isEmpty();
        }

        /**
         * 转为JSONObject，父节点数据递归带上子节点数据
         */
        public JSONObject toJSONObject() throws JSONException {
            if (mData == null) {
                throw new JSONException("data is empty");
            }
            JSONObject json = new JSONObject();
            // Leaves are written with an empty children array rather than without the key.
            json.put("name", mData.getValue());
            JSONArray arr = new JSONArray();
            if (!isLeaf()) {
                for (ExpanderItem item : mChildren) {
                    arr.put(item.toJSONObject());
                }
            }
            json.put("children", arr);
            return json;
        }

        public boolean isEquals(IFBITableCell cell) {
            // Compares through the cell's equals, so a node without data never matches.
            return mData != null && mData.equals(cell);
        }
    }
}
