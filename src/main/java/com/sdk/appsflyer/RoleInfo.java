package com.sdk.appsflyer;

import java.util.HashMap;
import java.util.Map;

/** A role that AppsFlyer events are reported for: its fields join each event's values. */
public class RoleInfo {
    final Map<String, Object> mValues = new HashMap<>();

    public void setRole_id(String v) { mValues.put("role_id", v); }
    public void setRole_level(String v) { mValues.put("role_level", v); }
    public void setRole_name(String v) { mValues.put("role_name", v); }
    public void setServer_id(String v) { mValues.put("server_id", v); }
    public void setServer_name(String v) { mValues.put("server_name", v); }
    public void setUsername(String v) { mValues.put("username", v); }
    public void setUuid(String v) { mValues.put("uuid", v); }
}
