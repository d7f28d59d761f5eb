package com.quickgame.android.sdk.bean;

/** Stand-in for the QuickGame SDK's signed-in user, a guest. */
public class QGUserData {
    private final String mUid;
    private final String mToken;

    public QGUserData(String uid) {
        mUid = uid;
        // The token is only a hex hash of the uid and current time.
        mToken = Integer.toHexString((uid + System.currentTimeMillis()).hashCode());
    }

    public String getUid() { return mUid; }
    public String getUserName() { return "guest_" + mUid; }
    public String getToken() { return mToken; }
    public String getdisplayUid() { return "G" + mUid; }
    public String getOpenType() { return "guest"; }
    public boolean isGuest() { return true; }
}
