package base.library.util;

/**
 * OkHttp body logger that prints one formatted block per call; the same logger as the app's
 * com.dalvotix.cloud.freshstore.util.HttpLogger.
 */
public class HttpLogger extends com.dalvotix.cloud.freshstore.util.HttpLogger {
}
