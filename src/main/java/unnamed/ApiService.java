/*
 * Single Retrofit interface whose methods take the endpoint path on each call through @Url. A POST
 * with a raw body, a GET with query parameters, a Call-returning POST and a multipart upload serve
 * all endpoints.
 */
package unnamed;

import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The one Retrofit service: every endpoint is reached by its path.
 */
public interface ApiService {

    @POST
    Observable<BaseResponse> commonRequest(@Url String url, @Body RequestBody body);

    @GET
    Observable<BaseResponse> commonGetRequest(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Call<BaseResponse> commonRequestWithCall(@Url String url, @Body RequestBody body);

    /**
     * Each map key names one multipart part.
     */
    @Multipart
    @POST
    Observable<BaseResponse> uploadFiles(@Url String url, @PartMap Map<String, RequestBody> params);
}
