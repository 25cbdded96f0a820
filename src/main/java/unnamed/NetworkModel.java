/*
 * Wraps a Retrofit ApiService, created once in the constructor, in helpers for GET, JSON POST and
 * upload calls. The asynchronous calls are composed with RxSchedulers.schedulersTransformer() and
 * subscribed with an observer. The LiveData variants supply a ResponseObserver that re-serializes
 * the untyped response with the shared MvvmHabit Gson and parses it into the requested class, a
 * List of it, or a paged ListModel. Results reach MutableResponseLiveData through postValue and
 * failures through postError, and parse exceptions are routed into the same onError path. The
 * paging variants read and update the caller's ListModel to choose the next page and stop once no
 * more pages remain.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Log;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ListModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

public class NetworkModel extends me.goldze.mvvmhabit.base.BaseModel {
  /**
   * Built once per instance from the RetrofitClient singleton, and every request method here goes
   * through it.
   */
  private ApiService apiService;

  public NetworkModel() {
    apiService = RetrofitClient.getInstance().create(ApiService.class);
  }

  /**
   * A null map is replaced by an empty one so a JSON body is still built, and postRequest(url,
   * Map, Observer) and postRequestSync both rely on this.
   */
  protected RequestBody buildRequestBody(Map<String, Object> params) {
    if (params == null) {
      params = new ArrayMap<>();
    }
    return new me.goldze.mvvmhabit.http.JsonBodyBuilder().addParams(params).build();
  }

  /**
   * This is the base GET path, and the typed getRequest overloads and getRequestByListModel all
   * end here with their own observer.
   */
  public void getRequest(String url, Map<String, Object> params, io.reactivex.Observer response) {
    apiService.commonGetRequest(url, params)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe(response);
  }

  public <T> void getRequestByListModel(String url, Map<String, Object> params, ListModel<T> listModel, MutableResponseLiveData liveData, Class<T> clazz) {
    if (params == null) {
      params = new ArrayMap<>();
    }
    // This is the paging guard. The first load (currPage 0) always goes out, but after that a
    // false more flag posts null and sends no request, so currPage 3 with more false stops here.
    if (listModel.currPage != 0 && !listModel.more){
      liveData.postValue(null);
      return ;
    }
    // Writes the paging keys into the caller's map, so that map must be mutable. The page sent is
    // one past the last loaded page, so currPage 2 requests page 3.
    params.put("limit", listModel.pageSize);
    params.put("page", listModel.currPage+1);

    getRequest(url, params, new ResponseObserver() {
      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        liveData.postError(throwable);
      }

      @Override
      public void onResult(Object data) {
        if (data == null) {
          liveData.postValue(null);
          return;
        }

        Gson gson = me.goldze.mvvmhabit.MvvmHabit.gson();
        // The response arrives as an untyped object, so it is turned back into JSON and parsed as
        // ListModel. The raw list is then parsed again with a GenericListType built from clazz.
        String strJson = gson.toJson(data);
        try {

            ListModel newListModel = gson.fromJson(strJson, ListModel.class);
            if (newListModel != null) {
                if (newListModel.list != null && !newListModel.list.isEmpty()) {
                    newListModel.list = gson.fromJson(gson.toJson(newListModel.list), new GenericListType(clazz));
                    // more stays true only while currPage is below totalPage, so page 3 of 3 gives
                    // false, and an empty or missing list also ends paging.
                    newListModel.more = newListModel.currPage < newListModel.totalPage;
                } else {
                    newListModel.more = false;
                }
            }



          // Handed to the caller's listModel, whose currPage and more the guard above reads on the
          // next call, and a null parse result is passed here too.
          listModel.replace(newListModel);

          liveData.postValue(newListModel);

        } catch (Exception e) {
          // Parse failures go through the overridden onError, so they reach liveData as posted
          // errors.
          onError(e);
        }
      }
    });
  }

  /**
   * This is the base POST path for a prebuilt body, and postRequest(url, Map, Observer) builds the
   * body and delegates here.
   */
  public void postRequest(String url, RequestBody requestBody, io.reactivex.Observer response) {
    apiService.commonRequest(url, requestBody)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe(response);
  }


  public <T> void postRequestByList(String url, Map<String, Object> params, MutableResponseLiveData<List<T>> liveData, Class<T> clazz) {
    // The whole response is parsed as a List of clazz through GenericListType, and any exception
    // is routed to onError.
    postRequest(url, params, new ResponseObserver<Object>() {
      @Override
      public void onResult(Object data) {
        try {
          Gson gson =me.goldze.mvvmhabit.MvvmHabit.gson();
          List<T> result = gson.fromJson(gson.toJson(data), new GenericListType(clazz));
          liveData.postValue(result);
        } catch (Exception e) {
          onError(e);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        liveData.postError(throwable);
      }
    });
  }

  /**
   * Behaves like the overload above, except the observer is passed through
   * showToast(showProgressDialog) before subscribing.
   */
  public <T> void postRequestByList(String url, Map<String, Object> params, MutableResponseLiveData<List<T>> liveData, Class<T> clazz,
                                    boolean showProgressDialog) {
    postRequest(url, params, new ResponseObserver<Object>() {
      @Override
      public void onResult(Object data) {
        try {
          Gson gson = me.goldze.mvvmhabit.MvvmHabit.gson();
          List<T> result = gson.fromJson(gson.toJson(data), new GenericListType(clazz));
          liveData.postValue(result);
        } catch (Exception e) {
          onError(e);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        liveData.postError(throwable);
      }
    }.showToast(showProgressDialog));
  }

  /**
   * Parses one paged response the same way as getRequestByListModel, but has no paging guard and
   * touches no caller ListModel.
   */
  public <T> void postRequestByListModel(String url, Map<String, Object> params, MutableResponseLiveData<ListModel<T>> liveData, Class<T> clazz) {
    postRequest(url, params, new ResponseObserver<Object>() {
      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        liveData.postError(throwable);
      }

      @Override
      public void onResult(Object data) {
        if (data == null) {
          liveData.postValue(null);
          return;
        }
        Gson gson = me.goldze.mvvmhabit.MvvmHabit.gson();
        String strJson = gson.toJson(data);
        try {
          ListModel newListModel = gson.fromJson(strJson, ListModel.class);

          if (newListModel != null) {
            if (newListModel.list != null && !newListModel.list.isEmpty()) {
              newListModel.list = gson.fromJson(gson.toJson(newListModel.list), new GenericListType(clazz));
              newListModel.more = newListModel.currPage < newListModel.totalPage;
            } else {
              newListModel.more = false;
            }
          }

          liveData.postValue(newListModel);

        } catch (Exception e) {
          onError(e);
        }
      }
    });
  }

  public <T> void postRequestByListModel(String url, Map<String, Object> params, ListModel<T> listModel, MutableResponseLiveData liveData, Class<T> clazz) {
    if (params == null) {
      params = new ArrayMap<>();
    }
    // Uses the same guard and paging parameters as getRequestByListModel, but the request is sent
    // as a JSON POST body.
    if (listModel.currPage != 0 && !listModel.more){
      liveData.postValue(null);
      return ;
    }
    params.put("limit", listModel.pageSize);
    params.put("page", listModel.currPage+1);
    // Logs the caller's paging state as JSON at error level before each request.
    Log.e("requestListModel", me.goldze.mvvmhabit.MvvmHabit.gson().toJson(listModel));

    postRequest(url, params, new ResponseObserver<Object>() {
      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        liveData.postError(throwable);
      }

      @Override
      public void onResult(Object data) {
        if (data == null) {
          liveData.postValue(null);
          return;
        }
        Gson gson = me.goldze.mvvmhabit.MvvmHabit.gson();
        String strJson = gson.toJson(data);
        try {
          ListModel newListModel = gson.fromJson(strJson, ListModel.class);

          if (newListModel != null) {
            if (newListModel.list != null && !newListModel.list.isEmpty()) {
              newListModel.list = gson.fromJson(gson.toJson(newListModel.list), new GenericListType(clazz));
              newListModel.more = newListModel.currPage < newListModel.totalPage;
            } else {
              newListModel.more = false;
            }
          }

          // Passed to the caller's listModel before posting, as in getRequestByListModel, so the
          // next call's guard sees the new state.
          listModel.replace(newListModel);

          liveData.postValue(newListModel);

        } catch (Exception e) {
          onError(e);
        }
      }
    });
  }

  /**
   * Returns the Retrofit Call without running it, so the caller must execute or enqueue it. No
   * scheduler transform or observer is applied.
   */
  public Call<BaseResponse> postRequestSync(String url, Map<String, Object> params) {
    RequestBody requestBody = buildRequestBody(params);
    return apiService.commonRequestWithCall(url, requestBody);
  }

  public void postRequestWithStringResult(String url, Map<String, Object> params, MutableResponseLiveData<String> liveData) {
    postRequest(url, params, new ResponseObserver<Object>() {
      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        liveData.postError(throwable);
      }

      @Override
      public void onResult(Object data) {
        // Null becomes an empty string rather than null, a String passes through unchanged, and
        // anything else is posted as its JSON text.
        if (data == null) {
          liveData.postValue("");
          return;
        }
        if (data instanceof String) {
          liveData.postValue((String)data);
          return ;
        }
        Gson gson = me.goldze.mvvmhabit.MvvmHabit.gson();
        String result = gson.toJson(data);
        liveData.postValue(result);
      }
    });
  }

  /**
   * The parts map goes to ApiService.uploadFiles unchanged, and no JSON body is built.
   */
  public void uploadFiles(String url, Map<String, RequestBody> params, io.reactivex.Observer response) {
    apiService.uploadFiles(url, params)
            .compose(RxSchedulers.schedulersTransformer())
            .subscribe(response);
  }

  /**
   * showProgressDialog defaults to true.
   */
  public <T> void uploadFiles(String url, Map<String, RequestBody> params, MutableResponseLiveData<T> liveData, Class<T> clazz) {
    uploadFiles(url, params, liveData, clazz, true);
  }

  public <T> void uploadFiles(String url, Map<String, RequestBody> params, MutableResponseLiveData<T> liveData, Class<T> clazz, boolean showProgressDialog) {
    uploadFiles(url, params, new ResponseObserver<Object>() {
      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        liveData.postError(throwable);
      }

      @Override
      public void onResult(Object data) {
        if (data == null) {
          liveData.postValue(null);
          return;
        }
        Gson gson = me.goldze.mvvmhabit.MvvmHabit.gson();
        String strJson = gson.toJson(data);
        try {
          // Parses the re-serialized response as a single clazz, and a parse exception becomes a
          // posted error.
          liveData.postValue(gson.fromJson(strJson, clazz));
        } catch (Exception e) {
          onError(e);
        }
      }
    }.showToast(showProgressDialog));
  }

  /**
   * showProgressDialog defaults to true, as in the matching postRequest and uploadFiles overloads.
   */
  public <T> void getRequest(String url, Map<String, Object> params, MutableResponseLiveData<T> liveData, Class<T> clazz) {
    getRequest(url, params, liveData, clazz, true);
  }

  public <T> void getRequest(String url, Map<String, Object> params, MutableResponseLiveData<T> liveData,
                             Class<T> clazz, boolean showProgressDialog) {
    getRequest(url, params, new ResponseObserver() {
      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        liveData.postError(throwable);
      }

      @Override
      public void onResult(Object data) {
        if (data == null) {
          liveData.postValue(null);
          return;
        }
        Gson gson = me.goldze.mvvmhabit.MvvmHabit.gson();
        String strJson = gson.toJson(data);
        try {
          liveData.postValue(gson.fromJson(strJson, clazz));
        } catch (Exception e) {
          onError(e);
        }
      }
    }.showToast(showProgressDialog));
  }


  /**
   * Builds a JSON body from params, empty when params is null, and hands off to the RequestBody
   * overload.
   */
  public void postRequest(String url, Map<String, Object> params, io.reactivex.Observer response) {
    RequestBody requestBody = buildRequestBody(params);
    postRequest(url, requestBody, response);
  }

  public <T> void postRequest(String url, Map<String, Object> params, MutableResponseLiveData<T> liveData, Class<T> clazz) {
    postRequest(url, params, liveData, clazz, true);
  }

  public <T> void postRequest(String url, Map<String, Object> params, MutableResponseLiveData<T> liveData, Class<T> clazz,
                         boolean showProgressDialog) {
    postRequest(url, params, new ResponseObserver<Object>() {
      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
        liveData.postError(throwable);
      }

      @Override
      public void onResult(Object data) {
        // A null response is posted as null, and otherwise it is parsed as one clazz instance with
        // failures routed to onError.
        if (data == null) {
          liveData.postValue(null);
          return;
        }
        Gson gson = me.goldze.mvvmhabit.MvvmHabit.gson();
        String strJson = gson.toJson(data);
        try {
          liveData.postValue(gson.fromJson(strJson, clazz));
        } catch (Exception e) {
          onError(e);
        }
      }
    }.showToast(showProgressDialog));
  }
}
