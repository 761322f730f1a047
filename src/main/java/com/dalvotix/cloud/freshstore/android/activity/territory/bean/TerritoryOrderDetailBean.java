/*
 * Serializable detail of an intention order: header fields plus a list of DetailsBean product
 * lines. reduleDetailsBean groups consecutive lines by parent product code, and
 * getTotalAndTotalPrice sums line prices and purchase quantities. Both read only the details list
 * and leave it unchanged.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import com.dalvotix.cloud.freshstore.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TerritoryOrderDetailBean implements Serializable {


    /**
     * intentionOrderNo : 意向单号
     * locationCode : TW01
     * locationName : 台湾
     * projectName : 项目名
     * projectNo : 项目编号
     * arrivalTimeQuantum : 到货时间区间
     */

    public String intentionOrderNo;
    public String locationCode;
    public String locationName;
    public String locationAddress;
    public String projectName;
    public String projectNo;
    public String arrivalTimeQuantum;
    public String applyDate;
    public String arrivalDate;
    public String applyUserName;
    public String purchaseTotal;
    public int status;
    public String statusName;
    public List<String> warehourseDcName;
    public List<String> productNameList;
    public List<String> provenanceList;
    public String contacts;
    public String telephone;
    public String productTotalQty;
    public String auditTotalQty;
    public String auditTotalAmount;
    public String remark;
    public List<DetailsBean> details;

    /**
     * Splits details into runs of consecutive lines sharing parentProductCode, keeping order;
     * equal codes that are not adjacent land in separate groups. E.g. codes A,A,B,A give
     * [[A,A],[B],[A]]. Null or empty details give an empty list.
     */
    public List<List<DetailsBean>> reduleDetailsBean(){
        List<List<DetailsBean>> lists = new ArrayList<>();
        List<DetailsBean> list;
        if (details!=null&&details.size()>0){
            // The run key is compared with equals, so a null parentProductCode at the start of a
            // run throws NullPointerException once a later line is checked.
            String s = details.get(0).parentProductCode;
            list = new ArrayList<>();
            list.add(details.get(0));
            lists.add(list);
            for (int i = 1; i < details.size(); i++) {
                if (s.equals(details.get(i).parentProductCode)){
                    list.add(details.get(i));
                }else {
                    s = details.get(i).parentProductCode;
                    list = new ArrayList<>();
                    list.add(details.get(i));
                    lists.add(list);
                }
            }

        }

        return lists;
    }



    /**
     * Returns {sum of totalPrice, sum of purchaseQty}; null details leave both sums at 0 before
     * the final call.
     */
    public double[] getTotalAndTotalPrice(){
        double[] d = new double[2];
        if (details!=null){
            // E.g. lines with totalPrice 1.5 and 2.25 and purchaseQty "3" and "4" accumulate to
            // {3.75, 7.0} before the price is passed on.
            for (int i = 0; i < details.size(); i++) {
                double v = details.get(i).totalPrice;
                d[0]+=v;
                // Double.valueOf throws NullPointerException on a null quantity and
                // NumberFormatException on non-numeric text, aborting the whole sum.
                v = Double.valueOf(details.get(i).purchaseQty);
                d[1]+=v;
            }
        }
        // Only the price total goes through AppUtils.decimalDouble2; the quantity sum is returned
        // as accumulated.
        d[0] = AppUtils.decimalDouble2(d[0]);
        return d;
    }


    /**
     * One product line of the order; parentProductCode drives grouping in reduleDetailsBean, while
     * totalPrice and purchaseQty feed getTotalAndTotalPrice.
     */
    public static class DetailsBean implements Serializable{
        /**
         * itemNo : 1
         * levelSell : 2
         * parentProductCode : 父产品编码
         * parentProductName : 预定商品（父商品）
         * productCode : 商品编码
         * productName : 商品名称
         * productPrice : 商品单价
         * spec : 规格
         * price : 单价
         * productUnit : 单位
         * purchaseQty : 购买数量
         * auditRemark : 处理备注
         * freightCost : 客户运费承担
         * remark : 商品备注（如有）
         */

        public int itemNo;
        public int levelSell;
        public String parentProductCode;
        public String parentProductName;
        public String productCode;
        public String productName;
        public String productPrice;
        public String spec;
        public String price;
        public String productUnit;
        public String purchaseQty;
        public String remark;
        public String freightCost;
        public String auditQty;
        public String auditAmount;
        public String auditRemark;
        public String possessionOrderNo;
        public String intentionOrderNo;
        /**
         * Numeric line total, summed directly, unlike the string-typed amount fields.
         */
        public double totalPrice;
    }
}
