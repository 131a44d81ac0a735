/*
 * Static entry points that screens call to start login, sign-up and room-list requests. Each
 * builds a call from the shared CRMCallServices and adds the method value that names the server
 * action. It then hands the call to CRMRequestUtil.doPostRequest with the progress dialog shown,
 * so results reach the listener asynchronously under a request code.
 */
package com.galdedor.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.galdedor.constant.Constant;
import com.galdedor.entity.ListRoomEntity;
import com.galdedor.constant.ConstantURL;
import com.galdedor.entity.LoginEntity;
import com.galdedor.entity.base.CSObject;
import com.galdedor.listener.CSResponseListener;

import java.util.Map;

import retrofit2.Call;

public class CSNetworkUtil {



    public static void loginRequest(final AppCompatActivity context, final CSResponseListener responseListener, String userNameLocal, String password) {

        try {
            // The method value picks the server action; the device id fills the imei field, as at sign-up.
            Call<LoginEntity> call = CRMRetrofit.getCRMCallServices().login(userNameLocal, password, ConstantURL.validateUser, CSUtil.getDeviceId(context));
            // Login results come back under Constant.loginRequestCode; the two zeros leave the
            // dialog without a message.
            CRMRequestUtil.doPostRequest(context, call, responseListener, Constant.loginRequestCode, 0, 0, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the sign-up fields. Errors while building the call are only logged, as for login.
     */
    public static void registerRequest(final AppCompatActivity context, final CSResponseListener responseListener, Map<String, String> parameter, int requestCode) {
        try {
            // The caller's requestCode passes through unchanged, so the listener must match on
            // whatever code it chose.
            Call<CSObject> call = CRMRetrofit.getCRMCallServices().register(parameter, ConstantURL.registerUser);
            CRMRequestUtil.doPostRequest(context, call, responseListener, requestCode, 0, 0, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * load List.
    */
    public static void loadList(final Context context, final CSResponseListener responseListener, String userNameLocal) {
        // Unlike the other two requests, exceptions here are not caught. The token comes from
        // stored preferences, with an empty default when nothing was saved.
        Call<ListRoomEntity> call = CRMRetrofit.getCRMCallServices().list(userNameLocal,
                CSShearedPrefence.getAuthToken(), ConstantURL.getUserMeetings);
        CRMRequestUtil.doPostRequest(context, call, responseListener, Constant.loadList, 0, 0, true);
    }


}
