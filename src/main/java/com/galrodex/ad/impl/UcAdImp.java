package com.galrodex.ad.impl;

import android.app.Activity;

/** SKELETON */
public class UcAdImp extends BaseAdImp {
    @Override
    public void Init(Activity activity, String callbackGoName) {
    }

    @Override
    public void ShowVideoAD(String param) {
    }
}
