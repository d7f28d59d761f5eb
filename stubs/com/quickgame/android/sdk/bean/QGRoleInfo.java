/*
 * Each setter appends a labelled value to one text, so repeated calls keep both values.
 */
package com.quickgame.android.sdk.bean;

/** Stand-in for the QuickGame SDK's role: keeps what it is given. */
public class QGRoleInfo {
    private String mText = "";

    public void setRoleId(String v) { mText += " roleId=" + v; }
    public void setRoleName(String v) { mText += " roleName=" + v; }
    public void setRoleLevel(String v) { mText += " level=" + v; }
    public void setServerId(String v) { mText += " serverId=" + v; }
    public void setServerName(String v) { mText += " serverName=" + v; }
    public void setVipLevel(String v) { mText += " vip=" + v; }
    public void setRoleBalance(String v) { mText += " balance=" + v; }
    public void setRolePartyName(String v) { mText += " party=" + v; }

    @Override
    public String toString() { return mText; }
}
