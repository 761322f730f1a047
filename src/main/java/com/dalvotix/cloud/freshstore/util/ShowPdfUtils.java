/*
 * Opens a diagram file from a URL: image URLs go straight to the picture viewer, and PDF URLs are
 * cached as local files and then opened in the PDF viewer. For a PDF, the cache file name comes
 * from the diagram's space display name plus the URL's suffix. A non-empty cached copy is opened
 * at once; otherwise the file is downloaded first and opened from the download callback. Every
 * method reads the static act field, so getInstance must have been called with the current
 * activity beforehand. Each public method has an overload that takes an int flag and passes it
 * through unchanged to the viewer activity.
 */
package com.dalvotix.cloud.freshstore.util;

import base.library.android.activity.BaseAct;
import base.library.util.AndroidUtil;
import base.library.util.FileUtil;

import com.dalvotix.cloud.freshstore.android.activity.modular.ModularLookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularShowPdfActivity;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularDiagram;
import com.dalvotix.cloud.freshstore.download.file.DownLoadListener;
import com.dalvotix.cloud.freshstore.download.file.DownLoadManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ShowPdfUtils {

    /**
     * Static and shared by every static method below. The constructor and getInstance assign it.
     */
    private static BaseAct act;

    /**
     * Reached only from getInstance; writing through this still sets the single static act field.
     */
    private ShowPdfUtils(BaseAct act) {
        this.act = act;
    }

    /**
     * Created lazily once per process; the instance itself carries no state beyond the static act.
     */
    private static ShowPdfUtils instance;

    /**
     * The constructor runs only on the first call. Later calls return the existing instance and
     * set act to the baseAct passed in.
     */
    public static ShowPdfUtils getInstance(BaseAct baseAct) {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two racing threads from each constructing one.
        if (instance == null) {
            synchronized (ShowPdfUtils.class) {
                if (instance == null) {
                    instance = new ShowPdfUtils(baseAct);
                }
            }
        }
        // Runs on every call, so the static methods always use the activity from the most recent
        // getInstance call.
        act = baseAct;
        return instance;
    }


    /**
     * 同构url展示图片或者pdf
     *
     * @param fileUrl
     */
    public static void showFileByUrl(String fileUrl, ModularDiagram modularDiagram) {
        // The suffix match ignores case, so "A.PDF" takes the PDF branch; a URL with any other
        // suffix, such as ".gif", opens nothing.
        if (fileUrl.toLowerCase().endsWith(".pdf")) {
            //打开pdf
            openOrLoadFile(modularDiagram, fileUrl, modularDiagram.getSpaceDisplayName());
        } else if (fileUrl.toLowerCase().endsWith(".jpg") || fileUrl.toLowerCase().endsWith(".jpeg") || fileUrl.toLowerCase().endsWith(".png")) {
            //展示图片
            ArrayList<String> arrayList = new ArrayList<>();
            // The viewer gets a list holding only this URL, and start index 0 points at it.
            arrayList.add(fileUrl);
            ModularLookPictureActivity.gotoModularLookPictureActivity(act, arrayList, 0, modularDiagram);
        }
    }

    /**
     * 同构url展示图片或者pdf
     *
     * @param fileUrl
     */
    public static void showFileByUrl(String fileUrl, ModularDiagram modularDiagram, int flag) {
        // Same routing as the two-argument overload, with flag forwarded to the PDF or picture
        // viewer.
        if (fileUrl.toLowerCase().endsWith(".pdf")) {
            //打开pdf
            openOrLoadFile(modularDiagram, fileUrl, modularDiagram.getSpaceDisplayName(), flag);
        } else if (fileUrl.toLowerCase().endsWith(".jpg") || fileUrl.toLowerCase().endsWith(".jpeg") || fileUrl.toLowerCase().endsWith(".png")) {
            //展示图片
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(fileUrl);
            ModularLookPictureActivity.gotoModularLookPictureActivity(act, arrayList, 0, modularDiagram, flag);
        }
    }

    /**
     * 查询本地是否存在此文件
     */
    public static void openOrLoadFile(ModularDiagram modularDiagram, String url, String name) {
        //查询本地是否存在此文件
        File customDir = FileUtil.createFileDir("yhFileDir");
        // Slashes become underscores so the display name stays one path segment: a name "A/B"
        // gives "A_B", then a dot, then the suffix parseSuffix takes from the URL.
        File savefile = new File(customDir, name.replaceAll("/", "_") + "." + (FileUtil.parseSuffix(url)));
        LogUtils.e("==文件名==" + savefile.getName());
        // An existing but zero-length file counts as incomplete; it is deleted and recreated empty
        // before a new download. If delete or createNewFile returns false, the method ends without
        // opening or downloading.
        if (savefile.exists()) {
            if (savefile.length() > 0) {
                //存在
                showPdfFile(modularDiagram, savefile);
            } else {
                //删除此文件
                try {
                    boolean result = savefile.delete();
                    if (result) {
                        if (savefile.createNewFile()) {
                            //下载文件
                            dowLoadFile(modularDiagram, url, savefile);
                        }
                    }
                } catch (IOException e) {
                    // The only checked call here is createNewFile; its IOException is just
                    // printed.
                    e.printStackTrace();
                }
            }
        } else {
            //下载文件
            dowLoadFile(modularDiagram, url, savefile);
        }
    }

    /**
     * 查询本地是否存在此文件
     */
    public static void openOrLoadFile(ModularDiagram modularDiagram, String url, String name, int flag) {
        //查询本地是否存在此文件
        File customDir = FileUtil.createFileDir("yhFileDir");
        // Builds the same cache path as the three-argument overload, so both overloads share
        // cached files.
        File savefile = new File(customDir, name.replaceAll("/", "_") + "." + (FileUtil.parseSuffix(url)));
        LogUtils.e("==文件名==" + savefile.getName());
        if (savefile.exists()) {
            if (savefile.length() > 0) {
                //存在
                showPdfFile(modularDiagram, savefile, flag);
            } else {
                //删除此文件
                try {
                    boolean result = savefile.delete();
                    if (result) {
                        if (savefile.createNewFile()) {
                            //下载文件
                            dowLoadFile(modularDiagram, url, savefile, flag);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            //下载文件
            dowLoadFile(modularDiagram, url, savefile, flag);
        }
    }

    /**
     * 展示pdf文件
     *
     * @param pdfFile
     */
    public static void showPdfFile(ModularDiagram modularDiagram, File pdfFile) {
        // The viewer gets the file's name as its title argument and the absolute path to load
        // from.
        String pdfPath = pdfFile.getAbsolutePath();
        ModularShowPdfActivity.goToModularShowPdfActivity(act, pdfFile.getName(), pdfPath, modularDiagram);
    }


    /**
     * 展示pdf文件
     *
     * @param pdfFile
     */
    public static void showPdfFile(ModularDiagram modularDiagram, File pdfFile, int flag) {
        String pdfPath = pdfFile.getAbsolutePath();
        ModularShowPdfActivity.goToModularShowPdfActivity(act, pdfFile.getName(), pdfPath, modularDiagram, flag);
    }

    /**
     * 网络下载文件
     *
     * @param url
     * @param savefile
     */
    public static void dowLoadFile(ModularDiagram modularDiagram, String url, File savefile) {
        // With no activity set, nothing happens: no dialog, no download.
        if (act != null) {
            act.showWaitDialog();
            // The download runs asynchronously into savefile, and both callbacks dismiss the wait
            // dialog shown just above.
            DownLoadManager.getInstance().downloadNormalFileAsync(url, savefile, new DownLoadListener() {
                @Override
                public void onError(String error) {
                    act.dismissWaitDialog();
                    // Deleting the failed file means the next attempt downloads again rather than
                    // opening a partial copy.
                    if (savefile.exists()) {
                        savefile.delete();
                    }
                    AndroidUtil.toastShow(act, "下载失败");
                }

                @Override
                public void onSuccess(File file) {
                    act.dismissWaitDialog();
                    // The returned file is only checked for existence; savefile is the one
                    // actually opened.
                    if (file != null && file.exists()) {
                        LogUtils.e("===文件路径==" + file.getAbsolutePath());
                        showPdfFile(modularDiagram, savefile);
                    }
                }
            });
        }
    }

    /**
     * 网络下载文件
     *
     * @param url
     * @param savefile
     */
    public static void dowLoadFile(ModularDiagram modularDiagram, String url, File savefile, int flag) {
        // Same download flow as the three-argument overload, with flag passed on to showPdfFile.
        if (act != null) {
            act.showWaitDialog();
            DownLoadManager.getInstance().downloadNormalFileAsync(url, savefile, new DownLoadListener() {
                @Override
                public void onError(String error) {
                    act.dismissWaitDialog();
                    if (savefile.exists()) {
                        savefile.delete();
                    }
                    AndroidUtil.toastShow(act, "下载失败");
                }

                @Override
                public void onSuccess(File file) {
                    act.dismissWaitDialog();
                    if (file != null && file.exists()) {
                        LogUtils.e("===文件路径==" + file.getAbsolutePath());
                        showPdfFile(modularDiagram, savefile, flag);
                    }
                }
            });
        }
    }
}
