/*
 * Runs the same reward check once for each of twelve backend types, with each run named by its
 * type. After loading and showing, the game must get ret "0" with the param.
 */
package com.galrodex.ad.impl;

import static org.junit.Assert.assertEquals;

import com.galrodex.Game;
import com.galrodex.ad.DodADHelper;
import com.galrodex.ad.DodADHelper.IConstants;
import com.galrodex.ad.DodADHelperTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdBackendsTest {
    private final String mType;

    public AdBackendsTest(String type) {
        mType = type;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> types() {
        return Arrays.asList(new Object[][]{{IConstants.DodTTAdType}, {IConstants.DodTradplusAdType},
                {IConstants.DodIronSourceType}, {IConstants.DodXiaoMiType}, {IConstants.DodOppoAdType},
                {IConstants.DodVivoAdType}, {IConstants.DodUcAdType}, {IConstants.DodM4399AdType},
                {IConstants.DodMeiZuAdType}, {IConstants.DodQiHuAdType}, {IConstants.DodJinLiAdType},
                {IConstants.DodU8SDKAdType}});
    }

    @Test
    public void aReadyAdRewardsTheGameWithItsParam() {
        DodADHelper ad = DodADHelperTest.init("DodAdType", mType);
        // Runs queued main-thread work, such as the first load, before the show is asked for.
        Game.idle();
        ad.ShowVideoAD("{\"item\":\"gem\"}");
        Game.idle();
        // msg carries the param as a string, so its quotes appear escaped inside the outer JSON.
        assertEquals("{\"ret\":\"0\",\"msg\":\"{\\\"item\\\":\\\"gem\\\"}\"}", Game.received("OnMessage"));
    }
}
