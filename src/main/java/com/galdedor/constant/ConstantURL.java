package com.galdedor.constant;

public class ConstantURL {

    /**
     * Ends with a slash. The endpoint names below have no leading slash. The system property
     * galdedor.baseUrl points the app at another backend, such as the stand-in in stubs/server.
     */
    public static final String BaseUrl = System.getProperty("galdedor.baseUrl", "https://www.app-server.example/");
    public final static String registerUser = "RegisterUser";
    public final static String validateUser = "ValidateUserNew";
    public final static String getUserMeetings = "GetUserMeetingsNew";

}
