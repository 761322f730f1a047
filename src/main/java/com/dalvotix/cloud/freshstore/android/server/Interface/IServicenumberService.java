/*
 * One parameterless call that fetches the push categories; the returned Call sends nothing until
 * it is executed or enqueued.
 */
package com.dalvotix.cloud.freshstore.android.server.Interface;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.message.push.PushCategories;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IServicenumberService {


    @GET("servicenumber/pushcategary")
    Call<CommonResponseModel<PushCategories>> getPushCategories();
}
