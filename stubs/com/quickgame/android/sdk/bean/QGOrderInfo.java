package com.quickgame.android.sdk.bean;

/** SKELETON */
public class QGOrderInfo {
    public void setProductOrderId(String v) {}
    public void setOrderSubject(String v) {}
    public void setAmount(float v) {}
    public void setGoodsId(String v) {}
    public void setExtrasParams(String v) {}
    public void setSuggestCurrency(String v) {}
    public void setCallbackURL(String v) {}
}
