/*
 * Models one node of a checkable, expandable parameter tree. Each node holds an id, display text
 * and value, a parent link and an ordered child list. The queries walk this structure recursively:
 * up through parent for depth, ancestry, collapse state and path, and down through children for
 * check state and lookup. Check state is two flags that the setters keep linked, so a partial
 * check implies a check and clearing the check clears the partial state. Children are added
 * without duplicates, judged by List.contains. add does not set the child's parent, so callers
 * must set both sides with setParent.
 */
package com.fr.android.parameter.data;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class IFParaTreeNode {
    private IFParaTreeNode parent;

    private String id;//id为“0”的表示根节点。
    private String text;//显示的名字。
    private String value;//值。

    private List<IFParaTreeNode> children = new ArrayList<IFParaTreeNode>();
    private boolean isChecked = false;
    private boolean isPartialChecked = false;
    private boolean isExpanded = true;
    private boolean isLeaf = false;
    private boolean hasChildren = false;


    public IFParaTreeNode(String id, String text, String value) {
        this(id, text, value, false, false);
    }

    public IFParaTreeNode(String id, String text, String value, boolean isChecked, boolean isPartialChecked) {
        this.id = id;
        this.text = text;
        this.value = value;
        this.isChecked = isChecked;
        this.isPartialChecked = isPartialChecked;
    }

    public void setParent(IFParaTreeNode parent) {
        this.parent = parent;
    }

    public IFParaTreeNode getParent() {
        return this.parent;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getID() {
        return this.id;
    }

    public boolean isRoot() {
        return IFComparatorUtils.equals(this.id, "0");
    }

    public List<IFParaTreeNode> getChildren() {
        return this.children;
    }

    public boolean hasChildren() {
        return !this.children.isEmpty();
    }

    /**
     * Returns true when this node is node itself, or when this node and every ancestor up to node
     * is the last child of its parent. If node is never reached, the walk ends at a parentless
     * node and returns false. Example: in root→[A, B→[C, D]], D.isLastChild(root) is true and
     * C.isLastChild(root) is false.
     */
    public boolean isLastChild(IFParaTreeNode node) {
        if (this == node) {
            return true;
        }

        IFParaTreeNode parent = this.getParent();

        if (parent == null) {
            return false;
        }
        List<IFParaTreeNode> childs = parent.getChildren();
        return childs.indexOf(this) == childs.size() - 1 && parent.isLastChild(node);
    }

    /**
     * A child counts only when it is fully checked, meaning checked and not partial. A node with
     * no children returns false, so an empty branch never counts as all checked.
     */
    public boolean allChildrenChecked() {
        if (this.hasChildren()) {
            for (IFParaTreeNode child : this.children) {
                if (!child.isPartialChecked() && child.isChecked()) {
                    continue;
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when every path down from this node ends at a node flagged by setLeaf. A
     * node that is neither flagged as a leaf nor has children makes the whole result false.
     */
    public boolean allHasChildren() {
        if (this.isLeaf()) return true;
        else if (this.hasChildren()) {
            if (this.children.isEmpty()) {
                return false;
            }
            
            for (IFParaTreeNode child : this.children) {
                if (!child.allHasChildren()) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Returns true for the in-between state: not every child is fully checked, yet some child is
     * checked (partially or fully) or has such a state below it. Nodes without children and fully
     * checked branches give false.
     */
    public boolean isChildrenIncompleteChecked() {
        if (this.hasChildren()) {
            if (this.allChildrenChecked()) {
                return false;
            } else {
                for (IFParaTreeNode child : this.children) {
                    if (child.isChecked() || child.isChildrenIncompleteChecked()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches first by List.contains, then by comparing id, value and text through
     * IFComparatorUtils, so a different instance with all three fields equal still counts.
     */
    public boolean hasNodeAsChildren(IFParaTreeNode newNode) {
        if (newNode == null) {
            return false;
        }

        if (this.children.contains(newNode)) {
            return true;
        }

        String id = newNode.getID();
        String value = newNode.getValue();
        String text = newNode.getText();

        for (IFParaTreeNode child : this.children) {
            if (IFComparatorUtils.equals(child.getID(), id) && IFComparatorUtils.equals(child.getValue(), value) && IFComparatorUtils.equals(child.getText(), text)) {
                return true;
            }
        }

        return false;
    }
    
    /**
     * A lighter match on id and value only, ignoring text. One of the two may be empty, but both
     * must still equal the child's fields.
     */
    public boolean hasNodeAsChildren(String id, String value) {
		// id和value都没有就直接false
		if(IFStringUtils.isEmpty(id) && IFStringUtils.isEmpty(value)) {
			return false;
		}
		for (IFParaTreeNode child : this.children) {
			if(IFComparatorUtils.equals(child.getID(), id)
					&& IFComparatorUtils.equals(child.getValue(), value)) {
				return true;
			}
		}
		return false;
	}

    /**
     * The hasChildren field is set even when the child is already present and is not added again;
     * hasChildren() itself reads the list, not this field.
     */
    public void add(IFParaTreeNode newChild) {
        this.hasChildren = true;
        if (!this.children.contains(newChild)) {
            this.children.add(newChild);
        }
    }

    /**
     * location follows List.add(int, E), so it must lie between 0 and the current size or
     * ArrayList throws IndexOutOfBoundsException.
     */
    public void addTo(IFParaTreeNode newChild, int location) {
        this.hasChildren = true;
        if (!this.children.contains(newChild)) {
            this.children.add(location, newChild);
        }
    }

    public void clear() {
        this.children.clear();
    }

    public void remove(IFParaTreeNode newChild) {
        if (this.children.contains(newChild)) {
            this.children.remove(newChild);
        }
    }

    public void remove(int location) {
        this.children.remove(location);
    }

    public void removeAll() {
        this.children.clear();
    }

    /**
     * Depth counted by walking parent links: a parentless node is level 0, its child is 1, and so
     * on.
     */
    public int getLevel() {
        if (this.parent == null) {
            return 0;
        } else {
            return this.parent.getLevel() + 1;
        }
    }

    /**
     * Unchecking also drops the partial state, so the setters never leave a node partial without
     * being checked.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (!isChecked) {
            this.isPartialChecked = false;
        }
    }

    /**
     * Marking a node partial forces checked on; clearing partial leaves checked as it was.
     */
    public void setPartialChecked(boolean isPartialChecked) {
        if (isPartialChecked) {
            this.isChecked = true;
        }
        this.isPartialChecked = isPartialChecked;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public boolean isPartialChecked() {
        return this.isPartialChecked;
    }

    public boolean isCompleteChecked() {
        return this.isChecked && !this.isPartialChecked;
    }

    public void setLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public boolean isLeaf() {
        return this.isLeaf;
    }

    public boolean isExpanded() {
        return this.isExpanded;
    }

    public void setExpanded(boolean isExdpanded) {
        this.isExpanded = isExdpanded;
    }

    /**
     * For a parentless node this reports its own collapsed state. For any other node it is true
     * when any ancestor, including the topmost, is collapsed; the node's own expanded flag does
     * not matter.
     */
    public boolean isParentCollapsed() {
        if (this.parent == null) {
            return !this.isExpanded;
        }

        return !this.parent.isExpanded() || this.parent.isParentCollapsed();
    }

    /**
     * Walks every ancestor, not only the direct parent, comparing each with newNode through
     * IFComparatorUtils.
     */
    public boolean isParent(IFParaTreeNode newNode) {
        if (this.parent == null) {
            return false;
        }
        return IFComparatorUtils.equals(newNode, this.parent) || this.parent.isParent(newNode);
    }

    /**
     * On a non-empty list the element at location is swapped out. On an empty list it simply
     * inserts, which succeeds only for location 0.
     */
    public void replace(IFParaTreeNode newChild, int location) {
        if (!this.children.isEmpty()) {
            this.children.remove(location);
        }
        this.children.add(location, newChild);
    }

    public boolean isRootNode() {
        return IFComparatorUtils.equals(this.getID(), "0") ? true : false;
    }

    /**
     * Resolves a comma-separated path, matching each segment against a child's text or value and
     * recursing on the rest of the path. The loop does not stop at the first match, so when
     * several siblings match, the last one's result wins even if it is null. Example: "A,B" finds
     * the child whose text or value is "A" and returns that child's child matching "B".
     */
    public IFParaTreeNode findNodeByPath(String path) {
        int slashIndex = path.indexOf(",");
        IFParaTreeNode node = null;
        String firstPattern;

        if (slashIndex >= 0) {
            firstPattern = path.substring(0, slashIndex);
            for (int i = 0; i < this.children.size(); i++) {
                if (IFComparatorUtils.equals(this.children.get(i).getText(), firstPattern) || IFComparatorUtils.equals(this.children.get(i).getValue(), firstPattern)) {
                    node = this.children.get(i).findNodeByPath(path.substring(slashIndex + 1));
                }
            }
        } else {
            for (int i = 0; i < this.children.size(); i++) {
                if (IFComparatorUtils.equals(this.children.get(i).getText(), path) || IFComparatorUtils.equals(this.children.get(i).getValue(), path)) {
                    node = this.children.get(i);
                }
            }
        }

        return node;
    }

    /**
     * Builds the texts from the topmost ancestor's child down to this node. On the way up, each
     * non-root node appends its own text to the passed array, which is changed in place. The
     * parentless node adds nothing and returns a new reversed copy. Example: for root→A→B,
     * B.getParentPath(new JSONArray()) collects ["B","A"] and returns ["A","B"]. A null argument
     * returns an empty array at once.
     */
    public JSONArray getParentPath(JSONArray parentPath) {
        if (parentPath == null) {
            return new JSONArray();
        }

        if (this.getLevel() == 0) {
            JSONArray result = new JSONArray();

            if (parentPath.length() > 0) {
                for (int i = 0; i < parentPath.length(); i++) {
                    result.put(parentPath.optString(parentPath.length() - 1 - i));
                }
            }
            return result;
        } else {
            parentPath.put(this.text);
            return this.parent.getParentPath(parentPath);
        }
    }
}
