/*
 * Reads each response body as text and passes it to AnalysisEventListener keyed by the call; when
 * handleToast is set, it lets NetWorkErrorAnalysisUtils toast errors and possibly return a rebuilt
 * response.
 */
package base.library.net.http.analysis;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AnalysisInterceptor implements Interceptor {

    boolean handleToast;

    /**
     * 通过分析网络，获取耗时，接口返回等信息
     * @param handleToast 是否对结果分析后统一吐司提醒
     */
    public AnalysisInterceptor(boolean handleToast){
        this.handleToast = handleToast;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try{
            Request request = chain.request();
            Response response = chain.proceed(request);

            String resps = HttpHelper.getBodyString(response.body());
            AnalysisEventListener.onResponse(chain.call(),resps);

            if(handleToast){
                return  NetWorkErrorAnalysisUtils.parseNetWorkResError(response,resps);
            }
            return response;

        }catch (Throwable e){
            if(handleToast){
                NetWorkErrorAnalysisUtils.parseCommonNetWorkError(e);
            }
            // Rethrown after the optional toast, so callers still see the failure.
            throw e;
        }
    }

}
