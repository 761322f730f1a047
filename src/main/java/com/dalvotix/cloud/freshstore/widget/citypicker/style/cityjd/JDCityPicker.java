/*
 * Builds and drives a bottom popup that walks down the province, city and district levels of area
 * data read once in init. The level field chooses what refresh lists. onPick stores the picked
 * province and city and moves one level down, a tap on the path text moves one level up, and
 * finish dismisses the popup and hands the picks to the listener. init must run before
 * showCityPicker, which otherwise returns at once.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.style.cityjd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.widget.citypicker.Interface.OnCityItemClickListener;
import com.dalvotix.cloud.freshstore.widget.citypicker.bean.CityBean;
import com.dalvotix.cloud.freshstore.widget.citypicker.bean.DistrictBean;
import com.dalvotix.cloud.freshstore.widget.citypicker.bean.ProvinceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * The JD-style city picker: a bottom panel with the province, then city (then district) lists; a
 * tab row shows the path so far and goes back a level. The area data is the app asset
 * china_city_data.json (a list of provinces, each with cityList, each with cityList of districts).
 */
public class JDCityPicker {
    public static final String CITY_DATA_ASSET = "china_city_data.json";

    /**
     * Set only by init; while null, showCityPicker does nothing.
     */
    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private PopupWindow popupWindow;
    private List<ProvinceBean> provinces = new ArrayList<>();
    private ProvinceBean province;
    private CityBean city;
    /**
     * 0 lists provinces, 1 the picked province's cities, 2 the picked city's districts.
     */
    private int level;
    private TextView pathView;
    private ArrayAdapter<Object> adapter;

    public void init(Context context) {
        this.context = context;
        this.provinces = loadProvinces(context);
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Parses the whole asset as a JSON array of provinces; a missing asset, unparsable data or a
     * JSON null all yield an empty list, so the picker then shows no rows instead of failing.
     */
    static List<ProvinceBean> loadProvinces(Context context) {
        try {
            InputStream in = context.getAssets().open(CITY_DATA_ASSET);
            InputStreamReader reader = new InputStreamReader(in, Charset.forName("UTF-8"));
            List<ProvinceBean> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            reader.close();
            return list == null ? new ArrayList<ProvinceBean>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public void showCityPicker() {
        if (context == null) {
            return;
        }
        // Every show starts again at the province level and drops the picks of an earlier show.
        level = 0;
        province = null;
        city = null;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 12 dp in pixels, e.g. 36 px at density 3.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setPadding(pad, pad, pad, pad);
        pathView = new TextView(context);
        pathView.setTextColor(Color.parseColor("#FF7E00"));
        pathView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At level 0 the tap does nothing; the stored picks stay until the next pick
                // overwrites them.
                if (level > 0) {
                    level--;
                    refresh();
                }
            }
        });
        header.addView(pathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("取消");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this text reports onCancel; other ways of closing the popup call neither
                // callback.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        header.addView(close);
        root.addView(header);

        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<Object>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds provinces, cities or districts according to level, and onPick
                // casts the item by that same level.
                onPick(adapter.getItem(position));
            }
        });
        // The list is fixed at 55% of the screen height, e.g. 1056 px of 1920, and the popup's
        // wrapped height is that plus the header.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.55);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the transparent background set, an outside touch dismisses the popup.
        popupWindow.setOutsideTouchable(true);
        refresh();
        // Only an Activity window can anchor it; with any other context the popup is built but
        // never shown.
        if (context instanceof Activity) {
            View anchor = ((Activity) context).getWindow().getDecorView();
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    private void onPick(Object item) {
        // Read on every pick, so a config change made while the popup is open still applies.
        boolean withDistrict = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;
        if (level == 0) {
            province = (ProvinceBean) item;
            level = 1;
            refresh();
        } else if (level == 1) {
            city = (CityBean) item;
            // A city without districts ends the pick even in PRO_CITY_DIS mode; in PRO_CITY mode
            // every city ends it, with a null district.
            if (withDistrict && city.getCityList() != null && !city.getCityList().isEmpty()) {
                level = 2;
                refresh();
            } else {
                finish(null);
            }
        } else {
            finish((DistrictBean) item);
        }
    }

    private void finish(DistrictBean district) {
        popupWindow.dismiss();
        if (listener != null) {
            // Passes the stored province and city with the district, which is null for a two-level
            // pick.
            listener.onSelected(province, city, district);
        }
    }

    /**
     * Refills the adapter for the current level and rebuilds the path, e.g. at level 2 it shows
     * the province name, the city name and the prompt joined by " / ".
     */
    private void refresh() {
        adapter.clear();
        StringBuilder path = new StringBuilder();
        if (level == 0) {
            adapter.addAll(provinces);
            path.append("请选择");
        } else if (level == 1) {
            if (province.getCityList() != null) {
                adapter.addAll(province.getCityList());
            }
            path.append(province.getName()).append(" / 请选择");
        } else {
            // Level 2 is entered only when this list is non-empty, so it is never null here.
            adapter.addAll(city.getCityList());
            path.append(province.getName()).append(" / ").append(city.getName()).append(" / 请选择");
        }
        pathView.setText(path);
        adapter.notifyDataSetChanged();
    }
}
