/*
 * One fee or vehicle node. It serves either as a plain item or as a group whose childNode list
 * holds its items, which getListBeans exposes. getDesc joins price and unit, e.g. price 12 and
 * unit kg give ¥12/kg.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成的地址存储的节点
 */
public class ExtBean implements MoreListBean, ListBean  {
    public String name;
    public String code;
    public String price;
    public String unit;
    public String id;
    public List<ExtBean> childNode;
    public ArrayList<ExtBean> needEditNode; //一些多选的时候，记录需要提交的节点
    public boolean isNeedEdit; // 判断是否过可以删除
    public boolean isCheck; //单选的时候，记录选择框
    public boolean isOpen; //记录按钮是否展开

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getDesc() {
        return "¥" + price + "/" + unit;
    }

    @Override
    public List getListBeans() {
        return childNode;
    }




}
