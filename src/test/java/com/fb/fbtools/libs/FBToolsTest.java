/*
 * Drives the Facebook share, like and invite flow against a local ActivityServer and checks what
 * the game receives as OnFBShareAndThumbUp. Each test seeds activities, points the FBActServerUrl
 * setting at the server's port and then waits on log lines, because answers only show up after
 * main-thread work runs.
 */
package com.fb.fbtools.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import actserver.ActivityServer;

import com.galrodex.Game;
import com.galrodex.platform.IThirdPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FBToolsTest {
    private static final String LIST = "OnFBShareAndThumbUp";
    private static final String URL = "https://game.test/spring";
    private static final String LINK = "https://fb.test/page";
    private ActivityServer mServer;
    private IThirdPlatform mPlatform;

    /**
     * Seeds one activity of each type: s of type 1 with the share status and URL, l of type 2 with
     * the like status and LINK, and i of type 3, always open.
     */
    private static ActivityServer seed(ActivityServer server, String url, int share, int like) throws Exception {
        return server.add("s", "1", share, url, "").add("l", "2", like, "", LINK).add("i", "3", 0, url, "");
    }

    /**
     * The list the game should get for the three statuses. In the server's scheme, json(2, 1, 0)
     * means the share is awarded and the like is done.
     */
    private static String json(int share, int like, int invite) {
        return "{\"ShareType\":\"1\",\"ShareStatus\":" + share + ",\"ThumbUpType\":\"2\",\"ThumbUpStatus\":" + like
                + ",\"InvitedType\":\"3\",\"InvitedStatus\":" + invite + "}";
    }

    /** Runs main-thread work until a log line of the tag holds the text. */
    private static void await(String tag, String text) throws Exception {
        // 200 rounds with 25 ms sleeps give roughly five seconds before the test fails.
        for (int i = 0; i < 200; i++) {
            Game.idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.msg.contains(text)) {
                    return;
                }
            }
            Thread.sleep(25);
        }
        fail(tag + ": no " + text);
    }

    /**
     * The setting is written after Game.start because it lives in the started activity's package.
     * The server is built with port 0, so start reports the port it actually bound.
     */
    private void start(ActivityServer server) throws Exception {
        mServer = server;
        mPlatform = Game.start();
        Game.setMeta("FBActServerUrl", "http://127.0.0.1:" + server.start() + "/");
        mPlatform.DealMessage(12, "");
        await("UnityPlayer", LIST);
    }

    private void expect(String list) throws Exception {
        await("UnityPlayer", list);
        assertEquals(list, Game.received(LIST));
    }

    @After
    public void stop() {
        mServer.stop();
    }

    @Test
    public void enteringTheGameSendsTheListOrItsDefaults() throws Exception {
        start(new ActivityServer(0));
        // With no activities seeded, the game still gets the list, with all statuses at 0.
        assertEquals(json(0, 0, 0), Game.received(LIST));
        seed(mServer, URL, 2, 1);
        mPlatform.DealMessage(12, "");
        expect(json(2, 1, 0));
    }

    @Test
    public void shareIsReportedAndTheListRefreshed() throws Exception {
        start(seed(new ActivityServer(0), URL, 0, 0));
        mPlatform.reqSpringGameFBAct(1, false);
        expect(json(1, 0, 0));
    }

    @Test
    public void likeOpensTheLinkAndIsReportedWhenTheGameComesBack() throws Exception {
        start(seed(new ActivityServer(0), URL, 0, 0));
        mPlatform.reqSpringGameFBAct(2, false);
        assertEquals(LINK, shadowOf(Game.activity).getNextStartedActivity().getDataString());
        mPlatform.onRestart();
        expect(json(0, 1, 0));
    }

    @Test
    public void inviteIsReportedAndTheListRefreshed() throws Exception {
        start(seed(new ActivityServer(0), URL, 0, 0));
        mPlatform.reqSpringGameFBAct(3, false);
        expect(json(0, 0, 1));
    }

    @Test
    public void awardIsGrantedOnlyForADoneActivity() throws Exception {
        start(seed(new ActivityServer(0), URL, 1, 0));
        mPlatform.reqSpringGameFBAct(1, true);
        // The seeded share status 1 is done, so its award moves it to 2. The like is still 0, so
        // its award is refused with code 2 and the list stays the same.
        expect(json(2, 0, 0));
        mPlatform.reqSpringGameFBAct(2, true);
        await("FBTools", "onFail 2: award not due");
        assertEquals(json(2, 0, 0), Game.received(LIST));
    }

    @Test
    public void failedDialogsAndAnUnreachableServerLeaveTheList() throws Exception {
        // An empty URL makes both the share and invite dialogs fail. Port 1 has no server, so the
        // award ends in onFail 1000, and the list keeps the seeded share status 1.
        start(seed(new ActivityServer(0), "", 1, 0));
        mPlatform.reqSpringGameFBAct(1, false);
        await("FBTools", "share s failed");
        mPlatform.reqSpringGameFBAct(3, false);
        await("FBTools", "invite i failed");
        Game.setMeta("FBActServerUrl", "http://127.0.0.1:1/");
        mPlatform.reqSpringGameFBAct(1, true);
        await("FBTools", "onFail 1000");
        assertEquals(json(1, 0, 0), Game.received(LIST));
    }
}
