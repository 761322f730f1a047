/*
 * Keeps the dimensions of one axis in a LinkedHashMap keyed by ID, so lookup is by ID while
 * iteration, get(int) and toJSON follow insertion order. Order changes only through add(int, …),
 * which rebuilds the map. Switching dimensions on and off is left to each model's used flag, which
 * getAllUsed and getFirstUsed filter on.
 */
package com.fr.android.bi.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The dimensions of one axis of a BI widget (view "10000" = rows / categories, "20000" = columns /
 * series), in order, found by ID. Drilling moves dimensions between the two groups and switches
 * them on and off.
 */
public class IFBIDimensionGroup {

    private final Map<String, IFBIDimensionModel> dimensions = new LinkedHashMap<String, IFBIDimensionModel>();

    public void add(IFBIDimensionModel dimension) {
        if (dimension != null) {
            // Adding an ID that is already present replaces the entry but keeps its old position.
            dimensions.put(dimension.getID(), dimension);
        }
    }

    /** Puts the dimension at this position (moving it there when it is already in). */
    public void add(int index, IFBIDimensionModel dimension) {
        if (dimension == null) {
            return;
        }
        List<IFBIDimensionModel> list = new ArrayList<IFBIDimensionModel>(dimensions.values());
        // remove uses equals, which compares IDs, so the old entry goes even if it is another
        // object with the same ID.
        list.remove(dimension);
        // The index is clamped: with [a, b, c], add(0, c) gives [c, a, b] and add(9, d) appends d.
        list.add(Math.max(0, Math.min(index, list.size())), dimension);
        dimensions.clear();
        for (IFBIDimensionModel d : list) {
            dimensions.put(d.getID(), d);
        }
    }

    /** The dimension at this position. */
    public IFBIDimensionModel get(int index) {
        // Linear walk; a negative index or one past the end throws.
        int i = 0;
        for (IFBIDimensionModel d : dimensions.values()) {
            if (i++ == index) {
                return d;
            }
        }
        throw new IndexOutOfBoundsException("index " + index + ", size " + dimensions.size());
    }

    public IFBIDimensionModel remove(String id) {
        return dimensions.remove(id);
    }

    public IFBIDimensionModel remove(IFBIDimensionModel dimension) {
        return dimension == null ? null : dimensions.remove(dimension.getID());
    }

    public IFBIDimensionModel get(String id) {
        return dimensions.get(id);
    }

    /** Whether the group holds a dimension with this ID, or (failing that) with this name. */
    public boolean contains(String idOrName) {
        if (idOrName == null) {
            return false;
        }
        // IDs are tried before names, and the name search returns on the first match.
        if (dimensions.containsKey(idOrName)) {
            return true;
        }
        for (IFBIDimensionModel dimension : dimensions.values()) {
            if (idOrName.equals(dimension.getName())) {
                return true;
            }
        }
        return false;
    }

    public boolean contains(IFBIDimensionModel dimension) {
        return dimension != null && dimensions.containsKey(dimension.getID());
    }

    /** Same as {@link #contains(IFBIDimensionModel)}. */
    public boolean isBelongTo(IFBIDimensionModel dimension) {
        return contains(dimension);
    }

    public Collection<IFBIDimensionModel> values() {
        // Live view of the map: removing through it removes from the group.
        return dimensions.values();
    }

    public boolean isEmpty() {
        return dimensions.isEmpty();
    }

    public int size() {
        return dimensions.size();
    }

    /** The dimensions in use, in order. */
    public List<IFBIDimensionModel> getAllUsed() {
        List<IFBIDimensionModel> used = new ArrayList<IFBIDimensionModel>();
        for (IFBIDimensionModel dimension : dimensions.values()) {
            // Unused dimensions still count in size, get(int) and toJSON.
            if (dimension.isUsed()) {
                used.add(dimension);
            }
        }
        return used;
    }

    /** The first dimension in use, or null. */
    public IFBIDimensionModel getFirstUsed() {
        for (IFBIDimensionModel dimension : dimensions.values()) {
            if (dimension.isUsed()) {
                return dimension;
            }
        }
        return null;
    }

    /** The IDs in order, as the widget's "view" lists them. */
    public JSONArray toJSON() {
        JSONArray array = new JSONArray();
        // Unused dimensions are written too; their state travels in each dimension's own JSON.
        for (String id : dimensions.keySet()) {
            array.put(id);
        }
        return array;
    }
}
