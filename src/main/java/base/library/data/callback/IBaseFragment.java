package base.library.data.callback;

import android.os.Bundle;
import android.view.View;

/**
 * fragment基类
 */
public interface IBaseFragment {
    /**
     * 初始化当前Fragment的Dialog
     */
    void initDialog();

    /**
     * 初始化当前Fragment的数据
     */
    void initData();

    /**
     * 初始化视图
     */
    void initView(View view, Bundle savedInstanceState);

    /**
     * 获取当前Fragment的布局并返回
     */
    int getCreateViewLayoutId();

    /**
     * 查找所有的View
     */
    void findView(View view, Bundle savedInstanceState);

    /**
     * 初始化所有的监听
     */
    void initViewListener();
}
