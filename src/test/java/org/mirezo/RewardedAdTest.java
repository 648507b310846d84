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

/**
 * Traces the scripts' callbacks for a rewarded ad: a watched ad gives the reward and then a
 * reload, while an ad closed early or a missing ad gives the cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {

    private static final String LOADED = "cc.game.CusFBTool.adLoadStateFromJava(\"true\")";
    private static final String REWARDED = "cc.game.CusFBTool.adCallFromJava(\"true\")";
    private static final String CANCELED = "cc.game.CusFBTool.adCallFromJava(\"false\")";

    @Test
    public void aWatchedAdRewardsAndEveryOtherEndCancels() throws Exception {
        GameRun.start();
        GameRun.pass(2000);
        assertTrue(AdmobLibrary.isRewardedAdLoaded());

        AdmobLibrary.showRewardedAd("coins");
        GameRun.pass(2000);
        // The startup preload, then the reward during the show, then the reload started after
        // dismissal.
        assertEquals(List.of(LOADED, REWARDED, LOADED), GameRun.scripts());
        assertTrue(GameRun.event("ad_reward_show", "reward_type=coins"));
        assertTrue(GameRun.event("ad_reward_given", "reward_type=coins"));
        assertTrue(AdmobLibrary.isRewardedAdLoaded());

        // The viewer closes before the reward, and the preload that follows finds no fill.
        MobileAds.setViewerClosesEarly(true);
        AdmobLibrary.showRewardedAd("gems");
        // Set after the show is asked for but before its posted steps run, so the reload that
        // follows the dismissal fails.
        MobileAds.setLoadErrorCode(AdRequest.ERROR_CODE_NO_FILL);
        GameRun.pass(2000);
        // No reward and no reload: the early close gives only the cancel.
        assertEquals(List.of(LOADED, REWARDED, LOADED, CANCELED), GameRun.scripts());
        assertFalse(GameRun.event("ad_reward_given", "reward_type=gems"));
        assertTrue(GameRun.event("ad_reward_request", "request_type=fail", "fail_code=No fill"));

        // No ad is ready.
        AdmobLibrary.showRewardedAd("gems");
        // With no ad loaded, the cancel arrives within these 100 ms.
        GameRun.pass(100);
        assertEquals(List.of(LOADED, REWARDED, LOADED, CANCELED, CANCELED), GameRun.scripts());
    }
}
