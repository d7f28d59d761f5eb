package com.facebook.share.widget;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

/**
 * Stand-in for Facebook's share dialog (Facebook's sharing UI, which cannot run here): reports
 * through the CallbackManager the id of the post, a hash of the shared link.
 */
public class ShareDialog {
    private CallbackManager mManager;
    private FacebookCallback<String> mCallback;

    public void registerCallback(CallbackManager manager, FacebookCallback<String> callback) {
        mManager = manager;
        mCallback = callback;
    }

    public void show(String url) {
        mManager.post(mCallback, url, "post_" + Integer.toHexString(url.hashCode()));
    }
}
