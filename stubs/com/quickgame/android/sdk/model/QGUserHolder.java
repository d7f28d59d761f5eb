package com.quickgame.android.sdk.model;

/** SKELETON */
public class QGUserHolder {
    public int getStateCode() { return 0; }
}
