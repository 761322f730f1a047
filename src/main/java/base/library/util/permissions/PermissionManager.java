/*
 * Checks which of the asked permissions are not yet held, and asks the system only for those,
 * through a one-off launcher registered on the hosting ComponentActivity. When the answer comes,
 * every asked permission is checked again and the still-missing ones are sorted into refused and
 * refused-for-good, which decides the single callback made.
 */
package base.library.util.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and reports the outcome to an OnPermissionCallback:
 * onRequestAllow when every permission is held (at once if they already were), otherwise
 * onRequestNoAsk for a permission the user refused for good, or onRequestRefuse. The permission
 * names are passed on comma-separated.
 */
public class PermissionManager {

    private static PermissionManager instance;
    /**
     * Gives each registration a distinct key, so launchers of requests still waiting for an answer
     * never share a registry key.
     */
    private final AtomicInteger nextKey = new AtomicInteger();

    public static synchronized PermissionManager instance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public void request(Context context, final OnPermissionCallback callback, final String... permissions) {
        // Null or empty input is dropped without any callback.
        if (context == null || callback == null || permissions == null || permissions.length == 0) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onRequestAllow(TextUtils.join(",", permissions));
            return;
        }
        final Activity activity = findActivity(context);
        // Without a ComponentActivity there is no result registry to ask through, so the missing
        // permissions are reported as refused at once.
        if (!(activity instanceof ComponentActivity)) {
            callback.onRequestRefuse(TextUtils.join(",", missing));
            return;
        }
        // One-element array, so the callback, created before the launcher exists, can reach it to
        // unregister itself.
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        // Registering straight on the registry rather than through registerForActivityResult
        // allows a request at any point in the activity's life, but the launcher then stays
        // registered until unregistered by hand.
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionManager#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        holder[0].unregister();
                        List<String> refused = new ArrayList<>();
                        List<String> noAsk = new ArrayList<>();
                        // The result map is not read; the grant state is checked afresh for all
                        // asked permissions, including those already held before.
                        for (String permission : permissions) {
                            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                                continue;
                            }
                            // After a refusal, no rationale to show means the dialog will not come
                            // again, so the permission counts as refused for good.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                refused.add(permission);
                            } else {
                                noAsk.add(permission);
                            }
                        }
                        if (refused.isEmpty() && noAsk.isEmpty()) {
                            callback.onRequestAllow(TextUtils.join(",", permissions));
                        } else if (!noAsk.isEmpty()) {
                            callback.onRequestNoAsk(TextUtils.join(",", noAsk));
                        } else {
                            callback.onRequestRefuse(TextUtils.join(",", refused));
                        }
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
