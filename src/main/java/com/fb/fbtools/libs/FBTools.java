package com.fb.fbtools.libs;

import android.app.Activity;
import android.app.Application;

/** SKELETON */
public enum FBTools {
    FB_TOOLS;

    public void initFacebook(Application application, Object unused, boolean isDebug) {}
    public void setIfbReslut(IFBReslut ifbReslut) {}
    public void setRoleBean(RoleBean roleBean) {}
    public void getActivityList(String type, Activity activity) {}
    public void getAward(String id, Activity activity) {}
    public void shareContent(String url, Activity activity, String id) {}
    public void openLike(Activity activity, String fbLink, String shareUrl, String id) {}
    public void openInvitableFriends(Activity activity, String shareUrl, String id) {}
    public void onRestart() {}
}
