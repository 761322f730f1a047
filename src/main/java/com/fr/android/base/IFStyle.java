/*
 * Holds the text-drawing style of a cell: font, horizontal and vertical alignment, a vertical-text
 * flag, rotation and left padding. The getInstance factories hand out one shared static instance,
 * DEFAULT_STYLE, rather than new objects. deriveVerticalText and deriveRotation change that shared
 * instance and return it, so a change made through one caller is seen by every other holder of the
 * default style.
 */
package com.fr.android.base;

import com.fr.android.ifbase.IFFont;
import com.fr.android.stable.IFPosition;

public class IFStyle
{
    public static final int VERTICALTEXT       = 1;
    public static final int HORIZONTALTEXT     = 0;

    public static final int DEFAULT_PADDING    = 2;

    /**
     * Shared instance returned by getInstance and by each derive method, so it acts as global
     * mutable state.
     */
    public static IFStyle   DEFAULT_STYLE      = new IFStyle();

    private IFFont frFont;

    /**
     * Horizontal alignment starts as NULL, while vertical alignment starts as CENTER.
     */
    private IFPosition horizontal_alignment    = IFPosition.NULL;
    private IFPosition vertical_alignment      = IFPosition.CENTER;

    /**
     * Holds HORIZONTALTEXT (0) or VERTICALTEXT (1).
     */
    private int        verticalText            = HORIZONTALTEXT;
    // 字体旋转角度
    private int        rotation          = 0;



    // 文字距离左边界的距离
    private int        paddingLeft       = DEFAULT_PADDING;


    /**
     * Replaces the font on the shared instance, so a later getInstance() call sees this font as
     * well; no new style object is created.
     */
    public static IFStyle getInstance(IFFont font)
    {
        DEFAULT_STYLE.setFrFont(font);
        return DEFAULT_STYLE;
    }

    /**
     * 得到实例，为null时返回默认样式
     */
    public static IFStyle getInstance(IFStyle style)
    {
        return (style == null) ? DEFAULT_STYLE : style;
    }

    /**
     * 得到
     * 
     * @return 返回默认IFStyle
     */
    public static IFStyle getInstance()
    {
        return DEFAULT_STYLE;
    }

    /**
     * 设置
     * 
     * @param font
     *            FRFont
     */
    private void setFrFont(IFFont font)
    {
        this.frFont = font;
    }

    public IFFont getFont()
    {
        return frFont;
    }

    public int getRotation()
    {
        return rotation;
    }

    public int getVerticalText()
    {
        return verticalText;
    }

    /**
     * Writes the flag onto DEFAULT_STYLE, whichever instance the method is called on, and returns
     * that shared instance.
     */
    public IFStyle deriveVerticalText(int vt){
        DEFAULT_STYLE.verticalText = vt;
        return DEFAULT_STYLE;
    }

    /**
     * 设置旋转角度值
     * 
     * @param rotation
     *            旋转角度值
     * @return 返回默认IFStyle
     */
    public IFStyle deriveRotation(int rotation)
    {
        DEFAULT_STYLE.rotation = rotation;
        return DEFAULT_STYLE;
    }

    /**
     * 设置文本距离
     * 
     * @param left
     *            距离左边
     * @param right
     *            距离右边
     * @return 返回默认IFStyle
     */
    public IFStyle derivePadding(int left, int right)
    {
        paddingLeft = left;
        return DEFAULT_STYLE;
    }

    /**
     * 取得左右对齐方式
     * 
     * @return 返回IFPosition
     */
    public IFPosition getHorizontalAlignment()
    {
        return horizontal_alignment;
    }

    /**
     * 取得上下对齐方式
     * 
     * @return 返回IFPosition
     */
    public IFPosition getVerticalAlignment()
    {
        return vertical_alignment;
    }


    /**
     * 取得左边距
     * 
     * @return 返回paddingLeft
     */
    public int getPaddingLeft()
    {
        return paddingLeft;
    }

    /**
     * Unlike getFont, this creates and caches a default IFFont the first time no font is set, so
     * it never returns null.
     */
    public IFFont getFRFont()
    {
        if (frFont == null)
        {
            frFont = new IFFont();
        }
        return frFont;
    }
}
