/*
 * An empty class whose instances carry no data, only their type.
 */
package com.bradarel.xzq_android.mine.event;

/**
 * Has no fields or methods, so an instance signals nothing beyond its type.
 */
public class BankEvent {
}
