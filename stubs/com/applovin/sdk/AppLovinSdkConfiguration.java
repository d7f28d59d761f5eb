package com.applovin.sdk;

/** SKELETON */
public class AppLovinSdkConfiguration {
}
