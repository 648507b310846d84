/*
 * Checks that every interstitial show request ends in one close callback to the scripts, whether
 * or not an ad is ready, and that a new ad is loaded afterwards.
 */
package org.mirezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    private static final String CLOSED = "cc.game.CusFBTool.adCallFullFromJava('true')";

    @Test
    public void everyShowEndsInTheCloseCallback() throws Exception {
        // Set before start, so the startup preload fails with no fill.
        MobileAds.setLoadErrorCode(AdRequest.ERROR_CODE_NO_FILL);
        GameRun.start();
        GameRun.pass(2500);
        assertTrue(GameRun.event("ad_inter", "state=fail", "fail_code=No fill"));
        assertFalse(AdmobLibrary.isFullAdLoaded());

        // No ad is ready: the close callback comes at once, and a new load starts.
        AdmobLibrary.doShowFullAd();
        // Cleared before time passes, so the reload that the failed show starts gets filled.
        MobileAds.setLoadErrorCode(null);
        GameRun.pass(2500);
        assertEquals(List.of(CLOSED), GameRun.scripts());
        assertTrue(AdmobLibrary.isFullAdLoaded());

        AdmobLibrary.doShowFullAd();
        GameRun.pass(2500);
        // The stub's show reports shown and then dismissed, which gives the second close.
        assertEquals(List.of(CLOSED, CLOSED), GameRun.scripts());
        assertTrue(GameRun.event("ad_inter", "state=show"));
        assertTrue(AdmobLibrary.isFullAdLoaded());
    }
}
