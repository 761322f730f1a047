/*
 * Interface of shared constants: string keys, disk-cache subdirectory names and paging defaults,
 * all implicitly public static final.
 */
package com.dalvotix.freshstore.baseui.data;

public interface Constant {
    String Divide_Tag = "@";
    String HttpSession = "HttpSession";
    String HomeActClass = "HomeActClass";
    String RespondModel = "RespondModel";

    String DeviceWidth = "DeviceWidth";
    String DeviceHeight = "DeviceHeight";

    String GuideLayouts = "GuideLayouts";

    /**
     * PageSize here and Constants.PAGE_SIZE are separate constants that are both 10, so changing
     * one leaves the other unchanged.
     */
    int PageIndex = 1;//页码默认第一页
    int PageSize = 10;//默认一页显示的数目
    int NoRequestMethod = 101;//没有请求方式

    String BtIdAndTargetClassList = "BtIdAndTargetClassList";

    String NET_CHECK_EXCEPTION_REGEX = "net_check_exception_regex";


    /**
     * Subdirectory names, one for each kind of cached content, each a single path segment.
     */
    String Temp_Disk_Cache_DirName = "temp";
    String Photo_Disk_Cache_DirName = "photo";
    String Data_Disk_Cache_DirName = "data";
    String Ape_Disk_Cache_DirName = "ape";
    String Flac_Disk_Cache_DirName = "flac";
    String Mp3_Disk_Cache_DirName = "mp3";
    String Lrc_Disk_Cache_DirName = "lrc";
    String Voice_Disk_Cache_DirName = "voice";
    String Video_Disk_Cache_DirName = "video";
    String Image_Disk_Cache_DirName = "image";
    String Txt_Disk_Cache_DirName = "txt";

    String Fresco_Disk_Cache_DirName = "fresco";


}
