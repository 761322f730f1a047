/*
 * Four-column TabBean row of unit, spec, place and name, with a fixed width for each column.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import java.util.List;

public class TabData implements TabBean {

    public String unit;

    public String place;

    public String spec;

    public String name;

    public List list;

    /**
     * Splits str on the literal "/n/n", bubble-sorts the pieces by length ascending and returns
     * {shortest piece length, piece count}; null gives {12, 1}. E.g. "ab/n/nc" sorts to ["c","ab"]
     * and returns {1, 2}.
     */
    private int[] getMax(String str){

        if (str!=null){
            String[] sp = str.split("/n/n");
            for (int i = 0; i < sp.length-1; i++) {
                for (int j = 0; j <sp.length-1-i ; j++) {
                    if (sp[j].length()>sp[j+1].length()){
                        String s = sp[j];
                        sp[j] = sp[j+1];
                        sp[j+1] = s;
                    }
                }
            }
            return new int[]{sp[0].length(),sp.length};

        }

        return new int[]{12,1} ;
    }

    @Override
    public String[] getRawStr() {
        return new String[]{unit,spec,place,name};
    }

    @Override
    public int[] getRawWidth() {

        return new int[]{4,3,2,6};
    }

    @Override
    public int getRaw() {
        return 4;
    }
}
