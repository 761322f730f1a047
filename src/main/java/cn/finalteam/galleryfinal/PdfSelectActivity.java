/*
 * Lists PDF documents for the user to pick, in single or multi-select mode as GalleryFinal's
 * function config sets. On creation it checks read-storage permission, then a background thread
 * loads folders through PhotoTools.getDocumentData and posts them to the main thread, which fills
 * the folder and current lists and sends message 1002 to refresh the count, adapter and empty
 * text. The selection list is shared by reference with PdfListAdapter and is kept across
 * recreation through the saved-state bundle. Taps toggle selection up to the configured max, or in
 * single mode return the one tapped item through resultData. Captured items arrive through
 * takeResult and message 1000, which put them at the head of the lists.
 */
package cn.finalteam.galleryfinal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.adapter.PdfListAdapter;
import cn.finalteam.galleryfinal.adapter.PhotoListAdapter;
import cn.finalteam.galleryfinal.model.PhotoFolderInfo;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.permission.AfterPermissionGranted;
import cn.finalteam.galleryfinal.permission.EasyPermissions;
import cn.finalteam.galleryfinal.utils.PhotoTools;
import cn.finalteam.toolsfinal.DeviceUtils;
import cn.finalteam.toolsfinal.StringUtils;
import cn.finalteam.toolsfinal.io.FilenameUtils;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PdfSelectActivity extends PhotoBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private final int HANLDER_TAKE_PHOTO_EVENT;
    private final int HANDLER_REFRESH_LIST_EVENT;
    /**
     * Folders from the document loader; index 0 is read as the overall list by the handler and by
     * takeRefreshGallery, so it must hold at least one folder before messages 1000 or 1002 are
     * handled, or get(0) throws.
     */
    private List<PhotoFolderInfo> mAllPhotoFolderList;
    /**
     * Backing list of the adapter; the same instance is handed to PdfListAdapter in onCreate, so
     * it is cleared and refilled in place rather than replaced.
     */
    private List<PhotoInfo> mCurPhotoList;
    private PdfListAdapter mPhotoListAdapter;
    private ListView mGvPhotoList;
    private TextView mTvChooseCount;
    private ImageView mIvBack;
    private TextView mTvEmptyView;
    private boolean mHasRefreshGallery;
    private LinearLayout mLlTitle;
    private TextView mTvTitle;
    private RelativeLayout mTitlebar;
    private ImageView mIvClear;
    /**
     * Current selection in the order items were picked; the adapter holds this same list and it is
     * saved under "selectPhotoMap".
     */
    private ArrayList<PhotoInfo> mSelectPhotoList;
    private Handler mHanlder;

    public PdfSelectActivity() {
        super();
        this.HANLDER_TAKE_PHOTO_EVENT = 1000;
        this.HANDLER_REFRESH_LIST_EVENT = 1002;
        this.mHasRefreshGallery = false;
        this.mSelectPhotoList = new ArrayList<>();
        // A Handler built with no Looper binds to the looper of the thread running the
        // constructor, which for an activity is the main thread, so handleMessage may touch views
        // directly.
        this.mHanlder = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1000 carries a PhotoInfo the sender has already added to the selection;
                // here it is only inserted at the top of the lists and the count is redrawn.
                if(msg.what == 1000) {
                    PhotoInfo photoInfo = (PhotoInfo)msg.obj;
                    PdfSelectActivity.this.takeRefreshGallery(photoInfo);
                    PdfSelectActivity.this.refreshSelectCount();
                }
                else if(msg.what == 1002) {
                    PdfSelectActivity.this.refreshSelectCount();
                    PdfSelectActivity.this.mPhotoListAdapter.notifyDataSetChanged();
                    // Only folder 0 decides the empty text: R.string.no_pdf replaces the waiting
                    // text when it has no items, while a non-empty list hides the empty view
                    // anyway.
                    if((PdfSelectActivity.this.mAllPhotoFolderList.get(0).getPhotoList()) == null || ((PdfSelectActivity.this.mAllPhotoFolderList.get(0).getPhotoList()).size()) == 0) {
                        PdfSelectActivity.this.mTvEmptyView.setText(R.string.no_pdf);
                    }

                    // Re-enables the list and title that getPhotos disabled while loading.
                    PdfSelectActivity.this.mGvPhotoList.setEnabled(true);
                    PdfSelectActivity.this.mLlTitle.setEnabled(true);
                }
            }
        };
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onRestoreInstanceState reads back.
        outState.putSerializable("selectPhotoMap", this.mSelectPhotoList);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Appends into the existing list instead of assigning a new one, because the adapter built
        // in onCreate already holds a reference to this list.
        this.mSelectPhotoList.addAll((ArrayList<PhotoInfo>)savedInstanceState.getSerializable("selectPhotoMap"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        this.setContentView(R.layout.gf_activity_pdf_select);
        this.mPhotoTargetFolder = null;
        this.findViews();
        this.setListener();
        this.mAllPhotoFolderList = new ArrayList<>();
        this.mCurPhotoList = new ArrayList<>();
        // The adapter receives the live list instances, so later changes to either list show once
        // notifyDataSetChanged runs.
        this.mPhotoListAdapter = new PdfListAdapter(this, this.mCurPhotoList, this.mSelectPhotoList, this.mScreenWidth);
        this.mGvPhotoList.setAdapter(this.mPhotoListAdapter);
        // The count label appears only in multi-select; in single mode a tap returns the item at
        // once, so there is no running count to show.
        if(GalleryFinal.getFunctionConfig().isMutiSelect()) {
            this.mTvChooseCount.setVisibility(View.VISIBLE);
        }

        this.setTheme();
        // The empty view is attached before loading starts, so the waiting text set by getPhotos
        // is what shows while the list is still empty.
        this.mGvPhotoList.setEmptyView(this.mTvEmptyView);
        this.refreshSelectCount();
        // Loading starts here when permission is already held, otherwise later through
        // onPermissionsGranted.
        this.requestGalleryPermission();
        this.mGvPhotoList.setOnScrollListener(GalleryFinal.getCoreConfig().getPauseOnScrollListener());
        Global.mPhotoSelectActivity = this;
    }

    private void setTheme() {
        this.mIvBack.setImageResource(GalleryFinal.getGalleryTheme().getIconBack());
        // Only the default back and clear icons are tinted; a custom drawable from the theme keeps
        // its own colors.
        if(GalleryFinal.getGalleryTheme().getIconBack() == R.drawable.ic_gf_back) {
            this.mIvBack.setColorFilter(GalleryFinal.getGalleryTheme().getTitleBarIconColor());
        }

        this.mIvClear.setImageResource(GalleryFinal.getGalleryTheme().getIconClear());
        if(GalleryFinal.getGalleryTheme().getIconClear() == R.drawable.ic_gf_clear) {
            this.mIvClear.setColorFilter(GalleryFinal.getGalleryTheme().getTitleBarIconColor());
        }

        this.mTitlebar.setBackgroundColor(GalleryFinal.getGalleryTheme().getTitleBarBgColor());
        this.mTvTitle.setTextColor(GalleryFinal.getGalleryTheme().getTitleBarTextColor());
        this.mTvChooseCount.setTextColor(GalleryFinal.getGalleryTheme().getTitleBarTextColor());
    }

    private void findViews() {
        this.mGvPhotoList = (ListView)this.findViewById(R.id.gv_photo_list);
        this.mTvChooseCount = (TextView)this.findViewById(R.id.tv_choose_count);
        this.mIvBack = (ImageView)this.findViewById(R.id.iv_back);
        this.mTvEmptyView = (TextView)this.findViewById(R.id.tv_empty_view);
        this.mLlTitle = (LinearLayout)this.findViewById(R.id.ll_title);
        this.mIvClear = (ImageView)this.findViewById(R.id.iv_clear);
        this.mTitlebar = (RelativeLayout)this.findViewById(R.id.titlebar);
        this.mTvTitle = (TextView)this.findViewById(R.id.tv_title);
    }

    private void setListener() {
        this.mLlTitle.setOnClickListener(this);
        this.mIvBack.setOnClickListener(this);
        this.mGvPhotoList.setOnItemClickListener(this);
        this.mIvClear.setOnClickListener(this);
    }

    /**
     * Removes only the first selected entry whose photoId matches and ignores any exception from
     * the iteration; with no match nothing is removed, but the delayed refresh is still queued.
     */
    protected void deleteSelect(int photoId) {
        try {
            Iterator<PhotoInfo> iterator = this.mSelectPhotoList.iterator();
            while(true) {
                if(!(iterator.hasNext())) {
                    break;
                }

                PhotoInfo info = iterator.next();
                if(info != null && info.getPhotoId() == photoId) {
                    iterator.remove();
                    break;
                }
            }
        }
        catch(Exception e) {
        }

        this.refreshAdapter();
    }

    /**
     * Queues message 1002 after 100 ms; each call queues its own refresh, so several quick calls
     * redraw several times.
     */
    private void refreshAdapter() {
        this.mHanlder.sendEmptyMessageDelayed(1002, 100);
    }

    /**
     * Adds the item to the selection at once and leaves the list insertion to message 1000 100 ms
     * later; does nothing while the activity is finishing or for a null item.
     */
    protected void takeRefreshGallery(PhotoInfo photoInfo, boolean success) {
        if(!this.isFinishing()) {
            if(photoInfo != null) {
                Message message = this.mHanlder.obtainMessage();
                message.obj = photoInfo;
                message.what = 1000;
                this.mSelectPhotoList.add(photoInfo);
                this.mHanlder.sendMessageDelayed(message, 100);
            }
        }
    }

    /**
     * Runs on the main thread from message 1000, putting the new item first in the visible list
     * and in folder 0's list.
     */
    private void takeRefreshGallery(PhotoInfo photoInfo) {
        this.mCurPhotoList.add(0, photoInfo);
        this.mPhotoListAdapter.notifyDataSetChanged();
        // Folder 0 may have no list yet; one is created and written back below so later calls find
        // it.
        List<PhotoInfo> photoList = (this.mAllPhotoFolderList.get(0)).getPhotoList();
        if(photoList == null) {
            photoList = new ArrayList<>();
        }

        photoList.add(0, photoInfo);
        (this.mAllPhotoFolderList.get(0)).setPhotoList(photoList);
        File photoFile = new File(photoInfo.getPhotoPath());
        String parentPath = photoFile.getParent();
        // Starts at 1 because folder 0 was already updated above.
        int i = 1;
        while(true) {
            if(i >= this.mAllPhotoFolderList.size()) {
                return;
            }

            PhotoFolderInfo folderInfo = this.mAllPhotoFolderList.get(i);
            String folderPath = (StringUtils.isEmpty(photoInfo.getPhotoPath())) ? null : new File(photoInfo.getPhotoPath()).getParent();
            if(TextUtils.equals(parentPath, folderPath)) {
                photoList = folderInfo.getPhotoList();
                if(photoList == null) {
                    photoList = new ArrayList<>();
                }

                photoList.add(0, photoInfo);
                folderInfo.setPhotoList(photoList);
                // A folder that had no items before this insert takes the new item as its cover.
                if(photoList.size() == 1) {
                    folderInfo.setCoverPhoto(photoInfo);
                }
            }

            ++i;
        }
    }

    @Override
    protected void takeResult(PhotoInfo photoInfo) {
        Message message = this.mHanlder.obtainMessage();
        message.obj = photoInfo;
        message.what = 1000;
        if(!GalleryFinal.getFunctionConfig().isMutiSelect()) {
            this.mSelectPhotoList.clear();
            this.mSelectPhotoList.add(photoInfo);
            ArrayList<PhotoInfo> list = new ArrayList<>();
            list.add(photoInfo);
            this.resultData(list);
            this.mHanlder.sendMessageDelayed(message, 100);
        }
        else {
            this.mSelectPhotoList.add(photoInfo);
            this.mHanlder.sendMessageDelayed(message, 100);
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, PdfSelectActivity.class);
        int id = v.getId();
        if(id == R.id.iv_take_photo) {
            // Example: multi-select with max 9 and 9 selected shows the max tip; with 8 selected,
            // and SD storage present, the camera starts.
            if(!GalleryFinal.getFunctionConfig().isMutiSelect() || (this.mSelectPhotoList.size()) != GalleryFinal.getFunctionConfig().getMaxSize()) {
                if(!(DeviceUtils.existSDCard())) {
                    this.toast(this.getString(R.string.empty_sdcard));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                this.takePhotoAction();
            }
            else {
                this.toast(this.getString(R.string.select_max_tips));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        else if(id == R.id.iv_back) {
            this.finish();
        }
        else if(id == R.id.iv_clear) {
            // Clears only the selection, leaving the loaded lists, and redraws directly instead of
            // going through message 1002.
            this.mSelectPhotoList.clear();
            this.mPhotoListAdapter.notifyDataSetChanged();
            this.refreshSelectCount();
        }
        else if(id == R.id.iv_preview) {
            Intent intent = new Intent(this, PhotoPreviewActivity.class);
            // Passes the live selection list as a serializable extra.
            intent.putExtra("photo_list", this.mSelectPhotoList);
            this.startActivity(intent);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, PdfSelectActivity.class);
        this.photoItemClick(view, position);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    private void photoItemClick(View v, int position) {
        // The position indexes mCurPhotoList directly, so the list view must show exactly that
        // list with nothing added before it.
        PhotoInfo photoInfo = this.mCurPhotoList.get(position);
        if(!GalleryFinal.getFunctionConfig().isMutiSelect()) {
            this.mSelectPhotoList.clear();
            this.mSelectPhotoList.add(photoInfo);
            FilenameUtils.getExtension(photoInfo.getPhotoPath());
            ArrayList<PhotoInfo> list = new ArrayList<>();
            list.add(photoInfo);
            this.resultData(list);
        }
        else {
            int selected = 0;
            // Membership uses PhotoInfo's equals, while removal below matches the first entry with
            // the same path.
            if(!this.mSelectPhotoList.contains(photoInfo)) {
                // Example: with max 5 and 5 items selected, the tip is shown and the row is left
                // unchanged; with 4, the item is added and marked selected.
                if(!GalleryFinal.getFunctionConfig().isMutiSelect() || (this.mSelectPhotoList.size()) != GalleryFinal.getFunctionConfig().getMaxSize()) {
                    this.mSelectPhotoList.add(photoInfo);
                    selected = 1;
                }
                else {
                    this.toast(this.getString(R.string.select_max_tips));
                    return;
                }
            }
            else {
                try {
                    Iterator<PhotoInfo> iterator = this.mSelectPhotoList.iterator();
                    while(true) {
                        if(!(iterator.hasNext())) {
                            break;
                        }

                        PhotoInfo info = iterator.next();
                        if(info != null && TextUtils.equals(info.getPhotoPath(), photoInfo.getPhotoPath())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                catch(Exception e) {
                }
            }

            this.refreshSelectCount();
            // When the tapped row has a view holder only its check color is changed; otherwise the
            // whole list is redrawn.
            PhotoListAdapter.PhotoViewHolder holder = ((PhotoListAdapter.PhotoViewHolder)v.getTag());
            if(holder != null) {
                if(selected != 0) {
                    holder.mIvCheck.setBackgroundColor(GalleryFinal.getGalleryTheme().getCheckSelectedColor());
                }
                else {
                    holder.mIvCheck.setBackgroundColor(GalleryFinal.getGalleryTheme().getCheckNornalColor());
                }
            }
            else {
                this.mPhotoListAdapter.notifyDataSetChanged();
            }
        }

    }

    public void refreshSelectCount() {
        // Example: 3 selected with max 9 formats R.string.selected with "3" and "9"; the clear
        // icon shows only in multi-select with at least one item selected.
        this.mTvChooseCount.setText(this.getString(R.string.selected, new Object[] {((this.mSelectPhotoList.size()) + ""), ((GalleryFinal.getFunctionConfig().getMaxSize()) + "")}));
        if(this.mSelectPhotoList.size() > 0 && GalleryFinal.getFunctionConfig().isMutiSelect()) {
            this.mIvClear.setVisibility(View.VISIBLE);
        }
        else {
            this.mIvClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPermissionsGranted(List<String> perms) {
        this.getPhotos();
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
        // Loading never started, so only the empty text changes to the denial tip.
        this.mTvEmptyView.setText(R.string.permissions_denied_tips_1);
    }

    /**
     * Request code 2001 ties the annotation to the permission request made below.
     */
    @AfterPermissionGranted(value = 2001) private void requestGalleryPermission() {
        if(EasyPermissions.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            this.getPhotos();
        }
        else {
            EasyPermissions.requestPermissions(this, this.getString(R.string.permissions_tips_gallery), 2001, "android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    /**
     * The list and title stay disabled until message 1002 arrives. The worker reads the documents;
     * the main thread fills the folder and current lists from them, then posts the refresh.
     */
    private void getPhotos() {
        this.mTvEmptyView.setText(R.string.waiting);
        this.mGvPhotoList.setEnabled(false);
        this.mLlTitle.setEnabled(false);
        final PdfSelectActivity activity = this;
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Reads the documents off the main thread, with the current selection passed in.
                final List<PhotoFolderInfo> documentData = PhotoTools.getDocumentData(activity, PdfSelectActivity.this.mSelectPhotoList);
                PdfSelectActivity.this.mHanlder.post(new Runnable() {
                    @Override
                    public void run() {
                        // The lists are changed only here on the main thread, through post,
                        // because the adapter reads them while drawing.
                        PdfSelectActivity.this.mAllPhotoFolderList.clear();
                        PdfSelectActivity.this.mAllPhotoFolderList.addAll(documentData);
                        PdfSelectActivity.this.mCurPhotoList.clear();
                        // An empty result or a first folder with no list leaves mCurPhotoList
                        // empty.
                        if(documentData.size() > 0 && (documentData.get(0).getPhotoList()) != null) {
                            PdfSelectActivity.this.mCurPhotoList.addAll(documentData.get(0).getPhotoList());
                        }

                        PdfSelectActivity.this.refreshAdapter();
                    }
                });
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(this.mHasRefreshGallery) {
            this.mHasRefreshGallery = false;
            this.requestGalleryPermission();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Both the core config and its image loader are null-checked; the memory cache is cleared
        // at any trim level.
        if(GalleryFinal.getCoreConfig() != null && GalleryFinal.getCoreConfig().getImageLoader() != null) {
            GalleryFinal.getCoreConfig().getImageLoader().clearMemoryCache();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mPhotoTargetFolder = null;
        // Empties the shared selection as the activity is torn down.
        this.mSelectPhotoList.clear();
        System.gc();
    }
}
