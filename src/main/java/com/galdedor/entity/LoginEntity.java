/*
 * Gson fills token from the JSON "token" key, so toString gives null for an answer that has no
 * such key, such as a refusal.
 */
package com.galdedor.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galdedor.entity.base.CSObject;

/**
 * The login answer. Its string form is the token, which LoginFragment stores as the auth token.
 */
public class LoginEntity extends CSObject {
    @SerializedName("token")
    @Expose
    private String token;

    @Override
    public String toString() {
        return token;
    }
}
