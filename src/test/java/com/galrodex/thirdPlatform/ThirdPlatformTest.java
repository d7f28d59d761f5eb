/*
 * Exercises ThirdPlatform from the game's side: SDK start-up, login, logout, payment, event
 * reporting, account binding and store review. Results are read from the SDK classes' logs and
 * from what the game receives, so tests idle the main looper before reading. PlatformInterface
 * keeps role data in static fields, so a test that needs the default role values resets them
 * first.
 */
package com.galrodex.thirdPlatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galrodex.Game;
import com.galrodex.platform.IThirdPlatform;
import com.galrodex.platform.PlatformInterface;
import com.quickgame.android.sdk.QuickGameManager;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ThirdPlatformTest {
    private static final String ORDER = "{\"PlatformID\":\"gem5\",\"OrderID\":\"O-7\"}";
    private static final String BIND = "{\"bindSuccess\":\"1\"}";

    /**
     * Joins every log line of the tag, one per line, so empty text means the tag logged nothing.
     */
    private static String logs(String tag) {
        String text = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text += item.msg + "\n";
        }
        return text;
    }

    private static void has(String tag, String text) {
        assertTrue(text, logs(tag).contains(text));
    }

    /**
     * Starts the platform, lets start-up finish, then logs in and lets the login answer arrive.
     */
    private static IThirdPlatform login() {
        IThirdPlatform platform = Game.start();
        Game.idle();
        platform.login();
        Game.idle();
        return platform;
    }

    @Test
    public void startStartsTheSdks() {
        Game.start();
        has("QuickGameManager", "onCreate");
        has("AppsFlyerLib", "start alnelio-af-key");
        has("FirebaseAnalytics", "getInstance");
    }

    @Test
    public void startStopsOnAMissingSetting() {
        Game.start();
        // With productCode cleared, the second Init stops early. It logs the missing setting and
        // starts neither SDK, even through the lifecycle calls that follow.
        Game.setMeta("productCode", "");
        // Drops the first start's logs so only the second Init is judged.
        ShadowLog.clear();
        IThirdPlatform platform = PlatformInterface.Init(Game.activity, Game.OBJECT);
        platform.onStart();
        platform.onResume();
        platform.onDestroy();
        Game.idle();
        has("ThirdPlatform", "mProductCode");
        assertEquals("", logs("QuickGameManager") + logs("AppsFlyerLib"));
    }

    @Test
    public void loginAndCancelReachTheGame() throws Exception {
        IThirdPlatform platform = login();
        JSONObject user = new JSONObject(Game.received("onLoginSuccess"));
        // A guest login is expected to show its uid with a G prefix as displayuid.
        assertEquals("G" + user.getString("uid"), user.getString("displayuid"));
        assertEquals("guest", user.getString("loginType"));
        assertEquals("1", user.getString("isGuest"));
        // Makes the next login end in a cancel.
        QuickGameManager.sCancelNextLogin = true;
        platform.login();
        Game.idle();
        assertEquals("{\"desc\":\"LOGIN_CANCEL\"}", Game.received("onLoginCancel"));
    }

    @Test
    public void logoutInTheUserCentreReachesTheGame() {
        login().GameToPlatformLogout();
        QuickGameManager.getInstance().logoutInUserCenter();
        Game.idle();
        assertEquals("{}", Game.received("onLogout"));
    }

    @Test
    public void payAnswersUnpaidWithTheOrderIds() throws Exception {
        // Resets role data that other tests may have left, so the pay order falls back to
        // emptyRoleID, emptyName and lv0.
        PlatformInterface.SetRoleData("{}");
        IThirdPlatform platform = login();
        // The account sent here must come before the pay. Without one, the pay is cancelled with
        // -1, as payWithoutAccountIsCancelled shows.
        platform.DealMessage(20, "{\"accountname\":\"a\",\"authtime\":5,\"createtime\":\"5\"}");
        platform.doSdkPay("gem5", "Gems", "", 1, 4.99f, ORDER);
        Game.idle();
        // The unpaid answer goes out as onPayCancel and carries the order's OrderID as orderId.
        JSONObject ret = new JSONObject(Game.received("onPayCancel"));
        assertEquals("O-7", ret.getString("orderId"));
        has("QuickGameManager", "amount=4.99 goodsId=gem5");
        has("QuickGameManager", "roleId=emptyRoleID roleName=emptyName level=lv0");
    }

    @Test
    public void payWithoutAccountIsCancelled() {
        Game.start().doSdkPay("gem5", "Gems", "", 1, 4.99f, ORDER);
        assertEquals("{\"onPayCancel\":\"-1\"}", Game.received("onPayCancel"));
    }

    @Test
    public void eventsReachTheAnalytics() {
        IThirdPlatform platform = login();
        PlatformInterface.SetRoleData("{\"RoleID\":\"R1\",\"RoleName\":\"Ann\",\"Level\":\"9\"}");
        String buy = "{\"GoodID\":\"g1\",\"Money\":\"499\",\"OrderID\":\"O-1\",\"GoodName\":\"Gems\"}";
        // Types and messages pair up by index, and 1000 appears twice, once for each of two custom
        // data types.
        int[] types = {1, 5, 11, 12, 13, 18, 20, 24, 25, 26, 27, 28, 29, 31, 33, 1000, 1000};
        String[] messages = {"", "7", "", "", "", buy, "{\"accountname\":\"a\",\"authtime\":3,\"createtime\":\"3\"}",
                "step", "", "", "", "", "", "", buy, "{\"CustomDataType\":\"FBShare\"}", "{\"CustomDataType\":\"value_4.99\"}"};
        for (int i = 0; i < types.length; i++) {
            platform.DealMessage(types[i], messages[i]);
        }
        // Money "499" in the buy is expected to log as af_revenue=4.99, and value_4.99 as the
        // custom purchase value 5.
        has("AppsFlyerLib", "af_revenue=4.99");
        has("AppsFlyerLib", "role_id=R1");
        has("AppsFlyerLib", "af_success=step");
        has("AppEventsLogger", "fb_level_achieved 7.0");
        // The FBShare custom data is expected as a level event with fb_level=fb_share.
        has("AppEventsLogger", "fb_mobile_level_achieved Bundle[{fb_level=fb_share}]");
        has("QuickGameManager", "roleId=R1 roleName=Ann level=9");
        has("QuickGameManager", "logEvent fb_custom_purchase_value_5");
    }

    @Test
    public void registrationOnlyWhenAuthtimeIsCreatetime() {
        // authtime 3 differs from createtime "4", so no registration event is logged.
        Game.start().DealMessage(20, "{\"accountname\":\"a\",\"authtime\":3,\"createtime\":\"4\"}");
        assertFalse(logs("AppsFlyerLib").contains("registration"));
    }

    @Test
    public void customDataThatIsNotJsonIsDropped() {
        // Custom data that is not JSON leads to no AppsFlyer event at all.
        Game.start().DealMessage(1000, "FBShare");
        assertFalse(logs("AppsFlyerLib").contains("logEvent"));
    }

    @Test
    public void bindingReachesTheGame() {
        IThirdPlatform platform = Game.start();
        Game.idle();
        // The bind result is sent once start-up work runs, and sent again after DealMessage(12).
        assertEquals(BIND, Game.received("OnBindAccountSuccess"));
        ShadowLog.clear();
        platform.DealMessage(12, "");
        assertEquals(BIND, Game.received("OnBindAccountSuccess"));
    }

    @Test
    public void exitChannelAndCountry() {
        IThirdPlatform platform = Game.start();
        assertEquals(1, platform.exitGame());
        assertEquals("{\"OnPlatformExit\":\"1\"}", Game.received("OnPlatformExit"));
        Game.setMeta("ChannelName", "");
        // An empty ChannelName falls back to "en", and the country follows the default locale.
        assertEquals("en", platform.getChannelName());
        assertEquals(Locale.getDefault().getCountry(), platform.getSdkCountryInfo());
    }

    @Test
    public void storeReviewOpensTheStorePage() {
        Game.start();
        ThirdPlatform.RequestStoreReview();
        Intent intent = shadowOf(Game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The review opens a market details link through ACTION_VIEW.
        assertEquals("market://details?id=com.alnelio.android", intent.getDataString());
    }
}
