/*
 * Keeps small app settings in the private SharedPreferences file "global_variable" and adds two
 * view helpers. Every read and write method accepts a null Context and falls back to the
 * Application held by AppUtil. Each one catches any exception and prints it, so failures never
 * reach the caller: a write is then lost and a read returns the type's default. Writes use commit,
 * so they finish on the calling thread before returning. dip2px turns dp into pixels, and
 * setForegroundColorSpan colours each match of a substring.
 */
package com.dalvotix.freshstore.baseui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.yh.base.lib.utils.StringUtils;

/*
 * 类的功能描述  工具类：SharedPreferences 存取、dip 转换、文字着色
 */
public class AndroidUtil  {
	public static final String Tag="AndroidUtil";
    public static Context lastContext = null;
    // SharedPreference xml 文件名
    public static final String XmlFileName = "global_variable";

	/**
	 * 功能描述 ： 存储相关的工具类
	 * 
	 */
	public static void writeString(Context context,String key,String value){
		// If AppUtil.init has not run, the fallback context is null too; the NullPointerException
		// from getSharedPreferences lands in the catch below and the value is not stored.
		try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(key, value);
            // commit blocks until the value is written to disk, so a read right after this call
            // sees it, but the disk I/O runs on the calling thread.
            editor.commit();
        }catch(Exception e){
            e.printStackTrace();
        }
	}

	/**
	 * Returns "" both when the key is missing and when reading fails, so callers cannot tell a
	 * stored empty string from an absent one.
	 */
	public static String readString(Context context,String key){
        String ret = "";
        if(context==null){
            context = AppUtil.getContext();
        }
        try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getString(key, "");
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
	}
    public static void writeInt(Context context,String key,int value){
        try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(key, value);
            editor.commit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A missing key, a failed read and a stored 0 all return 0.
     */
    public static int readInt(Context context,String key){
        int ret = 0;
        try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getInt(key, 0);
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    public static void writeFloat(Context context,String key,float value){
        try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putFloat(key, value);
            editor.commit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static float readFloat(Context context,String key){
        float ret = 0;
        try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getFloat(key, 0);
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    public static void writeLong(Context context,String key,long value){
        try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putLong(key, value);
            editor.commit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public static long readLong(Context context,String key){
        long ret = 0;
        try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getLong(key, 0);
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    public static void writeBoolean(Context context,String key,boolean value){
        try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static boolean readBoolean(Context context, String key) {
        return readBoolean(context, key, false);
    }
    /**
     * ret starts as false, so defaultValue is used for a missing key only when the read succeeds;
     * if an exception is caught, the result is false even when defaultValue is true.
     */
    public static boolean readBoolean(Context context,String key,boolean defaultValue){
        boolean ret = false;
        try{
            if(context == null){
                context = AppUtil.getContext();
            }
            SharedPreferences sharedPref = context.getSharedPreferences(
                    XmlFileName, context.MODE_PRIVATE);
            ret = sharedPref.getBoolean(key, defaultValue);
        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }

	/**
	 * 包装dip 和 px 转换问题
	 *
	 * @param context
	 * @param dpValue
	 * @return
	 */
	public static int dip2px(Context context, float dpValue) {
		// density is pixels per dp, and adding 0.5 before the int cast rounds positive values to
		// the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}


	/**
	 * 功能描述 ： 更改指定的字符的颜色
	 *
	 * @param titleTextView
	 * @param allStr
	 * @param changeStr
	 * @param color
     */
	public static void setForegroundColorSpan(TextView titleTextView, String allStr, String changeStr, int color){
		// A null view is ignored, a null or empty allStr clears the text, and a null or empty
		// changeStr shows allStr uncoloured. The last case also keeps indexOf from matching the
		// empty string at the same index forever.
		if(titleTextView == null){
			return;
		}
		if(StringUtils.isNullOrEmpty(allStr)){
			titleTextView.setText("");
			return;
		}
		if(StringUtils.isNullOrEmpty(changeStr)){
			titleTextView.setText(allStr);
			return;
		}
		SpannableString spannableString = new SpannableString(allStr);
		int currentBeginIndex = 0;
		// Each search resumes at the end of the previous match, so matches never overlap: "aaaa"
		// with "aa" colours 0–2 and 2–4, and "abcab" with "ab" colours 0–2 and 3–5.
		while (true) {
			int beginIndex = allStr.indexOf(changeStr, currentBeginIndex);
			int endIndex = Math.min(allStr.length(), beginIndex + changeStr.length());
			if (beginIndex < 0)  {
				break;
			}
			// A new ForegroundColorSpan is made for each match, because setting the same span
			// object again would move it instead of adding a second range.
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
			spannableString.setSpan(new ForegroundColorSpan(color), beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			currentBeginIndex = endIndex ;
		}
		titleTextView.setText(spannableString);
	}

}
