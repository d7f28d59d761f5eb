package com.safedk.android.utils;

/** SKELETON */
public class Logger {
    public static void d(String msg) {}
}
