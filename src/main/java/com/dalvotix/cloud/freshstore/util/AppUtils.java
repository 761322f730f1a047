/*
 * Stateless static helpers shared by the app's screens: null-tolerant text conversion for display,
 * half-up rounding through BigDecimal, number and rate formatting, small view and keyboard tweaks,
 * reading the saved store, and encrypting input with the server's public key. setText is the base
 * that the other text helpers build on. The view helpers that post a Runnable act after the next
 * layout pass, not at once.
 */
package com.dalvotix.cloud.freshstore.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.android.server.common.AppConstant;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yh.base.lib.utils.SecurityUtil;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Small helpers of the app's screens: text for display, number rounding, view tweaks, the password
 * rule and the RSA step of the payment password.
 */
public class AppUtils {

    /**
     * No instances; every member is static.
     */
    private AppUtils() {
    }

    /**
     * The versionName of the installed app, or "" when the package manager does not know it.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            // getPackageInfo throws when the package is not found; that case and a null
            // versionName both end as "".
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A value for display: null and the text "null" become "".
     */
    public static String setText(Object value) {
        // Comparing the text catches both a null reference and an object or string whose text is
        // "null".
        if (value == null || "null".equals(String.valueOf(value))) {
            return "";
        }
        return String.valueOf(value);
    }

    /**
     * A value of the apply screens for display: empty values show as "--".
     */
    public static String setApplyText(Object value) {
        String text = setText(value);
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    /**
     * Same as setText.
     */
    public static String getText(Object value) {
        return setText(value);
    }

    /**
     * Same as setApplyText: empty values show as "--".
     */
    public static String getStrNull(Object value) {
        return setApplyText(value);
    }

    /**
     * "是" for a true value (true, "true", 1, "1"), "否" otherwise.
     */
    public static String judgeTrue(Object value) {
        String text = setText(value);
        // Only "true" in any case and "1" count as true, so 1.0 gives the text "1.0" and falls to
        // "否", as does any other text.
        return ("true".equalsIgnoreCase(text) || "1".equals(text)) ? "是" : "否";
    }

    /**
     * Rounds half up to two decimals.
     */
    public static double decimalDouble2(double value) {
        return round(value, 2);
    }

    public static double decimalDouble2(String value) {
        // An empty or null string gives 0, while a non-numeric string makes parseDouble throw
        // NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : round(Double.parseDouble(value), 2);
    }

    /**
     * Rounds half up to one decimal.
     */
    public static double decimalDouble1(double value) {
        return round(value, 1);
    }

    public static double decimalDouble1(String value) {
        return TextUtils.isEmpty(value) ? 0 : round(Double.parseDouble(value), 1);
    }

    /**
     * NaN and the infinities are returned as they are, because BigDecimal cannot hold them.
     */
    private static double round(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // Going through String.valueOf keeps the double's shortest decimal text, so 2.675 rounds
        // to 2.68; new BigDecimal(2.675) would see 2.67499... and give 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A number without trailing zeros: 2.0 shows as "2", 2.50 as "2.5".
     */
    public static String doubleTrans(Object value) {
        String text = setText(value);
        if (TextUtils.isEmpty(text)) {
            return "0";
        }
        try {
            // stripTrailingZeros alone would print 100 as 1E+2, and toPlainString turns it back
            // into "100". Text that is not a number is returned unchanged, and empty text gives
            // "0".
            return new BigDecimal(text).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /**
     * A number with at most two decimals and no trailing zeros.
     */
    public static String showNum(double value) {
        // The pattern "0.##" keeps at least one integer digit and at most two decimals, rounding
        // half even by DecimalFormat's default: 2.5 gives "2.5", 3.0 gives "3" and 0.125 gives
        // "0.12".
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * A rate given as a fraction (0.25) or as a number text shown as a percentage ("25%").
     */
    public static String showRate(Object value) {
        String text = setText(value);
        if (TextUtils.isEmpty(text)) {
            return "0%";
        }
        try {
            // The value is multiplied by 100 before formatting, so 0.256 gives "25.6%" and 1 gives
            // "100%". Non-numeric text comes back unchanged, without a percent sign.
            return new DecimalFormat("0.##").format(Double.parseDouble(text) * 100) + "%";
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /**
     * The colour of a data cell by its flag: 1 rise (red), 2 fall (green), anything else equal (none).
     */
    public static int getTabColor(int flag) {
        if (flag == 1) {
            return Color.parseColor("#FFE5E5");
        } else if (flag == 2) {
            return Color.parseColor("#E3F6E8");
        }
        return Color.TRANSPARENT;
    }

    public static int getVisibility(boolean show) {
        return show ? View.VISIBLE : View.GONE;
    }

    public static boolean isArrayListNotNull(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * The password rule: letters and digits, both present.
     */
    public static boolean getPwd(String pwd) {
        if (pwd == null) {
            return false;
        }
        // The two lookaheads require at least one digit and one letter anywhere. The body then
        // allows only letters, digits and the listed symbols, with no length limit, so "abc123"
        // passes while "abcdef", "123456" and "abc 123" do not.
        return Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9A-Za-z!@#$%^&*._~-]+$").matcher(pwd).matches();
    }

    /**
     * Encrypts with the server's RSA public key (the release key in RELEASE mode, else the test key),
     * Base64 encoded.
     */
    public static String RSA(String data) {
        // data must not be null, and it is turned into bytes with the platform's default charset,
        // which is UTF-8 on Android.
        String key = UrlManager.isRelease ? AppConstant.PUBLICK_KEY_PRO : AppConstant.PUBLICK_KEY_TEST;
        return SecurityUtil.encryptByPublicKeyWithBase64(data.getBytes(), key);
    }

    /**
     * The dataId of the current store, saved as JSON under "store" when the store was chosen; "" when
     * no store is saved.
     */
    public static String getCurrentStoreId(Context context) {
        try {
            // A missing entry or bad JSON gives null or an exception, and both end as "", as does
            // a store without a dataId.
            StoreRespond store = new Gson().fromJson(AndroidUtil.readString(context, "store"), StoreRespond.class);
            return store == null || store.getDataId() == null ? "" : store.getDataId();
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Colours the characters [start, end) of the view's text and sets their size in sp.
     */
    public static void changeTvPartContentColor(TextView textView, int start, int end, String color, int textSizeSp) {
        CharSequence text = textView.getText();
        // Out-of-range bounds leave the text unchanged instead of letting setSpan throw; end is
        // exclusive, so start 2 and end 5 style three characters.
        if (text == null || start < 0 || start >= end || end > text.length()) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(textSizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Marks a required field: a red "*" in front of its label.
     */
    public static void initTvRedFocus(TextView textView) {
        CharSequence text = textView.getText();
        // A label that already starts with "*" is left as it is, so calling this twice adds only
        // one star.
        if (text == null || text.toString().startsWith("*")) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("*").append(text);
        builder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Widens the touch area of the view by size px on each side (a TouchDelegate on its parent).
     */
    public static void expandTouchArea(final View view, final int size) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posted so the hit rect is read after layout, since before layout it would be empty.
        // Setting a delegate replaces any the parent already had, so only one child per parent can
        // be widened this way.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.top -= size;
                rect.bottom += size;
                rect.left -= size;
                rect.right += size;
                parent.setTouchDelegate(new android.view.TouchDelegate(rect, view));
            }
        });
    }

    public static void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token to use, so nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Gives each tab of the layout the margin marginDp (dp) on both sides, so the indicator is as wide
     * as the tab's text area.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int marginDp) {
        setIndicator(tabLayout, marginDp, marginDp);
    }

    /**
     * Sets left and right margins (dp) on each tab view of the layout.
     */
    public static void setIndicator(final TabLayout tabLayout, final int leftDip, final int rightDip) {
        // Posted so the tabs exist when margins are set; the layout's first child is taken as the
        // strip that holds the tab views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (tabLayout.getChildCount() == 0) {
                    return;
                }
                LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
                // dp are turned into px with the display density and truncated, so 10 dp at
                // density 2.75 gives 27 px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                        tabLayout.getResources().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                        tabLayout.getResources().getDisplayMetrics());
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                    params.leftMargin = left;
                    params.rightMargin = right;
                    tab.setLayoutParams(params);
                    tab.invalidate();
                }
            }
        });
    }
}
