// Stand-in for SmartTable (com.bin.david.form), which no registry here serves:
// a column: its title, the field of the row bean it shows, its width (dp) and whether equal
// neighbouring cells merge into one.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private boolean autoMerge;
    private int width;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    /** The text of this column for one row bean: its getter's or field's value. */
    public String format(Object row) {
        if (row == null || fieldName == null) {
            return "";
        }
        String cap = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        for (Class<?> c = row.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Method getter = c.getDeclaredMethod("get" + cap);
                getter.setAccessible(true);
                Object value = getter.invoke(row);
                return value == null ? "" : value.toString();
            } catch (Exception ignored) {
                // no getter here: try the field
            }
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(row);
                return value == null ? "" : value.toString();
            } catch (Exception ignored) {
                // not in this class: look in the superclass
            }
        }
        return "";
    }
}
