package com.quickgame.android.sdk.bean;

/** SKELETON */
public class QGUserData {
    public String getUid() { return null; }
    public String getUserName() { return null; }
    public String getToken() { return null; }
    public String getdisplayUid() { return null; }
    public String getOpenType() { return null; }
    public boolean isGuest() { return false; }
}
