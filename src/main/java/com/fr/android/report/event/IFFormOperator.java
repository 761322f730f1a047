/*
 * Two toolbar actions that a form or report carries out.
 */
package com.fr.android.report.event;

/**
 * The actions of a form's or report's toolbar: filter (parameters) and collection (favourite).
 */
public interface IFFormOperator {

    void doFilter();

    void doCollection();
}
