/*
 * Contract for pluggable converters that render logged objects as text, tried in priority order.
 */
package com.github.landatro.logger.strategy.converter;

/**
 * Turns a logged object into text (null when it does not handle the object); a higher priority
 * is tried first.
 */
public interface ConverterStrategy {

    String convert(String tag, Object object, int method);

    int priority();
}
