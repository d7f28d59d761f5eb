package com.quickgame.android.sdk.bean;

/** SKELETON */
public class QGRoleInfo {
    public void setRoleId(String v) {}
    public void setRoleName(String v) {}
    public void setRoleLevel(String v) {}
    public void setServerId(String v) {}
    public void setServerName(String v) {}
    public void setVipLevel(String v) {}
    public void setRoleBalance(String v) {}
    public void setRolePartyName(String v) {}
}
