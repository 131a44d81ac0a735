/*
 * A static slot that the util classes read; before setCSApplication runs, application() gives null
 * and any call made through it throws NullPointerException.
 */
package com.galdedor.application;

/**
 * Holds the one CSApplication, so that code without a Context can reach it.
 */
public class CSApplicationHelper {
    private static CSApplication csApplication;

    public static void setCSApplication(CSApplication application) {
        csApplication = application;
    }

    public static CSApplication application() {
        return csApplication;
    }
}
