/*
 * Runs a Retrofit call asynchronously, optionally showing a progress dialog, and routes the result
 * to a CSResponseListener under the given request id. A reply counts as success only when its body
 * is a CSObject with status 200. Empty bodies, other statuses, exceptions and transport failures
 * go to onFail instead. The dialog is dismissed after either callback.
 */
package com.galdedor.util;

import android.content.Context;

import com.galdedor.entity.base.CSObject;
import com.galdedor.listener.CSResponseListener;
import com.galdedor.view.CSProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CRMRequestUtil {

    /**
     * message is a string resource id looked up through CSStringUtil; 0 leaves the dialog text
     * unset.
     */
    static void doPostRequest(Context context, final Call call, final CSResponseListener crmResponseListener, final int requestId, int errorMessageId, int message,
                              boolean showCustomProgressBar) {
        // Created even when not shown, so both callbacks can check and dismiss it the same way.
        final CSProgressBar crmProgressBar = new CSProgressBar(context);

        if (showCustomProgressBar) {
            if (message != 0) {
                crmProgressBar.setMessage(CSStringUtil.getString(message));
            }
            crmProgressBar.show();
        }

        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.body() != null) {
                        // A body that is not a CSObject throws here and is reported through onFail
                        // by the catch below.
                        CSObject csObject = (CSObject) response.body();
                        // Only status 200 in the body counts as success; for example, a body whose
                        // status is 500 goes to onFail even though the HTTP exchange completed.
                        if (csObject != null && csObject.getStatus() == 200
                                ) {
                            if (crmResponseListener != null)
                                crmResponseListener.onGetResponse(csObject, requestId);
                        } else {
                            if (crmResponseListener != null)
                                crmResponseListener.onFail(requestId);
                        }
                    } else {
                        if (crmResponseListener != null)
                            crmResponseListener.onFail(requestId);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    crmResponseListener.onFail(requestId);
                } finally {
                    // Dismiss errors are only logged, so they cannot escape the callback after the
                    // listener has been told.
                    try {
                        if (crmProgressBar.isShowing()) {
                            crmProgressBar.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Transport errors such as timeouts or no connection arrive here, with no response
                // body to inspect.
                if (crmResponseListener != null) {
                    crmResponseListener.onFail(requestId);
                }
                try {
                    if (crmProgressBar.isShowing()) {
                        crmProgressBar.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
