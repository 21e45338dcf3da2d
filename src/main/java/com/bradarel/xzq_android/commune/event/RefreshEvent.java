/*
 * Empty marker event; DetailFragment reloads its first page whenever it receives one.
 */
package com.bradarel.xzq_android.commune.event;

public class RefreshEvent {
}
