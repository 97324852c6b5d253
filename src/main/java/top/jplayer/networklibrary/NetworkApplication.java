package top.jplayer.networklibrary;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network setup: headers sent with every request and the one Retrofit instance the models use.
 */
public class NetworkApplication {
    /**
     * Read on every request, so entries changed after retrofit() still apply. A null value leaves
     * that header out.
     */
    public static Map<String, String> mHeaderMap = new HashMap<>();
    /**
     * Replaced by each retrofit() call. Models read it when they are built, so a model keeps the
     * instance it saw then.
     */
    public static Retrofit mRetrofit;
    private static Context mContext;
    private boolean mDebug;

    private NetworkApplication(Context context) {
        // Keeps the application context. getContext stays null until with() runs.
        mContext = context.getApplicationContext();
    }

    public static NetworkApplication with(Application application) {
        return new NetworkApplication(application);
    }

    public static Context getContext() {
        return mContext;
    }

    public NetworkApplication buildType(boolean debug) {
        mDebug = debug;
        return this;
    }

    /**
     * The system property kbjp.base.url, when set, replaces the given base URL.
     */
    public Retrofit retrofit(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(mDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : mHeaderMap.entrySet()) {
                        if (header.getValue() != null) {
                            // header() replaces any same-named header already on the request.
                            builder.header(header.getKey(), header.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .addInterceptor(logging)
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("kbjp.base.url", baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return mRetrofit;
    }
}
