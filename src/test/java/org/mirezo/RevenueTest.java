/*
 * Checks that a paid rewarded impression is logged to analytics and sent to Adjust as ad revenue.
 */
package org.mirezo;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevenueTest {

    @Test
    public void aPaidRewardedAdGoesToAnalyticsAndAdjust() throws Exception {
        GameRun.start();
        GameRun.pass(2000);
        // 1,500,000 micros of USD is 1.5 USD, the value both checks expect.
        MobileAds.setPaidValue(new AdValue(1_500_000, "USD"));
        AdmobLibrary.showRewardedAd("coins");
        GameRun.pass(1000);

        assertTrue(GameRun.event("Ad_Impression_Revenue", "value=1.5", "tag=coins"));
        // Adjust runs offline from GameRun.start, so the revenue package is read from its log.
        assertTrue(GameRun.logs("Adjust").stream().anyMatch(message -> message.contains("Path:      /ad_revenue")
                && message.matches("(?s).*\tcurrency +USD\n.*\trevenue +1\\.5\n.*\tsource +admob_sdk\n.*")));
    }
}
