/*
 * Fills shared IFAppConstants fields with localized text looked up by resource name, then lets
 * IFBaseUIHelper do the same for its own names. convertNames runs the server, filter-type and UI
 * steps in that order. Each lookup goes through IFInternationalUtil.getString with the given
 * context, so a null context stores the raw resource names and a failed lookup stores "". The
 * constants keep whatever text was current when this ran.
 */
package com.fr.android.ifbase;

import android.content.Context;

import com.fr.android.utils.IFBaseUIHelper;

public class IFStaticName {

    public static void convertNames(Context context){
        
        initServers(context);

        initBiDefinesConstants(context);

        initUIConstants(context);
    }

    private static void initUIConstants(Context context) {
        IFAppConstants.CANCEL = IFInternationalUtil.getString(context, "fr_cancel");

        IFBaseUIHelper.convertNames(context);
    }

    /**
     * Copies labels into the existing arrays element by element, so any holder of a reference to
     * them sees the new text. The loops run to the target lengths, so each target must be no
     * longer than its source of eight or four labels.
     */
    private static void initBiDefinesConstants(Context context) {
        String filterTypeText[] = new String[]{IFInternationalUtil.getString(context, "fr_belong_to"),
                IFInternationalUtil.getString(context, "fr_not_belong_to"),
                IFInternationalUtil.getString(context, "fr_empty"),
                IFInternationalUtil.getString(context, "fr_not_empty"),
                IFInternationalUtil.getString(context, "fr_contain"),
                IFInternationalUtil.getString(context, "fr_not_contain"),
                IFInternationalUtil.getString(context, "fr_start_with"),
                IFInternationalUtil.getString(context, "fr_end_with")};

        // Number and date filters reuse the first four text-filter keys, in the same order.
        String filterTypeNumberAndDate[] = new String[]{IFInternationalUtil.getString(context, "fr_belong_to"),
                IFInternationalUtil.getString(context, "fr_not_belong_to"),
                IFInternationalUtil.getString(context, "fr_empty"),
                IFInternationalUtil.getString(context, "fr_not_empty")};

        for (int j = 0; j < IFAppConstants.FILTER_TYPE_TEXT.length; j++) {
            IFAppConstants.FILTER_TYPE_TEXT[j] = filterTypeText[j];
        }
        for (int j = 0; j < IFAppConstants.FILTER_TYPE_NUMBER_AND_DATE.length; j++) {
            IFAppConstants.FILTER_TYPE_NUMBER_AND_DATE[j] = filterTypeNumberAndDate[j];
        }
    }

    private static void initServers(Context context) {
        // DEMO_SERVER_NAME is set first because the insert statement built below embeds it.
        // IFInternationalUtil.getString here returns name or "" rather than null, so the replace
        // call has a string to work on.
        IFAppConstants.DEMO_SERVER_NAME = IFInternationalUtil.getString(context, "fr_demo_server");
        IFAppConstants.VERSION_NAME = IFInternationalUtil.getString(context, "fr_data_analysis");
        // quotes in the localized name are doubled for the SQL literal
        IFAppConstants.DB_DEMO_SERVER_CREATE = "insert into server(servername, serverurl, servertype, username, password, isAutologin) values('" +
                IFAppConstants.DEMO_SERVER_NAME.replace("'", "''") +
                "', 'http://reportserver.example:8889/app/ReportServer', '0', 'demo', 'demo', 1)";
    }
}
