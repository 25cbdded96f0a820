/*
 * Builds one Retrofit instance for AppConfig.base_url and hands out service proxies from it. Each
 * request goes first through a header interceptor, then a basic logging interceptor, on an OkHttp
 * client with 20-second connect and read timeouts. Bodies convert with the Gson instance from
 * MvvmHabit, and calls adapt to RxJava 2 types.
 */
package unnamed;

import android.text.TextUtils;

import com.galvirio.nft.common.config.AppConfig;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for AppConfig.base_url. Each request carries the stored accessToken in the
 * header of that name once the user has logged in.
 */
public class RetrofitClient {
    /**
     * Created lazily by the synchronized getInstance, so every caller shares one Retrofit and one
     * OkHttp client.
     */
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request, so login or logout takes effect without
                    // rebuilding the client. An empty or missing token leaves the request without
                    // the header.
                    String token = SpUtils.getInstance().getString("accessToken");
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("accessToken", token).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(true)
                        .setLevel(Level.BASIC)
                        .request("Request")
                        .response("Response")
                        .build())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.base_url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(me.goldze.mvvmhabit.MvvmHabit.gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * The service must be a Retrofit interface; the returned proxy sends each call through the
     * shared client.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
