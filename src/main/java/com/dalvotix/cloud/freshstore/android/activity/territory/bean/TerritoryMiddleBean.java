/*
 * Serializable holder for one territory item: title, location, images, goods, MOQ and packaging
 * strings, place, three-list and price entries, production place, yield, remarks, start, end and
 * finish times, warehousing places, extension entries and project.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;
import com.dalvotix.freshstore.infotool.territory.bean.PriceBean;
import com.dalvotix.freshstore.infotool.territory.bean.ProjectBean;
import com.dalvotix.freshstore.infotool.territory.bean.ThreeListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TerritoryMiddleBean implements Serializable {
    public int type;
    public String title;
    public String locationStr;//地点
    public List<String> iamges;
    public GoodBean goodBean;
    public String moqStr;
    public String numberPackage;
    public ArrayList<PlaceBean> placeBeans;
    public ArrayList<ThreeListBean> threeListBeans;
    public ArrayList<PriceBean> priceBeans;
    public String produectPlace;
    public String yieldStr;
    public String remarks;
    public String startTime;
    public String endTime;
    /**
     * Single warehousing place kept beside the list in warehousingPlaceBeans; nothing in this
     * class keeps the two in step.
     */
    public PlaceBean warehousingPlaceBean;
    public List<PlaceBean> warehousingPlaceBeans;

    public List<ExtBean> extBeans;
    public String finishTime;

    public ProjectBean projectBean;

}
