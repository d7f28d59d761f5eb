package com.quickgame.android.sdk.bean;

/** Stand-in for the QuickGame SDK's order: keeps what it is given. */
public class QGOrderInfo {
    private String mOrderId;
    private String mText = "";

    public String getProductOrderId() { return mOrderId; }
    public void setProductOrderId(String v) { mOrderId = v; mText += " orderId=" + v; }
    public void setOrderSubject(String v) { mText += " subject=" + v; }
    public void setAmount(float v) { mText += " amount=" + v; }
    public void setGoodsId(String v) { mText += " goodsId=" + v; }
    public void setExtrasParams(String v) { mText += " extras=" + v; }
    public void setSuggestCurrency(String v) { mText += " currency=" + v; }
    public void setCallbackURL(String v) { mText += " callbackURL=" + v; }

    @Override
    public String toString() { return mText; }
}
