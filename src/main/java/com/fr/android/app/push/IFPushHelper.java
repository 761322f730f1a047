/*
 * Runs a recursive depth-first check: a node needs the dot if IFPushManager reports an update for
 * its id, and otherwise if any descendant does. The search stops at the first hit. Null nodes and
 * null child lists count as having no update.
 */
package com.fr.android.app.push;

import com.fr.android.base.IFEntryNode;

import java.util.List;

/**
 * Whether an entry of the report tree shows the red dot of a pushed update: an entry that was
 * updated, or a folder that holds one.
 */
public class IFPushHelper {

    public static boolean needRedDot(IFEntryNode node) {
        if (node == null) {
            return false;
        }
        if (IFPushManager.hasPushUpdate(node.getId())) {
            return true;
        }
        List<IFEntryNode> children = node.getChildNodes();
        for (int i = 0; children != null && i < children.size(); i++) {
            if (needRedDot(children.get(i))) {
                return true;
            }
        }
        return false;
    }
}
