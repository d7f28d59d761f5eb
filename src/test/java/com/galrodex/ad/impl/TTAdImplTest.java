/*
 * Checks the TT backend's answers when no ad is ready yet and when a show fails.
 */
package com.galrodex.ad.impl;

import static com.galrodex.ad.DodADHelperTest.init;
import static com.galrodex.ad.DodADHelperTest.logs;
import static com.galrodex.ad.DodADHelperTest.ret;
import static org.junit.Assert.assertEquals;

import com.galrodex.Game;
import com.galrodex.ad.DodADHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTAdImplTest {
    @Test
    public void showBeforeAnAdIsReadyAnswersNotReadyAndLoadsAgain() throws Exception {
        // An empty position id makes loading fail.
        DodADHelper ad = init("DodAdType", "DodTTAdType", "DodAdPosId", "");
        Game.idle();
        ad.ShowVideoAD("gem");
        // The -4 answer is sent at once, before any idle.
        assertEquals("-4", ret());
        Game.idle();
        // Two errors are logged: one from the first load and one from the reload that the failed
        // show started.
        assertEquals(2, logs("TTAdImpl", "onError").size());
    }

    @Test
    public void aShowThatFailsAnswersPlayError() throws Exception {
        DodADHelper ad = init("DodAdType", "DodTTAdType");
        Game.idle();
        // Finishing the activity makes the show fail, which is answered -3.
        Game.activity.finish();
        ad.ShowVideoAD("gem");
        Game.idle();
        assertEquals("-3", ret());
    }
}
