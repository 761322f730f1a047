/*
 * Base Retrofit response converter: it reads the whole body into a string, lets the subclass's
 * handleHttpStauts reject it by inspecting the status fields in that text, then parses the same
 * text into T with the Gson type adapter. Subclasses change only the status check, and they throw
 * to abort conversion before any parsing happens.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public abstract class BaseGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    final Gson mGson;
    private TypeAdapter<T> mAdapter;
    protected final String TAG = "===" + getClass().getSimpleName();

    BaseGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.mGson = gson;
        mAdapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String responseStr = value.string();
        // Null or empty text stops here with a NullPointerException, before the status check.
        if (TextUtils.isEmpty(responseStr)) {
            throw new NullPointerException("===value.string()==null");
        }
        //1.Http状态处理
        handleHttpStauts(value, responseStr);
        //2.转换逻辑
        MediaType mediaType = value.contentType();
        Charset charset = mediaType != null ? mediaType.charset(UTF_8) : UTF_8;
        InputStream inputStream = new ByteArrayInputStream(responseStr.getBytes());
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = mGson.newJsonReader(reader);
        try {
            T result = mAdapter.read(jsonReader);
            return result;
        } finally {
            // Runs even when the adapter throws, so the stream and the body are released on every
            // path.
            inputStream.close();
            value.close();
        }
    }

    /**
     * Http状态处理
     *
     * @param value
     * @param responseStr
     */
    abstract void handleHttpStauts(ResponseBody value, String responseStr);
}
