/*
 * Process-wide registry keyed by session ID. It holds one IFFormLinkHelper per session plus the
 * layout objects a form uses: nested scroll layout, horizontal view pager, pad layout and
 * pull-to-refresh main page. The forwarding methods after getHelper look up the session's helper
 * and call it, and they do nothing or return null, -1 or an empty JSONObject when no helper is
 * registered. So addHelper has to run for a session before any of them. releaseSessionIDLayout
 * drops one session from every map, and clears empties most maps at once.
 */
package com.fr.android.utils;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.report.IFFormNestedScrollLayout;
import com.fr.android.ui.IFWidget;
import com.fr.android.ui.layout.core.IFFormViewPagerHorizontal;
import com.fr.android.ui.layout.core.IFReletiveLayout4Pad;
import com.fr.android.ui.ptrlibrary.IFPullToRefreshMainPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class IFLinkManager {
    /**
     * These static maps last as long as the process, so each session's helper and layout objects
     * stay referenced until they are released or cleared.
     */
    private static Map<String, IFFormLinkHelper> linkHelperMap = new HashMap<String, IFFormLinkHelper>();
    private static Map<String, IFFormNestedScrollLayout> scrollLayoutMap = new HashMap<String, IFFormNestedScrollLayout>();
    private static Map<String, IFFormViewPagerHorizontal> viewPagerHorizontalMap = new HashMap<String, IFFormViewPagerHorizontal>();
    private static Map<String, IFReletiveLayout4Pad> formPadLayout = new HashMap<String, IFReletiveLayout4Pad>();
    private static Map<String, IFPullToRefreshMainPage> mainPageMap = new HashMap<String, IFPullToRefreshMainPage>();

    public static void addHelper(String sessionID, IFFormLinkHelper helper) {
        // Keeps the first helper for a session; another call with the same ID is ignored until the
        // session is released.
        if (linkHelperMap != null && linkHelperMap.get(sessionID) == null) {
            linkHelperMap.put(sessionID, helper);
        }
    }

    public static IFFormNestedScrollLayout getFormAutoLayout(String sessionID) {
        return scrollLayoutMap.get(sessionID);
    }

    public static void addFormAutoLayout(String sessionID, IFFormNestedScrollLayout autoLayout) {
        // Unlike addHelper, the layout adders replace any existing entry for the session.
        if (scrollLayoutMap != null) {
            scrollLayoutMap.put(sessionID, autoLayout);
        }
    }

    public static void addFormPadLayout(String sessionID, IFReletiveLayout4Pad padLayout) {
        if (formPadLayout != null) {
            formPadLayout.put(sessionID, padLayout);
        }
    }

    public static void addMainPageLayout(String sessionID, IFPullToRefreshMainPage autoLayout) {
        if (mainPageMap != null) {
            mainPageMap.put(sessionID, autoLayout);
        }
    }

    public static IFPullToRefreshMainPage getMainPageLayout(String sessionID) {
        return mainPageMap.get(sessionID);
    }

    public static IFReletiveLayout4Pad getFitLayout4Pad(String sessionID) {
        return formPadLayout.get(sessionID);
    }

    public static IFFormViewPagerHorizontal getFormViewPager(String sessionID) {
        return viewPagerHorizontalMap.get(sessionID);
    }

    public static void addViewPager(String sessionID, IFFormViewPagerHorizontal viewPager) {
        if (viewPagerHorizontalMap != null) {
            viewPagerHorizontalMap.put(sessionID, viewPager);
        }
    }

    public static IFFormLinkHelper getHelper(String sessionID) {
        return linkHelperMap.get(sessionID);
    }

    /**
     * Empties the helper, scroll layout, view pager and pad layout maps. mainPageMap is not
     * touched here; only releaseSessionIDLayout removes its entries.
     */
    public static void clears() {
        if (linkHelperMap != null) {
            linkHelperMap.clear();
        }
        if (scrollLayoutMap != null) {
            scrollLayoutMap.clear();
        }

        if (viewPagerHorizontalMap != null) {
            viewPagerHorizontalMap.clear();
        }

        if (formPadLayout != null) {
            formPadLayout.clear();
        }
    }

    /**
     * Removes a session's entries from every map.
     */
    public static void releaseSessionIDLayout(String sessionID) {
        if (linkHelperMap != null) {
            linkHelperMap.remove(sessionID);
        }

        if (scrollLayoutMap != null) {
            scrollLayoutMap.remove(sessionID);
        }

        if (viewPagerHorizontalMap != null) {
            viewPagerHorizontalMap.remove(sessionID);
        }

        if (formPadLayout != null) {
            formPadLayout.remove(sessionID);
        }

        if (mainPageMap != null) {
            mainPageMap.remove(sessionID);
        }
    }

    /**
     * Forwards to the session's helper. When the session has no helper this call, like the other
     * forwarding methods below, does nothing.
     */
    public static void dealRelateReport(String widgetName, String _value, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.dealRelateReport(widgetName, _value);
        }

    }

    public static void dealRelateAction4Phone(String widgetName, ArrayList<String> dependentWidgetName, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.dealRelateAction4Phone(widgetName, dependentWidgetName);
        }
    }

    public static void addWidgetName(String widgetName, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.addWidgetName(widgetName);
        }

    }

    public static void addDependence(JSONObject dependence, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.addDependence(dependence);
        }
    }

    public static JSONObject getWidgetOptions(String widgetName, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            return linkHelper.getWidgetOption(widgetName);
        }

        return null;
    }

    public static void generalLink(String widgetName, String partName, String partType, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.generalLink(widgetName, partName, partType);
        }
    }

    public static void addWidget(IFWidget widget, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.addWidget(widget);
        }

    }

    public static IFWidget getWidget(String widgetName, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            return linkHelper.getWidget(widgetName);
        }

        return null;
    }

    /**
     * Stores the caller's list object on the helper, so later changes to that list show through
     * getParameterList.
     */
    public static void setParameterList(List<IFBaseWidget> widgetList, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.setWidgetList(widgetList);
        }
    }

    /**
     * Must line up index by index with the list given to setParameterList, because getParameter
     * reads both lists with one index.
     */
    public static void setParaNameList(List<String> paraNameList, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.setParaNameList(paraNameList);
        }
    }

    public static List<IFBaseWidget> getParameterList(String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            return linkHelper.getParaList();
        }

        return null;
    }


    public static IFBaseWidget getParameter(String paraName, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            return linkHelper.getParameter(paraName);
        }

        return null;
    }

    /**
     * Replaces the helper's whole result object.
     */
    public static void setParameterResult(JSONObject result, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.setParaResult(result);
        }

    }

    public static JSONObject getParameterResult(String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            return linkHelper.getParaResult();
        }
        return null;
    }


    /**
     * Null for an unknown session or for an index outside the helper's widget list.
     */
    public static IFWidget getWidget(int index, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            return linkHelper.getWidget(index);
        }

        return null;
    }

    public static void reloadAllWidgetWithDefaultPara(String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.reloadAllWidgetWithDefaultPara();
        }

    }

    /**
     * Returns -1 both when no helper exists and when the name is not found.
     */
    public static int indexWidget(String widgetName, String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            return linkHelper.indexWidget(widgetName);
        }

        return -1;
    }

    /**
     * Unlike the other getters, this returns an empty JSONObject rather than null when no helper
     * exists.
     */
    public static JSONObject getCollectionValue(String sessionId) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            return linkHelper.getCollectionValue();
        }

        return new JSONObject();
    }

    public static void refreshLayout(String sessionId, String partName) {
        IFFormLinkHelper linkHelper = getHelper(sessionId);
        if (linkHelper != null) {
            linkHelper.refreshLayout(partName);
        }
    }


}
