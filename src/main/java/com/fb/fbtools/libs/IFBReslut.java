/*
 * Receives the outcomes FBTools reaches for share, like, invite, activity list and award requests;
 * invite success has no method of its own.
 */
package com.fb.fbtools.libs;

import java.util.List;

public interface IFBReslut {
    void reslutFacebookShareSuccess();

    void reslutFacebookLikeSuccess();

    void relutFacebookLikeFail();

    void reslutFacebookShareFail();

    void reslutFacebookInviteFail();

    void reslutActivityList(List<ActivityBean> fbActList);

    void reslutAwardSuccess();

    void reslutAwardFail();
}
