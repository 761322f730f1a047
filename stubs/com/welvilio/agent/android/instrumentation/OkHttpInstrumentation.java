// Stand-in for the APM agent's OkHttp/Retrofit wrapper (com.welvilio.agent.android.instrumentation.OkHttpInstrumentation):
// each call does what it wraps.
package com.welvilio.agent.android.instrumentation;

public class OkHttpInstrumentation {
    public static void enqueue(okhttp3.Call call, okhttp3.Callback callback) {
        call.enqueue(callback);
    }

    public static <T> void enqueue(retrofit2.Call<T> call, retrofit2.Callback<T> callback) {
        call.enqueue(callback);
    }

    public static okhttp3.Call newCall3(okhttp3.OkHttpClient client, okhttp3.Request request) {
        return client.newCall(request);
    }
}
