/*
 * Helpers for the promoter screens: a status-dependent confirmation dialog, and downloading and
 * showing a PDF from a URL. downLoadFile asks for storage permission first, then either reuses a
 * cached PDF or downloads it to a temporary file. When the download finishes it renames that file
 * to the PDF name and hands the path to openPDF. The PDF and TMP suffixes tie the cached,
 * temporary and renamed file names together.
 */
package com.dalvotix.vender.outSource.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.yh.base.activity.ShowPdfActivity
import com.yh.base.lib.log.LogUtils
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.lib.utils.SpannableStringUtils
import com.yh.base.lib.utils.Util
import com.yh.base.toast.ToastUtil
import com.dalvotix.vender.baseUI.GLBaseUIConfig
import com.dalvotix.vender.baseUI.activity.BaseUIActivity
import com.dalvotix.vender.baseUI.dialog.CustomBuildDialog
import com.dalvotix.vender.baseUI.utils.DownloadUtil
import com.dalvotix.vender.baseUI.utils.MD5Util
import com.dalvotix.vender.outSource.R
import com.dalvotix.vender.outSource.promoter.bean.PromoterMyInfoAndCardStatusBean
import java.io.File

object OutSourceDialog {


    /**
     * Returns without showing anything when bean is null. The title checks isAdmission before
     * isQuit, so a bean reporting both gets the admission title; any other status gets the modify
     * title.
     */
    fun promoterModifyDialog(activity: Activity, id: String?, externalPromoterCode: String?, bean: PromoterMyInfoAndCardStatusBean?) {
        if (bean == null) {
            return
        }
        val title: String
        if (bean.isAdmission()) {//入场
            title = "入场"
        } else if (bean.isQuit()) {//退场
            title = "退场"
        } else {//修改
            title = "修改"
        }

        // The dialog is the screen width minus the dp_50 margin. The second tip is formatted with
        // the title, and characters 4 through 10 of the formatted text are coloured, so that range
        // must fit the formatted string. Both tvSummit and tv2 register clicks, but only tv2 has a
        // branch in the listener.
        CustomBuildDialog.CustomBuildDialogParams()
                .setLayoutId(R.layout.supplier_promoter_dialog_base_info_modify)
                .setGravity(Gravity.CENTER)
                .setWidth(DisplayUtil.getScreenWidth() - activity.resources.getDimensionPixelOffset(R.dimen.dp_50))
                .setOnClickDismiss(true)
                .setViewIdText(R.id.tv1, String.format(activity.getString(R.string.promoter_dialog_tip_1), title))
                .setViewIdText(R.id.tv2, SpannableStringUtils.foregroundColorSpan(
                        String.format(activity.getString(R.string.promoter_dialog_tip_2), title),
                        ContextCompat.getColor(activity, R.color.color_0066FF),
                        4, 10))
                .setViewIdOnclick(R.id.tvSummit)
                .setViewIdOnclick(R.id.tv2)
                .setOnClickListener { dialog, view ->
                    when (view!!.id) {
                        // Opens the promoter detail screen with the same bean the dialog was built
                        // from.
                        R.id.tv2 -> IntentUtils.startPromoterDetail(activity, bean)
                        else -> {
                        }
                    }
                }
                .show(activity as Context)

    }

    /**
     * The first Runnable runs once permission is granted and the second when it is denied.
     * Downloads are cached under the external storage root in a folder named after the package, so
     * repeated calls with the same URL reuse one file.
     */
    fun downLoadFile(baseActivity: BaseUIActivity<*, *>, url: String) {
        baseActivity.requestPermission(
                825,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : Runnable {
                    override fun run() {
                        baseActivity.showLoadingDialog()
                        val rootDirectory = Environment.getExternalStorageDirectory().absolutePath + File.separator + baseActivity.packageName
                        val file = File(rootDirectory)
                        // mkdir creates only this last directory level, so the external storage
                        // root must already exist.
                        if (!file.exists()) {
                            file.mkdir()
                        }
                        // The name is "share_" plus the MD5 of the URL plus ".pdf". The download
                        // goes to a ".tmp" sibling, so a partial download never carries the ".pdf"
                        // name that the existence check looks for.
                        val fileName: String = "share_" + MD5Util.stringMD5(url) + PDF
                        val fileExist = File(file, fileName)
                        if (!fileExist.exists()) {
                            val fileNameTmp: String = "share_" + MD5Util.stringMD5(url) + TMP
                            val fileTmp = File(file, fileNameTmp)
                            // A leftover temporary file from an earlier unfinished download is
                            // removed before downloading again.
                            if (fileTmp.exists()) {
                                LogUtils.i("OutSourceDialog downLoadFile fileTmp.exists() fileNameTmp=" + fileNameTmp)
                                fileTmp.delete()
                            }

                            DownloadUtil.init(baseActivity)
                            DownloadUtil.requestDownload(url,
                                    fileTmp.path,
                                    null,
                                    null,
                                    null,
                                    2,
                                    object : DownloadUtil.DownloadListener {
                                        override fun onSuccess(fileUrl: String) {
                                            // Drops the last four characters, which is exactly the
                                            // length of ".tmp", and appends ".pdf". For example,
                                            // ".../share_abc.tmp" becomes ".../share_abc.pdf".
                                            // This relies on fileUrl being the temporary path
                                            // passed in above.
                                            val fileUrlPdf = fileUrl.subSequence(0, fileUrl.length - 4).toString() + PDF
                                            LogUtils.i("OutSourceDialog downLoadFile onSuccess fileUrl= $fileUrl")
                                            LogUtils.i("OutSourceDialog downLoadFile onSuccess fileUrlPdf= $fileUrlPdf")
                                            File(fileUrl).renameTo(File(fileUrlPdf))
                                            baseActivity.hideLoadingDialog()
                                            // The activity start is posted through runOnUiThread,
                                            // so it runs on the main thread whichever thread calls
                                            // onSuccess.
                                            baseActivity.runOnUiThread(object : Runnable {
                                                override fun run() {
                                                    openPDF(baseActivity, fileUrlPdf, url)
                                                }
                                            })


                                        }

                                        // A failure only hides the loader and shows no message.
                                        // Any temporary file left behind is deleted on the next
                                        // attempt.
                                        override fun onFail(errorCode: Int) {
                                            baseActivity.hideLoadingDialog()
                                        }

                                        override fun onDownloading(curBytes: Long, totalBytes: Long) {

                                        }
                                    })
                        } else {
                            // A cached PDF is opened straight away, with no download.
                            baseActivity.hideLoadingDialog()
                            openPDF(baseActivity, fileExist.path, url)
                        }
                    }
                },
                object : Runnable {
                    override fun run() {
                        baseActivity.hideLoadingDialog()
                        ToastUtil.showShortMsg("当前未授予读取权限，APP将不能下载PDF，点击确定，手动授予权限！")
                    }
                })
    }

    /**
     * 打开pdf
     */
    fun openPDF(baseActivity: BaseUIActivity<*, *>, fileUrl: String, url: String) {
        if (Build.VERSION.SDK_INT >= 21) {
            ShowPdfActivity.start(baseActivity, fileUrl, url.substring(url.lastIndexOf("/") + 1, url.length))
        } else {
            // Below API 21 the file is handed to an external app through a VIEW intent.
            val intent = Intent("android.intent.action.VIEW")
            val uri: Uri
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(baseActivity.applicationContext,
                        GLBaseUIConfig.authoritiesFileProvider, File(fileUrl))
            } else {
                uri = Uri.parse("file://" + File(fileUrl).toString())
            }
            intent.addCategory("android.intent.category.DEFAULT")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "*/*"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件

            intent.setDataAndType(uri, "application/pdf")
            // If starting the activity throws, for example because no app can handle it, the URL
            // is passed to Util.copy and a toast reports that the link was copied.
            try {
                baseActivity.startActivity(intent)
            } catch (e: Exception) {
                Util.copy(baseActivity, url)
                ToastUtil.showShortMsg("已复制pdf文件链接！")
            }
        }
    }

    /**
     * TMP must stay four characters long, because onSuccess strips exactly four characters before
     * appending PDF.
     */
    const val PDF = ".pdf"
    const val TMP = ".tmp"

}
