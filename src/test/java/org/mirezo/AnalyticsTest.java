/*
 * Checks that the game's start logs the mediation init event and that trackEvent3 pairs its keys
 * with its values in order.
 */
package org.mirezo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void theStartIsLoggedAndKeysPairWithValuesInOrder() throws Exception {
        GameRun.start();
        assertTrue(GameRun.event("ad_mediation_init_success"));

        // Pairs as state=success and load_time=2.
        FirebaseAnalyticsLibrary.trackEvent3("ad_inter", "state;load_time", "success;2");
        assertTrue(GameRun.event("ad_inter", "state=success", "load_time=2"));
    }
}
