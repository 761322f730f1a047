/*
 * Builds a zoomable report grid inside a LinearLayout. It converts row, column and block sizes
 * from PC pixels to device pixels and picks a start scale and a zoom range from the orientation
 * and the report's fit config. It then cuts the rows into page items of IFCell objects plus chart
 * and HTML caches, and shows them in an IFPageRecyclerView. The scale fields must be computed,
 * normally by a constructor, before cutPageToItems runs, because every cell rectangle and page
 * cache reads them. The cells built there are kept in allCellsTmp, which every lookup and update
 * by column and row then searches.
 */
package com.fr.android.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.report.core.DynamicNumberList;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.ui.Callback;
import com.fr.android.ui.layout.core.IFFormViewPagerHorizontal;
import com.fr.android.ui.layout.core.IFReletiveLayout4Pad;
import com.fr.android.ui.ptrlibrary.IFPullToRefreshMainPage;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFLinkManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * Subclasses must supply isCellInGrid and saveRowColumnSizeInfo. They can also override the
 * row-range, frozen-row and cell-filter hooks that the paging code calls.
 */
public abstract class IFAbstractGrid extends LinearLayout {

    protected final static int DEFAULT_VALUE = 0;
    protected static final int ZERO = 0;
    /**
     * The paging test in initScalesDefaultTooWidth uses this ratio. If the grid scaled to the view
     * width fills less than 30% of the view height, the scale is taken from the height instead.
     */
    public static final float Y_SHOW_RATIO = 0.3f;

    /**
     * Preferred page size for the row-based paging. A page may only close at a row number that is
     * a multiple of this value, at the last row, or after a merged cell that forced a page to stay
     * open has ended.
     */
    private static final int ROW_IN_PAGE = 100;

    /**
     * These values are read from the fit config's "horFit" or "verFit". Any other value, including
     * the 0 used when a key is missing, goes to initScalesDefault.
     */
    public static final int SCALE_DEFAULT = 0;
    public static final int SCALE_HORIZONTAL = 1;
    public static final int SCALE_VERTICAL = 2;
    public static final int SCALE_NO = 3;

    /**
     * Per-column and per-row sizes that createPageItemCaches and initItemCacheWidthHeight use to
     * place cells and size pages. The lists given to saveRowColumnSizeInfo have already been
     * multiplied by initScale, so values stored from them need no further scaling.
     */
    protected DynamicNumberList columnWidthList = new DynamicNumberList(70);
    protected DynamicNumberList rowHeightList = new DynamicNumberList(70);

    /**
     * Width and height of the grid once floating elements are included, in device pixels. They are
     * set only when polyBlockShowInOne and options are both present, and scaleGrid multiplies them
     * by initScale.
     */
    protected double sumFloatWidth = 0;
    protected double sumFloatHeight = 0;

    /**
     * Every IFCell created while the pages are cut. Each cutPageToItems call clears it first, and
     * each lookup and update by column and row scans it, with the first match winning.
     */
    protected List<IFCell> allCellsTmp = new ArrayList<IFCell>();


    protected List<IFPageItemCaches> pageItemLists = new ArrayList<IFPageItemCaches>();

    /**
     * All three stay at 1.0 until initBestScale runs. Each IFPageItemCaches copies them when it is
     * created, so they must be final before the pages are cut.
     */
    protected float initScale = 1.0f;
    protected float minScale = 1.0f;
    protected float maxScale = 1.0f;

    /**
     * Read from the options in initFrozenRowCol. Write mode uses the options object itself, and
     * other modes use its "pageLayoutInfo".
     */
    protected int frozenRow;
    protected int frozenCol;
    protected int frozenWidth;
    protected int frozenHeight;

    /**
     * Total grid size in device pixels. cutPageToItems drops a block page whose height is 0, and
     * page items take their width from gridWidth.
     */
    protected int gridHeight = 0;
    protected int gridWidth = 0;

    protected IFPageRecyclerView pageView;
    protected IFReportUI reportUI;

    protected IFDoubleTapListener pageViewDoubleTapListener;

    /**
     * The largest half-border width seen on cells flagged as bottom or right, converted by dip2px.
     * initItemCacheColGrid adds rightBorderOffset to the page width.
     */
    protected int bottomBorderOffset = 0;
    protected int rightBorderOffset = 0;
    /**
     * The height passed to the first constructor. initItemCacheColGrid compares it with gridHeight
     * to size the last page.
     */
    protected int showHeight = 0;
    /**
     * When true and options is present, floating elements are counted in the grid extent that the
     * scale is computed from.
     */
    protected boolean polyBlockShowInOne;

    protected JSONObject options;

    /**
     * Builds a row/column grid from a page layout. The frozen rows and columns come first, and
     * then the row and column sizes are computed and scaled. Both steps read from the same options
     * object.
     */
    public IFAbstractGrid(Context context, IFReportShowType type, JSONObject option, IFReportUI reportUI, int width, int height, float currentScale, boolean polyBlockShowInOne) {
        super(context);
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setWillNotDraw(false);
        this.reportUI = reportUI;
        this.polyBlockShowInOne = polyBlockShowInOne;
        this.options = option;
        this.showHeight = height;
        // Both calls read option. The frozen indices do not feed into the size calculation, but
        // options and polyBlockShowInOne must already be set because scaleGrid checks them.
        initFrozenRowCol(type, option);
        initRowColListSize(type, option, width, height, currentScale);
    }

    /**
     * Builds a grid of positioned blocks. The grid size is the bounding box of all blocks,
     * multiplied by the start scale.
     */
    public IFAbstractGrid(Context context, JSONArray allCells, IFReportUI reportUI, int width, int height, float currentScale) {
        super(context);
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setWillNotDraw(false);
        this.reportUI = reportUI;
        initSizeAndScale(allCells, width, height, currentScale);
    }

    /**
     * Only measures a block's layout and computes gridWidth and gridHeight; no scale is calculated
     * and reportUI stays null. If "pageLayoutInfo" is missing, both sizes stay 0.
     */
    public IFAbstractGrid(Context context, JSONObject densityBlocks) {
        super(context);

        if (densityBlocks != null && densityBlocks.optJSONObject("pageLayoutInfo") != null) {

            JSONObject block = densityBlocks.optJSONObject("pageLayoutInfo");

            List<Integer> widthList = new ArrayList<Integer>();
            List<Integer> heightList = new ArrayList<Integer>();
            initRowColSizeWithPageInfo(getContext(), block, heightList, widthList);

            int width = getSumValue(widthList);
            int height = getSumValue(heightList);

            // The measured size is padded by 2 dp in width and 10 dp in height, each converted to
            // pixels by dip2px.
            gridWidth = width + IFHelper.dip2px(getContext(), 2);
            gridHeight = height + IFHelper.dip2px(getContext(), 10);
        }

    }


    /**
     * A null option leaves both frozen indices at 0. A missing "pageLayoutInfo" in non-write modes
     * does the same.
     */
    private void initFrozenRowCol(IFReportShowType type, JSONObject option) {
        if (option == null) {
            return;
        }
        if (type == IFReportShowType.WRITE) {
            frozenRow = option.optInt("frozenRow", ZERO);
            frozenCol = option.optInt("frozenColumn", ZERO);
        } else {
            JSONObject pageInfo = option.optJSONObject("pageLayoutInfo");
            if (pageInfo != null) {
                frozenRow = pageInfo.optInt("frozenRow", ZERO);
                frozenCol = pageInfo.optInt("frozenColumn", ZERO);
            }
        }

    }

    /**
     * In write mode the options object itself holds colWidth, rowHeight and the counts. Otherwise
     * they are nested under "pageLayoutInfo", and without it nothing is sized.
     */
    private void initRowColListSize(IFReportShowType type, JSONObject option, int width, int height, float currentScale) {

        if (type == IFReportShowType.WRITE) {
            initEveryRowColWithHeight(option, width, height, currentScale);
        } else {
            JSONObject pageInfo = option.optJSONObject("pageLayoutInfo");
            if (pageInfo != null) {
                initEveryRowColWithHeight(pageInfo, width, height, currentScale);
            }
        }

    }

    /**
     * 初始化单元格的显示尺寸和图形的尺寸
     *
     * @param allCells     所有的单元格
     * @param width        View中显示的宽
     * @param height       View中显示的高
     * @param currentScale 当前比例
     */
    private void initSizeAndScale(JSONArray allCells, int width, int height, float currentScale) {
        // A null array gives a 0 by 0 grid, and the scale calculation then divides by zero. Float
        // division gives Infinity or NaN rather than throwing.
        int widthGrid = 0;
        int heightGrid = 0;
        int cellSize = allCells == null ? 0 : allCells.length();

        for (int i = 0; i < cellSize; i++) {

            JSONObject celObj = allCells.optJSONObject(i);
            int startX = celObj.optInt("x");
            int startY = celObj.optInt("y");
            int cellWidth = celObj.optInt("width");
            int cellHeight = celObj.optInt("height");

            // The extent is the right or bottom edge, x plus width or y plus height, converted
            // from PC pixels as one sum. For example, blocks ending at 500 and 800 give 800 before
            // conversion.
            widthGrid = Math.max(widthGrid, IFHelper.pcPix2MobilePix(getContext(), startX + cellWidth));
            heightGrid = Math.max(heightGrid, IFHelper.pcPix2MobilePix(getContext(), startY + cellHeight));
        }

        initBestScale(width, height, widthGrid, heightGrid, currentScale);

        // Truncated after scaling. For example, an extent of 721 at scale 1.5 gives 1081.
        gridWidth = (int) (widthGrid * initScale);
        gridHeight = (int) (heightGrid * initScale);
    }

    /**
     * Sizes must be scaled before saveRowColumnSizeInfo runs, so that the subclass stores the
     * on-screen values that page positioning reads later.
     */
    private void initEveryRowColWithHeight(JSONObject options, int width, int height, float currentScale) {
        List<Integer> colWidthList = new ArrayList<Integer>();
        List<Integer> rowHeightList = new ArrayList<Integer>();
        initRowColSizeWithPageInfo(getContext(), options, rowHeightList, colWidthList);
        scaleGrid(colWidthList, rowHeightList, width, height, currentScale);
        saveRowColumnSizeInfo(colWidthList, rowHeightList);
    }

    /**
     * Only the first cell matching both column and row is updated, with its data and its widget
     * value set to the same string. Cells that were never built are ignored.
     */
    public void setWidgetData(int col, int row, String value) {
        if (allCellsTmp == null || allCellsTmp.isEmpty()) {
            return;
        }
        for (IFCell cell : allCellsTmp) {
            if (cell == null) {
                continue;
            }
            if (cell.getColumn() == col && cell.getRow() == row) {
                cell.setData(value);
                cell.setWidgetData(value);
                return;
            }
        }
    }

    /**
     * Sums the raw column widths and row heights to get the unscaled grid size. It then chooses a
     * scale and multiplies each size in place, so callers see scaled values in the same lists.
     */
    private void scaleGrid(List<Integer> widths, List<Integer> heights, int width, int height, float currentScale) {
        if (widths == null || heights == null) {
            return;
        }

        int widthGrid = getSumValue(widths);

        int heightGrid = getSumValue(heights);

        // In this mode floats can push the extent past the cell area, so the scale is computed
        // from the larger box.
        if (polyBlockShowInOne && this.options != null) {
            dealSumWidthHeightWithFloats(width, height, widthGrid, heightGrid, currentScale);
        } else {
            initBestScale(width, height, widthGrid, heightGrid, currentScale);
        }


        // Each entry is truncated on its own, so the scaled sum can fall short of the scaled
        // total. For example, widths 101 and 101 at 0.5 become 50 and 50, giving 100, while the
        // total 202 at 0.5 is 101.
        if (initScale != 1.0f) {
            int size = widths.size();

            for (int i = 0; i < size; i++) {
                widths.set(i, (int) (widths.get(i) * initScale));
            }

            size = heights.size();

            for (int i = 0; i < size; i++) {
                heights.set(i, (int) (heights.get(i) * initScale));
            }


            // Only the fields are stored; sumFloatWidth and sumFloatHeight are cast to int before
            // they are stored back as doubles.
            sumFloatHeight = (int) (sumFloatHeight * initScale);
            sumFloatWidth = (int) (sumFloatWidth * initScale);
        }

    }


    /**
     * Returns 0 for a null or empty list. Large lists can overflow the int sum.
     */
    private int getSumValue(List<Integer> list) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        int sum = 0;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            sum += list.get(i);

        }
        return sum;
    }

    /**
     * Widens the extent with each float's left plus width and top plus height, converted from PC
     * pixels. A float lying inside the cell area changes nothing. Null entries are skipped.
     */
    private void dealSumWidthHeightWithFloats(int width, int height, int widthGrid, int heightGrid, float currentScale) {
        if (!polyBlockShowInOne || this.options == null) {
            return;
        }
        JSONArray floats = this.options.optJSONArray("floats");
        int size = floats == null ? 0 : floats.length();
        for (int i = 0; i < size; i++) {
            JSONObject obj = floats.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            int left = obj.optInt("left");
            int top = obj.optInt("top");

            int floatWidth = obj.optInt("width");
            int floatHeight = obj.optInt("height");

            widthGrid = Math.max(IFHelper.pcPix2MobilePix(getContext(), left + floatWidth), widthGrid);
            heightGrid = Math.max(IFHelper.pcPix2MobilePix(getContext(), top + floatHeight), heightGrid);
        }

        // The widened extent is stored before the scale is chosen, and scaleGrid later multiplies
        // it by initScale.
        this.sumFloatWidth = widthGrid;
        this.sumFloatHeight = heightGrid;

        initBestScale(width, height, widthGrid, heightGrid, currentScale);
    }


    /**
     * 横向自适应
     */
    private void initScalesHorizontal(float viewWidth, float viewHeight, float gridWidth, float gridHeight) {
        // Fits the width exactly. For example, view 1080 by 1920 and grid 720 by 2000 give wScale
        // 1.5 and a scaled height of 3000.
        float wScale = viewWidth / gridWidth;
        initScale = wScale;
        float chartShowHeight = wScale * gridHeight;

        // 得到当前中部数据的高度
        float realContentHeight = chartShowHeight;
        // In that example 3000 exceeds 1920 and wScale is at least 1, so the range becomes 0.96,
        // which is 1920 divided by 2000, up to 1.5. When wScale is above 1.5, maxScale ends up
        // above MAX_SCALE.
        if (realContentHeight > viewHeight) {
            if (wScale < 1.0f) {

                minScale = wScale;
                maxScale = MAX_SCALE;

            } else {
                // wScale >= 1.0f
                maxScale = wScale;
                minScale = viewHeight / gridHeight;
            }

        } else {

            if (wScale <= 1.0f) {

                minScale = wScale;
                maxScale = MAX_SCALE;

            } else {
                maxScale = wScale;
                minScale = 1.0f;
            }


        }


    }


    /**
     * 纵向自适应
     */
    private void initScalesVertical(float viewWidth, float viewHeight, float gridWidth, float gridHeight) {
        // Mirror of initScalesHorizontal with the roles of height and width swapped. The start
        // scale fits the grid height to the view height.
        float hScale = viewHeight / gridHeight;
        initScale = hScale;

        float chartShowWidth = hScale * gridWidth;

        // 现在宽大于 view的宽
        if (chartShowWidth > viewWidth) {

            // 分情况计算最大最小的Scale
            if (hScale < 1.0f) {

                minScale = hScale;
                maxScale = MAX_SCALE;
            } else if (hScale >= 1.0f) {
                maxScale = hScale;
                minScale = viewWidth / gridWidth;
            }

        } else if (chartShowWidth <= viewWidth) {
            // 当前宽不超过view的宽，所以scale大小只由height控制

            if (hScale <= 1.0f) {

                minScale = hScale;
                maxScale = MAX_SCALE;

            } else {

                minScale = 1.0f;
                maxScale = hScale;

            }
        }

    }


    /**
     * 不改变大小，initScale = 1.0
     */
    private void initScalesNoChange(float viewWidth, float viewHeight, float gridWidth, float gridHeight) {
        // 先按照当前的默认求解。

        initScalesDefault(viewWidth, viewHeight, gridWidth, gridHeight);
        // The range from initScalesDefault is kept but widened to include 1.0. For example, a
        // default range of 0.6 to 0.9 becomes 0.6 to 1.0.
        initScale = 1.0f;
        maxScale = Math.max(maxScale, 1.0f);
        minScale = Math.min(minScale, 1.0f);


    }

    /**
     * 不改变宽 高等比例改变，类似初始化浏览界面
     */
    private void initScalesDefault(float viewWidth, float viewHeight, float gridWidth, float gridHeight) {
        // 倾向于看view高和grid宽高的比例哪个大
        float gWScale = viewWidth / gridWidth;
        // For example, view 1080 by 1920 and grid 600 by 1600 give gWScale 1.8 and gHScale 1.2.
        // Since 1.8 is greater, the too-high branch runs.
        float gHScale = viewHeight / gridHeight;
        if (gWScale > gHScale) {
            // 图片纵向比横向更狭长，取最小值的时保证grid不超过view高即可
            initScalesDefaultTooHeight(viewWidth, viewHeight, gridWidth, gridHeight);

        } else {
            // 横向图片更狭长，则当前必须满足grid宽不超过view的宽
            initScalesDefaultTooWidth(viewWidth, viewHeight, gridWidth, gridHeight);

        }

    }

    /**
     * Used when the height ratio is the smaller one, so the view height limits how far the grid
     * can grow.
     */
    private void initScalesDefaultTooHeight(float viewWidth, float viewHeight, float gridWidth, float gridHeight) {
        // 当前逻辑就是先尽量满足initScale = gWScale
        // 此时有三种情况 大于1.5（》1.0）， 大于1，小于1.5， 小于1(<=1.0)
        float gWScale = viewWidth / gridWidth;
        // In the 600 by 1600 example, gWScale is 1.8, so initScale is min(1.5, 1.2), which is 1.2.
        // The range becomes 1.0 to 1.2.
        if (gWScale > 1.5f) {
            // 先判断这个图片的高能到多大
            float gHScale = viewHeight / gridHeight;
            initScale = Math.min(MAX_SCALE, gHScale);
            // 这样的情况下 只能找遍上下限了，根据实际高与1.5 比较出来
            if (initScale > 1.0f) {
                maxScale = initScale;
                minScale = 1.0f;
            } else {
                minScale = initScale;
                maxScale = MAX_SCALE;
            }

        } else if (gWScale >= 1.0f) {
            // Between 1.0 and 1.5 the width fits and becomes the upper bound. The lower bound is
            // the height fit, which is smaller here because gWScale exceeds gHScale.
            initScale = gWScale;
            maxScale = initScale;
            minScale = viewHeight / gridHeight;

        } else {
            // gWScale < 1.0f
            initScale = gWScale;
            // Grids wider than the view start at the width fit and can zoom up to MAX_SCALE.
            minScale = gWScale;
            maxScale = MAX_SCALE;
        }

    }


    /**
     * Used when the width ratio is at most the height ratio, so the width limits the fit.
     */
    private void initScalesDefaultTooWidth(float viewWidth, float viewHeight, float gridWidth, float gridHeight) {
        // 当前的用意就是可以查看更多的内容[gridHeight >= 0.3倍 view]
        float gWScale = viewWidth / gridWidth;
        float onePageContentShowHeight = gWScale * gridHeight;
        // For example, view 1080 by 1920 and grid 3000 by 200 give gWScale 0.36. The shown height
        // is 72, and 72 divided by 1920 is below 0.3, so the scale is taken from the height.
        boolean isContentShowMore = onePageContentShowHeight / viewHeight >= Y_SHOW_RATIO;

        if (isContentShowMore) {

            if (gWScale > MAX_SCALE) {
                initScale = MAX_SCALE;
                minScale = 1.0f;
                maxScale = MAX_SCALE;
            } else if (gWScale > 1.0f) {
                // 当前是1.0.vs1.5
                initScale = gWScale;
                maxScale = initScale;
                minScale = 1.0f;

            } else {
                // gWScale <= 1.0f
                initScale = gWScale;
                minScale = gWScale;
                maxScale = Math.min(viewHeight / gridHeight, MAX_SCALE);
            }

        } else {
            // 不满足要求就得放大

            float gHScale = viewHeight / gridHeight;
            // In that example gHScale is 9.6, which exceeds MAX_SCALE. The start and the minimum
            // both become the fixed 2/3 and the maximum becomes 1.5, so the height fit assigned
            // here is replaced.
            initScale = gHScale;
            if (gHScale > MAX_SCALE) {
                maxScale = MAX_SCALE;

                initScale = 2.0f / 3;
                minScale = initScale;
            } else if (gHScale > 1.0f) {
                maxScale = gHScale;
                minScale = 1.0f;
                // The start is the height fit itself. For example, gHScale 1.25 gives an
                // initScale of 1.25, within the range 1.0 to gHScale.
                initScale = gHScale;
            } else {
                minScale = gHScale;
                maxScale = MAX_SCALE;
            }
        }

    }


    /**
     * Chooses the fit mode and fills initScale, minScale and maxScale. Without a fit config,
     * landscape uses horizontal fit and portrait uses the default fit.
     */
    private void initBestScale(int width, int height, int widthGrid, int heightGrid, float currentScale) {

        JSONObject autoFitConfig = reportUI == null ? null : reportUI.getFitConfig();

        boolean isLandScape = IFDeviceUtils.isLandScape(getContext());

        int fitType = 0;

        if (isLandScape) {
            // With a config present, a missing "horFit" or "verFit" gives 0, which is
            // SCALE_DEFAULT, even in landscape.
            fitType = autoFitConfig == null ? SCALE_HORIZONTAL : autoFitConfig.optInt("horFit", 0);
        } else {
            fitType = autoFitConfig == null ? SCALE_DEFAULT : autoFitConfig.optInt("verFit", 0);
        }


        // Each branch sets all three scale fields.
        switch (fitType) {
            case SCALE_HORIZONTAL:
                initScalesHorizontal(width, height, widthGrid, heightGrid);
                break;
            case SCALE_VERTICAL:
                initScalesVertical(width, height, widthGrid, heightGrid);
                break;
            case SCALE_NO:
                initScalesNoChange(width, height, widthGrid, heightGrid);
                break;
            default:
                initScalesDefault(width, height, widthGrid, heightGrid);
                break;
        }

        // 传入了当前缩放比例时，沿用该比例，不再使用自适应结果
        if (currentScale != 0.0f) {
            // Only the start scale is replaced. The minScale and maxScale from the fit calculation
            // are kept, so the given scale can lie outside that range.
            initScale = currentScale;
        }

        //将这个初始化的值，放置到全局
        setInitScale(initScale);


    }


    /**
     * Builds the page view for the positioned-block layout. Cells are created first, and then
     * reportUI is attached to each one.
     */
    protected void createPageShowViewWithJSON(Context context,
                                              org.mozilla.javascript.Context jsContext,
                                              Scriptable scriptable, JSONArray allCells,
                                              String sessionID, IFHyperLinkDynamicHandler handler) {

        // The listener must exist before createRecyclerView runs, because that method passes this
        // field to the view it builds. Both callbacks do nothing, and scale returns false, while
        // reportUI is null.
        pageViewDoubleTapListener = new IFDoubleTapListener() {
            @Override
            public void doDoubleTap(MotionEvent e) {
                if (reportUI != null) {
                    reportUI.doubleTap(e);
                }
            }

            @Override
            public boolean scale(MotionEvent event) {

                if (reportUI != null) {
                    return reportUI.scaleAction(event);
                }

                return false;
            }

        };

        // This call fills allCellsTmp, which initCellsReportUI reads below. It must also come
        // after the scale fields are set, because it copies them into the page cache.
        List<IFPageItemCaches> pageItemLists = cutPageToItems(context, jsContext, scriptable, allCells, sessionID, handler);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

        pageView = createRecyclerView(context, jsContext, scriptable, sessionID, pageItemLists);

        addView(pageView, layoutParams);

        // Runs after the cells are built, so every cell in allCellsTmp gets the current reportUI,
        // including a null one.
        initCellsReportUI();

    }

    /**
     * Sets the displayed text of only the first cell at the given column and row, with no refresh.
     */
    public void setText(int col, int row, String text) {
        if (allCellsTmp == null || allCellsTmp.isEmpty()) {
            return;
        }
        for (IFCell cell : allCellsTmp) {
            if (cell == null) {
                continue;
            }
            if (cell.getColumn() == col && cell.getRow() == row) {
                cell.setText(text);
                return;
            }
        }
    }


    /**
     * Before each touch event is dispatched normally, the view registers itself and reportUI's
     * scroll views with the containers found for this session. Those containers can then
     * coordinate nested scrolling.
     */
    private IFPageRecyclerView createRecyclerView(Context context, org.mozilla.javascript.Context jsContext, Scriptable scriptable, String sessionID, List<IFPageItemCaches> pageItemLists) {
        return new IFPageRecyclerView(context, jsContext, scriptable, sessionID, pageItemLists, pageViewDoubleTapListener) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                IFFormNestedScrollLayout formNestedScrollLayout = IFLinkManager.getFormAutoLayout(sessionID);
                // The form layout and pad layout are not updated on ACTION_UP or ACTION_CANCEL.
                // The frozen height passed on is 0 when there is no frozen row grid.
                if (reportUI != null && formNestedScrollLayout != null && ev.getAction() != MotionEvent.ACTION_CANCEL && ev.getAction() != MotionEvent.ACTION_UP) {
                    int frozen_height = reportUI.getFrozenGridRow() == null ? 0 : reportUI.getFrozenGridRow().getGridHeight();
                    formNestedScrollLayout.setScrollReportView(this, reportUI.getHorizontalScrollView(), reportUI.getScrollView(), frozen_height);
                }

                IFReletiveLayout4Pad fitPadLayout = IFLinkManager.getFitLayout4Pad(sessionID);
                if (reportUI != null && fitPadLayout != null && ev.getAction() != MotionEvent.ACTION_UP && ev.getAction() != MotionEvent.ACTION_CANCEL) {
                    fitPadLayout.setScrollReportView(this, reportUI.getScrollView());
                }

                // The view pager and main page are updated on every action. The pager gets null
                // scroll views when reportUI is null.
                IFFormViewPagerHorizontal pagerHorizontal = IFLinkManager.getFormViewPager(sessionID);
                if (pagerHorizontal != null) {
                    pagerHorizontal.setHorizontalScrollView(reportUI == null ? null : reportUI.getHorizontalScrollView(), this, reportUI == null ? null : reportUI.getScrollView());
                }

                IFPullToRefreshMainPage mainPageView = IFLinkManager.getMainPageLayout(sessionID);
                if (mainPageView != null && reportUI != null) {
                    mainPageView.setScrollReportView((reportUI.getScrollView()));
                }
                return super.dispatchTouchEvent(ev);
            }
        };

    }


    /**
     * Same setup as the block overload, but the pages are cut from the rows of one grid by the
     * row-based paging.
     */
    protected void createPageShowViewWithJSON(Context context,
                                              org.mozilla.javascript.Context jsContext,
                                              Scriptable scriptable, JSONObject pageInfo, String sessionid, IFHyperLinkDynamicHandler handler) {

        pageViewDoubleTapListener = new IFDoubleTapListener() {
            @Override
            public void doDoubleTap(MotionEvent e) {
                if (reportUI != null) {
                    reportUI.doubleTap(e);
                }
            }

            @Override
            public boolean scale(MotionEvent event) {

                if (reportUI != null) {
                    return reportUI.scaleAction(event);
                }

                return false;
            }

        };

        List<IFPageItemCaches> pageItemLists = cutPageToItems(context, jsContext, scriptable, pageInfo, sessionid, handler);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

        pageView = createRecyclerView(context, jsContext, scriptable, sessionid, pageItemLists);

        addView(pageView, layoutParams);

        initCellsReportUI();

    }


    /**
     * 初始化属性 滚动条等属性
     */
    protected void initAttrPageViewScroll() {
        // Any exception while changing the scrollbars is ignored, and the view is left as it was.
        if (pageView != null) {
            try {
                pageView.setVerticalScrollBarEnabled(false);
                pageView.setHorizontalScrollBarEnabled(false);
            } catch (Exception e) {
            }

        }

    }

    /**
     * Throws on a null entry; cutPageToItems only adds cells it has just created.
     */
    private void initCellsReportUI() {
        for (IFCell cell : allCellsTmp) {
            cell.setReportUI(reportUI);
        }
    }

    /**
     * Pages cover rows from getStartRow up to this index. Overriding both limits the paging to a
     * slice of the rows array.
     */
    protected int getEndRow(JSONArray rows) {
        return rows.length();
    }


    /**
     * Appends each column width and row height, converted from PC pixels, to the given lists. Note
     * that heightList comes before widthList in the parameters. The "colWidth" and "rowHeight"
     * arrays must be present.
     */
    public void initRowColSizeWithPageInfo(Context context, JSONObject pageInfo, List<Integer> heightList, List<Integer> widthList) {
        JSONArray colWidth = pageInfo.optJSONArray("colWidth");
        JSONArray rowHeight = pageInfo.optJSONArray("rowHeight");
        int colCount = pageInfo.optInt("colCount");
        int rowCount = pageInfo.optInt("rowCount");
        // The counts, not the array lengths, decide how many entries are produced. Extra array
        // entries beyond the counts are ignored.
        int colWidthCount = colWidth.length();
        int rowHeightCount = rowHeight.length();

        for (int i = 0; i < colCount; i++) {
            //列宽数据不足时，沿用最后一个列宽
            if (i < colWidthCount) {
                widthList.add(IFHelper.pcPix2MobilePix(context, colWidth.optInt(i)));
            } else {
                // For example, colWidth [80, 60] with colCount 4 gives 80, 60, 60, 60 before
                // conversion. An empty array gives optInt(-1), which is 0.
                widthList.add(IFHelper.pcPix2MobilePix(context, colWidth.optInt(colWidthCount - 1)));
            }

        }

        for (int i = 0; i < rowCount; i++) {
            //行高数据不足时，沿用最后一个行高
            if (i < rowHeightCount) {
                heightList.add(IFHelper.pcPix2MobilePix(context, rowHeight.optInt(i)));
            } else {
                heightList.add(IFHelper.pcPix2MobilePix(context, rowHeight.optInt(rowHeightCount - 1)));
            }
        }

    }


    /**
     * Builds a single page item holding every block. Charts go in as chart options, and report
     * blocks go in as cells.
     */
    protected List<IFPageItemCaches> cutPageToItems(Context context,
                                                    org.mozilla.javascript.Context jsContext,
                                                    Scriptable scriptable, JSONArray allCells, String sessionID, IFHyperLinkDynamicHandler handler) {

        List<IFPageItemCaches> itemList = new ArrayList<IFPageItemCaches>();

        IFPageItemCaches pageItemCaches = new IFPageItemCaches(isFrozenRow());

        if (reportUI != null) {
            pageItemCaches.setEntryinfoid(reportUI.getEntryinfoid());

        }
        pageItemCaches.initScale(initScale, minScale, maxScale);
        // Clears allCellsTmp so that a rebuild does not leave lookups pointing at cells from an
        // earlier layout.
        allCellsTmp.clear();

        int size = allCells == null ? 0 : allCells.length();
        JSONObject blockInfo;

        for (int i = 0; i < size; i++) {
            blockInfo = allCells.optJSONObject(i);
            int X = IFHelper.pcPix2MobilePix(getContext(), blockInfo.optInt("x"));
            int Y = IFHelper.pcPix2MobilePix(getContext(), blockInfo.optInt("y"));
            String blockType = blockInfo.optString("type");
            // Only the exact type "simplechart" is drawn as a chart block. Every other type is
            // treated as a report block.
            boolean isEQType = IFComparatorUtils.equals(blockType, "simplechart");

            if (isEQType) {
                addChartBlock(blockInfo, X, Y, sessionID, pageItemCaches);
                continue;
            }
            addReportBlock(blockInfo, X, Y, sessionID, context, jsContext, scriptable, pageItemCaches, handler);
        }

        pageItemCaches.setItemHeight(gridHeight);
        pageItemCaches.setItemWidth(gridWidth);

        // A zero grid height yields an empty list, so the page view shows no items.
        if (gridHeight != ZERO) {
            itemList.add(pageItemCaches);
        }


        return itemList;
    }

    /**
     * Block rows and columns are measured in unscaled device pixels. addBlockCells offsets them by
     * the block origin and then applies initScale.
     */
    private void addReportBlock(JSONObject blockInfo, int X, int Y, String sessionID, Context context,
                                org.mozilla.javascript.Context jsContext, Scriptable scriptable,
                                IFPageItemCaches pageItemCaches, IFHyperLinkDynamicHandler handler) {
        // 初始化各个区域的尺寸

        JSONObject pageInfo = blockInfo.optJSONObject("pageLayoutInfo");

        if (pageInfo == null) {
            return;
        }

        List<Integer> rowHighList = new ArrayList<Integer>();
        List<Integer> colWidthList = new ArrayList<Integer>();
        initRowColSizeWithPageInfo(getContext(), pageInfo, rowHighList, colWidthList);

        // Copies the sizes into the DynamicNumberList form that addBlockCells reads range values
        // from.
        DynamicNumberList rowMapHigh = new DynamicNumberList(70);
        for (int i = 0; i < rowHighList.size(); i++) {
            rowMapHigh.set(i, rowHighList.get(i));
        }

        DynamicNumberList colMapHigh = new DynamicNumberList(70);

        for (int i = 0; i < colWidthList.size(); i++) {
            colMapHigh.set(i, colWidthList.get(i));
        }

        addBlockCells(
                blockInfo, rowMapHigh, colMapHigh, X, Y, sessionID, context, jsContext,
                scriptable, pageItemCaches, handler);

    }

    /**
     * Scales the chart's origin and far corner separately. For example, X 100 and chartWidth 300
     * at scale 0.5 give left 50 and right 200, so the width is 150. The block JSON is changed in
     * place before it is stored.
     */
    private void addChartBlock(JSONObject blockInfo, int X, int Y, String sessionID,
                               IFPageItemCaches pageItemCaches) {
        int chartWidth;
        int chartHeight;
        chartWidth = IFHelper.pcPix2MobilePix(getContext(), blockInfo.optInt("chartWidth"));
        chartHeight = IFHelper.pcPix2MobilePix(getContext(), blockInfo.optInt("chartHeight"));
        Rect position = new Rect((int) (X * initScale), (int) (Y * initScale), (int) ((X + chartWidth) * initScale), (int) ((Y + chartHeight) * initScale));

        // The scaled values replace the chart's own fields, and the unscaled "width" and "height"
        // are removed. A JSONException leaves the object partly updated.
        try {
            blockInfo.put("startX", position.left);
            blockInfo.put("startY", position.top);
            blockInfo.put("chartWidth", position.width());
            blockInfo.put("chartHeight", position.height());
            blockInfo.put("sessionid", sessionID);
            blockInfo.remove("width");
            blockInfo.remove("height");
        } catch (JSONException e) {
        }

        pageItemCaches.addChartOption(blockInfo);
    }

    /**
     * Turns each cell of a report block into an IFCell, placed at the block origin and scaled by
     * initScale. Chart and HTML cells also get extra cache entries.
     */
    private void addBlockCells(JSONObject blockInfo, DynamicNumberList rowHigh,
                               DynamicNumberList colWigth, int X, int Y, String sessionID,
                               Context context, org.mozilla.javascript.Context jsContext,
                               Scriptable scriptable, IFPageItemCaches pageItemCaches,
                               IFHyperLinkDynamicHandler handler) {

        JSONArray rowsArr = blockInfo.optJSONObject("cellData").optJSONArray("rows");
        JSONArray cellArr;
        JSONObject cellObj;
        int rowCnt = rowsArr.length();
        for (int i = 0; i < rowCnt; i++) {
            cellArr = rowsArr.optJSONObject(i).optJSONArray("cells");
            int cellCnt = cellArr.length();
            for (int j = 0; j < cellCnt; j++) {
                cellObj = cellArr.optJSONObject(j);
                if (cellObj == null) {
                    continue;
                }
                int col = cellObj.optInt("col");
                int row = cellObj.optInt("row");

                int startHigh = rowHigh.getRangeValueFromZero(row);
                int endHigh = rowHigh.getRangeValueFromZero(row + cellObj.optInt("rowSpan"));

                // Each edge is taken from the range value at the start index and at the start plus
                // the span. The block offset is added before scaling, so the offset is scaled too.
                Rect element_position = new Rect((int) ((colWigth.getRangeValueFromZero(col) + X) * initScale), (int) ((startHigh + Y) * initScale), (int) ((colWigth.getRangeValueFromZero(col + cellObj.optInt("colSpan")) + X) * initScale),
                        (int) ((endHigh + Y) * initScale));

                // A chart cell adds a chart option and an HTML cell adds a web view cache. Either
                // way, an IFCell is still created for it below.
                boolean isBuildChart = IFCellContentFactory.isChartCell(cellObj);
                if (isBuildChart) {
                    JSONObject thisCacheChartOptions = createIFChart(cellObj, sessionID, element_position);
                    pageItemCaches.addChartOption(thisCacheChartOptions);
                } else if (IFCellContentFactory.isShowAsHTML(cellObj)) {
                    pageItemCaches.addCellWebView4Html(new IFCell4WebViewCache(element_position, cellObj));
                }

                // The cell is stored in both the page cache and allCellsTmp, so lookups by column
                // and row can reach it.
                IFCell cellTemp = new IFCell(context, jsContext, scriptable, cellObj, element_position, sessionID, initScale, handler);
                pageItemCaches.addCell(cellTemp);
                allCellsTmp.add(cellTemp);
                dealWithBorderOffset(cellTemp, row == rowsArr.length() - 1, col == rowsArr.length() - 1);

            }
        }
    }

    /**
     * Cuts one grid's rows into pages. A page normally closes at rows that are multiples of
     * ROW_IN_PAGE, but it is held open while a merged cell reaches past the current row. A null
     * pageInfo gives no pages.
     */
    protected List<IFPageItemCaches> cutPageToItems(Context context,
                                                    org.mozilla.javascript.Context jsContext,
                                                    Scriptable scriptable, JSONObject pageInfo,
                                                    String sessionID, IFHyperLinkDynamicHandler handler) {

        allCellsTmp.clear();
        List<List<JSONObject>> itemsTmp = new ArrayList<List<JSONObject>>();

        if (pageInfo != null) {
            JSONArray rows = pageInfo.optJSONArray("rows");
            List<JSONObject> pageItemTmp = new ArrayList<JSONObject>();
            JSONObject rowObj;
            JSONArray cells;
            int endRowInGrid = 0;
            // Both limits are hooks; the defaults cover all rows.
            int start = getStartRow();
            int end = getEndRow(rows);

            //行合并的时候，根据row&rowSpan + 行数，判定是否能够在一页中显示
            boolean lastIsMerge = false;
            // Null rows are skipped and never start or close a page.
            for (int i = start; i < end; i++) {
                rowObj = rows.optJSONObject(i);
                if (rowObj == null) {
                    continue;
                }
                pageItemTmp.add(rowObj);
                cells = rowObj.optJSONArray("cells");
                int r = rowObj.optInt("row");
                int length = cells.length();
                for (int j = 0; j < length; j++) {
                    JSONObject cellObj = cells.optJSONObject(j);
                    if (cellObj == null || isCellNotInGrid(cellObj)) {
                        continue;
                    }

                    // The furthest row end of any merged cell seen so far, as row plus rowSpan. It
                    // is never reset, so the value carries over into later pages.
                    endRowInGrid = Math.max(endRowInGrid, cellObj.optInt("row") + cellObj.optInt("rowSpan"));
                }

                // Row number 0 never closes a page unless it is the last row processed.
                if (r != 0 || i == end - 1) {

                    //100的时候， 要保证R合并，否则无法展示和计算
                    if (r % ROW_IN_PAGE != 0 && i != end - 1) {
                        // Off a multiple-of-100 row, a page closes only if an earlier boundary was
                        // postponed and every merge has now ended. For example, a cell at row 95
                        // with rowSpan 10 gives 105, which is first at most r plus 1 at row 104.
                        if (lastIsMerge) {
                            if (endRowInGrid <= r + 1) {
                                itemsTmp.add(pageItemTmp);
                                pageItemTmp = new ArrayList<JSONObject>();
                                lastIsMerge = false;
                            }
                        }
                    } else {
                        // Without merges, row 100 gives 101, which is at most 101, so rows 0 to
                        // 100 form the first page. With the row 95 merge, 105 is greater than 101,
                        // so the page stays open and lastIsMerge is set.
                        if (endRowInGrid <= r + 1) {
                            itemsTmp.add(pageItemTmp);
                            pageItemTmp = new ArrayList<JSONObject>();
                            lastIsMerge = false;

                        } else {
                            //考虑跨页
                            if (i == end - 1) {
                                // The last row always ends the final page, even when a merge still
                                // reaches past it.
                                itemsTmp.add(pageItemTmp);
                            }
                            lastIsMerge = true;
                        }


                    }


                }


            }
        }


        List<IFPageItemCaches> items = new ArrayList<IFPageItemCaches>();
        int size = itemsTmp.size();
        // Only the final page is built with isLast set. Pages whose computed height is 0 are
        // dropped.
        for (int i = 0; i < size; i++) {
            IFPageItemCaches item = createPageItemCaches(context, jsContext, scriptable, itemsTmp.get(i), sessionID, handler, i == size - 1);
            if (item.getItemHeight() != ZERO) {
                items.add(item);
            }
        }


        return items;
    }

    /**
     * Builds one page item from consecutive row objects. Cell rectangles are measured relative to
     * the first row of the page. The paging always puts at least one row in each page.
     */
    private IFPageItemCaches createPageItemCaches(Context context,
                                                  org.mozilla.javascript.Context jsContext,
                                                  Scriptable scriptable, List<JSONObject> rowsTmp, String sessionID, IFHyperLinkDynamicHandler handler, boolean isLast) {
        IFPageItemCaches pageItemCaches = new IFPageItemCaches(isFrozenRow());
        if (reportUI != null) {
            pageItemCaches.setEntryinfoid(reportUI.getEntryinfoid());

        }
        pageItemCaches.initScale(initScale, minScale, maxScale);
        if (rowsTmp != null) {

            JSONArray cells;

            //rowHeight是按照Grid的整个的行高来的，所以第一行要减去偏移量
            JSONObject firstRowObj = rowsTmp.get(0);
            int firstRow = firstRowObj.optInt("row");
            // For example, if the page starts at row 101, the range value at row 101 is
            // subtracted, so that row's top edge lands at y 0.
            int startY = rowHeightList.getRangeValueFromZero(firstRow);
            int cntRow = rowsTmp.size();

            for (int i = 0; i < cntRow; i++) {
                cells = rowsTmp.get(i).optJSONArray("cells");
                int length = cells.length();
                for (int j = 0; j < length; j++) {

                    JSONObject element_data = cells.optJSONObject(j);
                    if (element_data == null || isCellNotInGrid(element_data)) {
                        continue;
                    }

                    // Only the first cell of the first row passes through removeFrozenText. It
                    // returns the object unchanged unless a subclass overrides it.
                    if (j == 0 && i == 0) {
                        element_data = removeFrozenText(element_data);
                    }


                    int col = element_data.optInt("col");
                    int row = element_data.optInt("row");

                    int startHigh = rowHeightList.getRangeValueFromZero(row);

                    int endHigh = rowHeightList.getRangeValueFromZero(row + element_data.optInt("rowSpan"));

                    int relativeStartY = startHigh - startY;
                    int relativeEndY = endHigh - startY;

                    // Unlike addBlockCells, nothing is multiplied by initScale here, because the
                    // column and row lists were built from sizes already scaled in scaleGrid.
                    Rect element_position = new Rect(columnWidthList.getRangeValueFromZero(col), relativeStartY, columnWidthList.getRangeValueFromZero(col +
                            element_data.optInt("colSpan")), relativeEndY);

                    boolean isBuildChart = IFCellContentFactory.isChartCell(element_data);
                    if (isBuildChart) {
                        JSONObject thisCacheChartOptions = createIFChart(element_data, sessionID, element_position);
                        pageItemCaches.addChartOption(thisCacheChartOptions);
                    } else if (IFCellContentFactory.isShowAsHTML(element_data)) {
                        pageItemCaches.addCellWebView4Html(new IFCell4WebViewCache(element_position, element_data));
                    }

                    IFCell cellTemp = new IFCell(context, jsContext, scriptable, element_data, element_position, sessionID, getInitScale(), handler);
                    pageItemCaches.addCell(cellTemp);
                    allCellsTmp.add(cellTemp);
                    dealWithBorderOffset(cellTemp, row == cntRow - 1, col == cntRow - 1);

                }
            }
            // The page is sized from rowHeightList. A subclass can override this call and may use
            // isLast.
            initItemCacheWidthHeight(rowsTmp, pageItemCaches, isLast);
        }

        return pageItemCaches;
    }

    /**
     * Default returns the same object unchanged; a subclass can override it to alter the page's
     * first cell.
     */
    protected JSONObject removeFrozenText(JSONObject element) {
        return element;
    }


    /**
     * Keeps the largest half-border seen so far, so that later, thinner borders never shrink the
     * offset.
     */
    private void dealWithBorderOffset(IFCell cellTemp, boolean isBottom, boolean isRight) {
        if (isBottom) {
            // The cast applies before the shift. A border width of 3.7 becomes 3, and shifting
            // gives 1, which is then converted by dip2px.
            int pcPX = (int) cellTemp.getBottomBorderWidth() >> 1;
            int dpPX = IFHelper.dip2px(getContext(), pcPX);
            bottomBorderOffset = dpPX > bottomBorderOffset ? dpPX : bottomBorderOffset;
        }

        if (isRight) {
            int pcPX = (int) cellTemp.getRightBorderWidth() >> 1;
            int dpPX = IFHelper.dip2px(getContext(), pcPX);
            rightBorderOffset = dpPX > rightBorderOffset ? dpPX : rightBorderOffset;
        }
    }

    /**
     * Page height is the range value from the page's first row through its last row, looked up by
     * row number. The width is the full gridWidth. An empty row list leaves the page size unset.
     */
    protected void initItemCacheWidthHeight(List<JSONObject> rows, IFPageItemCaches pageItemCaches, boolean isLast) {
        if (!rows.isEmpty()) {
            int firstRow = rows.get(0).optInt("row");
            int lastRow = rows.get(rows.size() - 1).optInt("row");
            int height = rowHeightList.getRangeValue(firstRow, lastRow + 1);
            pageItemCaches.setItemHeight(height);
            pageItemCaches.setItemWidth(gridWidth);
        }
    }


    /**
     * Variant that pads the last page. When the whole grid is shorter than showHeight, the last
     * page's height becomes the grid height, and the page width includes rightBorderOffset.
     */
    protected void initItemCacheColGrid(List<JSONObject> rows, IFPageItemCaches pageItemCaches, boolean isLast) {
        if (!rows.isEmpty()) {
            int firstRow = rows.get(0).optInt("row");
            int lastRow = rows.get(rows.size() - 1).optInt("row");

            int height = rowHeightList.getRangeValue(firstRow, lastRow + 1);

            // PADDING_GAP is in dp. It is added only to the last page, and only when the grid is
            // at least showHeight tall.
            int paddingBottom = isLast ? IFHelper.dip2px(getContext(), PADDING_GAP) : 0;  //  最后一页底部留白

            //最后一页且整个表格高度小于showHeight时，高度取表格高度
            if (isLast && gridHeight < showHeight) {
                height = gridHeight;
            } else {
                height = height + paddingBottom;
            }

            pageItemCaches.setItemHeight(height);
            pageItemCaches.setItemWidth(gridWidth + rightBorderOffset);
        }
    }


    /**
     * Passes the request to the first matching cell, which receives this grid as an argument. If
     * no cell matches, the callback is never invoked.
     */
    public void getSubmitResult(int col, int row, String text, String sid, Callback callback) {
        IFCell currCell;
        for (IFCell cell : allCellsTmp) {

            if (cell == null) {
                continue;
            }
            if (cell.getColumn() == col && cell.getRow() == row) {
                currCell = cell;
                currCell.getSubmitResult(text, sid, this, callback);
                return;
            }
        }

    }

    /**
     * A position with no cell reports true.
     */
    public boolean getSubmitStatus(int col, int row) {
        IFCell currCell;
        for (IFCell cell : allCellsTmp) {

            if (cell == null) {
                continue;
            }
            if (cell.getColumn() == col && cell.getRow() == row) {
                currCell = cell;
                return currCell.hasLastStatus();
            }
        }
        return true;
    }


    /**
     * A position with no cell yields a new empty JSONObject rather than null.
     */
    public JSONObject getCellJSON(int col, int row) {
        IFCell currCell;
        for (IFCell cell : allCellsTmp) {

            if (cell == null) {
                continue;
            }
            if (cell.getColumn() == col && cell.getRow() == row) {
                currCell = cell;
                return currCell.getJSON();
            }
        }
        return new JSONObject();
    }


    /**
     * 前提是此时已经进行了刷新或者更新了数据才可以调用这个方法。
     */
    public void checkDependence(int col, int row) {
        // Clears the data of every cell that lists the given position among its dependencies.
        for (IFCell cell : allCellsTmp) {

            if (cell == null) {
                continue;
            }

            List<String> dependence = cell.getDependence();
            if (dependence == null || dependence.isEmpty()) {
                continue;
            }
            int size = dependence.size();
            boolean hitFlag = false;
            for (int i = 0; i < size; i++) {
                String str = dependence.get(i);
                // Each dependency string is parsed into a column and a row by IFColumnRow before
                // it is compared.
                int colTmp = IFColumnRow.colFromString(str);
                int rowTmp = IFColumnRow.rowFromString(str);

                if (colTmp == col && rowTmp == row) {
                    hitFlag = true;
                    break;
                }
            }

            if (hitFlag) {
                cell.setData("");
            }
            // The refresh runs once for each cell with a non-empty dependency list, whether or not
            // it matched.
            refreshUI();
        }
    }

    /**
     * Writes the position and session into the cell's "value" object in place and returns that
     * same object. The chart option therefore shares state with the cell JSON.
     */
    protected JSONObject createIFChart(JSONObject elementValue, String sessionID, Rect element_position) {
        JSONObject jsonObject = elementValue.optJSONObject("value");
        try {
            jsonObject.put("startX", element_position.left);
            jsonObject.put("startY", element_position.top);
            jsonObject.put("chartWidth", element_position.width());
            jsonObject.put("chartHeight", element_position.height());
            jsonObject.put("sessionid", sessionID);
        } catch (JSONException e) {
            IFLogger.error("Error in createIFChart");
        }


        return jsonObject;
    }

    /**
     * First row index for paging; subclasses can start later.
     */
    protected int getStartRow() {
        return ZERO;
    }

    public void initReportWidgetName(String widgetName) {
        for (IFCell cell : allCellsTmp) {
            cell.setCurrentReportWidgetName(widgetName);
        }
    }


    public void setSheetName(String sheetName) {
        for (IFCell cell : allCellsTmp) {
            cell.setSheetName(sheetName);
        }
    }

    public void setReportId(String reportId, int index) {
        for (IFCell cell : allCellsTmp) {
            cell.setReportId(reportId, index);
        }
    }


    /**
     * The result is passed to each IFPageItemCaches; the default is false.
     */
    protected boolean isFrozenRow() {
        return false;
    }

    public float getInitScale() {
        return initScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setInitScale(float initScale) {
        this.initScale = initScale;
    }

    public int getGridHeight() {
        return gridHeight;
    }


    public int getGridWidth() {
        return gridWidth;
    }


    /**
     * Cells for which this returns true are skipped by the paging and the page building; the
     * default keeps all cells.
     */
    protected boolean isCellNotInGrid(JSONObject data) {
        return false;
    }

    public IFDoubleTapListener getPageViewDoubleTapListener() {
        return pageViewDoubleTapListener;
    }


    /**
     * Paging never calls this method, which takes a column and row rather than cell JSON.
     */
    public abstract boolean isCellInGrid(int column, int row);

    /**
     * 存储行列尺寸信息。
     */
    protected abstract void saveRowColumnSizeInfo(List<Integer> widthList, List<Integer> heightList);


    /**
     * Does nothing until createPageShowViewWithJSON has built the page view.
     */
    public void resetCurrentScale(float scale) {
        if (pageView != null) {
            pageView.resetCurrentScale(scale);
        }
    }

    public void setScrollListener(RecyclerView.OnScrollListener listener) {
        if (pageView != null) {
            pageView.setOnScrollListener(listener);
        }
    }


    /**
     * Requires an adapter on the page view once it exists; it redraws every page.
     */
    public void refreshUI() {
        if (pageView != null) {
            pageView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Returns the first matching cell, or null if none has that position.
     */
    public IFCell getCell(int column, int row) {
        for (IFCell cell : allCellsTmp) {
            if (cell == null) {
                continue;
            }
            if (cell.getColumn() == column && cell.getRow() == row) {
                return cell;
            }
        }
        return null;
    }

    public IFPageRecyclerView getPageView() {
        return pageView;
    }

    /**
     * Builds the display string from "cv" and "pv", where an array is joined with commas. A
     * non-empty pv overrides cv, and a value containing "date_milliseconds" is converted to a time
     * string.
     */
    public void setCellData(JSONObject object) {

        int col = object.optInt("col");
        int row = object.optInt("row");

        String value = object.optString("cv");
        String pv = object.optString("pv");
        JSONArray cvs = object.optJSONArray("cv");
        JSONArray pvs = object.optJSONArray("pv");


        // For example, cv ["a", "b"] becomes "a,b". Items are appended with their string form.
        if (cvs != null && cvs.length() > 0) {
            value = "";
            for (int j = 0; j < cvs.length(); j++) {
                value += cvs.opt(j);
                if (j < cvs.length() - 1) {
                    value += ",";
                }
            }
        }
        if (pvs != null && pvs.length() > 0) {
            pv = "";
            for (int j = 0; j < pvs.length(); j++) {
                pv += pvs.opt(j);
                if (j < pvs.length() - 1) {
                    pv += ",";
                }
            }
        }

        // For example, cv "1" with pv "One" shows "One".
        if (IFStringUtils.isNotEmpty(pv)) {
            value = pv;
        }


        // Routes through setCellData, so the page view refreshes after the update.
        setCellData(col, row, IFStringUtils.isNotBlank(value) && value.contains("date_milliseconds") ? IFUIHelper.getTimeStr(value) : value);

        JSONArray hyperlink = object.optJSONArray("hy");

        // Only the first hyperlink entry is applied. A missing "hy" leaves the cell's links
        // unchanged.
        if (hyperlink != null) {
            JSONObject hyObject = hyperlink.optJSONObject(0);
            updateHyperlink(col, row, hyObject);
        }
    }

    /**
     * Updates only the first cell at that position, with no refresh.
     */
    public void updateHyperlink(int column, int row, JSONObject hyObject) {
        IFCell currCell;
        for (IFCell cell : allCellsTmp) {
            if (cell == null) {
                continue;
            }
            if (cell.getColumn() == column && cell.getRow() == row) {
                currCell = cell;
                currCell.updateHyperLink(hyObject);
                break;
            }
        }
    }

    /**
     * Parses a cell reference into a column and a row before the lookup.
     */
    public String getCellValue(String pos) {
        return getCellValue(IFColumnRow.colFromString(pos), IFColumnRow.rowFromString(pos));
    }

    public String getCellValue(int col, int row) {
        return getCellData(col, row);
    }

    /**
     * If both arguments are numbers, they are taken as column and row indices. Otherwise pos is
     * parsed as a cell reference and rowStr is ignored. A failed parse, such as a number too large
     * for int, is swallowed and nothing is set.
     */
    public void setCellValue(String pos, String rowStr, String value) {
        if (IFStringUtils.isNumber(pos) && IFStringUtils.isNumber(rowStr)) {
            try {
                setCellData(Integer.parseInt(pos), Integer.parseInt(rowStr), value);
            } catch (Exception e) {
            }
        } else {
            if (IFStringUtils.isNotEmpty(pos)) {
                setCellData(IFColumnRow.colFromString(pos), IFColumnRow.rowFromString(pos), value);
            }
        }
    }

    public void setCellValue(int col, int row, String value) {
        setCellData(col, row, value);
    }

    /**
     * Returns "" when no cell has that position.
     */
    public String getCellData(int col, int row) {
        IFCell currCell;
        String res;
        for (IFCell cell : allCellsTmp) {
            if (cell == null) {
                continue;
            }
            if (cell.getColumn() == col && cell.getRow() == row) {
                currCell = cell;
                res = currCell.getCellValue();
                return res;
            }
        }
        return "";
    }

    /**
     * Sets only the first matching cell. If no cells exist at all it returns without refreshing.
     */
    public void setCellData(int col, int row, String value) {
        if (allCellsTmp == null || allCellsTmp.isEmpty()) {
            return;
        }

        for (IFCell cell : allCellsTmp) {
            if (cell == null) {
                continue;
            }
            if (cell.getColumn() == col && cell.getRow() == row) {
                cell.setData(value);
                break;
            }
        }

        // The refresh runs even when no cell matched, as long as allCellsTmp is not empty.
        refreshUI();
    }

    /**
     * Upper zoom bound used by most fit branches. The horizontal and vertical fits can still set
     * maxScale above it when the fit scale itself is larger.
     */
    private static final float MAX_SCALE = 1.5f;
    /**
     * Bottom gap in dp that initItemCacheColGrid adds to the last page. Being static and not
     * final, a change here affects every grid.
     */
    protected static int PADDING_GAP = 10;

}
