/*
 * Two-way result callback: success carries data of type T, failure carries a message string.
 */
package com.velratix.company.common.event;

public interface OnNetListener<T> {
    void success(T data);
    void failure(String msg);
}
