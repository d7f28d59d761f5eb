/*
 * Reads the app's manifest meta-data through the activity held in DodBaseContext, which must be
 * set first.
 */
package com.galrodex.platform;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.galrodex.utilities.DodBaseContext;

public class PlatformConfig {
    public static Bundle GetMetaData() {
        try {
            return DodBaseContext.mActivity.getPackageManager().getApplicationInfo(
                    DodBaseContext.mActivity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Callers get null here, and also when the manifest has no meta-data.
            return null;
        }
    }
}
