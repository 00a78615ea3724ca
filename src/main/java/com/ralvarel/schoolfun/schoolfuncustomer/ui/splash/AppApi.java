/*
 * Retrofit interface with a single GET call that fetches the app's version record.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.splash;

import com.ralvarel.schoolfun.schoolfuncustomer.data.VersionData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AppApi {

    @GET("/app/ver")
    Call<VersionData> getVersion();
}
