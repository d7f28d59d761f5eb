package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook's callback manager (of the Facebook sharing SDK, whose dialogs cannot run
 * here): a stand-in dialog leaves its outcome here, success with its result or an error for an
 * empty link, and posts on the main thread the activity result its dialog activity would give;
 * onActivityResult delivers the pending outcome once.
 */
public class CallbackManager {
    private Runnable mPending;

    public <R> void post(final FacebookCallback<R> callback, final String link, final R result) {
        mPending = new Runnable() {
            @Override
            public void run() {
                if (link.isEmpty()) {
                    callback.onError("empty link");
                } else {
                    callback.onSuccess(result);
                }
            }
        };
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onActivityResult(0, Activity.RESULT_OK, null);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Runnable pending = mPending;
        mPending = null;
        if (pending != null) {
            pending.run();
        }
    }
}
