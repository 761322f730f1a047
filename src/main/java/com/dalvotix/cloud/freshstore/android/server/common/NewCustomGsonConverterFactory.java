/*
 * Retrofit converter factory: for each declared type it gets that type's Gson adapter and wraps it
 * in NewCustomGsonResponseBodyConverter for responses or CustomGsonRequestBodyConverter for
 * request bodies. The two create methods are the only way to build one, and the no-argument form
 * uses a default Gson.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义的Gson转换工厂
 */

public class NewCustomGsonConverterFactory extends Converter.Factory {
    private final Gson mGson;

    public static NewCustomGsonConverterFactory create() {
        return create(new Gson());
    }

    public static NewCustomGsonConverterFactory create(Gson gson) {
        return new NewCustomGsonConverterFactory(gson);
    }

    private NewCustomGsonConverterFactory(Gson gson) {
        // Fails at once on a null Gson instead of at the first conversion.
        Objects.requireNonNull(gson, "gson==null");
        mGson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Called for every response type, without looking at the annotations, so every response
        // goes through the status check.
        TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(type));
        return new NewCustomGsonResponseBodyConverter<>(mGson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(type));
        return new CustomGsonRequestBodyConverter<>(mGson, adapter);
    }
}
