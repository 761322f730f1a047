/*
 * Retrofit interface that sends its parameter map as query parameters in a POST to sendlog.
 */
package base.library.net.http;

import base.library.bean.respond.RootRespond;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ExceptionApi {
    //异常信息上传
    @POST("sendlog")
    Call<RootRespond> uploadException(@QueryMap HashMap<String, String> params);
}
