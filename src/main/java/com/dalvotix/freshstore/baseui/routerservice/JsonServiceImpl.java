/*
 * Adapts ARouter's SerializationService to Gson: json2Object, object2Json and parseObject each
 * hand their input straight to the shared GsonUtil.Gson() instance. init does nothing, so no setup
 * call is needed before use.
 */
package com.dalvotix.freshstore.baseui.routerservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.yh.base.lib.utils.GsonUtil;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {
    @Override
    public void init(Context context) {

    }

    // json 转换成对象
    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return GsonUtil.Gson().fromJson(text, clazz);
    }

    // 对象转换成json
    @Override
    public String object2Json(Object instance) {
        return GsonUtil.Gson().toJson(instance);
    }

    // 按指定类型解析json
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return GsonUtil.Gson().fromJson(input, clazz);
    }

}
