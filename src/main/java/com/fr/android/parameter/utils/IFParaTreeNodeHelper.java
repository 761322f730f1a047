/*
 * Keeps a selection tree in step with an option tree for a hierarchical parameter, where a
 * selection node with no children stands for a fully selected branch. toJSON and
 * parseSelectedTreeNodes convert between that tree and nested JSON objects, in which an empty
 * object marks such a leaf. addSelectedItem and removeSelectedItem both turn the option node into
 * a stack of its ancestors. They then walk the selection tree down that stack with
 * getLastIntersectionNode, which pops matched levels and leaves only the unmatched rest. Missing
 * levels are built from fresh value-only copies rather than the option tree's own nodes, and
 * isEquals matches nodes by level and by the values along their whole path.
 */
package com.fr.android.parameter.utils;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.data.IFParaTreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

public class IFParaTreeNodeHelper {

    /**
     * 根据JSONObject解析出相应的可以用于添加和移除的IFParaTreeNode并返回
     */
    public static List<IFParaTreeNode> parseSelectedTreeNodes (JSONObject object) {
        // The synthetic parent stands for the tree root, so each top-level key becomes its child.
        IFParaTreeNode node = new IFParaTreeNode("0", "", "");
        return parseSelectedTreeNodes(object, node);
    }
    
    /**
     * Attaches one child of node per key and returns only the selected leaves. A key whose value
     * is an empty object is a leaf and is returned, and a non-empty object is descended into. A
     * key whose value is not an object is still attached but never returned. For
     * {"A":{"B":{},"C":{}}} it attaches A under node and B and C under A, then returns [B, C]. A
     * null object adds nothing and yields an empty list.
     */
    public static List<IFParaTreeNode> parseSelectedTreeNodes(JSONObject object, IFParaTreeNode node) {
        List<IFParaTreeNode> nodeList = new ArrayList<IFParaTreeNode>();
        if (object == null) {
            return nodeList;
        }
        Iterator<?> keys = object.keys();
        while (keys.hasNext()) {
            String keyString = keys.next().toString();
            JSONObject jsonObject = object.optJSONObject(keyString);
            IFParaTreeNode pendentNode = new IFParaTreeNode(null, keyString, keyString);
            pendentNode.setParent(node);
            node.add(pendentNode);
            if (jsonObject != null) {
                if (jsonObject.length() > 0) {
                    nodeList.addAll(parseSelectedTreeNodes(jsonObject, pendentNode));
                } else {
                    nodeList.add(pendentNode);
                }
            }
        }
        return nodeList;
    }

    /**
     * Rebuilds the nested JSON that parseSelectedTreeNodes reads, with each child keyed by its
     * value, so a childless node becomes {}. Siblings with the same value collapse into one key,
     * and the later one wins.
     */
    public static JSONObject toJSON (IFParaTreeNode node) throws JSONException {
        JSONObject object = new JSONObject();
        List<IFParaTreeNode> children = node.getChildren();
        if (children != null) {
            for (IFParaTreeNode subNode : children) {
                object.put(subNode.getValue(), toJSON(subNode));
            }
        }
        return object;
    }

    /**
     * Marks node, taken from the option tree, as selected in the selection tree under root.
     * Returns false for a null or root node.
     */
    public static boolean addSelectedItem (IFParaTreeNode root, IFParaTreeNode node) {
        if (node == null || node.isRoot()) {
            return  false;
        }
        // The stack's top is node's topmost non-root ancestor; after the walk below, only the
        // levels absent from the selection tree remain on it.
        Stack<IFParaTreeNode> nodeStack = getNodeStack(node);
        IFParaTreeNode lastIntersectionNode = getLastIntersectionNode(root, nodeStack);
        // The whole path already exists, so the matched node is cleared to mark it as fully
        // selected.
        if (nodeStack.isEmpty()) {
            if (lastIntersectionNode != null) {
                lastIntersectionNode.clear();
                return true;
            }
            return false;
        }
        // Copies the missing levels under the deepest match, or under root if nothing matched,
        // then collapses any parents whose children are now all selected.
        checkIfCompleteSelect(addToTree(lastIntersectionNode == null ? root : lastIntersectionNode, nodeStack), node);

        return true;
    }

    /**
     * Climbs from the newly added selection leaf while its option-tree counterpart climbs in step.
     * When every selection sibling is a leaf and their number equals the option node's sibling
     * count, the parent is cleared so that it becomes one selected leaf in place of its children.
     * For example, if an option parent has three children and the third has just been added, 3 ==
     * 3 and the parent collapses. Climbing stops below a root-level parent.
     */
    private static void checkIfCompleteSelect (IFParaTreeNode lastNode, IFParaTreeNode node) {
        if (lastNode.getParent().isRoot()) {
            return;
        }
        if (getBrotherLeafCount(lastNode) == getBrotherCount(node)) {
            lastNode.getParent().clear();
            checkIfCompleteSelect(lastNode.getParent(), node.getParent());
        }
    }

    private static int getBrotherCount(IFParaTreeNode node) {
        return node.getParent().getChildren().size();
    }
    private static int getBrotherLeafCount(IFParaTreeNode node) {
        int count = 0;
        for (IFParaTreeNode subNode : node.getParent().getChildren()) {
            if (subNode.getChildren().isEmpty()) {
                count ++;
            }
        }
        return count;
    }

    /**
     * Unselects node. If the selection tree holds node's full path, the matched node is removed,
     * along with any ancestor left childless, up to the root. Otherwise the deepest match is a
     * selected leaf covering node, so it is expanded: copies of the levels between it and node's
     * parent are added, then copies of every option sibling of node except node itself. Example:
     * with A selected as a leaf and option children B, C and D, removing B leaves A with C and D.
     */
    public static boolean removeSelectedItem(IFParaTreeNode root, IFParaTreeNode node) {
        IFParaTreeNode parent = null;
        Stack<IFParaTreeNode> nodeStack = getNodeStack(node);
        IFParaTreeNode lastIntersectionNode = getLastIntersectionNode(root, nodeStack);
        if (!nodeStack.isEmpty()) {
            parent = lastIntersectionNode == null ? root : lastIntersectionNode;
            IFParaTreeNode temp;
            while (true) {
                temp = nodeStack.pop();
                // The last item popped is node itself, which is left out; parent ends as the copy
                // of node's parent.
                if (nodeStack.isEmpty()) {
                    break;
                }
                temp = replaceToSelectedNode(temp);
                temp.setParent(parent);
                parent.add(temp);
                parent = temp;
            }
            for (IFParaTreeNode brotherNode : node.getParent().getChildren()) {
                if (brotherNode == node) {
                    continue;
                }
                temp = replaceToSelectedNode(brotherNode);
                temp.setParent(parent);
                parent.add(temp);
            }
        } else {
            if (lastIntersectionNode == null) {
                return false;
            }
            IFParaTreeNode p = lastIntersectionNode;
            while (p != null && !p.isRoot()) {
                IFParaTreeNode temp = p.getParent();
                temp.remove(p);
                // Climbing continues only while the parent has become empty, so an ancestor that
                // still has children stops the loop.
                p = temp.getChildren().isEmpty() ? temp : null;
            }

        }
        return true;
    }

    private static IFParaTreeNode replaceToSelectedNode(IFParaTreeNode temp) {
        // Builds a detached copy that holds only the value, passed as both of the last two
        // constructor arguments.
        return new IFParaTreeNode(null, temp.getValue(), temp.getValue());
    }

    /**
     * Pushes node and then each ancestor, stopping before the root, so popping yields the path
     * from the top level down to node.
     */
    private static Stack<IFParaTreeNode> getNodeStack(IFParaTreeNode node) {
        Stack<IFParaTreeNode> nodeStack = new Stack<IFParaTreeNode>();
        IFParaTreeNode p = node;
        while (p != null && !p.isRoot()) {
            nodeStack.push(p);
            p = p.getParent();
        }
        return nodeStack;
    }

    /**
     * Matches the stack against the selection tree level by level, popping each matched top and
     * descending into the matched node's children. It stops at the first unmatched level or an
     * empty stack, and returns the deepest match, or null if the first level fails. The stack is
     * changed in place for the caller.
     */
    private static IFParaTreeNode getLastIntersectionNode(IFParaTreeNode root, Stack<IFParaTreeNode> nodeStack) {
        List<IFParaTreeNode> children = root.getChildren();
        IFParaTreeNode result = null;
        while (!nodeStack.isEmpty() && children != null) {
            IFParaTreeNode top = nodeStack.peek();
            boolean find = false;
            for (IFParaTreeNode node : children) {
                if (isEquals(node, top) ) {
                    children = node.getChildren();
                    nodeStack.pop();
                    find = true;
                    result = node;
                }
            }
            if (!find) {
                break;
            }
        }
        return result;
    }

    /**
     * Pops the remaining levels, chains a fresh copy of each under the previous one, and returns
     * the deepest copy.
     */
    private static IFParaTreeNode addToTree(IFParaTreeNode parent, Stack<IFParaTreeNode> nodeStack) {
        while (!nodeStack.isEmpty()) {
            IFParaTreeNode temp = nodeStack.pop();
            temp = replaceToSelectedNode(temp);
            temp.setParent(parent);
            parent.add(temp);
            parent = temp;
        }
        return parent;
    }

    /**
     * Two nodes are equal when they sit at the same level and their values match, then their
     * parents' values and so on upward, ending true when both reach a root.
     */
    public static boolean isEquals(IFParaTreeNode node1, IFParaTreeNode node2) {
        if(node1.isRoot() && node2.isRoot()) {
            return true;
        }
        if(node2.getLevel() != node1.getLevel()) {
            return false;   //层级不同，则直接返回.
        }
        if(IFStringUtils.equals(node1.getValue(), node2.getValue())) {
            return isEquals(node1.getParent(), node2.getParent());
        }
        return false;
    }
}
