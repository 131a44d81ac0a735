/*
 * Shared values: the minimum password length and the request codes that tag network responses.
 */
package com.galdedor.constant;

public class Constant {

    public final static int PASSWORD_SIZE = 8;
    public final static int loginRequestCode = 1;
    public final static int signUpRequestCode = 2;
    public final static int loadList= 3;
}
