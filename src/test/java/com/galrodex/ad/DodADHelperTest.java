/*
 * Tests how DodADHelper picks an ad backend from the DodAdType setting and how each backend
 * answers ShowVideoAD. Answers reach the game as OnMessage with a JSON ret and msg. These tests
 * expect "0" with the param for a reward, "1" after a close, "-3" for a failed show and "-4" when
 * no ad is ready. Finishing the activity is how a test makes the next show fail.
 */
package com.galrodex.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galrodex.Game;
import com.galrodex.ad.impl.AppLovinAdImpl;
import com.galrodex.ad.impl.OppoAdImp;
import com.galrodex.ad.impl.TTAdImpl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DodADHelperTest {
    static final String P = "{\"item\":\"gem\"}";

    /**
     * Settings are written after Game.start, which builds the activity whose metadata holds them,
     * and before Init, so the backend is chosen with them in place.
     */
    public static DodADHelper init(String... meta) {
        Game.start();
        for (int i = 0; i < meta.length; i += 2) {
            Game.setMeta(meta[i], meta[i + 1]);
        }
        DodADHelper.getInstance().Init(Game.activity, Game.OBJECT);
        return DodADHelper.getInstance();
    }

    /**
     * The exact text the game should get: ret first, then msg holding the param as a string.
     */
    static String msg(String ret, String msg) throws Exception {
        return new JSONObject().put("ret", ret).put("msg", msg).toString();
    }

    public static String ret() throws Exception {
        return new JSONObject(Game.received("OnMessage")).getString("ret");
    }

    public static List<String> logs(String tag, String text) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                found.add(item.msg);
            }
        }
        return found;
    }

    /**
     * Reads the private mDodAd field by reflection to see which backend InitChannel built for the
     * type.
     */
    static Class<?> chosen(String type) throws Exception {
        Game.setMeta("DodAdType", type);
        DodADHelper.getInstance().InitChannel();
        Field field = DodADHelper.class.getDeclaredField("mDodAd");
        field.setAccessible(true);
        return field.get(DodADHelper.getInstance()).getClass();
    }

    @Test
    public void choosesTheBackendOfDodAdTypeAndTTOtherwise() throws Exception {
        Game.start();
        // Per these assertions, DodOppoType picks the Oppo backend, while DodOppoAdType and empty
        // text both fall back to TT.
        assertEquals(AppLovinAdImpl.class, chosen("DodAppLovinMax"));
        assertEquals(OppoAdImp.class, chosen("DodOppoType"));
        assertEquals(TTAdImpl.class, chosen("DodOppoAdType"));
        assertEquals(TTAdImpl.class, chosen(""));
    }

    @Test
    public void appLovinShowsTheLoadedAdAndAnswersADisplayFailure() throws Exception {
        DodADHelper ad = init("DodAdType", "DodAppLovinMax");
        Game.idle();
        ad.ShowVideoAD(P);
        Game.idle();
        assertEquals(msg("0", P), Game.received("OnMessage"));
        Game.activity.finish();
        ad.ShowVideoAD(P);
        Game.idle();
        assertEquals("-3", ret());
    }

    @Test
    public void appLovinRetriesAFailedLoadAndReloadsWhenNotReady() throws Exception {
        DodADHelper ad = init("DodAdType", "DodAppLovinMax", "DodAdPosId", "");
        // With an empty position id every load fails. Over five idle minutes the backend tries
        // three loads, and a show then answers -4 and starts a fourth.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(3, logs("MaxRewardedAd", "loadAd").size());
        ad.ShowVideoAD(P);
        assertEquals("-4", ret());
        assertEquals(4, logs("MaxRewardedAd", "loadAd").size());
    }

    @Test
    public void muYouRewardsThenCloses() throws Exception {
        init("DodAdType", "DodMuYouAdType").ShowVideoAD(P);
        Game.idle();
        // The reward comes first, carrying the param, followed by a close with an empty msg.
        assertEquals(Arrays.asList(Game.OBJECT + " OnMessage " + msg("0", P), Game.OBJECT + " OnMessage " + msg("1", "")),
                logs("UnityPlayer", "OnMessage"));
    }

    @Test
    public void muYouAnswersPlayErrorForANonJsonParamAndAShowFailure() throws Exception {
        DodADHelper ad = init("DodAdType", "DodMuYouAdType");
        // A param that is not JSON is answered -3, and so is the later show after finish, giving
        // two -3 messages in all.
        ad.ShowVideoAD("gem");
        Game.idle();
        assertEquals("-3", ret());
        Game.activity.finish();
        ad.ShowVideoAD(P);
        Game.idle();
        assertEquals(2, logs("UnityPlayer", "\"ret\":\"-3\"").size());
    }

    @Test
    public void nuBiYaRequestsAVideoThenShowsItInLandscape() throws Exception {
        // The first show only requests the video and sends the game nothing; with DodIsLandscape
        // at 1 the request logs orientation 2. The second show plays the video.
        DodADHelper ad = init("DodAdType", "DodNuBiYaType", "DodIsLandscape", "1");
        ad.ShowVideoAD(P);
        Game.idle();
        assertNull(Game.received("OnMessage"));
        assertEquals(1, logs("RewardVideoAd", "nubiya-pos orientation 2").size());
        ad.ShowVideoAD(P);
        Game.idle();
        assertEquals(msg("0", P), Game.received("OnMessage"));
    }

    @Test
    public void nuBiYaVideoErrorAnswersPlayError() throws Exception {
        DodADHelper ad = init("DodAdType", "DodNuBiYaType");
        ad.ShowVideoAD(P);
        Game.idle();
        Game.activity.finish();
        ad.ShowVideoAD(P);
        Game.idle();
        assertEquals("-3", ret());
    }

    @Test
    public void nuBiYaAnswersPlayErrorForARewardAmountThatIsNotAnInt() throws Exception {
        // RewardAmount must parse as an int, so "ten" ends in -3.
        init("DodAdType", "DodNuBiYaType").ShowVideoAD("{\"RewardAmount\":\"ten\"}");
        Game.idle();
        assertEquals("-3", ret());
    }

    @Test
    public void lifecycleReachesTheChosenBackend() {
        DodADHelper ad = init("DodAdType", "DodMuYouAdType");
        // Only the pause call is checked, and it must appear exactly once in the MuYouAdImp log.
        ad.LoadAdReadyEvent(P);
        ad.onResume();
        ad.onPause();
        ad.onDestroy();
        assertEquals(1, logs("MuYouAdImp", "onPause").size());
    }
}
