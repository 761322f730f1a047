/*
 * A process-wide registry mapping a tag to the Retrofit call last stored under it; add stores a
 * call, and cancel removes and cancels it. All access goes through synchronized methods on the one
 * instance, so threads can use it concurrently.
 */
package base.library.util;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Keeps the running request of each tag so that a newer request can cancel the older one.
 */
public class RxApiManager {

    private static RxApiManager instance;
    private final Map<String, Call<?>> calls = new HashMap<>();

    /**
     * Created lazily on first use; synchronized so two threads can't each create an instance.
     */
    public static synchronized RxApiManager get() {
        if (instance == null) {
            instance = new RxApiManager();
        }
        return instance;
    }

    public synchronized void add(String tag, Call<?> call) {
        // Storing under a tag already in use replaces the older call without cancelling it; call
        // cancel(tag) first if the older request must stop.
        calls.put(tag, call);
    }

    /**
     * Cancels the request kept under tag (if it still runs) and forgets it.
     */
    public synchronized void cancel(String tag) {
        Call<?> call = calls.remove(tag);
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
