package com.galrodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.Signature;
import android.os.Looper;

import com.galrodex.platform.IThirdPlatform;
import com.galrodex.platform.PlatformInterface;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Does the game's part in tests: starts the platform from an activity and reads what it receives. */
public final class Game {
    public static final String OBJECT = "Platform";
    public static Activity activity;

    public static IThirdPlatform start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An installed app is signed; under Robolectric its package has no signatures.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[]{new Signature("0a1b2c")};
        return PlatformInterface.Init(activity, OBJECT);
    }

    public static void setMeta(String key, String value) {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString(key, value);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last message that the game received as this method, or null. */
    public static String received(String method) {
        String text = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            String[] parts = item.msg.split(" ", 3);
            if (parts[1].equals(method)) {
                text = parts[2];
            }
        }
        return text;
    }
}
