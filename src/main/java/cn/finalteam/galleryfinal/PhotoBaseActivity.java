/*
 * Shared base for the picker screens. onCreate swaps the 720x1280 defaults for the real display
 * size. takePhotoAction starts the camera with an output file kept in mTakePhotoFile.
 * onActivityResult turns that file into a PhotoInfo and passes it first to takeRefreshGallery and
 * then to takeResult, or deletes the file when the shot did not succeed. Subclasses fill those two
 * hooks and usually end in resultData, which reports to GalleryFinal's callback and finishes the
 * screen. Permission answers go through EasyPermissions, so a subclass's @AfterPermissionGranted
 * method can run again after a grant.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the picker screens: screen size, toasts, taking a picture with the camera (kept in
 * mPhotoTargetFolder, or the pictures folder), the permission answers, and handing the picked
 * files to GalleryFinal's callback.
 */
public abstract class PhotoBaseActivity extends Activity implements EasyPermissions.PermissionCallbacks {

    /**
     * Ties the camera result back to takePhotoAction; onActivityResult ignores results with any
     * other request code.
     */
    private static final int REQUEST_TAKE_PHOTO = 1001;

    /**
     * Fallback sizes that onCreate replaces from the display metrics before subclasses build views
     * sized from them.
     */
    protected int mScreenWidth = 720;
    protected int mScreenHeight = 1280;
    protected String mPhotoTargetFolder;
    /**
     * The file of the shot in progress; it must be kept until onActivityResult, which either
     * reports it or deletes it.
     */
    private File mTakePhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Opens the camera; the picture comes back through takeResult. */
    protected void takePhotoAction() {
        // With no target folder set, the shared pictures directory is used; if the folder is
        // missing and cannot be created, the shot stops with a toast.
        File dir = mPhotoTargetFolder != null ? new File(mPhotoTargetFolder)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            toast("无法创建照片目录");
            return;
        }
        // The millisecond clock in the name keeps successive shots apart, e.g.
        // IMG1700000000000.jpg.
        mTakePhotoFile = new File(dir, "IMG" + System.currentTimeMillis() + ".jpg");
        // When a FileProvider authority is configured, the camera app gets a content URI;
        // otherwise it gets a plain file URI.
        Uri uri = Global.authoritiesFileProvider != null
                ? FileProvider.getUriForFile(this, Global.authoritiesFileProvider, mTakePhotoFile)
                : Uri.fromFile(mTakePhotoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write the picture into the URI it was handed.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no app to handle the capture intent, startActivityForResult would fail, so the user
        // gets a toast instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            toast("没有可用的相机");
            return;
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        // Only a successful result whose file really exists is reported; any other outcome deletes
        // whatever file the camera may have left.
        if (resultCode == RESULT_OK && mTakePhotoFile != null && mTakePhotoFile.exists()) {
            PhotoInfo info = new PhotoInfo();
            // The id is the current time in seconds so it fits in an int, e.g. 1700000000123 ms
            // gives 1700000000.
            info.setPhotoId((int) (System.currentTimeMillis() / 1000));
            info.setPhotoPath(mTakePhotoFile.getAbsolutePath());
            info.setName(mTakePhotoFile.getName());
            // Asks the media scanner to index the new file so later media-store queries list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mTakePhotoFile)));
            // The refresh hook runs before takeResult because in the select screen takeResult
            // calls resultData, which finishes the activity.
            takeRefreshGallery(info, true);
            takeResult(info);
        } else if (mTakePhotoFile != null) {
            mTakePhotoFile.delete();
        }
    }

    /** A new picture taken with the camera joins the lists. */
    protected abstract void takeRefreshGallery(PhotoInfo photoInfo, boolean success);

    /** A picture was taken with the camera. */
    protected abstract void takeResult(PhotoInfo photoInfo);

    /** Hands the picked files to GalleryFinal's callback and closes the picker. */
    protected void resultData(ArrayList<PhotoInfo> photoList) {
        // The callback and request code come from GalleryFinal's static state; with no callback
        // the screen still finishes.
        GalleryFinal.OnHanlderResultCallback callback = GalleryFinal.getCallback();
        int requestCode = GalleryFinal.getRequestCode();
        if (callback != null) {
            // A null or empty list is reported as a failure with a message, never as an empty
            // success.
            if (photoList != null && !photoList.isEmpty()) {
                callback.onHanlderSuccess(requestCode, photoList);
            } else {
                callback.onHanlderFailure(requestCode, "未选择文件");
            }
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions sort the answers into granted and denied and call this
        // activity back.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty by default; subclasses override only the answers they react to.
     */
    @Override
    public void onPermissionsGranted(List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
    }
}
