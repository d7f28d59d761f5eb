/*
 * Reports game events to AppsFlyer through a single enum instance. initAppsflyer starts the
 * library, and each event method then passes its event name and key-value pairs to send. send
 * merges those pairs over the fields of the last RoleInfo given to setRoleInfo before logging the
 * event.
 */
package com.sdk.appsflyer;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/** Reports the game's events to AppsFlyer with the values of the role set last. */
public enum SPGameEvent {
    SPEVENT;

    /**
     * Starts empty, so events logged before setRoleInfo carry only their own values.
     */
    private RoleInfo mRoleInfo = new RoleInfo();

    public void initAppsflyer(Application application, String senderID, String afKey, boolean isDebug) {
        AppsFlyerLib af = AppsFlyerLib.getInstance();
        af.setDebugLog(isDebug);
        // Uninstall tracking is keyed by the sender ID passed in.
        af.enableUninstallTracking(senderID);
        af.start(application, afKey);
    }

    public void setRoleInfo(RoleInfo roleInfo) { mRoleInfo = roleInfo; }

    private void send(Context context, String event, String... keyValues) {
        // Copies the role values so that an event's pairs do not alter the shared RoleInfo. An
        // event key that matches a role key replaces the role's value.
        Map<String, Object> values = new HashMap<>(mRoleInfo.mValues);
        // keyValues holds key, value, key, value in turn. For example, afLogin(c, "7") logs
        // af_login with the role fields plus af_level=7.
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put(keyValues[i], keyValues[i + 1]);
        }
        AppsFlyerLib.getInstance().logEvent(context, event, values);
    }

    public void commitEventData(Context c, String event, String key, String value) { send(c, event, key, value); }

    public void afPurchase(Context c, String revenue, String price, String orderId, String content, String contentId, String currency) {
        send(c, "af_purchase", "af_revenue", revenue, "af_price", price, "af_order_id", orderId,
                "af_content", content, "af_content_id", contentId, "af_currency", currency);
    }

    public void afCreaterole(Context c, String value) { send(c, "af_create_role", "af_success", value); }
    public void afLogin(Context c, String level) { send(c, "af_login", "af_level", level); }
    public void afFirstpay(Context c, String level) { send(c, "af_first_purchase", "af_level", level); }
    public void afCompleteRegistration(Context c, String value) { send(c, "af_complete_registration", "af_success", value); }
    public void afTurorialCompletion(Context c, String value) { send(c, "af_tutorial_completion", "af_success", value); }
    public void afLevelAchieved(Context c, String level) { send(c, "af_level_achieved", "af_level", level); }
    public void afSubscribe(Context c, String level) { send(c, "af_subscribe", "af_level", level); }
    public void afAchievementUnlocked(Context c, String value) { send(c, "af_achievement_unlocked", "af_success", value); }
    public void afDailycheck(Context c, String value) { send(c, "af_daily_check", "af_success", value); }
}
