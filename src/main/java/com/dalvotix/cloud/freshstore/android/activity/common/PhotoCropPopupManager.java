/*
 * Offers a bottom popup for taking a photo or picking one from the gallery, then helps crop and
 * compress the result for upload. The constructor fixes the target file and derives imageUri for
 * it, which the camera intent writes into. The hosting Activity receives results under TAKE_PHOTO
 * or SELECT_PHOTO. It can then call cropImageUri, which writes the crop into the same file, and
 * onImageUpLoadFile, which returns a compressed JPEG copy. The popup's buttons are wired back to
 * this object's onClick through getChildView.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.foodhundred.popup.CommonPopupWindow;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.common.DensityUtil;
import com.dalvotix.cloud.freshstore.util.foodhundred.FileUtil;
import com.dalvotix.cloud.freshstore.util.foodhundred.Utils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

/**
 * @Description 相机相关帮助类
 */
public class PhotoCropPopupManager implements View.OnClickListener, CommonPopupWindow.IViewInterface {
    /**
     * Request codes passed to startActivityForResult, which the host must match in
     * onActivityResult; the crop request uses whatever code the caller passes to cropImageUri.
     */
    public static final int TAKE_PHOTO = 0; // 拍照
    public static final int SELECT_PHOTO = 1; // 从相册中选择
    public static final int CROP_BIG_PICTURE = 3; // 裁剪

    private CommonPopupWindow mPopupWindow;
    private Uri imageUri;
    /**
     * Screen width from DensityUtil, used for both sides of the crop output.
     */
    private int displyWidth;
    private Activity mActivity;
    private File mFile;
    private View mView;

    public PhotoCropPopupManager(Activity activity, File file, View parentView) {
        mActivity = activity;
        mView = parentView;
        mFile = file;
        displyWidth = DensityUtil.getScreenWidth(activity);
        if (Build.VERSION.SDK_INT < 24) {
            imageUri = Uri.fromFile(file);
        } else {
            imageUri = FileProvider.getUriForFile(Utils.getContext(), Utils.getContext().getPackageName() + ".AgentWebFileProvider", file);
        }
        initDialog();

    }

    public void initDialog() {
        // Skips rebuilding while the popup is showing, so a visible window is never replaced.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        mPopupWindow = new CommonPopupWindow.Builder(mActivity)
                .setView(R.layout.select_img_popup_layout)
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnClickListener(this).create();
    }

    @Override
    public void getChildView(View view, int position) {
        // All three ids must exist in select_img_popup_layout, and all three route to onClick.
        view.findViewById(R.id.txt_take_photo).setOnClickListener(this);
        view.findViewById(R.id.txt_select_photo).setOnClickListener(this);
        view.findViewById(R.id.txt_select_cancle).setOnClickListener(this);
    }

    public void showPhotoView() {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dissmissPhotoView() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PhotoCropPopupManager.class);
        switch (view.getId()) {
            case R.id.txt_take_photo://照相
                // Without a URI the camera has nowhere to write, so this returns before opening it
                // and also before dismissing the popup.
                if (imageUri == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //MediaStore.Images.Media.ORIENTATION  图片方向
                intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
                // With EXTRA_OUTPUT the full image lands in mFile rather than in the result
                // intent, so the host reads it through imageUri afterwards.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                mActivity.startActivityForResult(intent, TAKE_PHOTO);
                break;
            case R.id.txt_select_photo://从相册选择
                Intent intentPicture = new Intent();
                intentPicture.setAction(Intent.ACTION_PICK);
                intentPicture.setType("image/*");
                mActivity.startActivityForResult(intentPicture, SELECT_PHOTO);
                break;
            // Cancel and any other id land here and only close the popup.
            default:
                break;
        }
        dissmissPhotoView();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void cropImageUri(int resultCode) {
        cropImageUri(resultCode, imageUri);
    }

    /**
     * resultCode is used as the request code for the crop activity. The output is square at screen
     * width, so a 1080-wide screen gives 1080 by 1080, written to mFile as JPEG rather than
     * returned as data.
     */
    public void cropImageUri(int resultCode, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "false");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", displyWidth);
        intent.putExtra("outputY", displyWidth);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFile));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true); // no face detection
        mActivity.startActivityForResult(intent, resultCode);
    }

    /**
     * Names are built from format, the current time in milliseconds and a fixed suffix, e.g.
     * "avatar_<millis>_yhimg.jpg", so two calls with the same format in one millisecond get the
     * same name.
     */
    public static File crateImageFile(String format) {
        File imgDi = FileUtil.createFileDir("yhPictureDir"); // 新建图片的文件夹
        File imgFile = new File(imgDi, format + "_" + System.currentTimeMillis() + "_yhimg.jpg");
        return imgFile;
    }

    public File onImageUpLoadFile() {
        return onImageUpLoadFile(imageUri);
    }

    /**
     * Resolves the URI to a file and returns null if that fails or uri is null; otherwise it
     * writes a JPEG copy into yhPictureDir with Compressor and returns that copy.
     */
    public File onImageUpLoadFile(Uri uri) {
        if (uri != null) {
            File file;
            try {
                file = com.blankj.utilcode.util.UriUtils.uri2File(uri);
                if (file == null) {
                    return null;
                }
                // Sizes are logged in whole kilobytes by integer division, so 2,560,000 bytes
                // shows as 2500.
                LogUtils.e("===图片原始文件大小=" + file.length() / 1024);
                File pictrueDir = FileUtil.createFileDir("yhPictureDir");
                File compressedFile = new Compressor(mActivity)
                        .setDestinationDirectoryPath(pictrueDir.getPath())
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFile(file);
                LogUtils.e("===图片压缩后文件大小=" + compressedFile.length() / 1024);
                return compressedFile;
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }
            return file;
        } else {
            return null;
        }
    }
}
