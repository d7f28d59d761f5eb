/*
 * Connects the game's platform layer to the QuickGame SDK for login, payment and account binding,
 * and reports game milestones to SPGameEvent (the com.sdk.appsflyer wrapper), the Facebook
 * AppEventsLogger and FBTools. initWithInstance reads config through
 * PlatformInterface.GetDodSdkCfg and then, on the UI thread, creates and initialises
 * QuickGameManager. The callbacks it registers send login, logout and bind results back to the
 * game as JSON. Later calls (login, doSdkPay, DealMessage, the lifecycle hooks) rely on the shared
 * mContext, sdkInstance and the user fields those callbacks fill, so initWithInstance must run
 * first. FBTools results come back through the IFBReslut methods, which cache the activity list
 * read by reqSpringGameFBAct.
 */
package com.galrodex.thirdPlatform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.galrodex.platform.IThirdPlatform;
import com.galrodex.platform.PlatformInterface;
import com.galrodex.share.DodShareHelper;
import com.facebook.appevents.AppEventsLogger;
import com.fb.fbtools.libs.ActivityBean;
import com.fb.fbtools.libs.FBTools;
import com.fb.fbtools.libs.IFBReslut;
import com.fb.fbtools.libs.RoleBean;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserBindInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;
import com.safedk.android.utils.Logger;
import com.sdk.appsflyer.RoleInfo;
import com.sdk.appsflyer.SPGameEvent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the platform contract and the FBTools result listener, so a single instance is
 * both the caller of FBTools and the receiver of its results.
 */
public class ThirdPlatform implements IThirdPlatform, IFBReslut {
    private String TAG = getClass().getSimpleName();
    /**
     * Static so that RequestStoreReview and LaunchAppDetail can reach the activity; it is null
     * until initWithInstance runs, and each later init replaces it.
     */
    static Activity mContext;
    /**
     * Assigned only inside the runnable posted by initWithInstance, so it stays null until that
     * runnable has run. The lifecycle hooks check for null, but login, GameToPlatformLogout,
     * doSdkPay, getSdkCountryInfo and DealMessage types 12, 13 and 29 use it directly and must
     * only be called after init.
     */
    private QuickGameManager sdkInstance;
    /**
     * Level string sent with several SPGameEvent calls; replaced by DealMessage type 5 with the
     * raw message and refreshed from PlatformInterface by DoReportUserGameInfoData.
     */
    private String mRoleLevel = "1";
    /**
     * These three values are required config read in initWithInstance and passed to initAppsflyer;
     * mIsAFLog is also passed to initFacebook.
     */
    private String mSenderID; //AF
    private String mAFKey; //AF
    private boolean mIsAFLog; //AF
    /**
     * Created only when the "FireBase" config value is non-empty; otherwise it stays null.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    private String mProductCode;
    /**
     * mUuid and mUserName are filled only by a successful onLoginFinished and then copied into the
     * role info sent to SPGameEvent, FBTools and submitRoleInfo.
     */
    private String mUuid;
    private String mUserName;
    /**
     * Set only by DealMessage type 20 from "accountname"; while it is empty, doSdkPay reports a
     * cancel instead of paying.
     */
    private String mAccountID;


    private String mADCode;

    /**
     * Decides whether onActivityResult also forwards results to DodShareHelper.
     */
    private boolean mIsFBShare = false;

    //脸书广告
    private AppEventsLogger logger;

    //脸书活动

    private List<ActivityBean> m_fbActList;
    /**
     * Stores the activity and creates the Facebook logger before any check, so the logger exists
     * even when config validation fails. The four required keys are checked in order; the first
     * empty one logs and returns. An early return leaves sdkInstance null and the FBTools listener
     * unregistered, so none of the SDK work below happens.
     */
    @Override
    public void initWithInstance(final Activity activity, Bundle bundle) {
        mContext = activity;
        logger = AppEventsLogger.newLogger(activity);
        mProductCode = PlatformInterface.GetDodSdkCfg("productCode");
        if(TextUtils.isEmpty(mProductCode)){
            Log.e(TAG, "mProductCode 配置错误 ");
            return;
        }
        mSenderID = PlatformInterface.GetDodSdkCfg("senderID");
        if(TextUtils.isEmpty(mSenderID)){
            Log.e(TAG, "mSenderID 配置错误 ");
            return;
        }
        mAFKey = PlatformInterface.GetDodSdkCfg("afKey");
        if(TextUtils.isEmpty(mAFKey)){
            Log.e(TAG, "mAFKey 配置错误 ");
            return;
        }
        String isAFLog = PlatformInterface.GetDodSdkCfg("isAFLog");
        if(TextUtils.isEmpty(isAFLog)){
            Log.e(TAG, "mAFKey 配置错误 ");
            return;
        }

        Log.d(TAG, "initWithInstance: ");
        String firebase =  PlatformInterface.GetDodSdkCfg("FireBase");
        if(!TextUtils.isEmpty(firebase)){
            Log.e(TAG, "初始化Firebase ");
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        }

        // Boolean.valueOf is true only for "true" in any letter case, so a config value of "1" or
        // "yes" turns logging off.
        mIsAFLog = Boolean.valueOf(isAFLog);
        // Logs the Base64 SHA-1 digest of each signing certificate, the key hash form the Facebook
        // SDK checks. Both exceptions are swallowed, so a failure here never stops initialisation.
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash=========", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
        // The SDK setup is posted to the UI thread, so initWithInstance returns before sdkInstance
        // is assigned; callers must not assume it is ready straight after init.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkInstance = QuickGameManager.getInstance();
                // onCreate is handed the activity before init, matching the lifecycle forwarding
                // done by the hooks below.
                sdkInstance.onCreate(mContext);
                sdkInstance.init(mContext, mProductCode, new QuickGameManager.SDKCallback() {
                    //初始化OK的回调
                    @Override
                    public void onInitFinished(boolean success) {
                        if (success) {
                            Log.i(TAG, "初始化成功---");
                            // The key hash is logged a second time, only when the SDK reports a
                            // successful init.
                            facebookKeyHash();
                        } else {
                            Log.e(TAG, "初始化失败---");
                        }
                    }
                    //登陆OK后的回调，在qgUserHolder.getStateCode()对状态进行判断，处理回调的登录事件
                    @Override
                    public void onLoginFinished(QGUserData quickgameUserData, QGUserHolder qgUserHolder) {
                        // State code 1 builds the JSON handed to PlatformInterface.onLoginSuccess;
                        // an empty or null open type is replaced with "empty" so loginType always
                        // has a value. Code 3 only logs, so the game gets no callback for a failed
                        // login, and any other code is ignored.
                        if (qgUserHolder.getStateCode() == 1) {
                            mUuid = quickgameUserData.getUid();
                            mUserName = quickgameUserData.getUserName();
                            String token = quickgameUserData.getToken();
                            String displayuid = quickgameUserData.getdisplayUid();
                            String openType = quickgameUserData.getOpenType();
                            if (IsStringEmpty(openType)) {
                                openType = "empty";
                            }
                            // Guest status is sent as the string "1" or "0", not as a JSON
                            // boolean.
                            String isGuest = quickgameUserData.isGuest() ? "1" : "0";
                            // 登录成功，游戏加载具体逻辑
                            Log.i(TAG, "登录成功,uid:" + mUuid);
                            try {
                                JSONObject temp = new JSONObject();
                                temp.put("uid", mUuid);
                                temp.put("displayuid", displayuid);
                                temp.put("token", token);
                                temp.put("loginType", openType);
                                temp.put("isGuest", isGuest);
                                // The put calls and onLoginSuccess share one try block, so if
                                // either throws the game is not told about the login, though mUuid
                                // and mUserName are already set.
                                PlatformInterface.onLoginSuccess(temp);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (qgUserHolder.getStateCode() == 2) {
                            // The cancel message is still sent even if the put fails, in which
                            // case the game receives an empty object.
                            JSONObject ret = new JSONObject();
                            try {
                                ret.put("desc", "LOGIN_CANCEL");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            PlatformInterface.onLoginCancel(ret);
                            // 登录取消，游戏加载具体逻辑

                        } else if (qgUserHolder.getStateCode() == 3) {
                            // 登录失败，游戏加载具体逻辑
                            Log.d(TAG, "onLoginFinished:LOGIN_FAILED ");
                        }
                    }
                    //登出的回调
                    @Override
                    public void onLogout() {
                        // A logout started inside the SDK is passed to the game; this is the only
                        // place PlatformToGameLogout is called.
                        PlatformInterface.PlatformToGameLogout();
                    }

                    @Override
                    public void onGooglePlaySub(String productId, String token, boolean autoRenewing, boolean acknowledged) {

                    }
                });
                // Only a successful bind is reported to the game, as OnBindAccountSuccess with
                // bindSuccess "1"; an unbind is only logged.
                sdkInstance.setUserBindCallback(new QuickGameManager.QGUserBindCallback() {
                    @Override
                    public void onBindInfoChanged(String bindType, boolean isBind, QGUserBindInfo bindInfo) {
                        if(isBind){
                            JSONObject ret = new JSONObject();
                            try {
                                ret.put("bindSuccess", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            PlatformInterface.sendU3dMessage("OnBindAccountSuccess", ret);
                            Log.d("mainActivity", "绑定账号");
                        }else{
                            Log.d("mainActivity", "解绑facebook");
                        }

                    }

                    @Override
                    public void onexitUserCenter() {
                        Log.d("mainActivity", "退出用户中心");
                    }
                });

                //绑定用户
                QuickGameManager.getInstance().bindUser("6");

                // Analytics and FBTools are started inside the same runnable, after the QuickGame
                // init call, using the application context rather than the activity.
                SPGameEvent.SPEVENT.initAppsflyer(mContext.getApplication(), mSenderID, mAFKey, mIsAFLog);
                FBTools.FB_TOOLS.initFacebook(mContext.getApplication(), null, mIsAFLog);
            }
        });
        // Registered on the calling thread, outside the runnable, so FBTools results can reach
        // this object even before the posted setup has run.
        FBTools.FB_TOOLS.setIfbReslut(this);
    }

    @Override
    public void initThirdSdk() {
        // Only logs; all SDK setup happens in initWithInstance.
        Log.e(TAG, "on init third sdk");
    }

    /**
     * Posts the SDK login to the UI thread and returns 1 at once; the outcome arrives later
     * through onLoginFinished.
     */
    @Override
    public int login() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "LOGIN");
                sdkInstance.login(mContext);
            }
        });
        return 1;
    }

    /**
     * Opens the SDK user center instead of logging out directly; this method does not notify the
     * game itself.
     */
    @Override
    public void GameToPlatformLogout() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "LOGOUT");
                sdkInstance.enterUserCenter(mContext);
            }
        });
    }

    /**
     * The order id and goods id are read from extData's OrderID and PlatformID keys. The SDK is
     * only called when both the order id and mAccountID are non-empty; otherwise the game gets
     * onPayCancel(-1).
     */
    @Override
    public void doSdkPay(String paramProductId, String paramProductName, String callbackUrl, int count, float paramAmount, String extData) {
        Log.i(TAG, "pay");
        String pid = "";
        String orderNo = "";
        try {
            JSONObject jsonExtData = new JSONObject(extData);
            Log.e(TAG, "extData: " + extData.toString());
            pid = jsonExtData.getString("PlatformID");
            // getString throws on a missing key, so if PlatformID is absent OrderID is never read.
            // orderNo then stays "" and the request falls through to the cancel branch.
            orderNo = jsonExtData.getString("OrderID");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i(TAG, "pid :" + pid);
        if (!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(mAccountID)) {
            QGOrderInfo orderInfo = new QGOrderInfo();
            orderInfo.setProductOrderId(orderNo);
            orderInfo.setOrderSubject(paramProductName);
            // The amount is passed through unchanged, and the currency is fixed to USD below.
            orderInfo.setAmount(paramAmount);
            orderInfo.setGoodsId(pid);
            orderInfo.setExtrasParams(extData);
            orderInfo.setSuggestCurrency("USD");
            orderInfo.setCallbackURL(callbackUrl);
            // Each role field falls back to a placeholder when PlatformInterface returns null or
            // "", so QGRoleInfo never receives an empty value.
            String roleid = PlatformInterface.getRoleID();
            if (IsStringEmpty(roleid)) {
                roleid = "emptyRoleID";
            }
            String roleName = PlatformInterface.getRoleName();
            if (IsStringEmpty(roleName)) {
                roleName = "emptyName";
            }
            String level = PlatformInterface.getLevel();
            if (IsStringEmpty(level)) {
                level = "lv0";
            }
            String areaId = PlatformInterface.getAreaID();
            if (IsStringEmpty(areaId)) {
                areaId = "1";
            }
            String areaName = PlatformInterface.getAreaName();
            if (IsStringEmpty(areaName)) {
                areaName = "l区";
            }

            String vipLevel = PlatformInterface.getVipLv();
            if (IsStringEmpty(vipLevel)) {
                vipLevel = "0";
            }
            String balance = PlatformInterface.getRMBVal();
            if (IsStringEmpty(balance)) {
                balance = "0";
            }
            String partyName = PlatformInterface.getGameUnionName();
            if (IsStringEmpty(partyName)) {
                partyName = "emptyParty";
            }

            QGRoleInfo roleInfo = new QGRoleInfo();
            roleInfo.setRoleId(roleid);
            roleInfo.setRoleName(roleName);
            roleInfo.setRoleLevel(level);
            roleInfo.setServerId(areaId);
            roleInfo.setServerName(areaName);

            roleInfo.setVipLevel(vipLevel);
            roleInfo.setRoleBalance(balance);
            roleInfo.setRolePartyName(partyName);

            // A successful payment is only logged here. Failure and cancel send a JSON message to
            // the game with a "1" flag, both order ids and the reason.
            sdkInstance.pay(mContext, orderInfo, roleInfo, new QuickGameManager.QGPaymentCallback() {
                // 仅表示支付回调
                @Override
                public void onPaySuccess(String merchantOrderNo, String quickGameOrderNo, String skuDetails, String thirdPfPaySuccess) {
                    Log.d(TAG, "onPaySuccess: orderId = " + merchantOrderNo);
                    Log.d(TAG, "onPaySuccess: extrasParams = " + thirdPfPaySuccess);
                    Log.d(TAG, "onPaySuccess: orderNo = " + quickGameOrderNo);
                }

                @Override
                public void onPayFailed(String orderId, String orderNo, String reason) {
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("onPayFailed", "1");
                        ret.put("orderId", orderId);
                        ret.put("orderNo", orderNo);
                        ret.put("errorMessage", reason);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "onPayFailed: " + orderId + "    ---    " + orderNo + "    ----    " + reason);
                    PlatformInterface.sendU3dMessage("onPayFailed", ret);
                }

                @Override
                public void onPayCancel(String orderId, String orderNo, String reason) {
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("onPayCancel", "1");
                        ret.put("orderId", orderId);
                        ret.put("orderNo", orderNo);
                        ret.put("errorMessage", reason);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "Tova onPayCancel:" + ret.toString());
                    PlatformInterface.sendU3dMessage("onPayCancel", ret);
                }

            });
        } else {
            // Reached when the order id could not be read or no account has registered through
            // DealMessage type 20.
            PlatformInterface.onPayCancel(-1);
        }
    }

    /**
     * Uses the "ChannelName" config value, falling back to "en" when it is empty.
     */
    @Override
    public String getChannelName() {
        String channelName = PlatformInterface.GetDodSdkCfg("ChannelName");
        if (!TextUtils.isEmpty(channelName)) {
            return channelName;
        }
        return "en";
    }

    /**
     * Same SHA-1 key hash logging as in initWithInstance; it runs after a successful SDK init, and
     * failures are swallowed.
     */
    private void facebookKeyHash(){
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    /**
     * 放置在游戏的Activity的onStart中
     */
    @Override
    public void onStart() {
        // The null check covers hooks that arrive before the posted setup has run, or after init
        // returned early on bad config.
        if (sdkInstance != null) {
            sdkInstance.onStart(mContext);
        }
    }

    /**
     * 放置在游戏的Activity的onStop中
     */
    @Override
    public void onStop() {
        if (sdkInstance != null) {
            sdkInstance.onStop(mContext);
        }
    }

    /**
     * 放置在游戏的Activity的onDestroy中
     */
    @Override
    public void onDestroy() {
        if (sdkInstance != null) {
            sdkInstance.onDestroy(mContext);
        }
    }

    /**
     * 放置在游戏的Activity的onResume中
     */
    @Override
    public void onResume() {
        if (sdkInstance != null) {
            sdkInstance.onResume(mContext);
        }
        // FBTools.onRestart is called on every resume as well as from onRestart, so a restart
        // followed by a resume calls it twice.
        FBTools.FB_TOOLS.onRestart();
    }

    @Override
    public void onPause() {
        if (sdkInstance != null) {
            sdkInstance.onPause(mContext);
        }
    }

    @Override
    public void onRestart() {
        FBTools.FB_TOOLS.onRestart();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK always sees the result first; DodShareHelper gets it too only while mIsFBShare
        // is true.
        if (sdkInstance != null) {
            sdkInstance.onActivityResult(requestCode, resultCode, data);
        }
        if(mIsFBShare){
            //FB调用，需要传参到该类
            DodShareHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Only logs; nothing is saved to the bundle.
        Log.e(TAG, "on save instance state");
    }

    /**
     * 放置在游戏的Activity的onConfigurationChanged中
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Log.e(TAG, "on configuration");
    }

    /**
     * Forwarded only once the SDK exists; before that the results are dropped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (sdkInstance != null) {
            sdkInstance.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void attachBaseContext(Context context) {

    }

    /**
     * Dispatches game events by numeric type through an if-else chain; types not listed are
     * ignored. The log text names each type (e.g. 1 PDTSetAreaID, 11 PDTCreateRole, 12
     * PDTEnterGame, 5 PDTSetRoleLevel).
     */
    @Override
    public void DealMessage(int messageType, String message) {
        if(messageType == 1)
        {
            Log.d(TAG, "PDTSetAreaID");
            // Type 1 reports server selection to both SPGameEvent and the Facebook logger.
            SPGameEvent.SPEVENT.commitEventData(mContext, "af_server_selected", "af_server_selected", "SUCCESS");
            logger.logEvent("fb_server_selected");

        }
        else if(messageType == 11)
        {
            Log.d(TAG, "PDTCreateRole");

            // The role report runs before the events so that mRoleLevel and the role info held by
            // SPGameEvent and FBTools are refreshed first.
            DoReportUserGameInfoData(true, false);
            SPGameEvent.SPEVENT.afCreaterole(mContext, "SUCCESS");
            logger.logEvent("fb_createrole");
        }
        else if(messageType == 12)
        {
            Log.d(TAG, "PDTEnterGame");
            // Type 12 refreshes role data, reports login with the new level, and then checks the
            // SDK bind info. If any of the eight bind kinds is set, the game gets
            // OnBindAccountSuccess even though no bind just happened. Finally it requests the
            // FBTools activity list, which comes back in reslutActivityList.
            DoReportUserGameInfoData(false, true);
            SPGameEvent.SPEVENT.afLogin(mContext, mRoleLevel);
            logger.logEvent("fb_login");
            QGUserBindInfo bindInfo = sdkInstance.getUserBindInfo();
            if(bindInfo != null &&( bindInfo.isBindEmail() || bindInfo.isBindFacebook()
                    || bindInfo.isBindGameCenter() || bindInfo.isBindGoogle()
                    || bindInfo.isBindLine() || bindInfo.isBindNaver()
                    || bindInfo.isBindTwitter() || bindInfo.isBindVk())){
                JSONObject ret = new JSONObject();
                try {
                    ret.put("bindSuccess", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i(TAG, "OnBindAccountSuccess:" + mUuid);
                PlatformInterface.sendU3dMessage("OnBindAccountSuccess", ret);
            }
            FBTools.FB_TOOLS.getActivityList("0", mContext);
        }
        else if(messageType == 13)
        {
            // Types 13 and 29 both open the SDK user center.
            sdkInstance.enterUserCenter(mContext);
        }
        else if(messageType == 27)
        {
            Log.i(TAG, "PDTFirstPay:" + mRoleLevel);
            // First-pay is reported with the level last stored in mRoleLevel.
            SPGameEvent.SPEVENT.afFirstpay(mContext, mRoleLevel);
        }
        else if(messageType == 18 || messageType == 33)//InAppPurchase
        {
            //PDTUpgradeSuc 上报后继续按充值数据处理
            if(messageType == 33)
            {
                // Type 33 logs its own Facebook event and then continues into the same purchase
                // reporting as type 18.
                Log.e(TAG, "PDTUpgradeSuc");
                logger.logEvent("fb_update");
            }

            try {
                // Expects GoodID, Money, OrderID and GoodName. Money is a string in hundredths,
                // e.g. "499" parses to 499.0 and is divided by 100 to give 4.99, sent as "4.99".
                // The same value is passed as both amount arguments, with currency USD.
                JSONObject PDTJ = new JSONObject(message);
                Log.e(TAG, "PDTChargeSuccess msg:" + message);
                String goodsID = PDTJ.getString("GoodID");
                String money = PDTJ.getString("Money");
                float price = Float.parseFloat(money);
                float price_float = price / 100;
                Log.e(TAG, "PDTChargeSuccess price_float:" + price_float);
                String orderId = PDTJ.getString("OrderID");
                String goodName = PDTJ.getString("GoodName");
                SPGameEvent.SPEVENT.afPurchase(mContext, Float.toString(price_float), Float.toString(price_float), orderId, goodName, goodsID, "USD");

            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        else if(messageType == 20 || messageType == 24)
        {
            //登录完成，首次注册时上报完成注册；解析失败时按新手引导完成处理
            if(messageType == 20)
            {
                // mAccountID is stored before authtime is read, so it is kept even if a later key
                // is missing. authtime is read as an int but createtime as a string that is then
                // parsed; e.g. authtime 500 and createtime "500" count as equal and trigger the
                // registration events. The return skips the tutorial events below whenever parsing
                // succeeds.
                try {
                    JSONObject RegisterJ = new JSONObject(message);
                    mAccountID = RegisterJ.getString("accountname");
                    int authTime = RegisterJ.getInt("authtime");
                    int createTime = Integer.parseInt(RegisterJ.getString("createtime"));
                    if (authTime == createTime) {
                        RoleInfo roleinfo = new RoleInfo();
                        roleinfo.setRole_id("empty");
                        roleinfo.setUsername(mUserName);
                        roleinfo.setUuid(mUuid);
                        SPGameEvent.SPEVENT.setRoleInfo(roleinfo);
                        SPGameEvent.SPEVENT.afCompleteRegistration(mContext, "SUCCESS");
                        logger.logEvent("fb_complete_registration");
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached by type 24 and by a type 20 whose JSON failed to parse; the raw message is
            // passed on unchanged.
            Log.i(TAG, "Tova PDTTurorialCompletion: mes :" + message);
            SPGameEvent.SPEVENT.afTurorialCompletion(mContext, message);
            logger.logEvent("fb_tutorial_completion");
        }
        else if(messageType == 31)
        {
            Log.d(TAG, "PDTFinishLoading");
            // Type 31 reports finished loading to both trackers.
            logger.logEvent("fb_complete_loading");
            SPGameEvent.SPEVENT.commitEventData(mContext, "complete_loading", "complete_loading", "SUCCESS");
        }
        else if(messageType == 5)
        {
            Log.d(TAG, "PDTSetRoleLevel");
            // The raw message becomes the level. It is also parsed as a double for the Facebook
            // value, e.g. "15" gives 15.0, so it must be numeric.
            mRoleLevel = message;

            SPGameEvent.SPEVENT.afLevelAchieved(mContext, mRoleLevel);
            logger.logEvent("fb_level_achieved", Double.parseDouble(mRoleLevel));
        }
        else if(messageType == 1000)
        {
            JSONObject otherInfo = null;
            try {
                // Type 1000 carries JSON with a CustomDataType; a parse failure drops the message.
                otherInfo = new JSONObject(message);
            } catch (JSONException e){
                e.printStackTrace();
                return;
            }

            try {
                String CustomDataType = otherInfo.getString("CustomDataType");
                Log.e(TAG, "DealMessage: " + CustomDataType);
                // Each CustomDataType is tested by its own if. The strings are all different, so
                // at most one branch runs, and an unknown value does nothing.
                if (CustomDataType != null && CustomDataType.equals("FBShare")) {
                    Log.i(TAG, "FBShare:" + mRoleLevel);
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_share", "af_share", "SUCCESS");
                    Bundle parameters = new Bundle();
                    parameters.putString("fb_level", "fb_share");
                    logger.logEvent("fb_mobile_level_achieved", parameters);
                }
                if (CustomDataType != null && CustomDataType.equals("ADView")) {
                    Log.i(TAG, "ADView:" + mRoleLevel);
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_ad_view", "af_ad_view", "SUCCESS");
                    logger.logEvent("fb_ad_view");
                }
                if (CustomDataType != null && CustomDataType.equals("ADClick")) {

                    Log.i(TAG, "af_ad_click:" + mRoleLevel);
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_ad_click", "af_ad_click", "SUCCESS");
                    logger.logEvent("fb_ad_click");
                }
                if (CustomDataType != null && CustomDataType.equals("RoleLevel19")) {
                    Log.e(TAG, "DealMessage: " + mRoleLevel);
                    logger.logEvent("fb_custom_level_achieved_19");
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_level_achieved_19", "af_level_achieved_19", "SUCCESS");
                }
                if (CustomDataType != null && CustomDataType.equals("FightVal26000")) {
                    Log.e(TAG, "DealMessage: 10");
                    logger.logEvent("fb_power_achieved_26000");
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_power_achieved_26000", "af_power_achieved_26000", "SUCCESS");
                }
                if (CustomDataType != null && CustomDataType.equals("unlock_3")) {
                    Log.e(TAG, "DealMessage: af_custom_achievement_unlock_3");
                    logger.logEvent("fb_achievement_unlock_3");
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_achievement_unlock_3", "af_achievement_unlock_3", "SUCCESS");
                }
                if (CustomDataType != null && CustomDataType.equals("unlock_4")) {
                    Log.e(TAG, "DealMessage: af_custom_achievement_unlock_4");
                    logger.logEvent("fb_achievement_unlock_4");
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_achievement_unlock_4", "af_achievement_unlock_4", "SUCCESS");
                }
                // The three purchase-value branches log their Facebook-named event through
                // QuickGameManager.logEvent rather than the AppEventsLogger used by the other
                // branches.
                if (CustomDataType != null && CustomDataType.equals("value_0.99")) {
                    Log.e(TAG, "DealMessage: af_purchase_value_0.99--");
                    QuickGameManager.getInstance().logEvent("fb_custom_purchase_value_1");
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_purchase_value_0.99", "af_purchase_value_0.99", "SUCCESS");
                }
                if (CustomDataType != null && CustomDataType.equals("value_4.99")) {
                    Log.e(TAG, "DealMessage: af_purchase_value_4.99");
                    QuickGameManager.getInstance().logEvent("fb_custom_purchase_value_5");
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_purchase_value_4.99", "af_purchase_value_4.99", "SUCCESS");
                }
                if (CustomDataType != null && CustomDataType.equals("value_9.99")) {
                    Log.e(TAG, "DealMessage: af_purchase_value_9.99");
                    QuickGameManager.getInstance().logEvent("fb_custom_purchase_value_10");
                    SPGameEvent.SPEVENT.commitEventData(mContext, "af_purchase_value_9.99", "af_purchase_value_9.99", "SUCCESS");
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        else if(messageType == 26)
        {
            // Types 26, 25 and 28 each report a single SPGameEvent; only 26 also logs to Facebook.
            Log.i(TAG, "PDTSubscribeMonthCard:" + mRoleLevel);
            SPGameEvent.SPEVENT.afSubscribe(mContext, mRoleLevel);
            logger.logEvent("fb_subscribe");
        }
        else if(messageType == 25)
        {

            Log.i(TAG, "Tova PDTAchievementUnlocked:" + mRoleLevel);
            SPGameEvent.SPEVENT.afAchievementUnlocked(mContext, "SUCCESS");
        }
        else if(messageType == 28)
        {
            Log.i(TAG, "Tova afDailycheck:" + mRoleLevel);
            SPGameEvent.SPEVENT.afDailycheck(mContext, "SUCCESS");
        }
        else if(messageType == 29)
        {
            sdkInstance.enterUserCenter(mContext);
        }
    }

    /**
     * Collects role data from PlatformInterface and sends it to SPGameEvent, FBTools and the
     * QuickGame SDK. Without a role id nothing is reported and mRoleLevel is left unchanged.
     * Otherwise mRoleLevel is reset to "1" and replaced by the game's level when one is available.
     */
    private void DoReportUserGameInfoData(boolean isCreateRole, boolean isEnterGame){
        String roleid = PlatformInterface.getRoleID();
        if(IsStringEmpty(roleid)){
            return;
        }
        String roleName = PlatformInterface.getRoleName();
        if(IsStringEmpty(roleName)) roleName = "emptyName";

        mRoleLevel = "1";
        String level = PlatformInterface.getLevel();
        if(!IsStringEmpty(level)) mRoleLevel = level;
        String roleCreateTime = PlatformInterface.getRoleCreateTime();
        if(!IsStringEmpty(roleCreateTime)){
            int roleCreateTime_int = Integer.parseInt(roleCreateTime);
        }

        // Area id and balance start at their defaults and are replaced only by non-empty game
        // values; the other fields fall back after reading.
        String areaId = "1";
        String temp_areaId = PlatformInterface.getAreaID();
        if(!IsStringEmpty(temp_areaId)) areaId = temp_areaId;
        String areaName = PlatformInterface.getAreaName();
        if(IsStringEmpty(areaName)) areaName = "1区";
        String vipLevel = PlatformInterface.getVipLv();
        if(IsStringEmpty(vipLevel)) vipLevel = "0";
        String balance = "0";
        String temp_balance = PlatformInterface.getRMBVal();
        if(!IsStringEmpty(temp_balance)) balance = temp_balance;
        String partyName = PlatformInterface.getGameUnionName();
        if(IsStringEmpty(partyName)) partyName = "emptyParty";

        // The two callers always pass one flag as true, so this block runs for both role creation
        // and game entry.
        if(isCreateRole || isEnterGame){
            RoleInfo roleinfo = new RoleInfo();
            roleinfo.setRole_id(roleid);
            roleinfo.setRole_level(mRoleLevel);
            roleinfo.setRole_name(roleName);
            roleinfo.setServer_id(areaId);
            roleinfo.setServer_name(areaName);
            roleinfo.setUsername(mUserName);
            roleinfo.setUuid(mUuid);
            SPGameEvent.SPEVENT.setRoleInfo(roleinfo);
            Log.i(TAG, "Tova setRoleInfo:" + roleinfo);

            RoleBean roleBean = new RoleBean();
            roleBean.setRole_id(roleid);
            roleBean.setServer_id(areaId);
            roleBean.setUuid(mUuid);
            roleBean.setRole_name(roleName);
            FBTools.FB_TOOLS.setRoleBean(roleBean);
        }
        QGRoleInfo qGRoleInfo = new QGRoleInfo();

        qGRoleInfo.setRoleId(roleid);
        qGRoleInfo.setRoleName(roleName);
        qGRoleInfo.setRoleLevel(mRoleLevel);
        qGRoleInfo.setServerId(areaId);
        qGRoleInfo.setServerName(areaName);

        qGRoleInfo.setVipLevel(vipLevel);
        qGRoleInfo.setRoleBalance(balance);
        qGRoleInfo.setRolePartyName(partyName);
        // The SDK only receives role info once a login has filled mUuid; before that the role data
        // reaches only SPGameEvent and FBTools.
        if(mUuid != null && !TextUtils.isEmpty(mUuid)){
            sdkInstance.submitRoleInfo(mUuid, qGRoleInfo);
        }

    }

    /**
     * Account switching is reported as supported and quick login as unsupported, both as fixed
     * values.
     */
    @Override
    public boolean supportSwitchAccount() {
        return true;
    }

    @Override
    public boolean quickLogin() {
        return false;
    }

    /**
     * Tells the platform to exit at once with true, without asking the SDK, and returns 1.
     */
    @Override
    public int exitGame() {
          PlatformInterface.OnPlatformExit(true);
        return 1;
    }

    /**
     * Treats only null and "" as empty; a string of spaces counts as a value.
     */
    private boolean IsStringEmpty(String str) {
        return (str == null) || (str.isEmpty());
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void preventIndulge() {

    }

    /**
     * Reads from the SDK directly, so it needs sdkInstance to have been created.
     */
    @Override
    public String getSdkCountryInfo() {
        return sdkInstance.getCountryInfo();
    }

    /**
     * Opens the store page for this app's own package; the empty market package lets the system
     * choose which app handles the link.
     */
    public static void RequestStoreReview()
    {
        LaunchAppDetail(mContext.getPackageName(), "");
    }

    public static void LaunchAppDetail(String appPackageName, String marketPackageName)
    {
        try
        {
            if (TextUtils.isEmpty(appPackageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackageName)) {
                intent.setPackage(marketPackageName);
            }
            // NEW_TASK lets the store open as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(mContext, intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Needs the list cached by reslutActivityList, since the lookup scans m_fbActList. With
     * isAward set, it claims the reward for the found entry's id and stops. Otherwise types 1, 2
     * and 3 start share, like and invite flows with that entry's URLs and id, and any other type
     * does nothing.
     */
    @Override
    public void reqSpringGameFBAct(int actTypeValue, boolean isAward)
    {
        String actType = String.valueOf(actTypeValue);
        ActivityBean bean = GetActBeanByType(actType);
        if(bean == null) return;
        if(isAward){
            FBTools.FB_TOOLS.getAward(bean.getId(), mContext);
            return;
        }

        switch (actType) {
            case "1":
                Log.i(TAG, "reqSpringGameFBAct1,:" + bean.getShare_url());
                FBTools.FB_TOOLS.shareContent(bean.getShare_url(), mContext, bean.getId());
                return;
            case "2":
                Log.i(TAG, "reqSpringGameFBAct2,:" + bean.getShare_url());
                FBTools.FB_TOOLS.openLike(mContext, bean.getFb_link(), bean.getShare_url(), bean.getId());
                return;
            case "3":
                Log.i(TAG, "reqSpringGameFBAct3,:" + bean.getShare_url());
                FBTools.FB_TOOLS.openInvitableFriends(mContext, bean.getShare_url(), bean.getId());
                return;
            default:
                return;
        }
    }

    /**
     * Logs the call and then starts the activity; a null intent is skipped.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    private void DoGetVerifiedInfo(){

    }

    /**
     * Successful share, like and award results re-request the activity list, so the refreshed
     * statuses reach the game again through reslutActivityList.
     */
    @Override
    public void reslutFacebookShareSuccess() {
        FBTools.FB_TOOLS.getActivityList("0", mContext);
    }

    @Override
    public void reslutFacebookLikeSuccess() {
        FBTools.FB_TOOLS.getActivityList("0", mContext);
    }

    @Override
    public void relutFacebookLikeFail() {

    }

    @Override
    public void reslutFacebookShareFail() {

    }

    @Override
    public void reslutFacebookInviteFail() {

    }

    /**
     * Caches the list for later lookups and sends OnFBShareAndThumbUp with a type and status for
     * share, thumb-up and invite. An entry with an empty type falls back to the fixed type "1",
     * "2" or "3" with status 0. Any exception while building the message is printed and nothing is
     * sent.
     */
    @Override
    public void reslutActivityList(List<ActivityBean> fbActList) {
        m_fbActList = fbActList;
        Log.i(TAG, "reslutActivityList,:" + m_fbActList.size());
        try {
            JSONObject temp = new JSONObject();
            ActivityBean bean = GetActBeanByType("1");
            if(bean == null){
                temp.put("ShareType", "1");
                temp.put("ShareStatus", 0);
                temp.put("ThumbUpType", "2");
                temp.put("ThumbUpStatus", 0);
                temp.put("InvitedType", "3");
                temp.put("InvitedStatus", 0);
                Log.i(TAG, "reslutActivityList,bean == null:" + temp);
                PlatformInterface.sendU3dMessage("OnFBShareAndThumbUp", temp);

                return;
            }
            if(!IsStringEmpty(bean.getType())){
                temp.put("ShareType", bean.getType());
                temp.put("ShareStatus", bean.getStatus());
            }else{
                temp.put("ShareType", "1");
                temp.put("ShareStatus", 0);
            }
            ActivityBean bean2 = GetActBeanByType("2");
            if(!IsStringEmpty(bean2.getType())){
                temp.put("ThumbUpType", bean2.getType());
                temp.put("ThumbUpStatus", bean2.getStatus());
            }else{
                temp.put("ThumbUpType", "2");
                temp.put("ThumbUpStatus", 0);
            }
            ActivityBean bean3 = GetActBeanByType("3");
            if(!IsStringEmpty(bean3.getType())){
                temp.put("InvitedType", bean3.getType());
                temp.put("InvitedStatus", bean3.getStatus());
            }else{
                temp.put("InvitedType", "3");
                temp.put("InvitedStatus", 0);
            }
            Log.i(TAG, "reslutActivityList,:" + temp);
            PlatformInterface.sendU3dMessage("OnFBShareAndThumbUp", temp);

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void reslutAwardSuccess() {
        FBTools.FB_TOOLS.getActivityList("0", mContext);
    }

    @Override
    public void reslutAwardFail() {

    }


    // 找不到对应类型时返回列表最后一项（列表为空时返回空的ActivityBean）
    private ActivityBean GetActBeanByType(String type)
    {
        // Linear scan comparing each entry's type with equals; e.g. with types "2" then "1" and a
        // request for "1", the second entry is returned.
        ActivityBean bean = new ActivityBean();
        for(int i = 0; i < m_fbActList.size(); i++) {
            bean = m_fbActList.get(i);
            if(bean.getType().equals(type)){
                return bean;
            }
        }

        return bean;
    }

}
