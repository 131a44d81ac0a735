/*
 * Retrofit declarations of the form-encoded POST calls to one auth handler endpoint. Each call
 * sends a method field that names the server action, and the Gson converter set up in CRMRetrofit
 * turns the reply into the declared entity type.
 */
package com.galdedor.util;

import com.galdedor.entity.ListRoomEntity;
import com.galdedor.entity.LoginEntity;
import com.galdedor.entity.base.CSObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CRMCallServices {
    /**
     * Login request.
     */
    @FormUrlEncoded
    @Headers("Content-type: application/x-www-form-urlencoded")
    @POST("/AuthHandler.ashx")
    Call<LoginEntity> login(@Field("userName") String userName, @Field("password") String password,
                            @Field("method") String method, @Field("imei") String imei);


    /**
     * Fetches the user's room list using the stored auth token. Note the lowercase username field
     * name, unlike login's userName.
     */
    @FormUrlEncoded
    @Headers("Content-type: application/x-www-form-urlencoded")
    @POST("/AuthHandler.ashx")
    Call<ListRoomEntity> list(@Field("username") String userName, @Field("token") String token,
                              @Field("method") String method);

    /**
     * Registration request: the sign-up fields, and the method name that picks the action.
     */
    @FormUrlEncoded
    @Headers("Content-type: application/x-www-form-urlencoded")
    @POST("/AuthHandler.ashx")
    Call<CSObject> register(@FieldMap Map<String, String> fields, @Field("method") String method);

}
