/*
 * Serves as the base for every kind of cell content. It keeps the Android and script contexts, the
 * content rectangle and the JSON "realValue". It also gives defaults for the optional hooks that
 * IFCell forwards to: empty JSON, no widget, true for submit and last-status checks, and no-op
 * setters. Subclasses must supply drawing and click handling, and they can use dealEllipsis to
 * shorten text.
 */
package com.fr.android.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.ui.Callback;
import com.fr.android.write.IFWriteDataNode;

import java.util.List;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 该类是每个单元格存放内容的父类
 * 每个子类主要功能包括绘制内容的样式，算出绘制位置以及大小，具备点击处理能力，获取该子类的JSON信息
 */
public abstract class IFCellContent {


    protected Context context;
    protected org.mozilla.javascript.Context jsCx;
    protected Scriptable parentScope;
    protected Rect rect;
    public static final String ELLIPSIS = "...";
    protected static final String DEFAULT_TEXT_COLOR = "rgb(10,10,10)";
    protected static final int DEFAULT_FONT_SIZE = 11;
    protected String type;
    protected boolean isError = false;
    protected boolean disable = false;
    protected boolean invisible = false;

    protected String reportlet;
    protected String sheetName;
    protected int entryInfoId;
    /**
     * Read from "realValue". optString gives an empty string when the key is missing, and the
     * field stays null when the JSON itself is null.
     */
    protected String cellRealValue; //cell的真实值

    /**
     * Zero-based, because setReportIndex subtracts one from the value it receives.
     */
    protected int reportIndex = 0 ;

    /**
     * 构造函数，包含单元格内容json，以及位置区域
     * @param jsonObject 单元格内容json
     * @param rect 单元格内容的位置区域
     */
    public IFCellContent(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject jsonObject, Rect rect){
        this.context = context;
        this.jsCx = jsCx;
        this.parentScope = parentScope;
        this.rect = rect;
        if (jsonObject != null) {
            cellRealValue = jsonObject.optString("realValue");
        }
    }


    public void setReportletId(String reportlet, int entryInfoId){
        this.reportlet = reportlet;
        this.entryInfoId = entryInfoId;
    }

    /**
     * 设置实际内容所在sheet名称
     * @param sheetName 所在sheet名称
     * @return 无返回值
     */
    public void setSheetName(String sheetName){
        this.sheetName = sheetName;
    }

    /**
     * 子类都会根据具体的情况来进行对单元格内容的绘制,具体绘制是根据组件的JSON内容来进行绘制
     */
    public abstract void drawContent(Canvas canvas, Paint paint, IFChartTextAttr textAttr);

    /**
     * 该函数为每个子类提供点击处理服务
     * @param ev 点击的坐标位置信息
     * @return 无返回值
     */
    public abstract void doClick(MotionEvent ev);

    /**
     * No-op by default. IFCell calls it once after creation with the scale and the cell's
     * hyperlink.
     */
    public void changeWithScaleAndHyperlink(float scale, IFCellHyperlink cellHyperlink) {
    };



    public void doOneClick4Test(){};
    /**
     * 获得相应组件的错误信息
     * @return 错误信息
     */
    public String getErrorMsg(){
        return "";
    };



    /**
     * 得到该函数的JSON信息
     * @return 返回JSON信息
     */
    public JSONObject getJSON(){
        return new JSONObject();
    }

    public JSONObject getWidgetJSON(){
        return null;
    }

    /**
     * Returns null here, unlike IFCell, which substitutes an empty list only when there is no
     * content.
     */
    public List<String> getDependence() {
        return null;
    }

    public void checkSubmitData(List<IFWriteDataNode> list) {
    }

    /**
     * Reports success by default.
     */
    public boolean getSubmitResult(int index, String evt, String value, IFGrid grid) {
        return true;
    }

    public void getSubmitResult(String evt, String value, IFAbstractGrid grid, Callback callback) {
    }

    public boolean hasLastStatus() {
        return true;
    }

    public IFBaseWidget getWidget(){
        return null;
    }

    public void restoreNormalEdit() {
    }


    public void setData(String jsonString) {
    }//设置input值

    public void setText(String jsonString) {//设置textValue值
    }

    /**
     * Only sets the flag; nothing in this class reads it.
     */
    public void setError(){
        this.isError=true;
    }

    public void setWidgetData(String jsonString) {
    }

    public String getValue() {
        return null;
    }

    public String getRealCellValue() {
        return cellRealValue;
    }

    public String getWidgetName() {
        return null;
    }


    public void setReportUI(IFReportUI reportUI) {
       ;
    }

    /**
     * 对较长的文字进行省略截取，后面添加省略号...
     * @param text 被截取的内容
     * @param textAttr text的文字属性
     * @return 返回截取后有省略号的文本内容
     */
    protected String dealEllipsis(String text, IFChartTextAttr textAttr){
        // Finds the shortest tail of the text at least as wide as the ellipsis, counting num up
        // from one. For example, if the last two characters measure narrower than "..." and the
        // last three wider, num ends at 3. If no tail is wide enough, including for empty text,
        // the result is just the ellipsis. The method always shortens; whether the text needs it
        // is left to the caller.
        double ellipsisWidth = IFGlyphUtils.calculateTextDimensionWithNoRotation(ELLIPSIS, textAttr).getWidth();
        int num = 1;
        // 从末尾取出宽度不小于省略号的一段，用省略号替换
        int len = text.length();
        for(; num <= len;num++){
            String reverseString = text.substring(len - num, len);
            double substringWidth = IFGlyphUtils.calculateTextDimensionWithNoRotation(reverseString, textAttr).getWidth();
            if (substringWidth >= ellipsisWidth) {
                break;
            }
        }

        // Keeps len - num characters; e.g. len 10 and num 3 keeps 7, so the whole tail it
        // measured is replaced.
        text = text.substring(0, len - Math.min(num, len)) + ELLIPSIS;
        return text;
    }

    /**
     * Returns the rectangle given at construction, which IFCell copies into its realRect after
     * drawing.
     */
    public Rect getRealRect() {
        //注意这里没有正真获取到内容所占的真实区域
        return rect;
    }

    /**
     * 设置报表序号，内部保存为从0开始
     */
    public void setReportIndex(int reportIndex) {
        // For example, a report number of 1 is stored as 0.
        this.reportIndex = reportIndex - 1;
    }

    public String getExternalChangedValue() {
        return "";
    }

    public String getType() {
        return "";
    }
}
