/*
 * An immutable type/name pair that records one feature use. It can only be made through
 * createFeature, because the constructor is private.
 */
package com.fr.android.tools;

/**
 * One use of a viewer feature (a widget kind, the scanner, a drill, the VPN) for the usage monitor.
 */
public class IFFeature {

    private final String type;
    private final String name;

    private IFFeature(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public static IFFeature createFeature(String type, String name) {
        return new IFFeature(type, name);
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints as type:name; for example, type "widget" and name "chart" give "widget:chart".
        return type + ":" + name;
    }
}
