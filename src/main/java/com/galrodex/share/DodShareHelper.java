package com.galrodex.share;

import android.content.Intent;

/** SKELETON */
public class DodShareHelper {
    private static DodShareHelper sInstance;

    public static DodShareHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DodShareHelper();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
