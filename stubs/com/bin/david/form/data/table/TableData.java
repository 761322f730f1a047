// Stand-in for SmartTable (com.bin.david.form), which no registry here serves:
// a table: its name, its rows (beans) and its columns.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<T> data;
    private final List<Column> columns;

    public TableData(String tableName, List<T> data, Column... columns) {
        this.tableName = tableName;
        this.data = data == null ? new ArrayList<T>() : data;
        this.columns = new ArrayList<>(Arrays.asList(columns));
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return data;
    }

    public List<Column> getColumns() {
        return columns;
    }
}
