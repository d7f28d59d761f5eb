/*
 * Connects the game engine to the channel platform. Init stores the activity in DodBaseContext and
 * the name of the game object, then builds and initialises a ThirdPlatform that the game drives
 * from then on. SetRoleData keeps the role the game last reported, and the get accessors hand its
 * fields to platform code as text. Every outgoing event goes through sendU3dMessage, addressed to
 * the object name that Init kept.
 */
package com.galrodex.platform;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.galrodex.thirdPlatform.ThirdPlatform;
import com.galrodex.utilities.DodBaseContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's entry: its activity calls Init first and then reaches the platform's jobs through the
 * IThirdPlatform it gets back. Messages to the game go to the object named in Init.
 */
public class PlatformInterface {
    private static final String TAG = "PlatformInterface";
    /**
     * Set by Init. A later Init replaces it, and every message is addressed to the name it holds
     * at the time.
     */
    private static String mGameObject;
    /**
     * Starts as an empty object, so every getter answers empty text until a role is set.
     */
    private static JSONObject mRoleData = new JSONObject();

    public static IThirdPlatform Init(Activity activity, String gameObject) {
        // The activity is published before the platform is built and initialised, so code that
        // reads DodBaseContext.mActivity during initWithInstance finds it.
        DodBaseContext.mActivity = activity;
        mGameObject = gameObject;
        IThirdPlatform platform = new ThirdPlatform();
        platform.initWithInstance(activity, null);
        return platform;
    }

    /**
     * The game reports its role as one JSON object: RoleID, RoleName, Level, AreaID, AreaName,
     * VipLv, RMBVal, GameUnionName, RoleCreateTime.
     */
    public static void SetRoleData(String json) {
        try {
            // A valid parse replaces the whole role, so a key absent from the new JSON then reads
            // as empty. Text that fails to parse is only logged, and the previous role stays.
            mRoleData = new JSONObject(json);
        } catch (JSONException e) {
            Log.e(TAG, "SetRoleData: " + json);
        }
    }

    public static String readMetaString(Bundle bundle, String key) {
        // A null bundle and a missing key both give empty text. Any other value goes through
        // String.valueOf, so an int 123 becomes "123" and a boolean true becomes "true".
        Object value = bundle == null ? null : bundle.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static String GetDodSdkCfg(String key) {
        return readMetaString(PlatformConfig.GetMetaData(), key);
    }

    public static String getRoleID() {
        // optString turns a non-string value into its text, so a numeric Level 9 reads as "9".
        return mRoleData.optString("RoleID");
    }

    public static String getRoleName() {
        return mRoleData.optString("RoleName");
    }

    public static String getLevel() {
        return mRoleData.optString("Level");
    }

    public static String getAreaID() {
        return mRoleData.optString("AreaID");
    }

    public static String getAreaName() {
        return mRoleData.optString("AreaName");
    }

    public static String getVipLv() {
        return mRoleData.optString("VipLv");
    }

    public static String getRMBVal() {
        return mRoleData.optString("RMBVal");
    }

    public static String getGameUnionName() {
        return mRoleData.optString("GameUnionName");
    }

    public static String getRoleCreateTime() {
        return mRoleData.optString("RoleCreateTime");
    }

    public static void sendU3dMessage(String method, JSONObject json) {
        DodBaseContext.UnitySendMessage(mGameObject, method, json.toString());
    }

    public static void onLoginSuccess(JSONObject json) {
        sendU3dMessage("onLoginSuccess", json);
    }

    public static void onLoginCancel(JSONObject json) {
        sendU3dMessage("onLoginCancel", json);
    }

    public static void PlatformToGameLogout() {
        sendU3dMessage("onLogout", new JSONObject());
    }

    public static void onPayCancel(int code) {
        // The code is wrapped under the method's own name, so onPayCancel(-1) sends
        // {"onPayCancel":"-1"}.
        sendResult("onPayCancel", String.valueOf(code));
    }

    public static void OnPlatformExit(boolean exit) {
        sendResult("OnPlatformExit", exit ? "1" : "0");
    }

    private static void sendResult(String method, String value) {
        JSONObject ret = new JSONObject();
        try {
            // The method name serves as both the message name and the only key.
            ret.put(method, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendU3dMessage(method, ret);
    }
}
