/*
 * Declares an empty event type that carries no data beyond its class.
 */
package com.bradarel.xzq_android.recruit.event;

public class PostRecruitEvent {
}
