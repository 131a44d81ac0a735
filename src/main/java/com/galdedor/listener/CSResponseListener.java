/*
 * Receives a request's parsed response or its failure, tagged by request code.
 */
package com.galdedor.listener;

import org.json.JSONObject;

public interface CSResponseListener {
    void onGetResponse(Object response, int requestCode);

    void onGetResponse(JSONObject response, int requestCode);

    void onFail(int requestCode);

}
