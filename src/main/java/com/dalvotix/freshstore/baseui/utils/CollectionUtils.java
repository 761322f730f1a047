/*
 * Null-tolerant checks for collections: null and empty count alike, so getCollectionSize returns 0
 * for null. The index checks fail for null, empty, negative or too-large indexes before
 * isListItemNotNull calls get.
 */
package com.dalvotix.freshstore.baseui.utils;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return !(null != collection && collection.size() > 0);
    }

    public static int getCollectionSize(Collection<?> collection) {
        int size = 0;
        if (!CollectionUtils.isEmpty(collection)) {
            size = collection.size();
        }
        return size;
    }


    public static boolean isIndexInsideOfBounds(Collection<?> array, int i) {
        return !CollectionUtils.isEmpty(array) && i >= 0 && array.size() > i;
    }

    public static boolean isListItemNotNull(List<?> array, int i) {
        return isIndexInsideOfBounds(array, i) && array.get(i) != null;
    }
}
