package com.quickgame.android.sdk.bean;

/** Stand-in for the QuickGame SDK's bound types: 1 email 2 Naver 3 Game Center 4 Google 5 LINE 6 Facebook 7 Twitter 8 VK. */
public class QGUserBindInfo {
    private final String mTypes;

    public QGUserBindInfo(String types) { mTypes = types; }

    public boolean isBindEmail() { return mTypes.contains("1"); }
    public boolean isBindNaver() { return mTypes.contains("2"); }
    public boolean isBindGameCenter() { return mTypes.contains("3"); }
    public boolean isBindGoogle() { return mTypes.contains("4"); }
    public boolean isBindLine() { return mTypes.contains("5"); }
    public boolean isBindFacebook() { return mTypes.contains("6"); }
    public boolean isBindTwitter() { return mTypes.contains("7"); }
    public boolean isBindVk() { return mTypes.contains("8"); }
}
