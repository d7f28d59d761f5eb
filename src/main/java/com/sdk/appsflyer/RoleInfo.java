package com.sdk.appsflyer;

/** SKELETON */
public class RoleInfo {
    public void setRole_id(String v) {}
    public void setRole_level(String v) {}
    public void setRole_name(String v) {}
    public void setServer_id(String v) {}
    public void setServer_name(String v) {}
    public void setUsername(String v) {}
    public void setUuid(String v) {}
}
