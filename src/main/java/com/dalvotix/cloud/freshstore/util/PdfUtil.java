/*
 * Renders pages of a local PDF to bitmaps with Android's PdfRenderer, and opens a PDF path in an
 * external viewer. One shared instance holds the file descriptor, the renderer and at most one
 * open page. initPdfRenderer must run before getPdfBitmap, and closeRenderer releases these in
 * reverse order. openPDF uses none of that state.
 */
package com.dalvotix.cloud.freshstore.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.yh.base.lib.utils.Util;
import com.yh.base.toast.ToastUtil;

import java.io.File;
import java.io.IOException;

public class PdfUtil {
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer pdfRenderer;
    private PdfRenderer.Page currentPage;
    private int mPageIndex;

    private PdfUtil() {
    }

    private static class PdfUtilFactory {
        /**
         * The JVM initialises this holder class once, on the first getInstance call, so every
         * caller shares one renderer state.
         */
        private static final PdfUtil pdfUtil = new PdfUtil();
    }

    public static PdfUtil getInstance() {
        return PdfUtilFactory.pdfUtil;
    }

    /**
     * The fields are reassigned without closing earlier ones, so call closeRenderer before
     * switching files. Failures such as a missing or non-PDF file are printed and swallowed, and
     * pdfRenderer keeps its previous value (null on first use), so getPageCount reports 0.
     */
    public void initPdfRenderer(File file) {
        try {
            //创建打开指定文件的可随机访问以进行读取的新连接。
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            if (fileDescriptor != null) {
                //允许您将PDF文档渲染为位图。
                pdfRenderer = new PdfRenderer(fileDescriptor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return Current page index
     */
    public int getCurrentIndex() {
        // Returns 0 both when no page is open and when page 0 is open.
        return null == currentPage ? 0 : currentPage.getIndex();
    }

    public int getPageCount() {
        return null == pdfRenderer ? 0 : pdfRenderer.getPageCount();
    }

    public Bitmap getPdfBitmap(int index) {
        try {
            // Without a renderer the count is 0, so any index of 0 or more returns null here. A
            // negative index passes this check, but the exception it causes is caught below, also
            // giving null.
            if (getPageCount() <= index) {
                return null;
            }
            // PdfRenderer allows only one open page at a time, so the previous page is closed
            // before openPage.
            if (null != currentPage) {
                currentPage.close();
            }
            currentPage = pdfRenderer.openPage(index);
            //创建此PDF页面的位图。
            Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);
            //将此PDF页面呈现为位图。
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // The page stays open after rendering until the next call or closeRenderer closes it.
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A renderer cannot be closed while a page is open, and the descriptor backs the renderer,
     * hence this order. Nulling each field makes repeated calls do nothing.
     */
    public void closeRenderer() throws IOException {
        if (null != currentPage) {
            currentPage.close();
            currentPage = null;
        }
        if (null != pdfRenderer) {
            pdfRenderer.close();
            pdfRenderer = null;
        }
        if (null != fileDescriptor) {
            fileDescriptor.close();
            fileDescriptor = null;
        }
    }

    public void openPDF(Activity activity, String pdfPath) {
        openPDF(activity, pdfPath, null);
    }

    public void openPDF(Activity activity, String pdfPath, String pdfUrl) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        //新建用于打开PDF的intent
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri= FileProvider.getUriForFile(activity.getApplicationContext(), "com.dalvotix.cloud.freshstore.provider", new File(pdfPath));
        }else {
            uri= Uri.parse("file://"+new File(pdfPath).toString());
        }
        //添加类别
        pdfIntent.addCategory(Intent.CATEGORY_DEFAULT);
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pdfIntent.putExtra(Intent.EXTRA_STREAM, uri);
        pdfIntent.setType("*/*");
        // Lets the receiving viewer read the content URI.
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.setDataAndType(uri, "application/pdf");

        try {
            activity.startActivity(pdfIntent);
        }catch (Exception e) {
            // Reached for example when no app handles PDFs. The two-argument overload passes a
            // null pdfUrl, so nothing visible happens. Otherwise the URL goes to Util.copy and a
            // toast says the PDF link was copied.
            if (!TextUtils.isEmpty(pdfUrl)) {
                Util.copy(activity, pdfUrl);
                ToastUtil.showShortMsg("已复制pdf文件链接！");
            }
        }
    }
}
