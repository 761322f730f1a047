/*
 * Splash screen base activity that shows a subclass-supplied layout full screen, then routes the
 * user either to GuideAct or to the home activity. Subclasses supply the layouts, the guide jump
 * data and the home class through abstract methods, and decide when to move on. gotoNext dismisses
 * an optional dialog and calls initOtherEvent. initGuideEvent reads the IsFirstIn flag from the
 * FirstReferences preferences and posts Go_Guide or Go_Home to MyHandler, which performs the
 * navigation. onDestroy drops any still-queued messages so no navigation starts after the activity
 * is gone.
 */
package base.library.android.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import base.library.bean.model.PageJumpDataModel;
import base.library.util.AndroidUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * App启动页
 * 启动页布局中不要添加耗时操作
 * 使用方式示例:
 * 1.创建一个activity集成SplashAct
 * 2.在AndroidManifest.xml申明Activity
 * 在需要延时操作 的地方 调用initOtherEvent()
 *
 *
 *  @Override
 *     public void initOtherEvent() {
 *
 *         startUpdateService();
 *     }
 *
 * 设置首页 类
 *
 * @Override
 * public Class getHomeActClass() {
 * return HomeAct.class;
 * }
 */

public abstract class SplashAct extends AppCompatActivity {


    /**
     * Preference key and file name are shared with GuideAdapter, which writes IsFirstIn as false;
     * a missing key reads as true, so a fresh install is sent to the guide.
     */
    public static final String IsFirstIn = "IsFirstIn";
    public static final String FirstReferences = "FirstReferences";
    private Context mContext = null;
    private static final long Splash_Delay_Millis = 1000;

    private boolean isFirstIn = false;

    /**
     * Static nested class so a queued message holds no implicit reference to the activity; it is
     * bound to the looper of the thread that constructs it, the main thread when built in
     * onCreate.
     */
    public static class MyHandler extends Handler {

        /**
         * 此处使用弱引用避免handler造成的内存泄漏
         */
        private WeakReference<? extends SplashAct> reference;

        public <T extends SplashAct> MyHandler(T act) {

            reference = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            // The activity may already have been collected; in that case the message is dropped
            // without navigating.
            SplashAct act = reference == null ? null : reference.get();

            if (act == null) {
                return;
            }

            switch (msg.what) {
                case Go_Guide:

                    // GuideAct receives the home class through this static field, and the layouts
                    // and jump data through the two bundle keys below.
                    GuideAct.mHomeActClass = act.getHomeActClass();
                    Bundle bundle = new Bundle();
                    bundle.putIntArray("GuideLayouts", act.getGuideLayouts());
                    bundle.putParcelableArrayList("BtIdAndTargetClassList", act.getBtIdAndTargetClassList());
                    AndroidUtil.goToActivity(act, GuideAct.class, bundle, true);
                    act.finish();
                    break;
                // Unlike Go_Guide, this branch does not call finish on the activity itself.
                case Go_Home:

                    // Without a home class only a toast is shown and the activity stays on screen.
                    if (act.getHomeActClass() == null) {

                        AndroidUtil.toastShow(act, "开发人员请在getHomeClass()中设置跳转目标类");
                    } else {
                        AndroidUtil.goToLoginAct(act, act.getHomeActClass(), null, true);
                    }
                    break;
            }
        }
    }

    private Handler mHandler;

    private static final int Go_Guide = 1001;
    private static final int Go_Home = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏标题栏

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mContext = this;

        mHandler = new MyHandler(this);

        // Content is set after requestWindowFeature because window features must be requested
        // before any content is added, otherwise Android throws.
        setContentView(getWelcomeLayoutId());

    }

    /**
     * A null dialog is allowed; only initOtherEvent is then run.
     */
    public void gotoNext(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        initOtherEvent();
    }


    public void initGuideEvent() {

        // 讀取SharedPreferences中需要的数据
        SharedPreferences preferences = getSharedPreferences(FirstReferences, MODE_PRIVATE);

        // 使用getBoolean()方法获取到值，第一次使用则调用事先存储好的值true
        isFirstIn = preferences.getBoolean(IsFirstIn, true);

        // Skips navigation once the activity is finishing; mHandler is null after onDestroy, so a
        // late call posts nothing.
        if (!isFinishing()) {

            if (mHandler != null) {
                if (!isFirstIn) {//非第一次登录，跳转到主页面
                    mHandler.sendEmptyMessage(Go_Home);
                } else {
                    mHandler.sendEmptyMessage(Go_Guide);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (mHandler != null) {

            // Removing both message types stops a navigation posted just before destruction from
            // starting another activity.
            mHandler.removeMessages(Go_Home);
            mHandler.removeMessages(Go_Guide);

            mHandler = null;
        }
    }


    /**
     * 启动页布局资源
     *
     * @return
     */
    public abstract int getWelcomeLayoutId();


    /**
     * 引导页布局资源
     *
     * @return
     */
    public abstract int[] getGuideLayouts();


    /**
     * 引导页跳转设置
     *
     * @return
     */
    public abstract ArrayList<PageJumpDataModel> getBtIdAndTargetClassList();

    /**
     * 设置首页 类
     *
     * @return
     */
    public abstract Class getHomeActClass();

    /**
     * 判断是否要中断运行
     *
     * @return 如果中断运行则返回true
     */
    public abstract boolean isBreak();


    /**
     * 初始化其他事件（由gotoNext()调用）
     */
    public abstract void initOtherEvent();


}
