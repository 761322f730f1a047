/*
 * Static helpers for a report client's UI, sharing one set of static fields. They measure text
 * from JSON cell descriptors and parse dates against a fixed pattern and two pattern lists. They
 * crop, blur, brighten and round bitmaps, overlay decorations, and capture a view for sharing.
 * Sharing is blocked for three seconds after each capture by a flag that a main-thread Handler
 * clears. Cover images are looked up in this order: local cover file, drawable resource, database
 * cache, then a server request whose Base64 reply is written back to the cache.
 */
package com.fr.android.parameter.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFNodeType;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.app.utils.IFUrlHelper;
import com.fr.android.base.IFEntryNode;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.ifbase.LoadCoverCallback;
import com.fr.android.message.IFUIMessager;
import com.fr.android.report.IFShareActivity;
import com.fr.android.report.IFShareActivityHorizontal;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFBaseUIHelper;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class IFUIHelper {

    /**
     * Not read anywhere in this class; the rounded-corner step uses its own literal brightness
     * offset.
     */
    private static final int BLUR_BRIGHTNESS = 30;
    /**
     * Number of horizontal-plus-vertical box-blur pass pairs that getBlurBmp runs before its
     * fractional pass.
     */
    private static int ITER_NUM = 5;
    /**
     * A cover URL shorter than this many characters makes getBitmap try the locally stored cover
     * file first.
     */
    private static final int MIN_URL_LENGTH = 5;


    /**
     * Public numeric constants; within this class only TWO is read, as the divisor that centers a
     * decoration in addCornerDecoration.
     */
    public static final int TWO = 2;
    public static final int TWO_E_THREE = 0x8;
    public static final int TRIPLE_TWO_E_THREE = 0x18;

    public static final int TWO_E_FOUR = 0x10;
    public static final int HEX_FF = 0xff;
    public static final int HEX_FFOO = 0xff00;

    public static final int HEX_FFOOOO = 0xff0000;

    public static final int TWO_E_EIGHT = 0x100;

    /**
     * Maps a textalign name to an integer alignment code; only the three keys added in the static
     * block have a value.
     */
    private static Map<String, Integer> map;

    /**
     * Fraction of the form area height returned by getActiveShowHeight.
     */
    private static double ACTIVE_PERCENT = 0.8;

    static {
        map = new HashMap<String, Integer>();
        map.put("left", 3);
        map.put("right", 5);
        map.put("center", 1);
    }

    /**
     * An empty or missing "value" counts as one line; otherwise wrapping is measured against the
     * full screen width, with "fontsize" in dp (default 17) converted to px.
     */
    public static int getLineCount(Context context, JSONObject jo) {
        String text = jo.optString("value");
        if (IFStringUtils.isEmpty(text)) {
            return 1;
        }
        int fontSize = jo.optInt("fontsize", 17);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int textSize = IFHelper.dip2px(context, fontSize);
        return getLineCount(screenWidth, textSize, text);
    }

    public static int getLineCount(int width, int textSize, String text) {
        int lineCount;
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        // The integer division rounds down, so 700 px of text in a 320 px width gives 700 / 320 +
        // 1 = 3 lines before explicit newlines are added.
        lineCount = (int) paint.measureText(text) / width + 1;
        lineCount += substringNumbers(text, "\n");
        return lineCount;
    }

    /**
     * Counts non-overlapping occurrences recursively, restarting the search just past each match,
     * so "a\nb\nc" with "\n" returns 2.
     */
    public static int substringNumbers(String sequence, String matchStr) {
        if (sequence.indexOf(matchStr) == -1) {
            return 0;
        }
        return 1 + substringNumbers(sequence.substring(sequence.indexOf(matchStr) + matchStr.length()), matchStr);
    }

    public static int getTextAreaHeight(int width, int textSize, String text) {
        if (IFStringUtils.isNotEmpty(text)) {
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.MONOSPACE);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // One row is the font's top-to-bottom extent plus its leading, cut down to an int; the
            // monospace typeface set above affects only these metrics.
            int rowHeight = (int) (Math.abs(fm.bottom - fm.top) + fm.leading);
            // The line count is measured again inside getLineCount with a fresh Paint that has the
            // default typeface, not the monospace one set here.
            int lineCount = getLineCount(width, textSize, text);
            return rowHeight * lineCount;
        }
        return 0;
    }

    public static int getTextAlign(JSONObject jo) {
        String textAlign = jo.optString("textalign", "left");
        return map.get(textAlign);
    }

    public static String[] getParaPair(String paraPairStr) {
        int openStart = paraPairStr.indexOf("<");
        int divider = paraPairStr.indexOf("|");
        int closeStart = paraPairStr.indexOf(">");
        String[] pair = new String[0];
        // A pair is returned only when '<', '|' and '>' all appear with their first occurrences in
        // that order; otherwise the result is an empty array, not null.
        if (openStart < divider && divider < closeStart) {
            pair = new String[2];
            // The first element stops one character before the divider; the second runs from just
            // after the divider to the end of the string.
            pair[0] = paraPairStr.substring(0, divider - 1);
            pair[1] = paraPairStr.substring(divider + 1);
        }
        return pair;
    }

    /**
     * Returns the first pattern that parses value: "yyyy-MM-dd" first, then the first DATE_REGEX
     * entry containing the first KEY_REGEX token found in value, or an empty string if none
     * parses.
     */
    public static String getRegexByValue(String value) {
        if (parseDate(value, "yyyy-MM-dd") != null) {
            return "yyyy-MM-dd";
        }
        String key = "";
        for (String format : IFBaseUIHelper.KEY_REGEX) {
            if (value.contains(format)) {
                key = format;
                break;
            }
        }
        // If no KEY_REGEX token occurs in value, key stays empty, and because every string
        // contains "", every DATE_REGEX pattern is tried in order.
        for (String regex : IFBaseUIHelper.DATE_REGEX) {
            if (regex.contains(key) && parseDate(value, regex) != null) {
                return regex;
            }
        }
        return "";
    }

    /**
     * Returns null for an empty value or any parse failure, logging the failure.
     * SimpleDateFormat.parse reads from the start and can stop before the end, so "2020-01-05
     * 10:00" parses with "yyyy-MM-dd".
     */
    public static Date parseDate(String value, String format) {

        Context context = IFContextManager.getDeviceContext();
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        // All parses lock on the shared device context, so callers on different threads parse one
        // at a time.
        synchronized (context) {
            try {

                if (IFStringUtils.isNotEmpty(value)) {
                    return sdf.parse(value);
                }

            } catch (Exception e) {

                IFLogger.error(e.getMessage());

            }

            return null;
        }
    }

    /**
     * Same pattern search as getRegexByValue, but it returns the parsed Date instead of the
     * pattern, or null when nothing matches.
     */
    public static Date parseDate(String value) {
        Date result = parseDate(value, "yyyy-MM-dd");
        if (result != null) {
            return result;
        }
        String key = "";
        for (String format : IFBaseUIHelper.KEY_REGEX) {
            if (value.contains(format)) {
                key = format;
                break;
            }
        }
        for (String regex : IFBaseUIHelper.DATE_REGEX) {
            if (regex.contains(key)) {
                Date date;
                if ((date = parseDate(value, regex)) != null) {
                    return date;
                }
            }
        }
        return null;
    }

    /**
     * An empty format falls back to the pattern search of parseDate(String); 0 is returned when
     * the value cannot be parsed, so 0 cannot be told apart from the epoch.
     */
    public static long getTimeInMs(String format, String value) {
        Date date;
        if (IFStringUtils.isNotEmpty(format)) {
            date = parseDate(value, format);
        } else {
            date = parseDate(value);
        }
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }

    public static String getTimeStr(String format, long milliSec) {
        if (IFStringUtils.isEmpty(format)) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat formater = new SimpleDateFormat(format);
        // DateFormat.format(Object) accepts the boxed long as milliseconds since the epoch, in the
        // default time zone.
        return formater.format(milliSec);
    }

    /**
     * Invalid JSON yields "". A JSON object without "date_milliseconds" reads as 0 and formats the
     * epoch date as yyyy-MM-dd.
     */
    public static String getTimeStr(String jsonStr) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
        if (jsonObject != null) {
            long value = jsonObject.optLong("date_milliseconds");
            return getTimeStr("", value);
        }
        return "";
    }

    /**
     * Tries an exact match first, then a case-insensitive scan, so ["Abc"] contains "aBC".
     */
    public static boolean listContains(List<String> list, String value) {
        boolean contain = list.contains(value);
        if (contain) {
            return true;
        } else {
            contain = false;
        }
        for (String para : list) {
            if (IFComparatorUtils.equals(para.toLowerCase(), value.toLowerCase())) {
                contain = true;
                break;
            }
        }
        return contain;
    }

    /**
     * Null and empty count as equal, so equalsNoCap(null, "") is true; otherwise the strings are
     * compared case-insensitively.
     */
    public static boolean equalsNoCap(String result, String value) {
        if (IFComparatorUtils.equals(result, value)) {
            return true;
        } else {
            if (IFStringUtils.isEmpty(result)) {
                return IFStringUtils.isEmpty(value);
            }
            if (IFStringUtils.isEmpty(value)) {
                return IFStringUtils.isEmpty(result);
            }
            return IFComparatorUtils.equals(result.toLowerCase(), value.toLowerCase());
        }
    }

    /**
     * Drops at most one leading newline from a non-blank string, so "\n\nx" becomes "\nx".
     */
    public static String convertStr(String originStr) {
        if (!IFStringUtils.isBlank(originStr)) {
            if (originStr.startsWith("\n")) {
                return originStr.substring(1);
            }
        }
        return originStr;
    }

    /**
     * For example, ("a", "k", "v") gives "a\nk:v".
     */
    public static String makeWrapStr(String attr, String key, String value) {
        return attr + "\n" + key + ":" + value;
    }


    /**
     * Returns {left, top, right, bottom} for a width × height rectangle centred on the screen. The
     * device context must be an Activity, because the cast reads the window's visible frame.
     */
    public static int[] getRectLocation(int width, int height) {
        Rect frame = new Rect();
        Context context = IFContextManager.getDeviceContext();
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        //定位矩形左上/右上/左下/右下的位置
        int left = IFDeviceUtils.getScreenWidth(context) >> 1;
        // The vertical centre is shifted down by half the visible frame's top. With a 1080×1920
        // screen, top 60 and a 400×300 box, the centre is (540, 990) and the result is {340, 840,
        // 740, 1140}.
        int top = (IFDeviceUtils.getScreenHeight(context) + frame.top) >> 1;
        int[] location = new int[4];
        location[0] = left - (width >> 1);
        location[1] = top - (height >> 1);
        location[2] = left + (width >> 1);
        location[3] = top + (height >> 1);
        return location;
    }


    /**
     * Draws an opaque rounded-rectangle mask, then paints the source with SRC_IN so only pixels
     * inside the rounded shape survive. On any exception the input bitmap is returned unchanged.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int roundPx) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(output);

            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            ColorMatrix cMatrix = new ColorMatrix();

            //亮度调节
            float paramValue = 30;
            // Adds 30 to each of red, green and blue on the 0–255 scale and leaves alpha alone, so
            // corners are rounded and the image is brightened in one draw.
            cMatrix.set(new float[]{1, 0, 0, 0, paramValue

                    , 0, 1, 0, 0, paramValue

                    , 0, 0, 1, 0, paramValue

                    , 0, 0, 0, 1, 0});


            paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));


            canvas.drawBitmap(bitmap, src, rect, paint);

            return output;
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }

        return bitmap;
    }

    /**
     * Returns null for a null view. The canvas is shifted by the scroll offset so the bitmap shows
     * what is visible, not the top of the content. A zero-size view makes Bitmap.createBitmap
     * throw.
     */
    public static Bitmap getBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bg = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bg);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bg;
    }

    /*
            *
    @return 返回值为模糊处理后的边带圆角的长方形区域图像
     */
    public static Drawable generateBlurArea(Bitmap bg, int x1, int y1, int x2, int y2, int roundPx, int blurRadius) {
        // The crop starts at (x1, y1) and uses the absolute width and height differences; the
        // region is then blurred and passed through getRoundedCornerBitmap, which also brightens
        // it.
        Bitmap blurBitmap = Bitmap.createBitmap(bg, x1, y1, Math.abs(x2 - x1), Math.abs(y2 - y1), null, false);
        blurBitmap = getBlurBmp(blurBitmap, blurRadius);
        return new BitmapDrawable(getRoundedCornerBitmap(blurBitmap, roundPx));
    }

    /*
            *
    @return 返回值为模糊处理后的边带圆角的长方形区域图像
     */
    public static Drawable generateBlurAreaCenter(Bitmap bg, int w, int h, int roundPx, int blurRadius) {
        // Crops the screen-centred rectangle from getRectLocation, so bg is expected to be in
        // screen coordinates.
        int[] rectLocation = getRectLocation(w, h);
        return generateBlurArea(bg, rectLocation[0], rectLocation[1], rectLocation[2], rectLocation[3], roundPx, blurRadius);
    }


    public static Drawable generateBlurBg(Bitmap bg, int blurRadius) {
        return new BitmapDrawable(getBlurBmp(bg, blurRadius));
    }


    /**
     * Each blur call writes its result transposed, so a call with (w, h) followed by one with (h,
     * w) makes a horizontal pass, then a vertical pass, and puts the image back the right way up.
     */
    public static Bitmap getBlurBmp(Bitmap sentBitmap, int radius) {
        int w = sentBitmap.getWidth();
        int h = sentBitmap.getHeight();
        int[] currentPixels = new int[w * h];
        int[] oldPixels = new int[w * h];
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        sentBitmap.getPixels(oldPixels, 0, w, 0, 0, w, h);
        // Five iterations give ten box-blur passes, which smooths the result more than a single
        // pass would.
        for (int i = 0; i < ITER_NUM; i++) {
            //多次遍历图像，以便得到更好的模糊效果
            blur(oldPixels, currentPixels, w, h, radius);
            blur(currentPixels, oldPixels, h, w, radius);
        }
        // radius is an int here, so its fractional part is 0, f is 1 and these two passes only
        // copy the pixels, transposing twice back to the original orientation.
        blurFractional(oldPixels, currentPixels, w, h, radius);
        blurFractional(currentPixels, oldPixels, h, w, radius);
        bitmap.setPixels(oldPixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Box blur along rows that writes column-major output (out[x * h + y]). A running sum over 2r
     * + 1 pixels is updated by adding the pixel entering the window and removing the one leaving,
     * with edge pixels repeated past the borders.
     */
    public static void blur(int[] in, int[] out, int w, int h, float radius) {
        int widthMinus1 = w - 1;
        int r = (int) radius;
        int tableSize = 2 * r + 1;
        // Lookup table from channel sum to average: the largest sum is 255 × tableSize, and the
        // table has 256 × tableSize entries. With r = 2, sums up to 1275 map to 0–255 through 1280
        // entries.
        int dv[] = new int[tableSize << 8];
        for (int i = 0; i < dv.length; i++) {
            dv[i] = i / tableSize;
        }
        int inIndex = 0;
        for (int y = 0; y < h; y++) {
            int outIndex = y;
            int ta = 0, tr = 0, tg = 0, tb = 0;
            // Seeds the window for x = 0; indices below 0 are clamped, so the first pixel counts r
            // + 1 times.
            for (int i = -r; i <= r; i++) {
                int rgb = in[inIndex + clamp(i, 0, widthMinus1)];
                ta += (rgb >> 24) & 0xff;
                tr += (rgb >> 16) & 0xff;
                tg += (rgb >> 8) & 0xff;
                tb += (rgb & 0xff);
            }
            for (int x = 0; x < w; x++) {
                out[outIndex] = (dv[ta] << 24) | (dv[tr] << 16) | (dv[tg] << 8) | dv[tb];
                int i1 = x + r + 1;
                if (i1 > widthMinus1) {
                    i1 = widthMinus1;
                }
                int i2 = x - r;
                if (i2 < 0) {
                    i2 = 0;
                }
                int rgb1 = in[inIndex + i1];
                int rgb2 = in[inIndex + i2];
                ta += ((rgb1 >> 24) & 0xff) - ((rgb2 >> 24) & 0xff);
                // Subtracting the masked values before shifting keeps the exact difference,
                // because both values are multiples of 65536.
                tr += ((rgb1 & 0xff0000) - (rgb2 & 0xff0000)) >> 16;
                tg += ((rgb1 & 0xff00) - (rgb2 & 0xff00)) >> 8;
                tb += (rgb1 & 0xff) - (rgb2 & 0xff);
                outIndex += h;
            }
            inIndex += w;
        }
    }

    /**
     * Blends each interior pixel with its two neighbours, weighted by the fractional part of
     * radius, and writes transposed like blur. The first and last pixel of each row are copied
     * unchanged.
     */
    public static void blurFractional(int[] in, int[] out, int width, int height, float radius) {
        radius -= (int) radius;
        float f = 1.0f / (1 + 2 * radius);
        int inIndex = 0;
        for (int y = 0; y < height; y++) {
            int outIndex = y;
            out[outIndex] = in[inIndex];
            outIndex += height;
            for (int x = 1; x < width - 1; x++) {
                int i = inIndex + x;
                int left = in[i - 1];
                int right = in[i + 1];
                int center = in[i];
                // Weighted mean (center + frac × (left + right)) / (1 + 2 × frac). With frac 0.5,
                // center 100 and neighbours 50 and 150: (100 + 100) × 0.5 = 100.
                int a = (int) ((((center >> 24) & 0xff) + (int) ((((left >> 24) & 0xff) + ((right >> 24) & 0xff)) * radius)) * f);
                int r = (int) ((((center >> 16) & 0xff) + (int) ((((left >> 16) & 0xff) + ((right >> 16) & 0xff)) * radius)) * f);
                int g = (int) ((((center >> 8) & 0xff) + (int) ((((left >> 8) & 0xff) + ((right >> 8) & 0xff)) * radius)) * f);
                int b = (int) (((center & 0xff) + (int) (((left & 0xff) + (right & 0xff)) * radius)) * f);
                out[outIndex] = (a << 24) | (r << 16) | (g << 8) | b;

                outIndex += height;
            }
            out[outIndex] = in[inIndex + width - 1];
            inIndex += width;
        }
    }

    /**
     * Returns x limited to the range [a, b]; it assumes a ≤ b.
     */
    public static int clamp(int x, int a, int b) {
        return (x < a) ? a : (x > b) ? b : x;
    }


    /**
     * Null or empty input gives an empty list. String.split drops trailing empty pieces, so
     * "a,b,," gives [a, b] while "a,,b" keeps the middle "".
     */
    public static ArrayList<String> makeListFromString(String str) {
        ArrayList<String> list = new ArrayList<>();
        if (null != str && !IFStringUtils.isEmpty(str)) {
            String[] arrays = str.split(",");
            if (null != arrays && arrays.length > 0) {
                list.addAll(Arrays.asList(arrays));
            }
        }
        return list;
    }

    /**
     * 返回屏幕宽度除以屏幕高度的值
     */
    public static float getScreenXYRatio(Context context) {
        // A null context gives 1. Otherwise the context must be an Activity; a 1080×1920 display
        // gives 0.5625.
        if (context == null) {
            return 1;
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        float xyRatio = (float) dm.widthPixels / (float) dm.heightPixels;
        return xyRatio;
    }

    /**
     * pos 0 is top-left, 1 is top-right, 2 is bottom-left and 4 is bottom-right; any other value,
     * including 3, centres the decoration. Null inputs give a 1×1 ALPHA_8 placeholder.
     */
    public static Bitmap addCornerDecoration(Bitmap origin, Bitmap decoration, int pWidth, int pHeight, int decoration_length, int pos) {
        if (origin == null || decoration == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        // The length is reduced only when it exceeds both sides. For a 200×100 target, 150 is kept
        // and 250 becomes 100.
        if (decoration_length > pWidth && decoration_length > pHeight) {
            decoration_length = Math.min(pWidth, pHeight);
        }
        Bitmap result = null;
        switch (pos) {
            case 0:
                result = addDecoration(origin, decoration, pWidth, pHeight, decoration_length, 0, 0);
                break;
            case 1:
                result = addDecoration(origin, decoration, pWidth, pHeight, decoration_length, pWidth - decoration_length, 0);
                break;
            case 2:
                result = addDecoration(origin, decoration, pWidth, pHeight, decoration_length, 0, pHeight - decoration_length);
                break;
            case 4:
                result = addDecoration(origin, decoration, pWidth, pHeight, decoration_length, pWidth - decoration_length, pHeight - decoration_length);
                break;
            default:
                result = addDecoration(origin, decoration, pWidth, pHeight, decoration_length, (pWidth - decoration_length) / TWO, (pHeight - decoration_length) / TWO);

        }
        return result;
    }

    /**
     * Scales origin to pWidth × pHeight and the decoration to a square of decoration_length, then
     * draws the decoration with its top-left corner at (x, y).
     */
    public static Bitmap addDecoration(Bitmap origin, Bitmap decoration, int pWidth, int pHeight, int decoration_length, int x, int y) {
        if (origin == null || decoration == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        if (decoration_length > pWidth && decoration_length > pHeight) {
            decoration_length = Math.min(pWidth, pHeight);
        }
        Bitmap origin_resize = resizeBitmap(origin, pWidth, pHeight);
        Bitmap decoration_resize = resizeBitmap(decoration, decoration_length, decoration_length);
        // When origin already has the target size, resizeBitmap returns the same instance, so the
        // decoration is drawn onto the caller's bitmap.
        origin = mergeLayer(origin_resize, decoration_resize, x, y);
        return origin;
    }

    /**
     * Reduces height by value and width by value divided by the screen's width-to-height ratio. On
     * a 0.5625 screen, value 90 removes 160 px of width and 90 px of height.
     */
    public static Bitmap resizeBitmap(Bitmap origin, int value, Context context) {
        int oldHeight = origin.getHeight();
        int oldWidth = origin.getWidth();
        float deltaWH = getScreenXYRatio(context);
        int nWidth = (int) (oldWidth - (value / deltaWH));
        return resizeBitmap(origin, nWidth, oldHeight - value);
    }


    /**
     * Returns the original instance when it already has the requested size; otherwise it makes a
     * filtered copy scaled by a matrix. Null gives a 1×1 placeholder.
     */
    public static Bitmap resizeBitmap(Bitmap origin, int wd, int hi) {
        if (origin == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        int oldHeight = origin.getHeight();
        int oldWidth = origin.getWidth();
        if (!(oldWidth == wd && oldHeight == hi)) {
            Matrix matrix = new Matrix();
            matrix.postScale((float) wd / oldWidth, (float) hi / oldHeight);
            origin = Bitmap.createBitmap(origin, 0, 0, oldWidth, oldHeight, matrix, true);
        }
        return origin;
    }

    /**
     * Draws onto origin itself and returns it, so origin must be a mutable bitmap for the Canvas
     * to accept it.
     */
    public static Bitmap mergeLayer(Bitmap origin, Bitmap decoration, int x, int y) {
        if (origin == null || decoration == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        Canvas canvas = new Canvas(origin);
        Paint paint = new Paint();
        canvas.drawBitmap(decoration, x, y, paint);
        return origin;
    }

    /**
     * The top of the window's visible frame, which is the status bar height when the window lies
     * below it; the context must be an Activity.
     */
    public static int getStatusHeight(Context context) {
        Rect frame = new Rect();
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusHeight = frame.top;
        return statusHeight;

    }

    /**
     * Hold the last values computed by getShareWidth and getShareHeight; both stay 0 until those
     * methods run.
     */
    private static int lastWidth = 0;
    private static int lastHeight = 0;

    public static int getShareWidth(Context context, int padding) {
        lastWidth = IFDeviceUtils.getScreenWidth(context) - padding;
        return lastWidth;
    }

    public static int getShareHeight(Context context, int padding) {
        // Subtracts the padding and the status bar height from the screen height.
        lastHeight = IFDeviceUtils.getScreenHeight(context) - padding - getStatusHeight(context);
        return lastHeight;
    }

    public static int getLastWidth() {
        return lastWidth;
    }

    public static int getLastHeight() {
        return lastHeight;
    }

    /**
     * Milliseconds the share guard stays set after a capture.
     */
    private static final long DO_TIME = 3000;
    private static Handler timeHandler;
    private static Runnable timeRunnable;
    private static boolean hasStartShare;

    /**
     * Ignored while a share started less than DO_TIME ago. The view is drawn into a screenWidth ×
     * screenHeight bitmap, which is recycled as soon as createSharePicture returns, so that method
     * must finish with it before returning.
     */
    public static void doShareScreen(int screenWidth, int screenHeight, Context context, View view) {
        if (!hasStartShare) {
            Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas1 = new Canvas(bitmap);
            view.draw(canvas1);

            IFFileDealer.createSharePicture(context, bitmap);
            bitmap.recycle();
            Intent intent = new Intent();
            intent.setClass(context, IFShareActivity.class);
            context.startActivity(intent);
            startCountTime();
        }
    }


    public static void doShareScreenHorizontal(int screenWidth, int screenHeight, Context context, View view) {
        if (!hasStartShare) {
            Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas1 = new Canvas(bitmap);
            view.draw(canvas1);
            IFFileDealer.createSharePicture(context, bitmap);
            bitmap.recycle();
            Intent intent = new Intent();
            intent.setClass(context, IFShareActivityHorizontal.class);
            // The context must be an Activity, because the following line turns off the open
            // animation for the landscape share screen.
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);
            startCountTime();
        }
    }

    /**
     * Sets the guard before posting. The Handler is created on the first call's thread, so later
     * shares must run on a thread with the same Looper, normally the main thread.
     */
    private static void startCountTime() {
        hasStartShare = true;
        if (timeHandler == null) {
            timeHandler = new Handler();
        }
        if (timeRunnable == null) {
            timeRunnable = new Runnable() {
                @Override
                public void run() {
                    stopCountTime();
                }
            };
        }
        // After three seconds stopCountTime clears hasStartShare, which lets the next capture
        // through.
        timeHandler.postDelayed(timeRunnable, DO_TIME);
    }

    /**
     * Removes any pending clear before resetting the flag, so an early call does not leave a stale
     * callback running.
     */
    private static void stopCountTime() {
        if (timeRunnable != null) {
            timeHandler.removeCallbacks(timeRunnable);
        }
        hasStartShare = false;
    }

    /**
     * Any decode failure, including a null result from BitmapFactory, gives a 1×1 ALPHA_8
     * placeholder instead of null.
     */
    public static Bitmap base64ToBitmap(String imageString) {
        byte[] byteimage = Base64.decode(imageString, 0);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactoryInstrumentation.decodeByteArray(byteimage, 0, byteimage.length);
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        }
        return bitmap;
    }


    public static void showNoOffLine(Context context) {
        IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_offline_mode_not_supported"), 1000);
    }

    /**
     * Shows a two-button prompt. Confirming records a monitor event, dismisses the prompt,
     * switches the app to offline mode and then calls the optional callback. Cancelling only
     * dismisses the prompt.
     */
    public static void showOfflineOperation(final Context context, final CallBackListener callBackListener) {

        IFUIMessager.operation(context, "", IFInternationalUtil.getString(context, "fr_use_offline")
                , IFInternationalUtil.getString(context, "fr_use"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFUIHelper.class);
                        IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Offline", "offline"));
                        IFUIMessager.dismiss();
                        IFAppConfig.changeToOffLine(context);
                        if (null != callBackListener) {
                            callBackListener.callBack();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFUIHelper.class);
                        IFUIMessager.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

    }

    /**
     * Sets the current URL from the login server before choosing the activity class from the node
     * type. Unknown types are logged and nothing is launched.
     */
    public static void startPageActivity(Context mContext, IFEntryNode entryNode) {
        IFLoginInfo loginInfo = IFLoginInfo.getInstance(mContext);
        IFBaseFSConfig.setCurrentUrl(loginInfo.getServerUrl());

        Intent intent = null;
        if (IFNodeType.isUnknown(entryNode.getType())) {
            IFLogger.error("Unknown file type " + entryNode.getType() + "!!!");
        } else {
            String url = entryNode.getUrl();
            Class class4Activity = IFNodeType.class4Activity(entryNode.getType(), url);
            intent = new Intent(mContext, class4Activity);
            if (IFStringUtils.isNotEmpty(url)) {
                // The URL passes through dealWithUrlBySpecialChart before it goes into the intent;
                // the node itself travels as the "node" extra.
                intent.putExtra("url", IFUrlHelper.dealWithUrlBySpecialChart(entryNode.getUrl()));
            }
            intent.putExtra("normalLink", true);
            intent.putExtra("node", entryNode);
            mContext.startActivity(intent);
        }
    }

    /**
     * url must not be null. The cover is loaded in this order: for URLs shorter than five
     * characters, a readable cover file keyed by server plus node id; for an empty URL, a drawable
     * named by the node's mobileCoverId or "a"; otherwise a drawable named by the URL, then the
     * cover cache.
     */
    public static void getBitmap(Context mContext, String url, IFEntryNode entryNode, LoadCoverCallback loadCoverCallback) {
        String innkey = IFBaseFSConfig.getCurrentServer() + entryNode.getId();
        if (url.length() < MIN_URL_LENGTH && IFStringUtils.isNotEmpty(innkey)) {
            File cover = IFFileDealer.getCover(mContext, innkey);
            if (cover.canRead()) {
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(cover.getPath());
                if (bitmap != null) {
                    loadCoverCallback.doWhenLoadCoverSucceed(bitmap);
                    return;
                }
            }
        }
        if (IFStringUtils.isEmpty(url)) {
            String entryNodeJSON = entryNode.getNodeJSON();
            String moblieCoverId = "";
            try {
                JSONObject entryNodeObj = new JSONObject(entryNodeJSON);
                moblieCoverId = entryNodeObj.optString("mobileCoverId");
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }

            if (IFStringUtils.isEmpty(moblieCoverId)) {
                moblieCoverId = "a";
            }
            //default "a" res
            Drawable drawable = IFResourceUtil.getDrawableById(mContext, moblieCoverId);
            // The resource must be a BitmapDrawable, or this cast throws.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            loadCoverCallback.doWhenLoadCoverSucceed(bitmap);
        } else {
            Bitmap bitmap = null;
            //load from res first
            try {
                Drawable drawable = IFResourceUtil.getDrawableById(mContext, url);
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                loadCoverCallback.doWhenLoadCoverSucceed(bitmap);
            } catch (Exception e) {
                // Any failure to load the URL as a resource, including a failed cast, falls
                // through to the database cache and network path.
                doLoadFromCache(mContext, entryNode, bitmap, url, loadCoverCallback);
            }
        }
    }

    /**
     * The bitmap argument is only overwritten. A cached row whose URL equals the requested one is
     * decoded from its Base64 image. A differing URL refetches and updates the row, and no cached
     * URL fetches and inserts a new row.
     */
    private static void doLoadFromCache(Context mContext, IFEntryNode entryNode, Bitmap bitmap, String url, LoadCoverCallback loadCoverCallback) {
        IFCacheManager cacheManager = new IFCacheManager(mContext);
        String entryId = "" + entryNode.getId();
        JSONObject coverObj = cacheManager.getCoverById(entryId);
        // The database is closed right after the read, before any network request, and each
        // network callback opens its own manager.
        cacheManager.closeDB();
        String coverUrl = coverObj.optString("url", "");
        String coverImage = coverObj.optString("image", "");
        if (IFStringUtils.isNotEmpty(coverUrl)) {
            if (IFComparatorUtils.equals(coverUrl, url)) {
                byte[] byteimage = Base64.decode(coverImage, 0);

                bitmap = BitmapFactoryInstrumentation.decodeByteArray(byteimage, 0, byteimage.length, new BitmapFactory.Options());

                loadCoverCallback.doWhenLoadCoverSucceed(bitmap);
            } else {
                getAndUpdateCover(mContext, entryId, url, loadCoverCallback);
            }

        } else {
            //get and db
            getAndInsertCover(mContext, entryId, url, loadCoverCallback);
        }
    }


    /**
     * Same lookup chain as the IFEntryNode version, but the id and image name come from the map's
     * "id" and "image" keys.
     */
    public static void getBitmap(Context mContext, String url, Map<String, Object> entryNode, LoadCoverCallback loadCoverCallback) {
        String innkey = IFBaseFSConfig.getCurrentServer() + entryNode.get("id");
        if (url.length() < MIN_URL_LENGTH && IFStringUtils.isNotEmpty(innkey)) {
            File cover = IFFileDealer.getCover(mContext, innkey);
            if (cover.canRead()) {
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(cover.getPath());
                if (bitmap != null) {
                    loadCoverCallback.doWhenLoadCoverSucceed(bitmap);
                    return;
                }
            }
        }
        if (IFStringUtils.isEmpty(url)) {
            // A missing image key is treated as an empty string, so the "a" fallback is taken.
            String moblieCoverId = entryNode.get("image") == null ? "" : "" + entryNode.get("image");
            if (IFStringUtils.isEmpty(moblieCoverId)) {
                moblieCoverId = "a";
            }
            //default "a" res
            Drawable drawable = IFResourceUtil.getDrawableById(mContext, moblieCoverId);
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            loadCoverCallback.doWhenLoadCoverSucceed(bitmap);
        } else {
            Bitmap bitmap = null;
            //load from res first
            try {
                Drawable drawable = IFResourceUtil.getDrawableById(mContext, url);
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                loadCoverCallback.doWhenLoadCoverSucceed(bitmap);
            } catch (Exception e) {
                // Inlined form of doLoadFromCache, using the map's "id" value as the cache key.
                IFCacheManager cacheManager = new IFCacheManager(mContext);
                String entryId = "" + entryNode.get("id");
                JSONObject coverObj = cacheManager.getCoverById(entryId);
                cacheManager.closeDB();
                String coverUrl = coverObj.optString("url", "");
                String coverImage = coverObj.optString("image", "");
                if (IFStringUtils.isNotEmpty(coverUrl)) {
                    if (IFComparatorUtils.equals(coverUrl, url)) {
                        byte[] byteimage = Base64.decode(coverImage, 0);

                        bitmap = BitmapFactoryInstrumentation.decodeByteArray(byteimage, 0, byteimage.length, new BitmapFactory.Options());

                        loadCoverCallback.doWhenLoadCoverSucceed(bitmap);
                    } else {
                        getAndUpdateCover(mContext, entryId, url, loadCoverCallback);
                    }

                } else {
                    //get and db
                    getAndInsertCover(mContext, entryId, url, loadCoverCallback);
                }
            }
        }
    }

    /**
     * Asks the server's get_report_cover action for the cover, passing the URL as "id". On success
     * it decodes the Base64 reply, hands the bitmap to the callback, and only then inserts a
     * cover_table row.
     */
    private static void getAndInsertCover(Context mContext, final String entryID, final String url, final LoadCoverCallback coverCallback) {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("id", url);
        IFNetworkHelper.loadTextString(IFLoginInfo.getInstance(mContext)
                .getServerUrl(), "fs_mobile_main", "get_report_cover",
                parameters, new Callback<String>() {
                    @Override
                    public void load(String result) {
                        byte[] byteimage = Base64.decode(result, 0);
                        Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(byteimage, 0, byteimage.length, new BitmapFactory.Options());
                        coverCallback.doWhenLoadCoverSucceed(bitmap);
                        Context context = IFContextManager.getDeviceContext();

                        // Uses the device context for the database, because the mContext parameter
                        // is not final and cannot be captured by this callback.
                        IFCacheManager cacheManager = new IFCacheManager(context);

                        cacheManager.insert4Table("cover_table", loadContentValues(entryID, url, result));
                        cacheManager.closeDB();
                    }

                    @Override
                    public void loadFail() {
                        coverCallback.doWhenLoadCoverFailed();

                    }
                });
    }

    /**
     * Same request as getAndInsertCover, but on success it updates the existing cover_table row
     * instead of inserting one.
     */
    private static void getAndUpdateCover(final Context mContext, final String entryID, final String url, final LoadCoverCallback coverCallback) {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("id", url);
        IFNetworkHelper.loadTextString(IFLoginInfo.getInstance(mContext)
                .getServerUrl(), "fs_mobile_main", "get_report_cover",
                parameters, new Callback<String>() {
                    @Override
                    public void load(String result) {
                        byte[] byteimage = Base64.decode(result, 0);
                        Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(byteimage, 0, byteimage.length, new BitmapFactory.Options());
                        coverCallback.doWhenLoadCoverSucceed(bitmap);

                        IFCacheManager cacheManager = new IFCacheManager(mContext);

                        cacheManager.update4Table("cover_table", loadContentValues(entryID, url, result));
                        cacheManager.closeDB();
                    }

                    @Override
                    public void loadFail() {
                        coverCallback.doWhenLoadCoverFailed();

                    }
                });
    }

    /**
     * The image column keeps the raw Base64 reply text, which doLoadFromCache decodes later.
     */
    private static ContentValues loadContentValues(String id, String url, String result) {
        ContentValues content = new ContentValues();
        content.put("id", id);
        content.put("url", url);
        content.put("image", result);
        return content;
    }

    /**
     * Chooses a fraction of screen height from the ratio (height − 80) / width. For 1080×1920,
     * 1840 / 1080 ≈ 1.70 ≥ 1.65 gives 0.37 × 1920 = 710. For 1200×1920, ≈ 1.53 < 1.55 gives 0.41 ×
     * 1920 = 787. A null context gives 0.
     */
    public static int getFormWidgetNoActiveHeight(Context context) {
        int result = 0;
        double pro = 0;
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            int screenWidth = dm.widthPixels;
            pro = (double) (screenHeight - 80) / (double) screenWidth;
            if (pro < LOW_PRO) {
                result = (int) (screenHeight * LOW_HEIGHT_PRO);
            } else if (pro < MID_PRO) {
                result = (int) (screenHeight * MID_HEIGHT_PRO);
            } else {
                result = (int) (screenHeight * HIGH_HEIGHT_PRO);
            }
        }

        return result;
    }

    private static final double HIGH_HEIGHT_PRO = 0.37;
    private static final double MID_HEIGHT_PRO = 0.39;
    private static final double LOW_HEIGHT_PRO = 0.41;

    private static final double MID_PRO = 1.65;
    private static final double LOW_PRO = 1.55;

    public static int getFormShowHeight(Context context) {
        Rect frame = new Rect();
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The context must be an Activity. The result is the screen height minus 50 dp on a pad or
        // 100 dp elsewhere, minus the visible frame's top, minus twice the px value of 2 dp.
        int pink_line = IFHelper.dip2px(context, 2) << 1;
        int screenHeight = IFDeviceUtils.getScreenHeight(context);
        screenHeight = (IFDeviceUtils.isPad() ? screenHeight - IFHelper.dip2px(context, 50) : screenHeight - IFHelper.dip2px(context, 100)) - frame.top - pink_line;

        return screenHeight;

    }

    public static int getActiveShowHeight(Context context) {

        // For a form height of 1500 px this returns 1200.
        return (int) (getFormShowHeight(context) * ACTIVE_PERCENT);
    }

    /**
     * A null context does nothing; HIDE_NOT_ALWAYS leaves a keyboard shown explicitly by the user
     * open.
     */
    public static void hideInputMethod(Context context, EditText editText) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    public static void showInputMethod(final Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Toggles the keyboard 300 ms later on a background Timer thread, and each call creates a new
     * Timer.
     */
    public static void toggleInputMethod(final Context context, View editText) {
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }

    /**
     * Wall-clock time in milliseconds since the epoch.
     */
    public static long getCurrentTimeMills() {
        return System.currentTimeMillis();
    }

    private static final int DELAY = 300;
}
