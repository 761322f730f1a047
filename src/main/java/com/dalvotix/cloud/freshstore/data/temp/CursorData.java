/*
 * Builds the tab titles for the goods detail pager, with a fourth title added only for one type.
 * Each call returns a new mutable list, so a caller that changes it affects no other caller.
 */
package com.dalvotix.cloud.freshstore.data.temp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tab titles of the goods detail pager, in the order of its pages: basic info, stock and order
 * records, plus the feedback report for type 2.
 */
public class CursorData {

    private CursorData() {
    }

    public static List<String> getGoodsInfoCursorTitles(int type) {
        List<String> titles = new ArrayList<>(Arrays.asList("商品", "库存", "订货记录"));
        // Only type 2 gets the extra title; any other value gives three titles.
        if (type == 2) {
            titles.add("反馈报表");
        }
        return titles;
    }
}
