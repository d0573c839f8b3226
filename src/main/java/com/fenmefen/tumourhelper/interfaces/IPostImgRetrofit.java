package com.fenmefen.tumourhelper.interfaces;

import com.fenmefen.tumourhelper.bean.PostImgResultBean;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Image upload to the file store, on a Retrofit whose base URL is the files endpoint. The body is
 * the raw image (callers send "image/png" bytes) and name is the file name it is stored under;
 * the answer carries the stored file's url. Same app headers as LeancloudFileApi.
 */
public interface IPostImgRetrofit {

    @Headers({"X-LC-Id:YOUR_LEANCLOUD_APP_ID", "X-LC-Key:YOUR_LEANCLOUD_APP_KEY"})
    @POST("{name}")
    Call<PostImgResultBean> postImg(@Path("name") String name, @Body RequestBody body);
}
