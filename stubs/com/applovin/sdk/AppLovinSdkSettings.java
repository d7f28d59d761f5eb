package com.applovin.sdk;

/** SKELETON */
public class AppLovinSdkSettings {
    public void setVerboseLogging(boolean verbose) {}
}
