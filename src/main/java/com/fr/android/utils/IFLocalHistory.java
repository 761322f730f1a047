/*
 * Holds two shared static lists of IFEntryNode: a root tree of entries used for id lookups, and a
 * list of favourites. addFavourite skips a node already in the list, as judged by contains.
 * removeFavourite removes by equality and otherwise by a matching getId. findNodeWithID and
 * findNodeWithIDTitle search the root tree depth-first through getChildNodes, comparing the id
 * string with the node id turned into text. clear empties both lists in place instead of replacing
 * them.
 */
package com.fr.android.utils;

import com.fr.android.base.IFEntryNode;
import com.fr.android.ifbase.IFComparatorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IFLocalHistory {

    private static List<IFEntryNode> rootData = new ArrayList<IFEntryNode>();

    private static List<IFEntryNode> favouriteList = new ArrayList<IFEntryNode>();

    public static final List<IFEntryNode> getFavourite() {
        return favouriteList;
    }

    public static final List<IFEntryNode> getRootData() {
        return rootData;
    }

    /**
     * The reference is stored as given, not copied, so later changes to the caller's list show
     * through getRootData, and clear empties the caller's list too.
     */
    public static void setRootData(List<IFEntryNode> entries) {
        rootData = entries;

    }

    public static final void addFavourite(IFEntryNode entryNode) {
        if (!favouriteList.contains(entryNode)) {
            favouriteList.add(entryNode);
        }
    }

    public static boolean contains(IFEntryNode IFEntryNode) {
        if (IFEntryNode == null || favouriteList == null || favouriteList.isEmpty()) {
            return false;
        } else {
            return favouriteList.contains(IFEntryNode);
        }
    }

    public static final void removeFavourite(IFEntryNode entryNode) {
        if (entryNode == null || favouriteList.isEmpty()) {
            return;
        }

        // When no element equals the given node, the loop falls back to the first entry with the
        // same getId, so a separately built node for the same entry can still remove it; the break
        // stops iteration right after the list is changed.
        if (!favouriteList.contains(entryNode)) {
            Iterator<IFEntryNode> iterator = favouriteList.iterator();
            while (iterator.hasNext()) {
                IFEntryNode entry = iterator.next();
                if (entry.getId() == entryNode.getId()) {
                    favouriteList.remove(entry);
                    break;
                }
            }
        } else {
            favouriteList.remove(entryNode);
        }

    }

    public static final void clear() {
        if (null != rootData) {
            rootData.clear();
        }
        if (null != favouriteList) {
            favouriteList.clear();
        }
    }

    public static String findNodeWithIDTitle(String id) {
        IFEntryNode IFEntryNode = findNodeWithID(id);
        // Returns "" rather than null when no node matches, so callers can show the result
        // directly.
        return IFEntryNode == null ? "" : IFEntryNode.getText();
    }

    public static IFEntryNode findNodeWithID(String id) {
        return findNodeNyId(rootData, id);
    }

    public static IFEntryNode findNodeNyId(List<IFEntryNode> list, String id) {
        if (list == null || list.isEmpty()) {
            return null;
        } else {
            for (IFEntryNode node : list) {
                // The node id is turned into a string with "" + ..., so an id of "42" matches a
                // node whose getId() gives 42.
                if (IFComparatorUtils.equals(id, "" + node.getId())) {
                    return node;
                }
                // Children are searched only after the node itself fails to match, so a parent
                // wins over a descendant with the same id, and an earlier sibling's subtree is
                // searched before later siblings.
                List<IFEntryNode> childs = node.getChildNodes();
                if (childs != null) {
                    for (IFEntryNode c : childs) {
                        IFEntryNode resultNode = findNodeNyId(childs, id);
                        if (findNodeNyId(childs, id) != null) {
                            return resultNode;
                        }
                    }
                }
            }
            return null;
        }
    }

}
