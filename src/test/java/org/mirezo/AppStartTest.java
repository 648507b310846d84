/*
 * Checks that the launcher is AppActivity, that ad startup logs the SDK's ready status, and that a
 * rewarded ad is preloaded and reported to the scripts.
 */
package org.mirezo;

import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsTheAdsAndPreloadsARewardedAd() throws Exception {
        assertTrue(GameRun.start().get() instanceof AppActivity);
        assertTrue(GameRun.logs("Hello MobileAds").contains(
                "key = com.google.android.gms.ads.MobileAds, state = READY, desc = Ready"));

        // The MobileAds stub answers loads on the main looper, which pass runs.
        GameRun.pass(2000);
        assertTrue(AdmobLibrary.isRewardedAdLoaded());
        assertTrue(GameRun.scripts().contains("cc.game.CusFBTool.adLoadStateFromJava(\"true\")"));
    }
}
