package com.galdedor.constant;

public class ConstantURL {

    /**
     * Ends with a slash. The endpoint names below have no leading slash.
     */
    public static final String BaseUrl = "https://www.app-server.example/";
    public final static String registerUser = "RegisterUser";
    public final static String validateUser = "ValidateUserNew";
    public final static String getUserMeetings = "GetUserMeetingsNew";

}
