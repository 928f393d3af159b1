package com.daldatec.malaysia.http_manager.api;

import com.daldatec.malaysia.http_manager.RxRetrofitApp;
import com.daldatec.malaysia.http_manager.common.retry.RetryConfig;
import com.daldatec.malaysia.http_manager.http.timeout.TimeoutConfig;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One request of the app. Subclasses build their call in getObservable() from getRetrofit(),
 * which reads the base url of RxRetrofitApp's api config at that moment, so a base url changed
 * just before a request is created applies to it. Instances are compared by identity.
 */
public abstract class BaseApi {

    /**
     * The captcha host MemberViewModel.getCaptcha() names; the system property
     * daldatec.captchaHost, when set, replaces it with a reachable base url.
     */
    public static final String CAPTCHA_HOST = "captcha-sign.example";
    public static final String CAPTCHA_HOST_PROPERTY = "daldatec.captchaHost";

    /** Shared connection pool and dispatcher; each getRetrofit() derives its own timeouts. */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    /**
     * retry settings of this api, used by HttpManager's RetryFunction
     */
    public RetryConfig retry = RxRetrofitApp.getApiConfig().getRetry();

    /**
     * true: HttpResultConverter passes the response through unchecked and unconverted
     */
    public boolean ignoreResultConverter = false;

    /**
     * @return the request, emitting the response body as a String
     */
    public abstract Observable<String> getObservable();

    public Retrofit getRetrofit() {
        DefaultApiConfig config = RxRetrofitApp.getApiConfig();
        TimeoutConfig timeout = config.getTimeOutConfig();
        OkHttpClient client = BASE_CLIENT.newBuilder()
                .connectTimeout(timeout.getConnectionTime(), TimeUnit.SECONDS)
                .readTimeout(timeout.getReadTime(), TimeUnit.SECONDS)
                .writeTimeout(timeout.getWriteTime(), TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl(config.getBaseUrl()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The configured base url, or the daldatec.captchaHost setting when the url names the captcha
     * host and the setting is present.
     */
    private static String baseUrl(String configured) {
        HttpUrl url = HttpUrl.parse(configured);
        String captchaHost = System.getProperty(CAPTCHA_HOST_PROPERTY);
        if (url != null && CAPTCHA_HOST.equals(url.host()) && captchaHost != null && !captchaHost.isEmpty()) {
            return captchaHost.endsWith("/") ? captchaHost : captchaHost + "/";
        }
        return configured;
    }
}
