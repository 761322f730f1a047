/*
 * Retrofit callback base that only logs a failure's throwable message and leaves onResponse to
 * subclasses.
 */
package base.library.net.http.callback;

import com.dalvotix.freshstore.baseui.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class HttpCallBack<T> implements Callback<T> {

    public HttpCallBack() {
    }


    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        LogUtil.e("---Http--Back--Failure---",throwable.getMessage());
    }

    @Override
    public abstract void onResponse(Call<T> call, Response<T> response) ;

}
