/*
 * Builds the picture grid in code, asks for storage read access, then loads the media store's
 * pictures on a background thread. mCurPhotoList is the list the adapter draws, so every change to
 * it is made on the main thread and followed by notifyDataSetChanged. A tap on a cell or a
 * finished camera shot hands a one-item list to resultData, which reports it and closes the
 * screen. While it lives, the activity publishes itself in Global.mPhotoSelectActivity and clears
 * that reference on destroy.
 */
package cn.finalteam.galleryfinal;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.adapter.PhotoListAdapter;
import cn.finalteam.galleryfinal.model.PhotoFolderInfo;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.permission.AfterPermissionGranted;
import cn.finalteam.galleryfinal.permission.EasyPermissions;
import cn.finalteam.galleryfinal.utils.PhotoTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture picker: a grid of the device's pictures, newest first, with a "拍照" button when
 * the camera is enabled; a tap picks the picture and returns it.
 */
public class PhotoSelectActivity extends PhotoBaseActivity {

    private static final int REQUEST_STORAGE = 2002;

    /**
     * The list the adapter shows: filled from folder 0 of the loaded folders, with new camera
     * shots put in front.
     */
    private final List<PhotoInfo> mCurPhotoList = new ArrayList<>();
    /**
     * Shared with the adapter, which colours a cell's check mark as selected when its PhotoInfo is
     * in this list, compared by PhotoInfo.equals.
     */
    private final ArrayList<PhotoInfo> mSelectPhotoList = new ArrayList<>();
    /**
     * Main-thread handler that carries the loader thread's result back to the views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PhotoListAdapter mAdapter;
    private TextView mTvEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeConfig theme = GalleryFinal.getGalleryTheme();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(theme.getTitleBarBgColor());
        titleBar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(theme.getTitleBarTextColor());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.addView(back);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(theme.getTitleBarTextColor());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        // Zero width with weight 1 gives the title all the space between the back and camera
        // texts.
        titleBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView camera = new TextView(this);
        camera.setText("拍照");
        camera.setTextColor(theme.getTitleBarTextColor());
        // INVISIBLE still takes up space, so the title keeps the same width whether or not the
        // camera is enabled.
        camera.setVisibility(GalleryFinal.getFunctionConfig() != null && GalleryFinal.getFunctionConfig().isEnableCamera()
                ? View.VISIBLE : View.INVISIBLE);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhotoAction();
            }
        });
        titleBar.addView(camera);
        root.addView(titleBar);

        // One text view above the grid shows the loading, empty and no-permission messages.
        mTvEmptyView = new TextView(this);
        mTvEmptyView.setGravity(Gravity.CENTER);
        mTvEmptyView.setPadding(pad, pad, pad, pad);
        root.addView(mTvEmptyView);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        // Cells are a third of the screen width, matching the three columns.
        mAdapter = new PhotoListAdapter(this, mCurPhotoList, mSelectPhotoList, mScreenWidth);
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single pick: the tapped picture alone is returned at once.
                ArrayList<PhotoInfo> list = new ArrayList<>();
                list.add(mCurPhotoList.get(position));
                resultData(list);
            }
        });
        // Zero height with weight 1 gives the grid all the height left under the title bar and the
        // message.
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        Global.mPhotoSelectActivity = this;
        requestGalleryPermission();
    }

    /**
     * Runs from onCreate, and again through EasyPermissions once REQUEST_STORAGE is fully granted.
     */
    @AfterPermissionGranted(REQUEST_STORAGE)
    private void requestGalleryPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadPhotos();
        } else {
            // The answer comes back through onRequestPermissionsResult in the base class.
            EasyPermissions.requestPermissions(this, "需要读取相册的权限", REQUEST_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void loadPhotos() {
        mTvEmptyView.setText("加载中…");
        mTvEmptyView.setVisibility(View.VISIBLE);
        new Thread() {
            @Override
            public void run() {
                // The media-store query runs off the main thread; folder 0 from PhotoTools holds
                // every picture, newest first.
                final List<PhotoFolderInfo> folders = PhotoTools.getAllPhotoFolder(PhotoSelectActivity.this, mSelectPhotoList);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first keeps a repeated load from duplicating entries.
                        mCurPhotoList.clear();
                        // toFolders always puts the all-files folder first, but the checks still
                        // cover a list without it.
                        if (!folders.isEmpty() && folders.get(0).getPhotoList() != null) {
                            mCurPhotoList.addAll(folders.get(0).getPhotoList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // With no pictures the message stays visible with the empty text;
                        // otherwise it is hidden.
                        if (mCurPhotoList.isEmpty()) {
                            mTvEmptyView.setText("没有图片");
                        } else {
                            mTvEmptyView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }.start();
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
        // Only the message changes; the grid stays empty.
        mTvEmptyView.setText("没有读取相册的权限");
    }

    @Override
    protected void takeRefreshGallery(PhotoInfo photoInfo, boolean success) {
        // The new shot goes to the top, in keeping with the newest-first order.
        mCurPhotoList.add(0, photoInfo);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void takeResult(PhotoInfo photoInfo) {
        // The same one-item result as a tap in the grid.
        ArrayList<PhotoInfo> list = new ArrayList<>();
        list.add(photoInfo);
        resultData(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so a newer instance that
        // replaced it is kept.
        if (Global.mPhotoSelectActivity == this) {
            Global.mPhotoSelectActivity = null;
        }
    }
}
