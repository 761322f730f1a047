/*
 * Base for business classes that share a context, a presenter and a Retrofit client chosen by
 * system type. Clients are cached in a static map keyed by base url, so all instances aimed at one
 * url reuse a single Retrofit. setBaseUrl uses the same cache to fill a second client,
 * userRetrofit.
 */
package base.library.biz;

import android.content.Context;

import base.library.presenter.IBasePresenter;

import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Biz 基类
 *
 * @param <P>
 */
public abstract class BaseBiz<P extends IBasePresenter> {

    public static final int successCode = 200000;
    protected Context mContext;
    protected P mPresenter;
    protected Retrofit retrofit, userRetrofit;//Retrofit实例
    protected String Tag = getClass().getSimpleName();//TAG

    /**
     * @param context 上下文
     * @param bpv     回调通信接口
     * @param type    请求类型：1：访问采购系统；2：访问调拨系统；0：访问主系统
     */
    public BaseBiz(Context context, P bpv, int type, int urlType) {
        this.mContext = context;
        this.mPresenter = bpv;
        // Starts from the main base url. Type 1 switches to the purchase url, type 2 switches to
        // the allot url, and any other value keeps the main url.
        String url = UrlManager.get(context).getBaseUrl();
        if (type == 1) {
            url = UrlManager.get(mContext).getPurchaseUrl();
        } else if (type == 2) {
            url = UrlManager.get(mContext).getAllotUrl();
        }
        retrofit = retrofitMap.get(url);
        if (retrofit == null) {
            retrofit = Https.retrofit(url, CacheMode.NoCache);
            retrofitMap.put(url, retrofit);
        }
    }

    public BaseBiz(Context context, P bpv) {
        this(context, bpv, 0, 0);
    }



    /**
     * Shared by every subclass and instance for the life of the process; nothing in this class
     * removes entries.
     */
    public static Map<String, Retrofit> retrofitMap = new HashMap<>();

    public void setBaseUrl(String url) {
        userRetrofit = retrofitMap.get(url);
        if (userRetrofit == null) {
            userRetrofit = Https.retrofit(url, CacheMode.NoCache);
            retrofitMap.put(url, userRetrofit);
        }
    }

}
