// Stand-in for the Facebook result callback, not the real service.
package com.facebook;

public interface FacebookCallback<T> {
    void onCancel();           // cancelled

    void onSuccess(T result);   // success

    void onError(FacebookException error);    // error
}
