package com.galrodex.share;

import android.content.Intent;

import com.fb.fbtools.libs.FBTools;

/** Hands the activity results of Facebook's dialogs on to the callback manager that FBTools uses. */
public class DodShareHelper {
    private static DodShareHelper sInstance;

    public static DodShareHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DodShareHelper();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FBTools.FB_TOOLS.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }
}
