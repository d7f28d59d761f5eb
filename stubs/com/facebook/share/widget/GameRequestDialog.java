package com.facebook.share.widget;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

/**
 * Stand-in for Facebook's game request (invite) dialog (Facebook's UI, which cannot run here):
 * reports through the CallbackManager the id of the request, a hash of the invitation's link.
 */
public class GameRequestDialog {
    private CallbackManager mManager;
    private FacebookCallback<String> mCallback;

    public void registerCallback(CallbackManager manager, FacebookCallback<String> callback) {
        mManager = manager;
        mCallback = callback;
    }

    public void show(String link) {
        mManager.post(mCallback, link, "req_" + Integer.toHexString(link.hashCode()));
    }
}
