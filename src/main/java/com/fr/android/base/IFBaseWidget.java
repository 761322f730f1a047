package com.fr.android.base;

/**
 * A form control driven by string values. setValue and setRealValue are separate, and setRealValue
 * sets the value shown in the foreground UI.
 */
public interface IFBaseWidget {

    /**
     * 设置值
     *
     * @param text 现实的值
     */
    public abstract void setValue(String text);
    /**
     * 获取值
     * @return  获取值
     */
    public abstract String getValue();

    /**
     * 设置前台UI控件显示的值
     */
    public abstract void setRealValue(String value);

    /**
     * 设置是否可用
     *
     * @param editable 是否可用
     */
    public abstract void setEnabled(boolean editable);

    /**
     * 是否可用
     *
     * @return editable 是否可用
     */
    public abstract boolean isEnabled();
    /**
     * 是否可见
     * @param visible 搜先是否可见
     */
    public abstract void setVisible(boolean visible);
    /**
     * 重置控件
     */
    public abstract void reset();
    /**
     * 是否可见
     * @return  获取控件是否可见
     */
    public abstract boolean isVisible();

    /**
     * 设置控件的名字
     *
     * @param name 名字
     */
    public abstract void setWidgetName(String name);
    /**
     * 设置是否重新刷新
     *
     * @param needRefresh 是否重新刷新
     */
    public abstract void setNeedRefresh(boolean needRefresh);
    /**
     * 获取控件名字
     *
     * @return 控件获取到的名字
     */
    public String getWidgetName();
    /**
     * post事件
     *
     * @param event 外部触发的事件
     */
    void fireEvent( String event);
    /**
     * 展示超链
     *
     * @param url 展示 超链的url
     */
    void doHyperLinkDynamic(String url);



}
