package com.sdk.appsflyer;

import android.app.Application;
import android.content.Context;

/** SKELETON */
public enum SPGameEvent {
    SPEVENT;

    public void initAppsflyer(Application application, String senderID, String afKey, boolean isDebug) {}
    public void setRoleInfo(RoleInfo roleInfo) {}
    public void commitEventData(Context context, String event, String key, String value) {}
    public void afCreaterole(Context context, String value) {}
    public void afLogin(Context context, String level) {}
    public void afFirstpay(Context context, String level) {}
    public void afPurchase(Context context, String revenue, String price, String orderId, String content, String contentId, String currency) {}
    public void afCompleteRegistration(Context context, String value) {}
    public void afTurorialCompletion(Context context, String value) {}
    public void afLevelAchieved(Context context, String level) {}
    public void afSubscribe(Context context, String level) {}
    public void afAchievementUnlocked(Context context, String value) {}
    public void afDailycheck(Context context, String value) {}
}
