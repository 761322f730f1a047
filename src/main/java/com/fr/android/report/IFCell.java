/*
 * Represents one report grid cell built from a JSON description. The constructor adjusts the cell
 * rectangle, builds the border and background from the "style" object, then asks a factory for a
 * content object sized inside the border. Drawing is split into two separate calls, one for the
 * background and one for content plus border, and each resets the Paint it is given. Clicks run
 * the hyperlink, then related actions when a widget name is set, then the content's own handler.
 * Most other methods forward to the content object and return a fixed default when it is absent.
 */
package com.fr.android.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFLinkManager;
import com.fr.android.write.IFWriteDataNode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFCell {

    private int row = 0;                  //单元格行号
    private int column = 0;               //单元格列号

    /**
     * Holds the rectangle after the first-row/first-column adjustment, and setRect can replace it.
     * Both drawing passes return at once when it is null or has no width or height.
     */
    private Rect rect = null;             //单元格的绘图区域
    /**
     * Starts as the same Rect instance as rect. It is replaced with the content's rectangle after
     * each content draw.
     */
    private Rect realRect = null;         //单元格内容的真实区域

    /**
     * Null when the constructor got null JSON or the factory returned null, so every forwarding
     * method checks it first.
     */
    private IFCellContent singleCell;      //该单元格包含的实际数据内容及样式
    private IFCellBorder cellBorder;      //该单元格包含的Border
    private IFCellBackground cellBackground; //背景

    private boolean showAsHTML = false;

    private Context context;

    /**
     * One text-attribute object per cell, handed to the content on every draw.
     */
    private IFChartTextAttr textAttr = new IFChartTextAttr();

    /**
     * Created for every non-null cell JSON, so after a full construction only the content can
     * still be null.
     */
    private IFCellHyperlink cellHyperlink;

    /**
     * Set through setCurrentReportWidgetName. Related actions run after a hyperlink only when this
     * is non-empty.
     */
    private String reportWidgetName;

    private String sessionid;


    /**
     * 构造函数,包含单元格行列号,以及超链接信息
     * @param context 上下文信息
     * @param jsCx js上下文
     * @param parentScope js作用域
     * @param contentJson 单元格内容json
     * @param rect 单元格所在区域
     * @param sessionid 会话id
     * @param scale 缩放比例
     * @param templateLinkHandler 超链接处理器
     */
    public IFCell(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject contentJson,
                  Rect rect, String sessionid, float scale, IFHyperLinkDynamicHandler templateLinkHandler){
        // With null JSON the constructor stops here and leaves rect, border, hyperlink and content
        // null. Both draw calls then return at once, clicks do nothing and forwarding methods give
        // their defaults.
        this.context = context;
        if (contentJson == null) {
            return;
        }
        this.column = contentJson.optInt("col");
        this.row = contentJson.optInt("row");
        // dealWithRect changes the passed Rect in place and returns it, so rect, realRect and the
        // caller's object are one instance, or all null.
        this.rect = dealWithRect(rect);
        this.realRect = rect;
        this.sessionid = sessionid;
        this.cellHyperlink = new IFCellHyperlink(context, jsCx, parentScope, sessionid, contentJson, templateLinkHandler);
        // 是否以HTML的方式显示
        this.showAsHTML = contentJson.has("showAsHtml");
        // The border must exist before the content is created, because the content rectangle is
        // narrowed by the border's left and right widths.
        JSONObject styleJson = contentJson.optJSONObject("style");
        // 算背景 边框
        initStyle(styleJson);
        // 创建单元格
        createSingleCell(context, jsCx, parentScope, contentJson, rect, sessionid, scale);
    }



    /**
     * 单元格的实际内容可能是公式,图片,文本,js等,所以需要自己再进行创建
     * @param JSON
     * @return 无返回值
     */
    protected void createSingleCell(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject JSON, Rect rect, String sessionid, float scale){
        // The factory receives the JSON and the border-narrowed rectangle. Scale and hyperlink are
        // applied only when it returns an object.
        singleCell = IFCellContentFactory.createCellDraw(context, jsCx, parentScope, JSON, dealContentRectOutBorder(rect), sessionid);
        if (singleCell != null) {
            singleCell.changeWithScaleAndHyperlink(scale, cellHyperlink);
        }
    }

    /**
     * Narrows the rectangle horizontally by the left and right border widths, truncated to int,
     * and leaves top and bottom alone. For example, left 0 and right 100 with widths 1.5 and 2
     * give left 1 and right 98. Without a border the same Rect is returned, not a copy.
     */
    private Rect dealContentRectOutBorder(Rect rect) {
        if (cellBorder == null) {
            return rect;
        }
        Rect contentRect = new Rect(rect.left, rect.top, rect.right, rect.bottom);
        contentRect.left = rect.left + (int)cellBorder.getLeftBorderWidth();
        contentRect.right = rect.right - (int)cellBorder.getRightBorderWidth();
        return  contentRect;
    }

    /**
     * 单元格的边框和背景的初始化
     * @param styleJson 该单元格的边框和背景json
     * @return 无返回值
     */
    private void initStyle(JSONObject styleJson){
        // A border object is made whenever a style exists, even without a "border" key; in that
        // case it draws nothing and reports zero widths. A background is made only when a
        // "background" object is present.
        if (styleJson != null) {
            cellBorder = new IFCellBorder(styleJson.optJSONObject("border"), this.rect);
            if(styleJson.optJSONObject("background") != null) {
                cellBackground = new IFCellBackground(styleJson.optJSONObject("background"), this.rect);
            } else {
                cellBackground = null;
            }
        } else {
            cellBackground = null;
        }

    }

    /**
     * True whenever the cell JSON has a "showAsHtml" key, whatever its value. Such cells skip
     * content drawing unless the content is an image cell.
     */
    public boolean isShowAsHTML() {
        return showAsHTML;
    }

    /**
     * 设置单元格内容所在sheet的名字
     * @param sheetName 所在sheet名字
     * @return 无返回值
     */
    public void setSheetName(String sheetName){
        if (singleCell != null) {
            singleCell.setSheetName(sheetName);
        }
    }


    public void setReportId(String name, int reportIndex) {
        if (singleCell != null) {
            singleCell.setReportletId(name, reportIndex);
        }
    }

    public void setReportUI(IFReportUI ui) {
        if (singleCell != null) {
            singleCell.setReportUI(ui);
        }
    }

    /**
     * 获取单元格的行号
     * @return int 行号
     */
    public int getRow(){
        return row;
    }

    /**
     * 获取单元格的列号
     * @return int 列号
     */
    public int getColumn(){
        return column;
    }

    /**
     * Reports the content's rectangle when content exists, otherwise the adjusted cell rectangle.
     */
    public Rect getRect(){
        if (singleCell == null) {
            return rect;
        }
        return singleCell.getRealRect();
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setRect(Rect rect){
        this.rect = rect;
    }

    /**
     * 绘制该单元格，差分为两个阶段进行，单元格背景部分的绘制在另一个函数中，
     * 该函数进行边框和内容的绘制
     * @param canvas 绘图服务类
     * @param paint 画笔Paint
     * @return 无返回值
     */
    public void drawCellContentAndBroder(Canvas canvas, Paint paint){
        // Content is drawn before the border so the border lines stay on top. The Paint is reset
        // first so settings from earlier drawing do not carry over.
        if (isNoSpaceToDrawStyle()) {
            return;
        }
        if (paint == null) {
            paint = new Paint();
        }
        paint.reset();

        if (!isShowAsHTML() || singleCell instanceof IFImageTypeCell) {
            drawCellContent(canvas, paint);
        }
        if (cellBorder != null) {
            cellBorder.drawBorder(canvas, paint);
        }
    }

    /**
     * 绘制该单元格的背景部分
     * @param canvas 绘图服务类
     * @param paint 画笔Paint
     * @return 无返回值
     */
    public void drawCellBackground(Canvas canvas, Paint paint){
        // Uses the same zero-size guard as the content pass. Nothing is drawn when no background
        // object was built.
        if (isNoSpaceToDrawStyle()) {
            return;
        }
        if (paint == null) {
            paint = new Paint();
        }
        paint.reset();

        if (cellBackground != null) {
            cellBackground.drawBackground(canvas, paint);
        }
    }

    /**
     * The content guard also needs a content object, while the style guard only needs a non-empty
     * rectangle.
     */
    private boolean isNoToDrawContent() {
        return singleCell == null || rect == null || rect.width() <= 0 || rect.height() <= 0;
    }

    private boolean isNoSpaceToDrawStyle() {
        return rect == null || rect.width() <= 0 || rect.height() <= 0;
    }

    /**
     * 该函数绘制单元格的实际内容部分
     */
    private void drawCellContent(Canvas canvas, Paint paint){
        if (isNoToDrawContent()) {
            return;
        }
        if (paint == null) {
            paint = new Paint();
        }
        paint.reset();

        // After drawing, realRect takes the content's rectangle, which by default is the one given
        // to the content when it was created.
        singleCell.drawContent(canvas, paint, textAttr);
        this.realRect = singleCell.getRealRect();
    }

    /**
     * 根据当前位置对该单元格进行点击处理
     * @param ev 点击的坐标位置信息
     * @return 无返回值
     */
    public void clickHandler(MotionEvent ev){
        // When a hyperlink exists and the app is offline or came from a temporary page, only a red
        // message is shown and the click never reaches the content. Otherwise the hyperlink runs,
        // related actions follow when a widget name was set, and the content handles the event.
        String text = IFInternationalUtil.getString("fr_not_available_offline_state");
        if (cellHyperlink != null) {
            if (cellHyperlink.hasHyperlink() && (IFAppConfig.isOffLine || IFContextManager.isFromTempPage())) {
                IFUITopMessager.topInfo(IFContextManager.getDeviceContext(), text, IFUIConstants.TEXT_COLOR_RED);
                return;
            }
            cellHyperlink.doHyperlink(context);
            if (IFStringUtils.isNotEmpty(reportWidgetName)) {
                IFLinkManager.dealRelateAction4Phone(reportWidgetName, cellHyperlink.getRelatedList(), sessionid);
            }
        }
        if(singleCell != null){
            singleCell.doClick(ev);
        }
    }

    /**
     * Mirrors clickHandler, including the offline check, but ends with the content's test click,
     * which takes no event.
     */
    public void doOneClick4Test(){
        String toastString = IFInternationalUtil.getString("fr_not_available_offline_state");
        if (cellHyperlink != null) {
            if (cellHyperlink.hasHyperlink() && (IFAppConfig.isOffLine || IFContextManager.isFromTempPage())) {
                IFUITopMessager.topInfo(IFContextManager.getDeviceContext(), toastString, IFUIConstants.TEXT_COLOR_RED);
                return;
            }
            cellHyperlink.doHyperlink(context);
            if (IFStringUtils.isNotEmpty(reportWidgetName)) {
                IFLinkManager.dealRelateAction4Phone(reportWidgetName, cellHyperlink.getRelatedList(), sessionid);
            }
        }
        if(singleCell != null){
            singleCell.doOneClick4Test();
        }
    }

    public String getErrorMsg(){
        if (singleCell != null){
            return singleCell.getErrorMsg();
        }
        return null;
    }

    /**
     * 获取该单元格的信息
     * @return 返回该单元格内容的JSONObject
     */
    public JSONObject getJSON(){
        if (singleCell != null) {
            return singleCell.getJSON();
        }
        return new JSONObject();
    }

    public JSONObject getWidgetJSON(){
        if (singleCell != null) {
            return singleCell.getWidgetJSON();
        }
        return null;
    }

    public void setCurrentReportWidgetName(String currentReportWidgetName) {
        this.reportWidgetName = currentReportWidgetName;
    }

    /**
     * 简易的获取数据判断依赖
     * @return 依赖列表
     */
    public List<String> getDependence() {
        // Gives an empty list only when there is no content. Otherwise it passes through whatever
        // the content returns, which is null in the base content class.
        return singleCell == null ? new ArrayList<String>() : singleCell.getDependence();
    }

    public void checkSubmitData(List<IFWriteDataNode> list) {
        if (singleCell != null) {
            singleCell.checkSubmitData(list);
        }
    }

    public boolean getSubmitResult(int index, String evt, String value, IFGrid grid) {
        // Reports false with no content, while hasLastStatus below reports true in that case.
        return singleCell != null && singleCell.getSubmitResult(index, evt, value, grid);
    }

    /**
     * 获取提交结果并通过回调返回
     */
    public void getSubmitResult(String evt, String value, IFAbstractGrid grid, Callback callback) {
        if (singleCell != null) {
            singleCell.getSubmitResult(evt, value, grid, callback);
        }
    }

    public boolean hasLastStatus() {
        return singleCell == null || singleCell.hasLastStatus();
    }

    public void restoreNormalEdit() {
        if (singleCell != null) {
            singleCell.restoreNormalEdit();
        }
    }


    public void setData(String jsonString) {
        if (singleCell != null) {
            singleCell.setData(jsonString);
        }
    }

    public void setText(String jsonString) {
        if (singleCell != null) {
            singleCell.setText(jsonString);
        }
    }

    /**
     * Marks the content as having an error through its setError flag.
     */
    public void setRed() {
        if (singleCell != null) {
            singleCell.setError();
        }
    }

    public void setWidgetData(String jsonString) {
        if (singleCell != null) {
            singleCell.setWidgetData(jsonString);
        }
    }

    /**
     * Both value getters return an empty string without content. With content, the base class
     * returns null for getValue and the JSON "realValue" for the real value.
     */
    public String getCellValue(){
        if(singleCell == null) {
            return "";
        }
        return singleCell.getValue();
    }

    public String getCellRealValue(){
        if(singleCell == null) {
            return "";
        }
        return singleCell.getRealCellValue();
    }

    public IFBaseWidget getWidget() {
        return singleCell == null ? null : singleCell.getWidget();
    }

    public String getWidgetName() {
        return singleCell == null ? "" : singleCell.getWidgetName();
    }

    /**
     * 对单元格的左上角的坐标进行修正
     * 首行或首列的单元格向内偏移1个像素
     *
     * @param _rect 单元格区域
     * @return dealWithRect 新的区域信息
     */
    private Rect dealWithRect(Rect _rect) {
        // Shifts the top-left corner of first-row and first-column cells one pixel inward,
        // changing the Rect in place. For example, row 0, column 3 turns (0,0,50,20) into
        // (0,1,50,20), and row 0, column 0 turns it into (1,1,50,20). It relies on row and column
        // being set before it is called.
        if (_rect == null) {
            return _rect;
        }
        if (row != 0 && column != 0) {
            return _rect
                    ;
        }

        int dealWidth = column == 0 ? 1 : 0 ;
        int dealHeight = row == 0 ? 1 : 0 ;

        _rect.set(_rect.left + dealWidth, _rect.top + dealHeight, _rect.right, _rect.bottom);
        return _rect;
    }

    /**
     * The content stores this value minus one.
     */
    public void setReportIndex(int reportIndex) {
        if (singleCell != null) {
            singleCell.setReportIndex(reportIndex);
        }
    }

    public void updateHyperLink(JSONObject json) {
        if (cellHyperlink != null) {
            cellHyperlink.updateHyperlinkParas(json);
        }
    }

    public String getExternalChangedValue() {
        return singleCell != null ? singleCell.getExternalChangedValue() : "";
    }

    public String getType() {
        return singleCell != null ? singleCell.getType() : "";
    }

    /**
     * Returns zero without a border. A border with a "b1" style reports its default width instead.
     */
    public float getBottomBorderWidth() {
        return cellBorder == null ?  0 : cellBorder.getBottomBorderWidth();
    }

    public float getRightBorderWidth() {
        return cellBorder == null ? 0 : cellBorder.getRightBorderWidth();
    }
}
