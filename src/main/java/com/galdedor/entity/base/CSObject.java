/*
 * Gson reads the body's "status" key; a body without one leaves status at 0, which is not 200 and
 * so counts as no success.
 */
package com.galdedor.entity.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base of every answer from the backend. A body status of 200 means success.
 */
public class CSObject {
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
