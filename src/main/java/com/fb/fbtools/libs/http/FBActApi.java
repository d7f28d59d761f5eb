package com.fb.fbtools.libs.http;

import com.fb.fbtools.libs.ActivityBean;
import com.fb.fbtools.libs.RoleBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** The game's activity server: each request carries the role as its JSON body. */
public interface FBActApi {
    @POST("activity/list")
    Observable<Bean<List<ActivityBean>>> getActivityList(@Query("type") String type, @Body RoleBean role);

    @POST("activity/done")
    Observable<Bean<Object>> done(@Query("id") String id, @Body RoleBean role);

    @POST("activity/award")
    Observable<Bean<Object>> getAward(@Query("id") String id, @Body RoleBean role);
}
