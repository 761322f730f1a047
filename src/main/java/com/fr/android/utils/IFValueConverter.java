/*
 * Converts between date strings and epoch milliseconds using a SimpleDateFormat pattern, and
 * copies a JSONArray into a list of strings. Each call builds its own formatter from the given
 * pattern.
 */
package com.fr.android.utils;

import com.fr.android.stable.IFLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;

public class IFValueConverter {

    public static synchronized long time2Long(String time, String pattern) {
        long timeLong = 0;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // An unparsable string is logged and gives 0, so a caller cannot tell a failed parse
            // from a time at the epoch.
            date = format.parse(time);
        } catch (ParseException e) {
            IFLogger.error(e.getMessage());
        }
        if (date != null) {
            timeLong = date.getTime();
        }

        return timeLong;
    }

    public static synchronized String long2Time(long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // format(Object) takes the boxed long as milliseconds since the epoch and uses the default
        // time zone and locale.
        return format.format(time);
    }

    public synchronized static ArrayList<String> JSONArray2List(JSONArray array) {
        ArrayList<String> resultList = new ArrayList<String>();
        if(array != null){
            for(int i = 0; i < array.length(); i++){
                // optString turns each element into text, so [1, "a"] becomes ["1", "a"]; a null
                // array gives an empty list.
                resultList.add(array.optString(i));
            }
        }
        return resultList;
    }

}
