/*
 * Holds process-wide customization switches and texts as static fields with default values, read
 * and written through static getters and setters with no synchronization. Most values are simply
 * stored and returned. Two carry logic: isHomePageOnFolder combines its flag with the pad check
 * from IFContextManager, and a folder-keyed map collects extra IFEntryNode entries that
 * addNodeToRoot later puts at the front of a caller's list. Each setter affects only reads that
 * happen after it, so values must be set before the code that reads them runs.
 */
package com.fr.android.base;

import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通过定制方法改的一些常量
 */
public class IFOEMConstants {
    /**
     * Stored as set, but isHomePageOnFolder reports it as true only on a pad.
     */
    private static boolean homePageOnFolder = false;
    private static boolean isKeepFolderLeftOnPad = false;

    //是否要支持收藏功能
    private static boolean isSupportFavorite = true;

    //是否要显示介绍页
    private static boolean isUseGuidPage = true;

    //外部增加的新的节点，会放在根节点的最前面
    private static Map<String, List<IFEntryNode>> customNodes4Server = new HashMap<String, List<IFEntryNode>>();

    //OEM下载地址
    private static String oemDownloadUrl = "";

    //OEM检查版本地址
    private static String oemCheckVersionUrl = "";

    /* 关于页相关内容 */
    private static String OEMIcon = "app_icon";
    /**
     * These about-page strings start empty and are returned exactly as stored, including null if a
     * setter passes null.
     */
    private static String OEMAppName = "";
    private static String OEMVersionInfo = "";
    private static String OEMVersionDate = "";
    private static String OEMCopyrightInfo = "";

    //定制 添加item 的类名
    private static  String customItemsClazz ="";

    //定制 使用PhoneChart的动画
    private static boolean usePhoneChartAnimate = true;

    /**
     * 在pad端 文件夹是否显示在主页
     * @return true 显示在主页
     */
    public static boolean isHomePageOnFolder() {
        // Both conditions must hold, so a true flag on a phone still returns false.
        return homePageOnFolder && IFContextManager.isPad();
    }

    public static void setHomePageOnFolder(boolean homePageOnFolder) {
        IFOEMConstants.homePageOnFolder = homePageOnFolder;
    }

    /**
     * pad端也显示文件夹列表
     */
    public static boolean isKeepFolderLeftOnPad() {
        return isKeepFolderLeftOnPad;
    }

    public static void setIsKeepFolderLeftOnPad(boolean isKeepFolderLeftOnPad) {
        IFOEMConstants.isKeepFolderLeftOnPad = isKeepFolderLeftOnPad;
    }

    /**
     * Appends to the list for folderName, creating the list on first use. Nodes keep their
     * insertion order, and adding the same node twice keeps both copies.
     */
    public static void addNodeOnFolder(String folderName, IFEntryNode node) {
        if (customNodes4Server == null) {
            customNodes4Server = new HashMap<String, List<IFEntryNode>>();
        }
        List<IFEntryNode> nodes = customNodes4Server.get(folderName);
        if (nodes == null) {
            nodes = new ArrayList<IFEntryNode>();
            customNodes4Server.put(folderName, nodes);
        }
        nodes.add(node);
    }

    /**
     * Empties every folder's list but keeps the map, so later addNodeOnFolder calls start fresh
     * lists.
     */
    public static void clearNodeOnFolder() {
        if (customNodes4Server != null) {
            customNodes4Server.clear();
        }
    }

    /**
     * 在根节点加入指定节点
     * @param folderName 添加到哪个文件夹所对应的节点数据
     * @param nodes 给定的节点
     */
    public static void addNodeToRoot(String folderName, List<IFEntryNode> nodes) {
        // Changes the caller's list in place and returns nothing. A null list, or a folder with no
        // stored nodes, leaves the list untouched.
        if (nodes != null) {
            List<IFEntryNode> rootNodes = customNodes4Server.get(folderName);
            int size = rootNodes == null ? 0 : rootNodes.size();
            if (size == 0) {
                return;
            }

            // Inserts at index 0 from last to first, so the stored nodes keep their order ahead of
            // the existing items. Stored [A, B] and nodes [X] become [B, X] after i = 1 and [A, B,
            // X] after i = 0. Calling this twice on the same list adds the stored nodes twice.
            for (int i = size - 1; i >= 0; i--) {
                nodes.add(0, rootNodes.get(i));
            }
        }
    }

    public static boolean isSupportFavorite() {
        return isSupportFavorite;
    }

    /**
     * Plain negation of isSupportFavorite, for callers that test the disabled case.
     */
    public static boolean isNotSupportFavorite() {
        return !isSupportFavorite;
    }

    public static void setIsSupportFavorite(boolean isSupportFavorite) {
        IFOEMConstants.isSupportFavorite = isSupportFavorite;
    }

    public static String getOemDownloadUrl() {
        return oemDownloadUrl;
    }

    public static void setOemDownloadUrl(String url) {
        IFOEMConstants.oemDownloadUrl = url;
    }

    public static String getOemCheckVersionUrl() {
        return oemCheckVersionUrl;
    }

    public static void setOemCheckVersionUrl(String url) {
        IFOEMConstants.oemCheckVersionUrl = url;
    }

    public static String getOEMIcon() {
        return OEMIcon;
    }

    public static void setOEMIcon(String OEMIcon) {
        IFOEMConstants.OEMIcon = OEMIcon;
    }

    public static String getOEMAppName() {
        return OEMAppName;
    }

    public static void setOEMAppName(String OEMAppName) {
        IFOEMConstants.OEMAppName = OEMAppName;
    }

    public static String getOEMVersionInfo() {
        return OEMVersionInfo;
    }

    public static void setOEMVersionInfo(String OEMVersionInfo) {
        IFOEMConstants.OEMVersionInfo = OEMVersionInfo;
    }

    public static String getOEMVersionDate() {
        return OEMVersionDate;
    }

    public static void setOEMVersionDate(String OEMVersionDate) {
        IFOEMConstants.OEMVersionDate = OEMVersionDate;
    }

    public static String getOEMCopyrightInfo() {
        return OEMCopyrightInfo;
    }

    public static void setOEMCopyrightInfo(String OEMCopyrightInfo) {
        IFOEMConstants.OEMCopyrightInfo = OEMCopyrightInfo;
    }

    public static String getCustomItemsClazz() {
        return customItemsClazz;
    }

    public static void setCustomItemsClazz(String customItemsClazz) {
        IFOEMConstants.customItemsClazz = customItemsClazz;
    }

    public static boolean isUsePhoneChartAnimate() {
        return usePhoneChartAnimate;
    }

    public static void setUsePhoneChartAnimate(boolean usePhoneChartAnimate) {
        IFOEMConstants.usePhoneChartAnimate = usePhoneChartAnimate;
    }

    public static void setUseGuidePage(boolean isUseGuidPage){
        IFOEMConstants.isUseGuidPage = isUseGuidPage;
    }

    public static boolean isUseGuidPage(){
        return isUseGuidPage;
    }
}
