/*
 * Holds two intent extra key names as string constants.
 */
package com.bradarel.xzq_android.mine.utils;

public class AppConstants {
    public final static String INTENT_NO = "intent_no";
    public final static String INTENT_TYPE = "intent_type";
}
