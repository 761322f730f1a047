/*
 * Holds one report entry: an id, a name, an icon, and the report's settings, which arrive as JSON
 * text in report. stringToReportBean turns that text into the nested ReportBean when called, while
 * reportbean is a separate slot that only setReportbean fills. A caller that wants the parsed form
 * must either call stringToReportBean each time or store its result with setReportbean.
 */
package com.dalvotix.cloud.freshstore.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

public class DataReportItemBean {

    /**
     * report : {"sortindex":1,"favoriteid":32,"edit":0,"parentDeviceConfig":0,"description":"商品销售日汇总","type":"","parentId":"7b010555-2a14-4568-97b7-3de22d2be17f","view":1,"design":0,"showType":"","mobileDeviceConfig":0,"id":"f7861b4c-5036-4e94-8ff0-33710aae08d3","mobileCoverId":"483d6287-a6f1-4154-aef7-c7e87f4e0dc7","text":"商品销售日汇总","value":""}
     * name : 订单
     * id : 28
     */

    private ReportBean reportbean;
    /**
     * Raw JSON text of the report settings. Gson maps its keys to ReportBean fields by exact field
     * name, with no renaming here.
     */
    private String report;
    private int id;
    private String name;
    private String icon;

    public String getReport() {
        return report;
    }

    /**
     * Setting new text does not refresh reportbean; the two fields stay independent.
     */
    public void setReport(String report) {
        this.report = report;
    }

    /**
     * Returns only what setReportbean last stored, or null if nothing was stored; it does not
     * parse report.
     */
    public ReportBean getReportbean() {
        return reportbean;
    }


    /**
     * Parses report with a new Gson on every call and returns a new ReportBean without caching it.
     * A null or empty report gives null rather than an object with default values. JSON that Gson
     * cannot read makes fromJson throw. Keys missing from the text leave their fields at 0 or
     * null.
     */
    public ReportBean stringToReportBean(){
        if (!TextUtils.isEmpty(report)){
            return new Gson().fromJson(report,ReportBean.class);
        }
        return null;
    }
    public void setReportbean(ReportBean reportbean) {
        this.reportbean = reportbean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Parsed report settings. Flag-like values such as edit, view and design are plain ints, so a
     * missing key reads as 0 and cannot be told apart from an explicit 0.
     */
    public static class ReportBean {
        /**
         * sortindex : 1
         * favoriteid : 32
         * edit : 0
         * parentDeviceConfig : 0
         * description : 商品销售日汇总
         * type :
         * parentId : 7b010555-2a14-4568-97b7-3de22d2be17f
         * view : 1
         * design : 0
         * showType :
         * mobileDeviceConfig : 0
         * id : f7861b4c-5036-4e94-8ff0-33710aae08d3
         * mobileCoverId : 483d6287-a6f1-4154-aef7-c7e87f4e0dc7
         * text : 商品销售日汇总
         * value :
         */

        private int sortindex;
        /**
         * Not present in the sample above, so it stays null when the JSON lacks it.
         */
        private String nodeicon;
        private int favoriteid;
        private int edit;

        private int parentDeviceConfig;

        /**
         * description and text are separate fields; in the sample both hold the same wording.
         */
        private String description;

        private String type;
        private String parentId;
        private int view;
        private int design;

        private int mobileDeviceConfig;

        private String mobileCoverId;

        private String showType;

        private String text;
        /**
         * A text id, unlike the int id of the outer class.
         */
        private String id;

        private String value;

        public int getSortindex() {
            return sortindex;
        }

        public void setSortindex(int sortindex) {
            this.sortindex = sortindex;
        }

        public String getNodeicon() {
            return nodeicon;
        }

        public void setNodeicon(String nodeicon) {
            this.nodeicon = nodeicon;
        }

        public int getFavoriteid() {
            return favoriteid;
        }

        public void setFavoriteid(int favoriteid) {
            this.favoriteid = favoriteid;
        }

        public int getEdit() {
            return edit;
        }

        public void setEdit(int edit) {
            this.edit = edit;
        }

        public int getParentDeviceConfig() {
            return parentDeviceConfig;
        }

        public void setParentDeviceConfig(int parentDeviceConfig) {
            this.parentDeviceConfig = parentDeviceConfig;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }

        public int getDesign() {
            return design;
        }

        public void setDesign(int design) {
            this.design = design;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public int getMobileDeviceConfig() {
            return mobileDeviceConfig;
        }

        public void setMobileDeviceConfig(int mobileDeviceConfig) {
            this.mobileDeviceConfig = mobileDeviceConfig;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobileCoverId() {
            return mobileCoverId;
        }

        public void setMobileCoverId(String mobileCoverId) {
            this.mobileCoverId = mobileCoverId;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Lists every field and quotes the text ones, so a null text field prints as 'null'
            // inside quotes.
            return "ReportBean{" +
                    "sortindex=" + sortindex +
                    ", nodeicon='" + nodeicon + '\'' +
                    ", favoriteid=" + favoriteid +
                    ", edit=" + edit +
                    ", parentDeviceConfig=" + parentDeviceConfig +
                    ", description='" + description + '\'' +
                    ", type='" + type + '\'' +
                    ", parentId='" + parentId + '\'' +
                    ", view=" + view +
                    ", design=" + design +
                    ", showType='" + showType + '\'' +
                    ", mobileDeviceConfig=" + mobileDeviceConfig +
                    ", id='" + id + '\'' +
                    ", mobileCoverId='" + mobileCoverId + '\'' +
                    ", text='" + text + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
