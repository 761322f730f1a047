/*
 * Builds the whole form in code from three intent extras, each parsed leniently, so missing or
 * malformed JSON becomes an empty object or array. The order group uses ids 0 to 2 and the target
 * group uses 100 plus each target's index; sendResult reads both back by those ids to build the
 * result. Receivers get the result through IFBroadCastManager, and the screen then closes without
 * an animation.
 */
package com.fr.android.bi.contents;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFBroadCastManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sort settings of one BI dimension (extras "key": the dimension, "sort": its sort {"type": 0
 * ascending / 1 descending / other none, "sort_target"}, "targets": [{"name","key"}] it can be
 * sorted by). The choice is sent back as the broadcast "biDimensionConfig" with the new sort JSON
 * in "result", and the screen closes.
 */
public class IFBISortActivity extends Activity {

    /**
     * Receivers must listen for exactly this name to get the result.
     */
    public static final String BROADCAST = "biDimensionConfig";

    private String key;
    private JSONArray targets;
    private RadioGroup orderGroup;
    private RadioGroup targetGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        key = intent.getStringExtra("key");
        JSONObject sort = parse(intent.getStringExtra("sort"));
        try {
            String t = intent.getStringExtra("targets");
            // A null or malformed targets extra becomes an empty array, which hides the whole
            // target section.
            targets = t == null ? new JSONArray() : new JSONArray(t);
        } catch (JSONException e) {
            targets = new JSONArray();
        }

        int pad = IFHelper.dip2px(this, 16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        root.addView(title("\u6392\u5e8f")); // 排序
        orderGroup = new RadioGroup(this);
        addChoice(orderGroup, 0, "\u5347\u5e8f");   // 升序
        addChoice(orderGroup, 1, "\u964d\u5e8f");   // 降序
        addChoice(orderGroup, 2, "\u4e0d\u6392\u5e8f"); // 不排序
        int type = sort.optInt("type", -1);
        // Any type other than 0 or 1, including the default of -1 when it is missing, selects the
        // third choice, id 2.
        orderGroup.check(type == 0 || type == 1 ? type : 2);
        root.addView(orderGroup);

        if (targets.length() > 0) {
            root.addView(title("\u6392\u5e8f\u4f9d\u636e")); // 排序依据
            targetGroup = new RadioGroup(this);
            // When the sort names no target, the current target defaults to the dimension's own
            // key.
            String current = sort.optString("sort_target", key);
            // checked stays 0 when no target key matches, so the first target is chosen by
            // default.
            int checked = 0;
            for (int i = 0; i < targets.length(); i++) {
                JSONObject target = targets.optJSONObject(i);
                if (target == null) {
                    continue;
                }
                // Offsetting ids by 100 keeps them clear of the order ids 0 to 2 and lets the
                // index be recovered as id minus 100. A skipped null entry leaves a gap in the ids
                // but keeps that mapping.
                addChoice(targetGroup, 100 + i, target.optString("name"));
                // When several targets share the current key, the last one wins.
                if (target.optString("key").equals(current)) {
                    checked = i;
                }
            }
            targetGroup.check(100 + checked);
            root.addView(targetGroup);
        }

        TextView ok = title("\u786e\u5b9a"); // 确定
        ok.setTextColor(Color.rgb(0x1e, 0x90, 0xff));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendResult();
            }
        });
        root.addView(ok);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }

    private void sendResult() {
        JSONObject result = new JSONObject();
        try {
            // Anything other than 0 or 1, including the -1 returned when nothing is checked, is
            // sent as type 2.
            int order = orderGroup.getCheckedRadioButtonId();
            result.put("type", order == 0 || order == 1 ? order : 2);
            String target = key;
            if (targetGroup != null) {
                // The checked id minus 100 is the target's index; if that gives no object, for
                // example -101 when nothing is checked, the dimension's own key is kept.
                JSONObject t = targets.optJSONObject(targetGroup.getCheckedRadioButtonId() - 100);
                if (t != null) {
                    // A target without a key also falls back to the dimension's key.
                    target = t.optString("key", key);
                }
            }
            result.put("sort_target", target);
        } catch (JSONException e) {
            // A failed put is only logged, and the broadcast still goes out with whatever fields
            // were set before it.
            IFLogger.error(e.getLocalizedMessage());
        }
        Intent intent = new Intent();
        intent.putExtra("result", result.toString());
        IFBroadCastManager.sendBroadCast(this, intent, BROADCAST);
        finish();
        // Zero for both animations makes the screen disappear at once after finish.
        overridePendingTransition(0, 0);
    }

    private TextView title(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.DKGRAY);
        int pad = IFHelper.dip2px(this, 8);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    private void addChoice(RadioGroup group, int id, String text) {
        RadioButton button = new RadioButton(this);
        button.setId(id);
        button.setText(text);
        group.addView(button);
    }

    /**
     * Null or malformed text gives an empty object, so the later optInt and optString calls fall
     * back to their defaults.
     */
    private static JSONObject parse(String text) {
        if (text == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
