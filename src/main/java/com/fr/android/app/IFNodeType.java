/*
 * Maps the integer codes that bookmark nodes carry to enum constants, with NULL (-1) for any code
 * that has no constant. makeNodeType and praseType turn a code into a constant, and toInt and
 * toString turn a constant back into its code or label. class4Activity picks the Activity class
 * that opens a node from its code and, for URL nodes, from its address. makeNodeTypeInt and
 * isUnknown check a code against the file suffix.
 */
package com.fr.android.app;

import com.fr.android.form.IFFormActivity;
import com.fr.android.form.IFFormActivity4BI;
import com.fr.android.form.IFFormActivityWithPath;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.report.IFReportActivity;
import com.fr.android.report.IFReportActivityWithPath;
import com.fr.android.report.IFWebViewActivity;

/**
 * 书签指向的类型
 * <p/>
 * 类型对应整数，此类可以增加指向的类型进行扩展
 */
public enum IFNodeType {

    DIR(0),
    CPR(1),
    CPT(2),
    URL(3),
    FRM(4),
    BI(7),
    NULL(-1);

    /**
     * These compile-time constants repeat the enum indexes so that they can serve as switch case
     * labels, which the instance field index cannot.
     */
    private static final int N_DIR = 0;
    private static final int N_CPR = 1;
    private static final int N_CPT = 2;
    private static final int N_URL = 3;
    private static final int N_FRM = 4;
    private static final int N_BI = 7;

    private int index;

    IFNodeType(int index) {
        this.index = index;
    }

    public static IFNodeType praseType(int type) {
        return makeNodeType(type);
    }

    public int toInt() {
        return this.index;
    }

    public boolean isSameType(IFNodeType nodeType) {
        return this.index == nodeType.toInt();
    }

    /**
     * Returns null for DIR and for any unmapped code. The url argument is only read when the type
     * is 3.
     */
    public static Class class4Activity(int type, String url) {
        switch (type) {
            case IFNodeType.N_CPR:
            case IFNodeType.N_CPT:
                return IFReportActivity.class;
            case IFNodeType.N_URL:
                // The order of the checks decides ties: a URL containing both ".frm" and ".cpt"
                // opens as a form. A BI URL needs both query markers; anything else falls back to
                // the web view.
                if (url.contains(".frm")) {
                    return IFFormActivityWithPath.class;
                } else if (url.contains(".cpt")) {
                    return IFReportActivityWithPath.class;
                } else if (url.contains("op=fr_bi") && url.contains("cmd=bi_init")) {
                    return IFFormActivity4BI.class;
                } else {
                    return IFWebViewActivity.class;
                }
            case IFNodeType.N_FRM:
                return IFFormActivity.class;
            case IFNodeType.N_BI:
                return IFFormActivity4BI.class;
        }
        return null;
    }

    public static IFNodeType makeNodeType(int i) {
        switch (i) {
            case IFNodeType.N_DIR:
                return IFNodeType.DIR;
            case IFNodeType.N_CPR:
                return IFNodeType.CPR;
            case IFNodeType.N_CPT:
                return IFNodeType.CPT;
            case IFNodeType.N_URL:
                return IFNodeType.URL;
            case IFNodeType.N_FRM:
                return IFNodeType.FRM;
            case IFNodeType.N_BI:
                return IFNodeType.BI;
        }
        return IFNodeType.NULL;
    }

    /**
     * Adjusts a code by its suffix. For example, (1, "cpr") gives 1, (1, "xls") gives -1, and (2,
     * "frm") gives 4, because any code-2 node whose suffix is not "cpt" is treated as a form.
     */
    public static int makeNodeTypeInt(int type, String suffix) {
        switch (type) {
            case IFNodeType.N_DIR:
                return IFNodeType.DIR.toInt();
            case IFNodeType.N_CPR:
                if (IFComparatorUtils.equals(suffix, "cpr")) {
                    return IFNodeType.CPR.toInt();
                }
                return IFNodeType.NULL.toInt();
            case IFNodeType.N_CPT:
                if (IFComparatorUtils.equals(suffix, "cpt")) {
                    return IFNodeType.CPT.toInt();
                }
                return IFNodeType.FRM.toInt();
            case IFNodeType.N_URL:
                return IFNodeType.URL.toInt();
            case IFNodeType.N_FRM:
                return IFNodeType.FRM.toInt();
            case IFNodeType.N_BI:
                return IFNodeType.BI.toInt();
        }
        return IFNodeType.NULL.toInt();
    }

    public static boolean isUnknown(int type, String suffix) {
        // Flags the same code-1 case that makeNodeTypeInt maps to -1, plus every negative code.
        return (type == N_CPR && !IFComparatorUtils.equals(suffix, "cpr")) ||
                type < 0;
    }

    public static boolean isUnknown(int type) {
        return type < 0;
    }

    @Override
    public String toString() {
        switch (this.index) {
            case N_DIR:
                return "DIR";
            case N_CPR:
                return "CPR";
            case N_CPT:
                return "CPT";
            case N_URL:
                return "URL";
            case N_FRM:
                return "FRM";
            case N_BI:
                return "BI";
        }
        return "NULL";
    }

}
