package com.quickgame.android.sdk.model;

/** Stand-in for the QuickGame SDK's login state: 1 signed in, 2 cancelled. */
public class QGUserHolder {
    private final int mStateCode;

    public QGUserHolder(int stateCode) { mStateCode = stateCode; }

    public int getStateCode() { return mStateCode; }
}
