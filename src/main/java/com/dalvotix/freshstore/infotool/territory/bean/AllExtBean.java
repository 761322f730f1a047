/*
 * Holds the fee data of one territory record and converts it in both directions. createAllExtBean
 * reads a TerritoryBean detail into three parts: placeBeans, one per location code with its
 * vehicle prices; shortExtBean for the short-distance freight cost; and extBeans, the other costs
 * followed by three group entries from createOrtherData. The three create...List methods go the
 * other way and build TerritoryAddRequest rows for submit: vehicle rows per place, the freight
 * plus single-choice costs, and the items of one named group. Group entries are told apart from
 * single-choice costs by needEditNode being non-null.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 储存所有费用
 */
public class AllExtBean implements Serializable {
    //存储费用计算的节点
    public ArrayList<PlaceBean> placeBeans;
    //货网运费
    public ExtBean shortExtBean;
    /**
     * Fee groups. An entry with no needEditNode and an empty or absent childNode is a single-choice
     * fee, and one with needEditNode is a group such as the labour, site or packing fees.
     */
    public ArrayList<ExtBean> extBeans;

    /**
     * 把 城市和货网运费 转发请求中lin的bean
     */
    public List<TerritoryAddRequest.VehicleReqVOListBean> createVehicleReqVOList() {
        // A place adds rows only when it has an LTL entry or a child list; places with neither add
        // nothing.
        List<TerritoryAddRequest.VehicleReqVOListBean> vehicleReqVOListBeans = new ArrayList<>();
        if(placeBeans != null){
            for (int i = 0; i < placeBeans.size(); i++) {
                PlaceBean placeBean = placeBeans.get(i);
                ExtBean extBean = placeBean.extBean;
                // An LTL place sends only its zeroPriceCartExtBean and its child vehicles are
                // skipped; if that bean is null the place adds no row.
                if(placeBean.checkCarPriceZero){
                    //处理零担数据，需要把零担数据拿到，一并传到后台
                    if(placeBean.zeroPriceCartExtBean!=null){
                        TerritoryAddRequest.VehicleReqVOListBean carBean = new TerritoryAddRequest.VehicleReqVOListBean();
                        carBean.vehicleName = placeBean.zeroPriceCartExtBean.name;
                        carBean.vehicleCode = placeBean.zeroPriceCartExtBean.code;
                        carBean.locationCode = placeBean.dcCode;
                        carBean.costPrice =   placeBean.zeroPriceCartExtBean.price;
                        vehicleReqVOListBeans.add(carBean);
                    }
                }else if(extBean!=null && extBean.childNode!=null){
                    // One row per child vehicle, each tagged with the place's dcCode, e.g. a place
                    // with truck and van children gives two rows with the same locationCode.
                    for (ExtBean childNodeBean : extBean.childNode) {
                        TerritoryAddRequest.VehicleReqVOListBean carBean = new TerritoryAddRequest.VehicleReqVOListBean();
                        carBean.vehicleName = childNodeBean.name;
                        carBean.vehicleCode = childNodeBean.code;
                        carBean.locationCode = placeBean.dcCode;
                        carBean.costPrice = childNodeBean.price;
                        vehicleReqVOListBeans.add(carBean);
                    }
                }
            }
        }
        return vehicleReqVOListBeans;
    }

    /**
     * 处理货网运费，和单选费用
     */
    public List<TerritoryAddRequest.CostReqVOListBean> createCostReqVOListBean(){
        List<TerritoryAddRequest.CostReqVOListBean> costReqVOListBeans = new ArrayList<>();

        // The freight row is the only one built here that also sets costUnit.
        if(shortExtBean!=null){
            //货网运费
            TerritoryAddRequest.CostReqVOListBean costReqVOListBean  = new TerritoryAddRequest.CostReqVOListBean();
            costReqVOListBean.costName = shortExtBean.name;
            costReqVOListBean.costPrice = shortExtBean.price;
            costReqVOListBean.costCode = shortExtBean.code;
            costReqVOListBean.costUnit = shortExtBean.unit;
            costReqVOListBean.id = shortExtBean.id;
            costReqVOListBeans.add(costReqVOListBean);
        }
        if(extBeans!=null){
            for (ExtBean extBean : extBeans) {
                // Groups from createOrtherData always have needEditNode set, even when empty, so
                // they never pass here; costs read from costResVOList have both lists null and do
                // pass.
                if((extBean.childNode == null || extBean.childNode.size() == 0) && extBean.needEditNode == null){
                    TerritoryAddRequest.CostReqVOListBean costReqVOListBean  = new TerritoryAddRequest.CostReqVOListBean();
                    costReqVOListBean.costName = extBean.name;
                    costReqVOListBean.costPrice = extBean.price;
                    costReqVOListBean.costCode = extBean.code;
                    costReqVOListBean.id = extBean.id;
                    costReqVOListBeans.add(costReqVOListBean);
                }
            }
        }
        return costReqVOListBeans;
    }

    /**
     * 提交的时候，对包装费只处理多选的数据
     */
    public List<TerritoryAddRequest.CostReqVOListBean> createCostReqVOListBeans(String costTypeStr){
        List<TerritoryAddRequest.CostReqVOListBean> costReqVOListBeans = new ArrayList<>();
        if(extBeans!=null){
            for (ExtBean extBean : extBeans) {
                //找到对应的包装费用
                if (costTypeStr.equals( extBean.name) && extBean.needEditNode!=null){
                    for (ExtBean  bean: extBean.needEditNode) {
                        TerritoryAddRequest.CostReqVOListBean costReq = new TerritoryAddRequest.CostReqVOListBean();
                        costReq.costName = bean.name;
                        costReq.costPrice = bean.price;
                        costReq.costCode = bean.code;
                        costReq.id = bean.id;
                        costReqVOListBeans.add(costReq);
                    }
                }
            }
        }
        return costReqVOListBeans;
    }

    /**
     * 从详情中，根据territory的bean 来赋值
     */
    public static AllExtBean createAllExtBean(TerritoryBean territoryBean){
        // With a null territoryBean the result has every field null; otherwise placeBeans,
        // shortExtBean and extBeans are always non-null.
        AllExtBean allExtBean = new AllExtBean();
        if(territoryBean!=null){
            //货网运费费用处理
            allExtBean.placeBeans = new ArrayList<>();
            if (territoryBean.vehicleResVOList != null) {
                //记录location是否重复
                Map<String,PlaceBean> hashMap = new HashMap<>();
                for (TerritoryBean.VehicleResVOListBean vehicleResVOListBean : territoryBean.vehicleResVOList) {
                    PlaceBean placeBean = new PlaceBean();
                    placeBean.dcCode = vehicleResVOListBean.locationCode;
                    placeBean.dcName = vehicleResVOListBean.locationName;
                    placeBean.isCheck = true;
                    placeBean.extBean = new ExtBean();
                    // The LTL row builds carBean here and attaches it to placeBean, and sets
                    // checkCarPriceZero so the loop below skips the child vehicles.
                    if("carPriceZero".equals(vehicleResVOListBean.vehicleCode)){
                        //零担的值，放到对象里
                        ExtBean carBean = new ExtBean();
                        carBean.price = vehicleResVOListBean.costPrice;
                        carBean.code = vehicleResVOListBean.vehicleCode;
                        carBean.unit = vehicleResVOListBean.costUnit;
                        // String concatenation turns id into the String that ExtBean.id holds.
                        carBean.id = vehicleResVOListBean.id + "";
                        carBean.name = "零担";
                        placeBean.zeroPriceCartExtBean = carBean;
                        placeBean.checkCarPriceZero = true;
                    }
                    hashMap.put(vehicleResVOListBean.locationCode,placeBean);
                }

                //获取hashMap的值
                Set<String> keySet = hashMap.keySet();
                // HashMap iteration order is not the input order, so placeBeans may come out in
                // any order.
                for (String key:keySet) {
                    PlaceBean placeBean = hashMap.get(key);
                    allExtBean.placeBeans.add(placeBean);

                    ArrayList<ExtBean> beanArrayList = new ArrayList<>();
                    // Every place gets a fresh childNode list, so LTL places end up with an empty
                    // one.
                    placeBean.extBean.childNode = beanArrayList;
                    //循环所有的VehicleResVOList
                    if(placeBean.checkCarPriceZero == false){
                        for (TerritoryBean.VehicleResVOListBean vehicleResVOListBean : territoryBean.vehicleResVOList) {
                            // The null check keeps a place with a null location code from matching
                            // any row, so it ends with no children.
                            if (key != null && key.equals(vehicleResVOListBean.locationCode)) {
                                // Child vehicles copy price, code, name and unit but not id.
                                ExtBean carBean = new ExtBean();
                                carBean.price = vehicleResVOListBean.costPrice;
                                carBean.code = vehicleResVOListBean.vehicleCode;
                                carBean.name = vehicleResVOListBean.vehicleName;
                                carBean.unit = vehicleResVOListBean.costUnit;
                                beanArrayList.add(carBean);

                            }
                        }
                    }
                }



            }
            //costResVOList 处理费用计算
            allExtBean.shortExtBean = new ExtBean();
            allExtBean.extBeans = new ArrayList<>();
            if (territoryBean.costResVOList != null) {
                for (TerritoryBean.CostResVOListBean costResVOListBean : territoryBean.costResVOList) {
                    // If several costs carry this code, the last one overwrites the earlier
                    // values.
                    if("shortDistanceFreight".equals(costResVOListBean.costCode)){
                        allExtBean.shortExtBean.name = costResVOListBean.costName;
                        allExtBean.shortExtBean.code = costResVOListBean.costCode;
                        allExtBean.shortExtBean.price = costResVOListBean.costPrice;
                        allExtBean.shortExtBean.unit = costResVOListBean.costUnit;
                        allExtBean.shortExtBean.id = costResVOListBean.id;
                    }else{
                        ExtBean extBean = new ExtBean();
                        extBean.name = costResVOListBean.costName;
                        extBean.code = costResVOListBean.costCode;
                        extBean.price = costResVOListBean.costPrice;
                        extBean.unit = costResVOListBean.costUnit;
                        extBean.id = costResVOListBean.id;
                        allExtBean.extBeans.add(extBean);
                    }

                }
            }

            //处理人工费
            ExtBean extBeanLaborB = createOrtherData("人工费",territoryBean.artificialFeeList);
            allExtBean.extBeans.add(extBeanLaborB);

            //处理场地费
            ExtBean extBeanSiteUseFeeList = createOrtherData("场地费",territoryBean.siteUseFeeList);
            allExtBean.extBeans.add(extBeanSiteUseFeeList);
            //处理包装费用
            ExtBean extBeanPackCostResVOList = createOrtherData("包装费用",territoryBean.packCostResVOList);
            allExtBean.extBeans.add(extBeanPackCostResVOList);


        }
        return allExtBean;
    }

    /**
     * 处理 人工费，场地费，包装费
     * @param type 人工费 场地费 包装费
     * @param costResVOListBeans 传入list
     */
    private static ExtBean createOrtherData(String type,List<TerritoryBean.CostResVOListBean> costResVOListBeans){
        // needEditNode and childNode are the same list object, so an item added to or removed from
        // one shows up in the other.
        ExtBean  bean = new ExtBean();
        ArrayList<ExtBean> beanArrayList = new ArrayList<>();
        bean.name = type;
        bean.needEditNode = beanArrayList;
        bean.childNode = beanArrayList;
        if(costResVOListBeans!=null){
            for (int j = 0; j < costResVOListBeans.size(); j++) {
                TerritoryBean.CostResVOListBean costOrther = costResVOListBeans.get(j);
                ExtBean extbean = new ExtBean();
                extbean.name = costOrther.costName;
                extbean.code = costOrther.costCode;
                extbean.price = costOrther.costPrice;
                extbean.unit = costOrther.costUnit;
                extbean.id = costOrther.id;
                // Items copy name, code, price, unit and id from each source cost, in order.
                beanArrayList.add(extbean);
            }
        }
        return bean;
    }


}
