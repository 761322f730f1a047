/*
 * Forwards to BaseApplication's companion getInstance and returns its result as is; this class
 * keeps no state of its own.
 */
package base.library.android.app;

import android.app.Application;

import com.yh.base.BaseApplication;

/**
 * The running application, for code that has no context of its own.
 */
public class BaseApp {

    public static Application getInstance() {
        return BaseApplication.Companion.getInstance();
    }
}
