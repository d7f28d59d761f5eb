package com.muugame.muuadsdk;

/** SKELETON */
public interface MuuVideoListener {
    void videoLoadSuccess();
    void videoLoadFailed(int code, String msg);
    void videoShowed();
    void videoShowFailed(int code, String msg);
    void videoEarnedReward(int amount, String name);
    void videoClosed();
}
