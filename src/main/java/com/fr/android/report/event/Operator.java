/*
 * Adds next-page, last-page and page-listing operations to IFFormOperator.
 */
package com.fr.android.report.event;

public interface Operator extends IFFormOperator {

    void gotoNextPage(int pageIndex);

    void doNextPage(int pageIndex);

    void showPages();

    void gotoLastPage();

    void doLastPage();

}
