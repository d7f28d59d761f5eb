package com.facebook;

/** Stand-in for the result callback of Facebook's dialogs (see CallbackManager). */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onError(String error);
}
