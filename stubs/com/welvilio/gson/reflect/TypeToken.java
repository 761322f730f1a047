// Stand-in for the APM agent's repackaged Gson TypeToken (com.welvilio.gson.reflect.TypeToken):
// the served com.google.gson.reflect.TypeToken, under the name the code imports.
package com.welvilio.gson.reflect;

public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {
    protected TypeToken() {
        super();
    }
}
