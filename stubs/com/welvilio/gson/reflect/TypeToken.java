// Stand-in for the APM agent's repackaged Gson TypeToken (com.welvilio.gson.reflect.TypeToken):
// captures the type argument of the anonymous subclass, for the served Gson to read.
package com.welvilio.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
