/*
 * Single hook a component implements to handle a back press.
 */
package com.galdedor.listener;

public interface OnBackPress {
    boolean onBackPress();
}
