/*
 * Declares data operations for parameter controls: loading and paging lists, searching, loading
 * tree nodes down to leaves, refreshing the selection and saving values.
 */
package com.fr.android.parameter.data;

public interface IFParaDataHandler {
    void doLoadData();
    void doLoadMore();
    // 树控件
    void doLoadRoot();
    void doSearchData(String keyword);

    boolean hasMore();
    void doSearchNode(String text);
    void doLoadNode(IFParaTreeNode node);
    void exitSearch();
    void doSaveValue(String mockInValue);

    void doLoadAllChild2Leaf(IFParaTreeNode node);
    void doRefreshSelectedNode();
}
