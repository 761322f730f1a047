/*
 * Reads and sets each of a widget's several values by index.
 */
package com.fr.android.ui;

/**
 * A widget that holds several values edited one by one (a range's start and end): each value is
 * read and set by its index.
 */
public interface IFWidget4MultiEditor {

    void setValue(String value, int index);

    String getValue(int index);
}
