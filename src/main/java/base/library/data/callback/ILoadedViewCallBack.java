/*
 * One-method callback that receives saved state to load view-dependent data.
 */
package base.library.data.callback;

import android.os.Bundle;

/**
 * 请求依赖View绘制时回调接口
 */
public interface ILoadedViewCallBack {
    void loadViewData(Bundle savedInstanceState);
}
