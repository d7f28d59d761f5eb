package com.muugame.muuadsdk;

/** Stand-in for the Muu ad SDK's video listener. */
public interface MuuVideoListener {
    void videoLoadSuccess();
    void videoLoadFailed(int code, String msg);
    void videoShowed();
    void videoShowFailed(int code, String msg);
    void videoEarnedReward(int amount, String name);
    void videoClosed();
}
