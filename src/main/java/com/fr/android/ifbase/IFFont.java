/*
 * Holds text rendering settings: an Android Typeface, an ARGB color, a style flag and a size in
 * mobile pixels. The JSON constructors read fontName, style, color and size from a PC-side
 * payload. They convert the size with IFHelper.pcPix2MobilePix, which is given the context stored
 * in IFContextHelper, as does the no-argument constructor.
 */
package com.fr.android.ifbase;

import android.graphics.Color;
import android.graphics.Typeface;

import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

/**
 * 统一的字体类 使用pc和android通用的类表示字体数据信息
 * 
 * PC端传输的字体属性
 */

public class IFFont {

    // pc传输的字体size是 * 2的，所以这里统一将size定制为11 即 11*2 = 22px
    public static final int DEFAULT_SIZE = 11;

	/**
	 * These field defaults remain when the JSON constructor gets null: SimSun, black, style 0 and
	 * a size of 11 left unconverted.
	 */
	private Typeface font = Typeface.create("SimSun", Typeface.NORMAL);

    private int color = Color.BLACK;

    /**
     * Set only by the JSON constructor; setFontName reuses it, while setTypeface(String) always
     * uses NORMAL.
     */
    private int style;

    private float size = DEFAULT_SIZE;

    /**
     * 构造函数，默认为宋体，黑色字体，大小为默认值11
     * */
    public IFFont() {
        this.font = Typeface.create("SimSun", Typeface.NORMAL);
        this.color = Color.BLACK;
        this.size = IFHelper.pcPix2MobilePix(IFContextHelper.getDeviceContext(), DEFAULT_SIZE);
    }

    public IFFont(int size, String fontName) {
        // Unlike the other constructors, this stores the size as given with no PC-to-mobile
        // conversion, and color stays black.
        this.size = size;
        this.font = Typeface.create(fontName, Typeface.NORMAL);
    }

    /**
     * copy构造函数，不检查font是否为null
     * */
    public IFFont(IFFont copyFont) {
        // style is not copied, so the copy keeps style 0 (NORMAL) and a later setFontName on it
        // creates a plain typeface.
        this.font = copyFont.font;
        this.color = copyFont.color;
        this.size = copyFont.size;
    }

    public IFFont(JSONObject json) {
        if (json == null) {
            return;
        }
        // style must be set first because the next line passes it to Typeface.create.
        this.style = getFontStyle(json.optString("style"));
        this.font = Typeface.create(json.optString("fontName", "SimSun"), style);
        this.color = IFHelper.rgb2Color(json.optString("color", "rgb(0, 0, 0)"));
        this.size = IFHelper.pcPix2MobilePix(IFContextHelper.getDeviceContext(), json.optInt("size", DEFAULT_SIZE));
    }

    /**
     * 先用第一种初始化化，然后再设置 size 时转成 pc size，注意在 setSize 后 不要在再改动 size。
     * @param json
     * @param pcSize
     */
    public IFFont(JSONObject json, int pcSize){
        this(json);
        // This replaces the size read from JSON, and it runs even when json is null and this(json)
        // returned early.
        this.size = IFHelper.pcPix2MobilePix(IFContextHelper.getDeviceContext(), pcSize);
    }

    /**
     * return the style of a text. "plain","bold","italic","bold italic",default
     * is plain
     * 
     * @param style
     *            the style of a text
     */
    private int getFontStyle(String style) {
        int result = Typeface.NORMAL;

        // Matching is exact and case-sensitive: "Bold" or any unknown value gives NORMAL.
        if ("bold".equals(style)) {
            result = Typeface.BOLD;
        } else if ("italic".equals(style)) {
            result = Typeface.ITALIC;
        } else if ("bold italic".equals(style)) {
            result = Typeface.BOLD_ITALIC;
        }

        return result;
    }

    /*
     * 设置字体名
     */
    public void setFontName(String fontName) {
        this.font = Typeface.create(fontName, style);
    }

    /*
     * 得到字体颜色 @Return 字体颜色
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /*
     * 得到字体大小 @Return 字体大小
     */
    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    /*
     * 设置字体 @param Typeface 字体的名称
     */
    public void setTypeface(String typefaceName) {
        this.font = Typeface.create(typefaceName, Typeface.NORMAL);
    }

    public void setTypeface(Typeface typeface) {
        this.font = typeface;
    }

    /*
     * 得到字体的表示 @Return 字体
     */

    public Typeface getFont() {
        return font;
    }

    public boolean canDisplay() {
        return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
