package com.lambda.common.http;

/**
 * Request callback. Declared in Java so Kotlin implementations may take the result as T or T?.
 */
public interface Callback<T> {
    void onRequest();

    void onSuccess(T t);

    void onFailed(AppException e);
}
