/*
 * Lazily builds one Retrofit instance against ConstantURL.BaseUrl, with 120-second connect and
 * read timeouts and a lenient Gson converter. It caches the CRMCallServices proxy made from that
 * instance, so later calls reuse both.
 */
package com.galdedor.util;

import com.galdedor.constant.ConstantURL;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CRMRetrofit {
    private static CRMCallServices crmCallServices;
    private static Retrofit retrofit;


    public static CRMCallServices getCRMCallServices() {
        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS);
            // Lenient parsing lets Gson accept loosely formed JSON such as unquoted names or
            // single-quoted strings.
            final Gson gson = new GsonBuilder().setLenient().create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ConstantURL.BaseUrl)
                    .addConverterFactory(GsonConverterFactory
                            .create(gson))
                    .client(httpClient.build())
                    .build();
        }
        if (crmCallServices == null) {
            crmCallServices = retrofit.create(CRMCallServices.class);
        }
        return crmCallServices;
    }
}
