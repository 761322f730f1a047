// Part of the stand-in for the APM agent (com.welvilio.support): one rule of a RequestFilter, a
// condition with its value, kept (isPositive) or dropped.
package com.welvilio.support;

public class FilterRule {
    final RequestFilter filter;
    public final String condition;
    public final String value;
    public final boolean isPositive;

    FilterRule(RequestFilter filter, String condition, String value, boolean isPositive) {
        this.filter = filter;
        this.condition = condition;
        this.value = value;
        this.isPositive = isPositive;
    }
}
