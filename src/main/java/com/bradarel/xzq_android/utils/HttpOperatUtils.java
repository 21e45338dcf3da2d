/*
 * Declares an empty utility class with no fields or methods.
 */
package com.bradarel.xzq_android.utils;

public class HttpOperatUtils {
}
