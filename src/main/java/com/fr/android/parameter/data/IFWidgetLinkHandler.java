package com.fr.android.parameter.data;

import java.util.List;
import java.util.Map;

/**
 * Callbacks for linked widgets, the notification bubble and layout refresh.
 */
public interface IFWidgetLinkHandler {
    /**
     * 刷新联动控件
     *
     * @param paraMap      联动参数
     * @param linkedWidget 联动控件
     */
    void doRefreshLinkedWidget(Map<String, String> paraMap, List<String> linkedWidget);


    /**
     * 生成气泡提示
     *
     * @param linkedWidget 联动控件
     */
    void doMakeNotificationBubble(List<String> linkedWidget);


    /**
     * 点击气泡提示
     */
    void doClickBubble();


    /**
     * 刷新列表控件
     */
    void doRefreshLayout(String requestURL);
}
