/*
 * Plays the game's side of one session in a Robolectric test. It starts the game and an
 * ActivityServer on the port of the configured FBActServerUrl. It then runs login, role data, game
 * messages, payment, logout, the spring Facebook activity, a rewarded video and exit, settling
 * where work waits on the main thread or the server.
 */
package com.galrodex;

import actserver.ActivityServer;

import android.net.Uri;

import com.galrodex.ad.DodADHelper;
import com.galrodex.platform.IThirdPlatform;
import com.galrodex.platform.PlatformInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's part, as its scripts would play it (Unity cannot run here): every message the game
 * receives is printed by the UnityPlayer stand-in. Started by the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void play() throws Exception {
        IThirdPlatform platform = Game.start();
        String serverUrl = PlatformInterface.GetDodSdkCfg("FBActServerUrl");
        // Uri.getPort reads the port from the configured URL, so FBTools requests built from the
        // same FBActServerUrl reach this server; the three entries line up with the share, like
        // and invite activities.
        ActivityServer server = new ActivityServer(Uri.parse(serverUrl).getPort())
                .add("spring-share", "1", 0, "https://game.test/spring", "")
                .add("spring-like", "2", 0, "", "https://fb.test/spring")
                .add("spring-invite", "3", 0, "https://game.test/spring", "");
        server.start();
        platform.login();
        settle();
        PlatformInterface.SetRoleData("{\"RoleID\":\"1001\",\"RoleName\":\"Ann\",\"Level\":\"12\",\"AreaID\":\"3\","
                + "\"AreaName\":\"Ember\",\"VipLv\":\"2\",\"RMBVal\":\"40\",\"GameUnionName\":\"Oak\"}");
        platform.DealMessage(20, "{\"accountname\":\"ann\",\"authtime\":1700000000,\"createtime\":\"1700000000\"}");
        platform.DealMessage(11, "");
        platform.DealMessage(12, "");
        settle();
        platform.doSdkPay("gem60", "60 gems", "", 1, 0.99f, "{\"PlatformID\":\"gem60\",\"OrderID\":\"A1001\"}");
        platform.GameToPlatformLogout();
        platform.reqSpringGameFBAct(1, false);
        settle();
        // Init posts initAd to the UI thread, so settling here lets it run before ShowVideoAD asks
        // whether an ad is ready.
        DodADHelper.getInstance().Init(Game.activity, "AdManager");
        settle();
        DodADHelper.getInstance().ShowVideoAD("{\"item\":\"gem\"}");
        settle();
        platform.exitGame();
        server.stop();
    }

    /** Runs the main thread's work while the activity server answers. */
    private static void settle() throws InterruptedException {
        // 40 rounds of 25 ms sleep give about one second per settle.
        for (int i = 0; i < 40; i++) {
            Game.idle();
            Thread.sleep(25);
        }
    }
}
