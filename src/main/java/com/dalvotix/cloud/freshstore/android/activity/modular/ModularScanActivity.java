/*
 * Runs a QR scanner screen and turns each decoded code into a shelf-diagram action. A scanned text
 * is parsed as a ScanBean, and only type "kjcl" is sent, with the stored store's dataId and the
 * bean's code, to the modular API's getDiagram. The response decides the next screen: the settings
 * screen, the picture viewer, or a PDF that is reused from local storage or downloaded first. The
 * camera is paused before the request, and each branch either resumes it or leaves it paused while
 * another screen opens. The field modularDiagram holds the last response that had a file URL; the
 * PDF viewer and the empty-response fallback both read it.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.FileUtil;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.gson.Gson;
import com.yh.base.view.PopProgress;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ModularDiagram;
import com.dalvotix.cloud.freshstore.android.activity.modular.bean.ScanBean;
import com.dalvotix.cloud.freshstore.android.activity.modular.dialog.CommonNotFirmDialog;
import com.dalvotix.cloud.freshstore.download.file.DownLoadListener;
import com.dalvotix.cloud.freshstore.download.file.DownLoadManager;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.PermissionUtil;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.zxing.CaptureActivity;
import com.dalvotix.zxing.DecodeFormatManager;
import com.dalvotix.zxing.camera.FrontLightMode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ModularScanActivity extends CaptureActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    boolean isModularScan=true;
    Unbinder unbinder;
    /**
     * Created in onCreate, shown while a PDF downloads, and closed in onDestroy.
     */
    private PopProgress mPopProgress;
    /**
     * Set only when a response has a non-empty file URL. showPdfFile reads it, possibly after an
     * asynchronous download ends, and a later empty response reuses its display code.
     */
    ModularDiagram modularDiagram;
    /**
     * Starts the scanner from any Context; no extras are passed.
     */
    public static void gotoModularScanActivity(Context context) {
        context.startActivity(new Intent(context, ModularScanActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pairs with endTraceActivity at the end of onCreate, so the trace covers all of creation.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate and before tvTitle.setText, because tvTitle is null until
        // it is bound.
        unbinder = ButterKnife.bind(this);
        mPopProgress = new PopProgress(this);
        mPopProgress.setBarColor(0xFFF77B22);
        mPopProgress.setFocusHide(true);
        tvTitle.setText("扫码");
        // Reads the cached user JSON; when none is stored, the role check is skipped.
        String userString = AndroidUtil.readString(this, "User");
        if (!JavaUtil.isEmpty(userString)) {
            UserRespond userData = JSON.parseObject(userString, UserRespond.class);
            List<UserRespond.RolesBean> roles = userData.getRoles();
            for (int i = 0; i < roles.size(); i++) {
                UserRespond.RolesBean rolesBean = roles.get(i);
                if (rolesBean.getName().equals("SPACE_MANAGE_SHOP")) {
                   isModularScan=true;
                }
            }
        }
        // Runs after super.onCreate so that getCaptureHelper is available to configure.
        scanConfig();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Limits decoding to QR formats and vibrates without a beep. The framing rectangle is 90% of
     * the view with no offset. The front light switches automatically between the 45 and 100 lux
     * thresholds. Continuous scan is off, so each decode delivers a single result.
     */
    private void scanConfig() {
        getCaptureHelper()
                .playBeep(false)
                .vibrate(true)
                .supportVerticalCode(true)
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
                .framingRectRatio(0.9f)
                .framingRectVerticalOffset(0)
                .framingRectHorizontalOffset(0)
                .frontLightMode(FrontLightMode.AUTO)
                .tooDarkLux(45f)
                .brightEnoughLux(100f)
                .continuousScan(false)
                .supportLuminanceInvert(true);
    }

    @OnClick({R.id.ivLeft})
    public void clickAction(View view) {
        finish();
    }

    /**
     * Returns true on every path. A JSON object such as {"type":"kjcl","code":"X"} starts the
     * lookup with code X. Any other type, or text that cannot be parsed, lands in a toast of the
     * raw text.
     */
    @Override
    public boolean onResultCallback(String result) {
        //result 为解码输出的条码字符串
        if (!TextUtils.isEmpty(result)) {
            try {
                ScanBean bean = new Gson().fromJson(result, ScanBean.class);
                if (bean != null && !TextUtils.isEmpty(bean.getType()) && bean.getType().equals("kjcl")) {
                    // Stops further decodes while the request is in flight; the callbacks in
                    // getDiagram resume the camera.
                    getCaptureHelper().onPause();
                    getDiagram(bean, result);
                    return true;
                } else {
                    ToastUtils.showShortToast(result);
                    return true;
                }
            } catch (Exception e) {
                ToastUtils.showShortToast(result);
                return true;
            }
        }
        return true;
    }
    /**
     * Builds the response handler, then sends the request. The raw scan text is kept so the
     * settings screen can be opened with it.
     */
    private void getDiagram(ScanBean bean, final String result) {
        AppDataCallBack<ModularDiagram> callBack = new AppDataCallBack<ModularDiagram>() {
            @Override
            public void respondModel(ModularDiagram modularDiagram) {
                if(modularDiagram!=null){
                    // The status checks below run inside the storage-permission request's
                    // callback, so they happen only after that request returns. The permission is
                    // needed because a PDF may be saved to disk.
                    PermissionUtil.requestPermission(ModularScanActivity.this, isAllGranted -> {
                        if (modularDiagram.getDataStatus()==1) {//有效
                            // A cancelled task resumes scanning and opens the settings screen with
                            // the scan text and this diagram's display code.
                            if(modularDiagram.getTaskStatus()==3){//空间换货任务已取消
                                getCaptureHelper().onResume();
                                ToastUtils.showShortToast("棚格图任务已取消，请重新配置");
                                ModularSettingActivity.gotoModularSettingActivity(ModularScanActivity.this,result,modularDiagram.getSpaceDisplayCode());
                                return;
                            }
                            String url = modularDiagram.getFileUrl();
                            if (!TextUtils.isEmpty(url)) {
                                // Stored before dispatch so that showPdfFile, which may run after
                                // the download finishes, passes this diagram on.
                                ModularScanActivity.this.modularDiagram=modularDiagram;
                                // Extensions are compared in lower case, so "plan.PDF" takes the
                                // PDF path and "a.JPEG" the image path.
                                if(url.toLowerCase().endsWith(".pdf")){//pdf
                                    openOrLoadFile(url,modularDiagram.getSpaceDisplayName());
                                }else if(url.toLowerCase().endsWith(".jpg")||url.toLowerCase().endsWith(".jpeg")||url.toLowerCase().endsWith(".png")){//图片
                                    ArrayList<String> list=new ArrayList<>();
                                    list.add(url);
                                    ModularLookPictureActivity.gotoModularLookPictureActivity(ModularScanActivity.this,list,0,modularDiagram);
                                }
                            } else {
                                ToastUtils.showShortToast("获取不到棚格图");
                                getCaptureHelper().onResume();
                            }
                        } else if (modularDiagram.getDataStatus()==0) {
                            getCaptureHelper().onResume();
                            ToastUtils.showShortToast("当前棚格图已停用,请重新配置");
                            ModularSettingActivity.gotoModularSettingActivity(ModularScanActivity.this,result,modularDiagram.getSpaceDisplayCode());
                        }
                    }, "存储", Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }else{
                    // With no diagram in the response, the settings screen gets the display code
                    // of the last diagram that had a file, or an empty code if there was none.
                    getCaptureHelper().onResume();
                    if (ModularScanActivity.this.modularDiagram != null) {
                        ModularSettingActivity.gotoModularSettingActivity(ModularScanActivity.this,result, ModularScanActivity.this.modularDiagram.getSpaceDisplayCode());
                    }else{
                        ModularSettingActivity.gotoModularSettingActivity(ModularScanActivity.this,result,"");
                    }
                }
            }
            @Override
            public boolean onError(int code, String errorMessage) {
               // Only code 500000 with a message shows the dialog; every other error resumes
               // scanning and leaves its message to the base callback's toast.
               if(code==500000){
                   if(!TextUtils.isEmpty(errorMessage)){
                       // The confirm button only resumes scanning. The cancel button resumes it
                       // and then closes this screen.
                       CommonNotFirmDialog notFirmDialog = new CommonNotFirmDialog();
                       notFirmDialog.setShowContent( errorMessage, "", "继续扫码", "关闭")
                               .setOnItemClickListener(new CommonNotFirmDialog.OnItemClickListener() {
                                   @Override
                                   public void onItemClick(String data) {
                                       getCaptureHelper().onResume();
                                       //继续扫码
                                   }
                               })
                               .setOnCancelListener(new CommonNotFirmDialog.OnItemClickListener() {
                                   @Override
                                   public void onItemClick(String data) {
                                       getCaptureHelper().onResume();
                                       finish();
                                   }
                               })
                               .setSize(DensityUtil.dp2px(ModularScanActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT)
                               .setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());
                       // Returning true keeps the base callback from also handling this error.
                       return true;
                   }
               }
               getCaptureHelper().onResume();
               return false;
            }
        };
        // Reads the cached store JSON for the dataId sent as the first request argument.
        String storeJson = AndroidUtil.readString(ModularScanActivity.this, "store");
        StoreRespond storeRespond = new Gson().fromJson(storeJson, StoreRespond.class);
        // Calls the ModularApi method named "getDiagram" against the modular base URL from
        // UrlManager, with (store dataId, scanned code) as arguments. create() sends the request,
        // and callBack receives the result.
        new OKHttpRetrofit.Builder<ModularApi>()
                .setContext(ModularScanActivity.this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(ModularScanActivity.this).getModularUrl())
                .setApiClass(ModularApi.class)
                .setApiMethodName("getDiagram")
                .setObjects(storeRespond.getDataId(),bean.getCode())
                .setDataCallBack(callBack)
                .create();
    }
    /**
     *查看PDF/打开PDF
     */
    private void openOrLoadFile(String url,String spaceDisplayName){
        //这个是用 http 下载的文件
        String str=spaceDisplayName.replaceAll("/","_");
        // The file is named after the display name with "/" replaced by "_", so it stays one path
        // segment. Display name "A/B" with a URL ending ".pdf" gives "A_B.pdf", if parseSuffix
        // returns "pdf".
        String name = str+"."+FileUtil.parseSuffix(url);
        File diskDir = FileUtil.createFileDir("yhFileDir");
        File file = new File(diskDir, name);
        LogUtils.e("==文件名=="+file.getName());
        // A non-empty file with the same name is opened without downloading. A zero-length one is
        // deleted and recreated before the download.
        if (file.exists()) {
            long length = file.length();
            if (length > 0) {//文件已存在
                showPdfFile(file);
                return;
            }else{
                try {
                    boolean delete = file.delete();
                    if(delete){
                        boolean newFile = file.createNewFile();
                        if(newFile){
                            dowLoadFile(url,file);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            dowLoadFile(url,file);
        }
    }

    /**
     * 展示Pdf
     */

    private void showPdfFile(File file) {
        String path = file.getAbsolutePath();
        // Passes the file name, its absolute path and the current modularDiagram field to the PDF
        // viewer.
        ModularShowPdfActivity.goToModularShowPdfActivity(this,file.getName(),path,modularDiagram);
    }

    /**
     * Shows the progress popup until either callback dismisses it.
     */
    private void dowLoadFile(String url, File file) {
        showWaitDialog();
        DownLoadManager.getInstance().downloadNormalFileAsync(url, file, new DownLoadListener() {
            @Override
            public void onSuccess(File file3) {
                dismissWaitDialog();
                if (file3 != null && file3.exists()) {
                    LogUtils.e("===文件路径==" + file3.getAbsolutePath());
                    // Opens the target file passed in; file3 is used only to check that something
                    // was written.
                    showPdfFile(file);
                }
            }
            @Override
            public void onError(String msg) {
                dismissWaitDialog();
                // Removes a partial file, so that the next scan downloads again instead of
                // treating a non-empty leftover as complete.
                if (file.exists()) {
                    file.delete();
                }
                base.library.util.AndroidUtil.toastShow(ModularScanActivity.this, "下载失败");
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_modular_scan;
    }
    /**
     * 显示进度
     */
    public void showWaitDialog() {
        mPopProgress.show();
    }
    /**
     * 关闭进度
     */
    public void dismissWaitDialog() {
        mPopProgress.hide();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views; unbinder is null only if onCreate did not reach the bind call.
        if (unbinder != null)
            unbinder.unbind();
        mPopProgress.close();
    }
}
