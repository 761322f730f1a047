/*
 * Abstract base activity that places every screen inside a shared frame with a top bar and a
 * content area. The subclass layout from getResLayoutId() is inflated into that content area, and
 * the normal setContentView overloads are blocked. onCreate runs windowSet(), installs the frame
 * and adds the instance to a static list of live screens. It then binds views, attaches the
 * presenter from initPresenter() and finally calls loadViewData(). The static list and the
 * foreground reference are shared by all instances and back the static lookup and finish-all
 * helpers. Each instance also records HTTP calls, and onDestroy cancels them and detaches the
 * presenter.
 */
package base.library.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import base.library.android.R;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.view.IBaseView;

import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.view.PopProgress;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.view.dialog.WaitDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;

public abstract class BaseAct<V, P extends IBasePresenter> extends AppCompatActivity implements IBaseView {

    /**
     * Taken from the runtime class, so each subclass gets its own simple name rather than
     * "BaseAct".
     */
    protected String Tag = getClass().getSimpleName();

    public LinearLayout baseTopLeftBtLayout, baseTopRightBtLayout, llText;
    public RelativeLayout baseTopLayout;
    public TextView baseTopTitleBtView, baseTopTitleBtViewTwoLine1, baseTopTitleBtViewTwoLine2;
    public LinearLayout baseContentLayout;

    /**
     * Assigned only when the subclass layout inflates; otherwise it stays null, which is why the
     * lifecycle hooks check it before use.
     */
    public P presenter;

    /**
     * Paging state starting at page 1 with 10 items per page; this class only stores it and never
     * advances it.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;
    protected boolean isRefresh = true;
    public static final int REFRESH_CAR_DATA = 512;

    //所有setContentView将无效，请在此设置
    public abstract int getResLayoutId();

    /**
     * 顶层布局一级：baseTopLayout
     * 底层布局二级：baseContentLayout
     */
    //只有顶层布局
    public final int TopVisible_BottomGone = 0;
    //顶层布局、底层布局都有
    public final int TopVisible_BottomVisible = 1;
    //只有底层布局，无顶层
    public final int TopGone_BottomVisible = 2;
    //顶层、底层都无
    public final int TopGone_BottomGone = 3;


    //剩余的公共方法
    public Context mContext;
    public Activity mActivity;
    /**
     * Static registry in creation order: onCreate appends and onDestroy removes, so the last
     * element is the newest live instance. The static helpers copy it under its lock before
     * iterating.
     */
    private static final List<BaseAct> mActivitys = new LinkedList<>();//用于管理activity
    /**
     * Set in onStart and cleared in onPause, so it is null from any pause until the next start.
     */
    private static BaseAct mForegroundActivity; //记录向前的activity
    /**
     * Filled by registCall, which skips nulls; destroyCalls cancels each entry when the screen is
     * destroyed.
     */
    private List<Call> mCalls = new LinkedList<>();//用于取消http请求
    protected PopProgress mPopProgress;
    private WaitDialog waitDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window resize when the soft keyboard opens instead of covering the content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs before the frame is installed, because window features and flags requested after
        // content is set have no effect or throw.
        windowSet();//子类可重写此方法实现窗口设置
        // Must stay ahead of the setContentView call below; a window feature cannot be requested
        // once content exists.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        this.mActivity = this;
        // Calls the superclass directly, because this class's own setContentView overloads throw.
        super.setContentView(R.layout.act_base);
        mActivitys.add(this);

        // The popup lives for the whole screen: showWaitDialog and dismissWaitDialog toggle it,
        // and onDestroy closes it.
        mPopProgress = new PopProgress(this);
        mPopProgress.setBarColor(0xfff77b22);
        mPopProgress.setFocusHide(true);

        // Needs the frame installed above, since it looks up the top bar and content ids inside
        // act_base.
        initSuperView(savedInstanceState);
    }

    /**
     * 窗口设置，子类可重写此方法实现窗口设置
     */
    protected void windowSet() {
        //子类可重写此方法实现窗口设置，但必须在setContentView前调用
        //sub act can rewrite this method to set window
    }

    /**
     * 基类初始化基本UI控件
     */
    private void initSuperView(Bundle savedInstanceState) {
        //设置窗口状态栏
        AndroidUtil.initWindowStatusBarColor(this, R.color.color5);
        //功能布局继承性 底层可被定制(view。xml)
        baseTopLayout = bingView(R.id.baseTopLayout);
        baseContentLayout = bingView(R.id.baseContentLayout);
        baseTopLeftBtLayout = bingView(R.id.baseTopLeftBtLayout);
        baseTopRightBtLayout = bingView(R.id.baseTopRightBtLayout);
        baseTopTitleBtView = bingView(R.id.baseTopTitleBtView);
        llText = bingView(R.id.ll_text);
        baseTopTitleBtViewTwoLine1 = bingView(R.id.baseTopTitleBtView_two_line_1);
        baseTopTitleBtViewTwoLine2 = bingView(R.id.baseTopTitleBtView_two_line_2);

        //初始化基类相关基本资源
        initBaseLayoutStyle(0);
        // Wires the top-left button so tapping it finishes this screen.
        initBaseViewEnvent();
        //初始化方法
        View viewContent = LayoutInflater.from(this).inflate(getResLayoutId(), null);
        // The layout was inflated with a null parent, so the full-size layout params are supplied
        // explicitly when it is added below.
        if (viewContent != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            baseContentLayout.addView(viewContent, layoutParams);
            // Binding runs only after the subclass layout is attached, so annotated fields resolve
            // against views inside the content area.
            ButterKnife.bind(this);
            initViewEnvent();
            // The presenter is created and attached only on this branch, after the views are
            // bound.
            presenter = initPresenter();
            if (presenter != null) presenter.attach(this);
        } else {
            // Shows a toast asking for the layout xml; the presenter stays null on this path.
            AndroidUtil.toastShow(this, "请设置layout-xml");
        }
        // Runs on both branches, so a subclass can reach loadViewData with a null presenter.
        loadViewData(savedInstanceState); // 子类实现此方法加载初始数据
    }

    /**
     * All three overloads are intercepted the same way; the screen layout must come from
     * getResLayoutId().
     */
    @Override
    public void setContentView(int layoutResID) {
        throwWarnInfo();
    }

    @Override
    public void setContentView(View view) {
        throwWarnInfo();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        throwWarnInfo();
    }

    //调用者，传入要设置的content
    public void throwWarnInfo() {
        // Shows a toast first, then throws UnsupportedOperationException, so every call to a
        // blocked overload fails at runtime.
        AndroidUtil.toastShow(mContext, "setContentView()无效，已被拦截，请不要使用此方法设置layout！请在getResLayoutId()设置相应layout-xml");
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * bing view
     */
    public <T extends View> T bingView(int id) {
        // The cast is unchecked: the caller's target type decides T, so a view of the wrong type
        // fails with ClassCastException at the assignment.
        return (T) findViewById(id);
    }

    /**
     * 获取或初始化presenter
     */
    public abstract P initPresenter();

    /**
     * 设置顶部标题
     *
     * @param title 标题
     */
    public void setTopTitle(String title) {
        // Titles that JavaUtil.isEmpty reports as empty are skipped, and the current text stays.
        if (!JavaUtil.isEmpty(title)) {
            baseTopTitleBtView.setText(title);
        }
    }

    public void setTopTitle(int resId) {
        // Resolves the string resource and delegates, so the same empty check applies.
        setTopTitle(mContext.getString(resId));
    }

    @Override
    protected void onStart() {
        // The presenter's onStart runs before this screen is recorded as foreground and before the
        // superclass onStart.
        if (null != presenter) presenter.onStart();
        mForegroundActivity = this;
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        mForegroundActivity = null;
        super.onPause();
        // The wait dialog is dismissed here only when the screen is finishing, not on an ordinary
        // pause.
        if (waitDialog != null && isFinishing()) waitDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, then the instance leaves the registry. After that,
        // mContext is null, so getContext returns null from then on.
        if (null != presenter) presenter.dettach();
        if (null != mActivitys && mActivitys.size() > 0) {
            mContext = null;
            mActivitys.remove(this);
        }
        // 取消所有已登记的网络请求
        destroyCalls();
        // Releases the progress popup created in onCreate.
        mPopProgress.close();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * 功能布局继承性，同画布样式设置
     *
     * @param style 样式
     */
    public void initBaseLayoutStyle(int style) {
        // Only the top bar's visibility changes: styles 0 and 1 show it, styles 2 and 3 hide it,
        // and any other value changes nothing. initSuperView calls this with 0.
        switch (style) {
            case TopVisible_BottomGone:
                baseTopLayout.setVisibility(View.VISIBLE);
                break;
            case TopVisible_BottomVisible:
                baseTopLayout.setVisibility(View.VISIBLE);
                break;
            case TopGone_BottomVisible:
                baseTopLayout.setVisibility(View.GONE);
                break;
            case TopGone_BottomGone:
                baseTopLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化基本组件
     */
    private void initBaseViewEnvent() {
        baseTopLeftBtLayout.setOnClickListener(topLeftBtOnClick);
    }

    /**
     * 初始化UI控件，基类先处理基本控件初始化，在处理本类初始化，后续处理子类初始化
     */
    protected void initViewEnvent() {
    }

    /*
     * 点击事件监听
     */
    private View.OnClickListener topLeftBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Records the click for crash tracing, then finishes the screen, then reports the
            // click to analytics.
            CrashTrail.getInstance().onClickEventEnter(v, BaseAct.class);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };

    /**
     * 初始化view载入数据
     */
    public abstract void loadViewData(Bundle savedInstanceState);

    @Override
    public void showWaitDialog() {
        mPopProgress.show();
    }

    @Override
    public void dismissWaitDialog() {
        mPopProgress.hide();
    }

    /**
     * 替换主页面Fragment
     *
     * @param id
     * @param fragment
     * @param bundle
     */
    public void changeFragment(int id, Fragment fragment, Bundle bundle) {
        // With a bundle, the bundle becomes the fragment's arguments before the replace. Both
        // paths commit, which applies the transaction asynchronously.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(id, fragment).commit();
        } else {
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(id, fragment).commit();
        }
    }

    public boolean getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean state) {
        isRefresh = state;
    }

    /**
     * 获取向前的activity
     */
    public static BaseAct getForegroundActivity() {
        return mForegroundActivity;
    }

    /**
     * 获取最上层的activity
     */
    public static BaseAct getCurrentActivity() {
        // Copies the registry under its lock and returns its last element, the most recently
        // created live screen, or null when none exist.
        List<BaseAct> temp;
        synchronized (mActivitys) {
            temp = new ArrayList<>(mActivitys);
        }
        if (temp.size() > 0) {
            return temp.get(temp.size() - 1);
        }
        return null;
    }

    public static void finishAllAct() {
        List<BaseAct> temp;
        synchronized (mActivitys) {
            // finish() only requests closing; each screen leaves the registry later in its own
            // onDestroy, so the list can still hold them right after this returns.
            temp = new ArrayList<>(mActivitys);
        }
        for (BaseAct baseAct : temp) {
            baseAct.finish();
        }
    }

    public static void finishAllAct(BaseAct e) {
        List<BaseAct> temp;
        synchronized (mActivitys) {
            temp = new ArrayList<>(mActivitys);
        }
        for (BaseAct baseAct : temp) {
            // Compares by identity, so only the exact instance passed in survives; passing null
            // finishes every screen.
            if (baseAct != e) {
                baseAct.finish();
            }
        }
    }

    /**
     * 直接退出应用，不在乎activity的生命周期
     */
    protected void exitApp() {
        finishAllAct();
        // The process is killed right after the finish requests, so the finished screens'
        // onDestroy may never run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static boolean hasActivity() {
        return mActivitys.size() > 0;
    }

    /**
     * 处理返回键和menu按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed here and finishes the screen; other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 后退按钮做出的响应
                finish();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home button finishes the screen, but the item still goes through the superclass, and
        // its result is returned after the analytics hook.
        switch (item.getItemId()) {
            case android.R.id.home:
                // 处理返回
                finish();
                break;
            default:
                break;
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    public void registCall(Call call) {
        if (call != null)
            mCalls.add(call);
    }

    /**
     * 取消所有已登记的call请求
     */
    public void destroyCalls() {
        // Walks every registered call and cancels it.
        Iterator<Call> callIterator = mCalls.iterator();
        Call call;
        while (callIterator.hasNext()) {
            call = callIterator.next();
            call.cancel();
        }
    }

    /**
     * Replacement for AndroidX {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}
     */
    @NonNull
    public ActivityResultLauncher<Intent> registerForActivityResultCompat(@NonNull ActivityResultCallback<ActivityResult> callback) {
        // Uses the plain start-for-result contract, so the callback receives the raw
        // ActivityResult.
        return registerForActivityResultCompat(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    /**
     * Makes each registry key unique for this instance: the first registration uses suffix 0, the
     * next 1, and so on.
     */
    private AtomicInteger mNextLocalRequestCode = new AtomicInteger();

    /**
     * Replacement for AndroidX {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}
     */
    @NonNull
    public <I, O> ActivityResultLauncher<I> registerForActivityResultCompat(@NonNull ActivityResultContract<I, O> contract,
                                                                            @NonNull ActivityResultCallback<O> callback) {
        // ActivityResultRegistry.register throws if the owner is already STARTED. This owner
        // forwards observer add and remove to the real lifecycle but always reports CREATED, so
        // registration works even after onStart, while the real lifecycle still drives delivery
        // and cleanup.
        LifecycleOwner lifecycleOwner = new LifecycleOwner() {
            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return new Lifecycle() {
                    @Override
                    public void addObserver(@NonNull LifecycleObserver observer) {
                        BaseAct.this.getLifecycle().addObserver(observer);
                    }

                    @Override
                    public void removeObserver(@NonNull LifecycleObserver observer) {
                        BaseAct.this.getLifecycle().removeObserver(observer);
                    }

                    @NonNull
                    @Override
                    public State getCurrentState() {
                        return State.CREATED;
                    }
                };
            }
        };
        // The key is the fixed prefix plus the counter, e.g. the third registration gets suffix 2.
        return getActivityResultRegistry().register("BaseUIActivity_qa#" + mNextLocalRequestCode.getAndIncrement(), lifecycleOwner, contract, callback);
    }
}
