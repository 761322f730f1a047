/*
 * Shows a dialog offering the camera or the album, starts the chosen picker for a result, and
 * turns the results the host activity passes back through onActivityResult into a list of image
 * paths. When cropping is on, each pick or photo first goes to a square Durban crop screen, so it
 * takes two onActivityResult calls: the first starts the crop and returns an empty list, and the
 * cropped paths arrive with request code 101. The static helpers read a photo's EXIF rotation and
 * rotate a bitmap by that angle.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.util.FileUtils;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.mediascanner.MediaScanner;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.DialogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照裁剪
 */

public class PhotoCropDialogManager implements View.OnClickListener {

    /**
     * Request codes tell the results in onActivityResult apart; 100 comes back from the album, 103
     * from the camera, and 101 from the crop screen that either of them can lead to.
     */
    private static final int ACTIVITY_REQUEST_SELECT_RADIO = 100;//选择多张图片 兼容没有裁切的情况
    private static final int ACTIVITY_REQUEST_SELECT_CROP_RADIO = 101;//裁切
    private static final int ACTIVITY_REQUEST_SELECT_PHOTO = 102;//打开相册选择（图片）
    private static final int ACTIVITY_REQUEST_TAKE_PICTURE = 103;//打开相机拍照
    private static final int ACTIVITY_REQUEST_PREVIEW_PHOTO = 104;//预览


    private Activity mActivity;
    private CommonAlertDialog mDialog;

    /**
     * Set once in the constructor; it decides whether album and camera results pass through the
     * crop step before paths are returned.
     */
    private boolean mIsCrop = false;//是否需要裁切
    private int imgCount;

    /**
     * The dialog is built at once but stays hidden until showPhotoView is called.
     */
    public PhotoCropDialogManager(Activity activity, boolean isCrop) {
        this.mActivity = activity;
        this.mIsCrop = isCrop;
        initDialog();

    }

    /**
     * Both options call back into this object's onClick, which tells them apart by view id.
     */
    private View initDialogView() {
        View view = View.inflate(mActivity, R.layout.upload_imge_dialog_layout, null);
        view.findViewById(R.id.take_photo).setOnClickListener(this);
        view.findViewById(R.id.select_photo).setOnClickListener(this);
        return view;
    }

    public void initDialog() {
        // The null check keeps a single dialog per manager, however often this is called.
        if (mDialog == null) {
            mDialog = DialogUtil.showAlertDialogCustomView(mActivity, mActivity.getResources().getString(R.string.choose_photo_type), initDialogView());
        }
    }

    public void showPhotoView() {
        // Showing only when hidden, and cancelling only when showing, makes repeated calls
        // harmless.
        if (mDialog != null && !mDialog.getDialog().isShowing()) {
            mDialog.show();
        }
    }

    public void dissmissPhotoView() {
        if (mDialog != null && mDialog.getDialog().isShowing()) {
            mDialog.cancle();
        }
    }


    public void setImageCount(int imageCount) {
        this.imgCount = imageCount;
    }



    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, PhotoCropDialogManager.class);
        switch (v.getId()) {
            case R.id.take_photo:
                // The camera's result returns to the host as request code 103.
                Album.camera(mActivity)
                        .start(ACTIVITY_REQUEST_TAKE_PICTURE);
                break;
            case R.id.select_photo:
                //打选择相册
                    Album.album(mActivity)
                            .selectCount(1)
                            .toolBarColor(ContextCompat.getColor(mActivity, R.color.colorPrimary)) // 指定Toolbar的颜色。
                            .statusBarColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark)) // 指定状态栏的颜色。
                            .navigationBarColor(ActivityCompat.getColor(mActivity, R.color.colorPrimaryBlack)) // 导航栏颜色。
                            .columnCount(2) // 横向条目个数。
                            .camera(false)
                            .start(ACTIVITY_REQUEST_SELECT_RADIO);
                break;
        }

        // Runs after either option, so the dialog closes as soon as a picker is launched.
        dissmissPhotoView();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 在activityResult中处理回调结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public List<String> onActivityResult(int requestCode, int resultCode, Intent data) {
        // Starts empty, so a cancel, an unknown code or a launched crop step all return an empty
        // list; callers should read an empty list as no images yet.
        List<String> pathList = new ArrayList<>();
        switch (requestCode) {
            case ACTIVITY_REQUEST_SELECT_RADIO:
                if (resultCode == Activity.RESULT_OK) {
                    // With cropping on, the picked paths go to Durban and the cropped result comes
                    // back later under code 101, so this call still returns an empty list.
                    if (mIsCrop) {
                        // Together with the 1:1 aspect ratio, this caps the cropped image at 500
                        // by 500 pixels.
                        int width = 500;
                        int height = 500;
                        Durban.with(mActivity)
                                .toolBarColor(ContextCompat.getColor(mActivity, R.color.colorPrimary)) // 指定Toolbar的颜色。
                                .statusBarColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark)) // 指定状态栏的颜色。
                                .navigationBarColor(ActivityCompat.getColor(mActivity, R.color.colorPrimaryBlack)) // 导航栏颜色。
                                .inputImagePaths(Album.parseResult(data))
                                .aspectRatio(1.0f, 1.0f)
                                .maxWidthHeight(width, height)
                                .requestCode(ACTIVITY_REQUEST_SELECT_CROP_RADIO)
                                .start();
                    } else {
                        pathList = Album.parseResult(data);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Only RESULT_CANCELED shows a hint; any other non-OK result code returns the
                    // empty list silently.
                    Toast.makeText(mActivity, R.string.cancel_select_photo_hint, Toast.LENGTH_SHORT).show();
                }
                break;

            case ACTIVITY_REQUEST_SELECT_CROP_RADIO:
                if (resultCode == Activity.RESULT_OK) {
                    // Each cropped path is logged, then scanned into the media store so other apps
                    // can see the new files.
                    List<String> path = Durban.parseResult(data);
                    for (String str : path) {
                        Log.i("TAG", str);
                    }

                    MediaScanner scanner = new MediaScanner(mActivity);
                    scanner.scan(path);

                    pathList.addAll(path);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(mActivity, R.string.cancel_select_photo_hint, Toast.LENGTH_SHORT).show();
                }
                break;
            case ACTIVITY_REQUEST_SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    pathList = Album.parseResult(data);

                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(mActivity, R.string.cancel_select_photo_hint, Toast.LENGTH_SHORT).show();
                }
                break;

            case ACTIVITY_REQUEST_TAKE_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    if (mIsCrop) {
                        int width = 500;
                        int height = 500;
                        // Unlike the album branch, this crop writes its output under the album
                        // library's root path.
                        ArrayList<String> paths = Album.parseResult(data);
                        Durban.with(mActivity)
                                .toolBarColor(ContextCompat.getColor(mActivity, R.color.colorPrimary)) // 指定Toolbar的颜色。
                                .statusBarColor(ContextCompat.getColor(mActivity, R.color.colorPrimaryDark)) // 指定状态栏的颜色。
                                .navigationBarColor(ActivityCompat.getColor(mActivity, R.color.colorPrimaryBlack)) // 导航栏颜色。
                                .inputImagePaths(paths)
                                .outputDirectory(FileUtils.getRootPath(mActivity).getAbsolutePath())
                                .aspectRatio(1.0f, 1.0f)//指定裁剪的长宽比
                                .maxWidthHeight(width, height)
                                .requestCode(ACTIVITY_REQUEST_SELECT_CROP_RADIO)
                                .start();

                    } else {
                        pathList.addAll(Album.parseResult(data));
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(mActivity, R.string.cancel_select_photo_hint, Toast.LENGTH_SHORT).show();
                }
                break;
            // Returns the album result's paths only on RESULT_OK; a cancel here shows no hint.
            case ACTIVITY_REQUEST_PREVIEW_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    pathList = Album.parseResult(data);
                }
                break;
            default:
                break;
        }
        return pathList;
    }

    /**
     * Opens the camera without the dialog; it uses the same request code as the dialog's camera
     * button, so its result is handled the same way.
     */
    public void takePhoto() {
        Album.camera(mActivity)
                .start(ACTIVITY_REQUEST_TAKE_PICTURE);
    }

    /**
     * 获取照片的旋转角度
     *
     * @param fileName 照片路径
     * @return 角度
     */
    public static int readPictureDegree(String fileName) {
        // Stays 0 for normal or unlisted orientations and when the file can't be read, so a
        // failure means no rotation.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(fileName);
            int orientaion = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are mapped, e.g. ORIENTATION_ROTATE_90 gives 90;
            // mirrored or transposed values fall to the default and give 0.
            switch (orientaion) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /*
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        if (bitmap == null) {
            // A null bitmap gives a null result without creating anything.
            return null;
        }

        Matrix matrix = new Matrix();
        // createBitmap fits the output to the rotated bounds, so a 400×300 bitmap rotated by 90
        // comes back as 300×400.
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = null;
        try {
            // An OutOfMemoryError is swallowed here, leaving resizedBitmap null so the original is
            // returned unrotated.
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {

        }

        if (resizedBitmap == null) {
            resizedBitmap = bitmap;
        }
        // createBitmap can return the source itself, e.g. for angle 0, so the source is recycled
        // only when a new bitmap was made; after this call, callers must use only the returned
        // bitmap.
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }


}
