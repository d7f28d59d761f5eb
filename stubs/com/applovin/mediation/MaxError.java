package com.applovin.mediation;

/** Stand-in for an AppLovin MAX error: its code and message. */
public class MaxError {
    private final String mText;

    public MaxError(int code, String message) { mText = code + " " + message; }
    @Override public String toString() { return mText; }
}
