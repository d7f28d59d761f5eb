/*
 * Checks that Init reads the manifest settings and answers exit, and how readMetaString turns
 * bundle values into text.
 */
package com.galrodex.platform;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.galrodex.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformInterfaceTest {
    @Test
    public void startReadsTheManifestAndAnswersTheGame() {
        IThirdPlatform platform = Game.start();
        assertEquals("alnelio-product", PlatformInterface.GetDodSdkCfg("productCode"));
        // exitGame returns 1 and also sends the game OnPlatformExit with "1".
        assertEquals(1, platform.exitGame());
        assertEquals("{\"OnPlatformExit\":\"1\"}", Game.received("OnPlatformExit"));
    }

    @Test
    public void readMetaStringGivesTextForMissingAndTypedValues() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag", true);
        bundle.putInt("code", 123);
        // Missing keys and a null bundle give empty text, while booleans and ints give their text
        // form.
        assertEquals("", PlatformInterface.readMetaString(bundle, "missing"));
        assertEquals("", PlatformInterface.readMetaString(null, "missing"));
        assertEquals("true", PlatformInterface.readMetaString(bundle, "flag"));
        assertEquals("123", PlatformInterface.readMetaString(bundle, "code"));
    }
}
