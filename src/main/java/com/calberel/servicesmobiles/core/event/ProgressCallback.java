/*
 * Single-method callback that receives one value of type T per event.
 */
package com.calberel.servicesmobiles.core.event;

public interface ProgressCallback<T> {

    void onEvent(T t);
}
