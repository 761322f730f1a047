/*
 * Builds a settings panel for one report widget from its JSON options: a preview image with a
 * sort-toggle button on top, and a draggable, sectioned field list below. The constructor looks up
 * a per-type title map built by initMap, using the options' "type". It turns the options'
 * "dimensions" and "view" into a flat JSON array of section heads and items for
 * IFDragSortListViewAdapter, then wires the toggle and a "biDimensionConfig" broadcast receiver.
 * After the user reorders or selects fields, getDimension and getNewView read the adapter's order
 * back and rebuild "dimensions" and "view" to match it. The static fieldTitleMaps is shared by all
 * instances and is refilled on every construction.
 */
package com.fr.android.bi.contents;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFReportSettingUI extends LinearLayout {

    /**
     * Section titles and the preview drawable name for this instance's widget type. The
     * constructor replaces it with the entry from fieldTitleMaps, and its key set decides which
     * sections prepareFieldInfo builds.
     */
    protected Map<String, String> fieldTitleMap = new HashMap<String, String>();
    /**
     * Keyed by the widget type as a decimal string, e.g. type 5 becomes "5". Because it is static,
     * every constructor call overwrites all entries, so the preview names follow the orientation
     * at the most recent construction.
     */
    protected static Map<String, Map<String, String>> fieldTitleMaps = new HashMap<String, Map<String, String>>();
    /**
     * These five keys are section ids: they key the title maps and are stored as "sectionName" on
     * each item node.
     */
    private static final String X_DIMENSION = "xDimension";
    private static final String Y_DIMENSION = "yDimension";
    private static final String X_TARGETS = "xTargets";
    private static final String Y_TARGETS = "yTargets";
    private static final String Z_TARGETS = "zTargets";
    /**
     * Under this key the maps hold a drawable resource name, not a translated title.
     * prepareFieldInfo never checks this key, so it never becomes a section.
     */
    private static final String PREVIEW = "preview_image";

    protected ImageView previewImage;
    protected LinearLayout orderButton;
    protected ImageView orderIcon;
    protected ImageView orderingIcon;
    protected IFDragSortListView fieldView;
    protected IFDragSortListViewAdapter adapter;
    /**
     * The widget options given to the constructor. "type", "dimensions" and "view" are read from
     * it, and getDimension writes into the field objects it holds.
     */
    protected JSONObject options;
    /**
     * Stays an empty object until a "biDimensionConfig" broadcast delivers a parsed sort config.
     */
    protected JSONObject sort;

    /**
     * Builds the panel from the widget options in a fixed order, and leaves the panel empty when
     * the options cannot be mapped to a known widget type.
     */
    public IFReportSettingUI(Context context, JSONObject options) {
        super(context);
        // With null options, or a type that has no title map, the constructor stops early. No
        // child views exist, and adapter, fieldView and sort stay null, so the other methods need
        // a fully built instance.
        if (options == null) {
            return;
        }
        this.options = options;
        initMap(context);
        // optInt gives 0 when "type" is missing, so the key becomes "0", which has no entry. The
        // same holds for type 3, so the constructor returns just below.
        this.fieldTitleMap = fieldTitleMaps.get(options.optInt("type") + "");
        if (this.fieldTitleMap == null) {
            return;
        }

        sort = new JSONObject();
        // initWidget must run before initLayout, which attaches the views it creates, and before
        // initClickListener, which uses orderButton. All three need fieldTitleMap set above.
        initWidget(context);
        initLayout(context);
        initClickListener();
        // Registered last, after the adapter exists, because the receiver calls
        // adapter.refreshSort.
        initBroadcast();
    }

    /**
     * Rebuilds every type entry of the static map on each call. The keys present in an entry
     * decide which sections appear: type 1 has X_DIMENSION and X_TARGETS, so its list gets a
     * row-header section and a target section. Landscape picks the "_h" variant of each preview
     * drawable name.
     */
    private void initMap(Context context) {
        boolean isLand = IFDeviceUtils.isLandScape(context);
        Map<String, String> map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_row_header"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_target"));
        map.put(PREVIEW, isLand ? "fr_bi_grouptable_h" : "fr_bi_grouptable");
        fieldTitleMaps.put("1", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_row_header"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_column_header"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_target"));
        map.put(PREVIEW, isLand ? "fr_bi_crosstable_h" : "fr_bi_crosstable");
        fieldTitleMaps.put("2", map);

        // Type 4 has only an X_DIMENSION section, so its list shows a single section and no target
        // section.
        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_table_data"));
        map.put(PREVIEW, isLand ? "fr_bi_detail_h" : "fr_bi_detail");
        fieldTitleMaps.put("4", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_left_value_axis"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_right_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_vertical_h" : "fr_bi_vertical");
        fieldTitleMaps.put("5", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_left_value_axis"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_right_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_vertical_stack_h" : "fr_bi_vertical_stack");
        fieldTitleMaps.put("6", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_vertical_stack_percent_h" : "fr_bi_vertical_stack_percent");
        fieldTitleMaps.put("7", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_forward_value_axis"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_inverse_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_vertical_contrast_h" : "fr_bi_vertical_contrast");
        fieldTitleMaps.put("8", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_flow_h" : "fr_bi_flow");
        fieldTitleMaps.put("9", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_bar_h" : "fr_bi_bar");
        fieldTitleMaps.put("10", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_bar_stack_h" : "fr_bi_bar_stack");
        fieldTitleMaps.put("11", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_value_axis2"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_value_axis1"));
        map.put(PREVIEW, isLand ? "fr_bi_bar_contrast_h" : "fr_bi_bar_contrast");
        fieldTitleMaps.put("12", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_left_value_axis"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_right_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_lines_h" : "fr_bi_lines");
        fieldTitleMaps.put("13", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_left_value_axis"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_right_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_area_h" : "fr_bi_area");
        fieldTitleMaps.put("14", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_left_value_axis"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_right_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_area_stack_h" : "fr_bi_area_stack");
        fieldTitleMaps.put("15", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_area_stack_percent_h" : "fr_bi_area_stack_percent");
        fieldTitleMaps.put("16", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_forward_value_axis"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_inverse_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_area_contrast_h" : "fr_bi_area_contrast");
        fieldTitleMaps.put("17", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_value_axis1"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_value_axis2"));
        map.put(PREVIEW, isLand ? "fr_bi_area_range_h" : "fr_bi_area_range");
        fieldTitleMaps.put("18", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_left_value_axis"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_right_value_axis"));
        map.put(PREVIEW, isLand ? "fr_bi_complex_h" : "fr_bi_complex");
        fieldTitleMaps.put("19", map);

        // Types 20 and 26 are the only entries with Z_TARGETS, which gives them a third target
        // section.
        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_left_value_axis"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_right_value_axis1"));
        map.put(Z_TARGETS, IFInternationalUtil.getString("fr_bi_right_value_axis2"));
        map.put(PREVIEW, isLand ? "fr_bi_tri_axis_h" : "fr_bi_tri_axis");
        fieldTitleMaps.put("20", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_target"));
        map.put(PREVIEW, isLand ? "fr_bi_pie_h" : "fr_bi_pie");
        fieldTitleMaps.put("21", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_target"));
        map.put(PREVIEW, isLand ? "fr_bi_circle_h" : "fr_bi_circle");
        fieldTitleMaps.put("22", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_region_name"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_target"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_area_floating_target"));
        map.put(PREVIEW, isLand ? "fr_bi_map_h" : "fr_bi_map");
        fieldTitleMaps.put("23", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_location"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_name"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_area_target"));
        map.put(PREVIEW, isLand ? "fr_bi_gis_h" : "fr_bi_gis");
        fieldTitleMaps.put("24", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_target"));
        map.put(PREVIEW, isLand ? "fr_bi_meters_h" : "fr_bi_meters");
        fieldTitleMaps.put("25", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_y_value"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_x_value"));
        map.put(Z_TARGETS, IFInternationalUtil.getString("fr_bi_bubble_size"));
        map.put(PREVIEW, isLand ? "fr_bi_bubble_h" : "fr_bi_bubble");
        fieldTitleMaps.put("26", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_target"));
        map.put(PREVIEW, isLand ? "fr_bi_bubble_gravity_h" : "fr_bi_bubble_gravity");
        fieldTitleMaps.put("27", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_y_value"));
        map.put(Y_TARGETS, IFInternationalUtil.getString("fr_bi_x_value"));
        map.put(PREVIEW, isLand ? "fr_bi_points_h" : "fr_bi_points");
        fieldTitleMaps.put("28", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_target"));
        map.put(PREVIEW, isLand ? "fr_bi_radar_h" : "fr_bi_radar");
        fieldTitleMaps.put("29", map);

        map = new HashMap<String, String>();
        map.put(X_DIMENSION, IFInternationalUtil.getString("fr_bi_category"));
        map.put(Y_DIMENSION, IFInternationalUtil.getString("fr_bi_series"));
        map.put(X_TARGETS, IFInternationalUtil.getString("fr_bi_target"));
        map.put(PREVIEW, isLand ? "fr_bi_radar_stack_h" : "fr_bi_radar_stack");
        fieldTitleMaps.put("30", map);
    }

    /**
     * Creates all child views but does not attach them; initLayout adds them. The list starts
     * outside drag mode, so orderIcon is visible and orderingIcon hidden to match.
     */
    protected void initWidget(Context context) {
        previewImage = new ImageView(context);
        previewImage.setBackgroundColor(Color.WHITE);
        previewImage.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Looks up the drawable by the name stored under PREVIEW. FIT_XY below stretches it to the
        // full width and to the fixed height of the top area.
        previewImage.setImageResource(IFResourceUtil.getDrawableId(getContext(), fieldTitleMap.get(PREVIEW)));
        previewImage.setScaleType(ImageView.ScaleType.FIT_XY);

        orderButton = new LinearLayout(context);
        orderButton.setOrientation(VERTICAL);
        // Pins the toggle to the bottom-right corner of the top RelativeLayout, so it sits over
        // the preview image.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        orderButton.setLayoutParams(layoutParams);

        orderIcon = new ImageView(context);
        orderIcon.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_order"));
        orderIcon.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        orderIcon.setVisibility(View.VISIBLE);

        orderingIcon = new ImageView(context);
        orderingIcon.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_ordering"));
        orderingIcon.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        orderingIcon.setVisibility(View.GONE);

        fieldView = new IFDragSortListView(getContext());
        fieldView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // prepareFieldInfo builds the flat head/item array from options, so fieldTitleMap and
        // options must already be set here.
        adapter = new IFDragSortListViewAdapter(getContext(), prepareFieldInfo());
        if (this.options.has("type")) {
            // The adapter gets the numeric type only when the options actually contain "type".
            adapter.setWidgetType(this.options.optInt("type"));
        }
        // The same adapter serves as pinned-header source, scroll listener and item-click listener
        // for this list.
        fieldView.setPinnedHeaderView(adapter.getPinnedHeaderFooterView());
        fieldView.setAdapter(adapter);
        // Starts at level 0 and outside drag mode. The order button and exitDrag switch drag mode
        // afterwards.
        fieldView.setLevel(0);
        fieldView.setOnScrollListener(adapter);
        fieldView.setOnItemClickListener(adapter);
        fieldView.setDragMode(false);
    }

    /**
     * Stacks a fixed 110dp top area above the field list. The top area gets 13dp horizontal and
     * 8dp vertical padding, converted to pixels for the device's density.
     */
    protected void initLayout(Context context) {
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        this.setBackgroundColor(Color.WHITE);

        RelativeLayout top = new RelativeLayout(context);
        top.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 110)));

        int horizontal = IFHelper.dip2px(context, 13), vertical = IFHelper.dip2px(context, 8);
        top.setPadding(horizontal, vertical, horizontal, vertical);
        orderButton.addView(orderIcon);
        orderButton.addView(orderingIcon);
        // orderButton is added after previewImage, so it is drawn on top of the preview.
        top.addView(previewImage);
        top.addView(orderButton);

        this.addView(top);
        this.addView(fieldView);
    }

    /**
     * Toggles the list between drag mode and normal mode and swaps the two icons, so exactly one
     * of them is visible. exitDrag makes the same change in one direction only.
     */
    private void initClickListener() {
        orderButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking calls wrap the handler body: CrashTrail on entry, and SensorsData
                // after the state has changed.
                CrashTrail.getInstance().onClickEventEnter(v, IFReportSettingUI.class);
                if (fieldView.isInDragMode()) {
                    fieldView.setDragMode(false);
                    orderIcon.setVisibility(View.VISIBLE);
                    orderingIcon.setVisibility(View.GONE);
                } else {
                    fieldView.setDragMode(true);
                    orderIcon.setVisibility(View.GONE);
                    orderingIcon.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns the adapter's data: one head node per section, each followed by its item nodes.
     * Sections come in the fixed order X_DIMENSION, Y_DIMENSION, X_TARGETS, Y_TARGETS, Z_TARGETS,
     * limited to those present in fieldTitleMap. Dimension sections pass true for isDimension and
     * target sections pass false. With null options the array is empty.
     */
    private JSONArray prepareFieldInfo() {
        JSONArray prepareFields = new JSONArray();

        if (this.options == null) {
            return prepareFields;
        }

        if (fieldTitleMap.containsKey(X_DIMENSION)) {
            createSection(X_DIMENSION, true, prepareFields);
        }
        if (fieldTitleMap.containsKey(Y_DIMENSION)) {
            createSection(Y_DIMENSION, true, prepareFields);
        }
        if (fieldTitleMap.containsKey(X_TARGETS)) {
            createSection(X_TARGETS, false, prepareFields);
        }
        if (fieldTitleMap.containsKey(Y_TARGETS)) {
            createSection(Y_TARGETS, false, prepareFields);
        }
        if (fieldTitleMap.containsKey(Z_TARGETS)) {
            createSection(Z_TARGETS, false, prepareFields);
        }

        return prepareFields;
    }

    /**
     * Appends one section to sectionInfo. If options lack "dimensions" or "view", nothing is
     * added, not even the head. Otherwise the head is always appended, even when the section's
     * list is missing or empty. Example: type 1 with view {"10000":["a"],"30000":["b"]}, and both
     * keys in dimensions, yields head, a, head, b.
     */
    private void createSection(String fieldName, boolean isDimension, JSONArray sectionInfo) {
        JSONObject dimensions = this.options.optJSONObject("dimensions");
        if (dimensions == null) {
            return;
        }
        JSONObject view = this.options.optJSONObject("view");
        if (view == null) {
            return;
        }
        // Each view array holds the dimension keys of one section. "10000" feeds X_DIMENSION in
        // order through to "50000" feeding Z_TARGETS, the same pairing getNewView uses.
        JSONArray xDimensions = view.optJSONArray("10000");
        JSONArray yDimensions = view.optJSONArray("20000");
        JSONArray xTargets = view.optJSONArray("30000");
        JSONArray yTargets = view.optJSONArray("40000");
        JSONArray zTargets = view.optJSONArray("50000");

        String sectionName = this.fieldTitleMap.get(fieldName);
        sectionInfo.put(createSectionHeadNode(sectionName, isDimension));

        // fieldName is one of the five section ids, so exactly one of these checks matches on each
        // call.
        if (IFComparatorUtils.equals(fieldName, X_DIMENSION)) {
            putSectionItem(fieldName, isDimension, xDimensions, sectionInfo, dimensions);
        }
        if (IFComparatorUtils.equals(fieldName, Y_DIMENSION)) {
            putSectionItem(fieldName, isDimension, yDimensions, sectionInfo, dimensions);
        }
        if (IFComparatorUtils.equals(fieldName, X_TARGETS)) {
            putSectionItem(fieldName, isDimension, xTargets, sectionInfo, dimensions);
        }
        if (IFComparatorUtils.equals(fieldName, Y_TARGETS)) {
            putSectionItem(fieldName, isDimension, yTargets, sectionInfo, dimensions);
        }
        if (IFComparatorUtils.equals(fieldName, Z_TARGETS)) {
            putSectionItem(fieldName, isDimension, zTargets, sectionInfo, dimensions);
        }
    }

    /**
     * Appends an item node for each key in the given section list, in list order; despite the
     * parameter name, it serves every section. Keys with no object in dimensions are skipped, so a
     * list ["a","x"] where only "a" is defined yields one item. A null or empty list adds nothing.
     */
    private void putSectionItem(String fieldName, boolean isDimension, JSONArray zTargets, JSONArray sectionInfo, JSONObject dimensions) {
        if (zTargets != null && zTargets.length() > 0) {
            for (int i = 0; i < zTargets.length(); i++) {
                String key = zTargets.optString(i);
                JSONObject dimension = dimensions.optJSONObject(key);
                if (dimension == null) {
                    continue;
                }
                sectionInfo.put(createSectionItemNode(key, fieldName, isDimension, dimension));
            }
        }
    }

    /**
     * Head nodes carry the translated title in "name", have empty "key" and "sectionName", and are
     * flagged with isSectionHead true.
     */
    private JSONObject createSectionHeadNode(String title, boolean isDimension) {
        JSONObject sectionHead = new JSONObject();

        try {
            sectionHead.put("key", "");
            sectionHead.put("name", title);
            sectionHead.put("sectionName", "");
            sectionHead.put("isSectionHead", true);
            sectionHead.put("isDimension", isDimension);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        return sectionHead;
    }

    /**
     * Item nodes store the section id as "sectionName". "selected" comes from the dimension's
     * "used" flag, which is false when absent, and "sort" falls back to an empty object.
     */
    private JSONObject createSectionItemNode(String key, String sectionName, boolean isDimension, JSONObject dimension) {
        JSONObject sectionItem = new JSONObject();

        try {
            sectionItem.put("key", key);
            sectionItem.put("name", dimension.optString("name"));
            sectionItem.put("sectionName", sectionName);
            sectionItem.put("isSectionHead", false);
            sectionItem.put("isDimension", isDimension);
            sectionItem.put("selected", dimension.optBoolean("used"));
            sectionItem.put("sort", dimension.has("sort") ? dimension.optJSONObject("sort") : new JSONObject());
            // getUsedDimensions runs again for every item, so each item gets its own new array
            // listing all used dimensions.
            sectionItem.put("sortTargets", getUsedDimensions());
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        return sectionItem;
    }

    /**
     * Collects {name, key} for every entry of the options' "dimensions" whose "used" is true,
     * across all sections, in the JSON key iteration order. Entries that are not objects are
     * skipped. A missing or empty "dimensions" gives an empty array.
     */
    private JSONArray getUsedDimensions() {
        JSONArray usedDimensions = new JSONArray();
        JSONObject allDimension = this.options.optJSONObject("dimensions");
        if (allDimension == null || allDimension.length() <= 0) {
            return usedDimensions;
        }

        Iterator<String> iter = allDimension.keys();
        String key;
        JSONObject columnData;
        while (iter.hasNext()) {
            key = iter.next();
            columnData = allDimension.optJSONObject(key);
            if (columnData == null) {
                continue;
            }
            if (!columnData.optBoolean("used")) {
                continue;
            }
            JSONObject dimension = new JSONObject();
            try {
                dimension.put("name", columnData.optString("name"));
                dimension.put("key", key);
                usedDimensions.put(dimension);
            } catch (JSONException e) {
                IFLogger.error(e.getLocalizedMessage());
            }
        }

        return usedDimensions;
    }

    /**
     * Rebuilds "dimensions" so that its keys follow the list's current order. For each key from
     * adapter.toJSON, "used" is reset to false and set to true only if the key appears in
     * adapter.getUsedArray. "sort" is taken from getSortJSON at the same index, so the two arrays
     * must line up. The field objects are the ones held inside options, so options changes in
     * place too. An empty "dimensions" is returned as is.
     */
    public JSONObject getDimension() {
        JSONObject dimension = this.options.optJSONObject("dimensions");
        if (dimension.length() > 0) {
            JSONObject newDimension = new JSONObject();
            JSONArray usedArray = adapter.getUsedArray();
            JSONArray jsonArray = adapter.toJSON();
            JSONArray sortArray = adapter.getSortJSON();

            for (int i = 0; i < jsonArray.length(); i++) {
                String key = jsonArray.optString(i);
                // The sort for key i comes from index i of the sort array; a missing "sort" there
                // yields null, and putting null removes "sort" from the field.
                JSONObject sortObject = sortArray.optJSONObject(i).optJSONObject("sort");
                JSONObject field = dimension.optJSONObject(key);
                // An empty field object is passed through without touching "used" or "sort"; a
                // missing one is handled by the put below.
                if (field != null && field.length() > 0) {
                    try {
                        field.put("used", false);
                        for (int j = 0; j < usedArray.length(); j++) {
                            if (IFComparatorUtils.equals(key, usedArray.optString(j))) {
                                field.put("used", true);
                            }
                        }
                        field.put("sort", sortObject);
                    } catch (JSONException e) {
                        IFLogger.error(e.getLocalizedMessage());
                    }
                }
                try {
                    // When the key has no object in dimensions, field is null. org.json's put with
                    // a null value removes the key instead of adding it, so such keys are left out
                    // of the result.
                    newDimension.put(key, field);
                } catch (JSONException e) {
                    IFLogger.error(e.getLocalizedMessage());
                }
            }
            dimension = newDimension;
        }
        return dimension;
    }

    /**
     * Returns the last sort config received through the "biDimensionConfig" broadcast, or the
     * empty object set in the constructor.
     */
    public JSONObject getSortObject() {
        return sort;
    }

    /**
     * Returns a new "view" whose five section lists follow the adapter's current key order.
     * Example: old "10000":["a","b"] with adapter order ["b","c","a"] gives "10000":["b","a"].
     * Keys in a list but absent from the adapter order are dropped. If the adapter is null or the
     * old view is empty, the old object itself is returned.
     */
    public JSONObject getNewView() {
        JSONObject oldView = this.options.optJSONObject("view");
        if (adapter == null || oldView.length() <= 0) {
            return oldView;
        }

        JSONObject newView = new JSONObject();
        JSONArray array = adapter.toJSON();

        JSONArray xDimensionsDst, xDimensionsSrc = oldView.optJSONArray("10000");
        xDimensionsDst = new JSONArray();
        JSONArray yDimensionsDst, yDimensionsSrc = oldView.optJSONArray("20000");
        yDimensionsDst = new JSONArray();
        JSONArray xTargetsDst, xTargetsSrc = oldView.optJSONArray("30000");
        xTargetsDst = new JSONArray();
        JSONArray yTargetsDst, yTargetsSrc = oldView.optJSONArray("40000");
        yTargetsDst = new JSONArray();
        JSONArray zTargetsDst, zTargetsSrc = oldView.optJSONArray("50000");
        zTargetsDst = new JSONArray();

        // Walks the adapter order and, for each key, copies every matching entry from each source
        // list. A key listed twice in a source list is therefore copied twice.
        for (int i = 0; i < array.length(); i++) {
            String key = array.optString(i);
            if (xDimensionsSrc != null) {
                for (int j = 0; j < xDimensionsSrc.length(); j++) {
                    String src = xDimensionsSrc.optString(j);
                    if (IFComparatorUtils.equals(key, src)) {
                        xDimensionsDst.put(src);
                    }
                }
            }

            if (yDimensionsSrc != null) {
                for (int j = 0; j < yDimensionsSrc.length(); j++) {
                    String src = yDimensionsSrc.optString(j);
                    if (IFComparatorUtils.equals(key, src)) {
                        yDimensionsDst.put(src);
                    }
                }
            }

            if (xTargetsSrc != null) {
                for (int j = 0; j < xTargetsSrc.length(); j++) {
                    String src = xTargetsSrc.optString(j);
                    if (IFComparatorUtils.equals(key, src)) {
                        xTargetsDst.put(src);
                    }
                }
            }

            if (yTargetsSrc != null) {
                for (int j = 0; j < yTargetsSrc.length(); j++) {
                    String src = yTargetsSrc.optString(j);
                    if (IFComparatorUtils.equals(key, src)) {
                        yTargetsDst.put(src);
                    }
                }
            }

            if (zTargetsSrc != null) {
                for (int j = 0; j < zTargetsSrc.length(); j++) {
                    String src = zTargetsSrc.optString(j);
                    if (IFComparatorUtils.equals(key, src)) {
                        zTargetsDst.put(src);
                    }
                }
            }
        }

        // Only non-empty lists are written, so a section that ends up with no keys is missing from
        // the new view.
        try {
            if (xDimensionsDst.length() > 0) {
                newView.put("10000", xDimensionsDst);
            }
            if (yDimensionsDst.length() > 0) {
                newView.put("20000", yDimensionsDst);
            }
            if (xTargetsDst.length() > 0) {
                newView.put("30000", xTargetsDst);
            }
            if (yTargetsDst.length() > 0) {
                newView.put("40000", yTargetsDst);
            }
            if (zTargetsDst.length() > 0) {
                newView.put("50000", zTargetsDst);
            }
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }

        return newView;
    }

    /**
     * Registers a receiver for "biDimensionConfig" broadcasts. The "result" extra is parsed as
     * JSON, stored as sort and pushed to the adapter. If parsing throws, the error is logged and
     * neither sort nor the adapter changes, because the assignment only happens once the parse
     * succeeds.
     */
    private void initBroadcast() {
        IFBroadCastManager.register(getContext(), "biDimensionConfig", new IFBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result = intent.getStringExtra("result");
                try {
                    sort = new JSONObject(result);
                    adapter.refreshSort(sort);
                } catch (JSONException e) {
                    IFLogger.error(e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Leaves drag mode and restores the order icon. It does nothing when the list is not in drag
     * mode, whereas the click handler toggles.
     */
    public void exitDrag() {
        if (fieldView.isInDragMode()) {
            fieldView.setDragMode(false);
            orderIcon.setVisibility(View.VISIBLE);
            orderingIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter's current field order, the same array that getDimension and getNewView
     * follow.
     */
    public JSONArray adaterToJSON() {
        return this.adapter.toJSON();
    }
}
