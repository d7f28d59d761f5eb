package com.quickgame.android.sdk.bean;

/** SKELETON */
public class QGUserBindInfo {
    public boolean isBindEmail() { return false; }
    public boolean isBindFacebook() { return false; }
    public boolean isBindGameCenter() { return false; }
    public boolean isBindGoogle() { return false; }
    public boolean isBindLine() { return false; }
    public boolean isBindNaver() { return false; }
    public boolean isBindTwitter() { return false; }
    public boolean isBindVk() { return false; }
}
