/*
 * Declares an empty class with no fields or methods, so it carries meaning only as a type.
 */
package com.bradarel.xzq_android.home.event;

public class CloseEvent {

}
