/*
 * Checks, on Robolectric, that a click on the MBridge video view's play control reaches the view,
 * which shows as its tag becoming "video_play_click".
 */
package com.mbridge.msdk.video.module;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayClickTest {

    @Test
    public void aPlayClickReachesTheView() {
        MBridgeVideoView view = new MBridgeVideoView(RuntimeEnvironment.getApplication());
        view.playControl.performClick();
        assertEquals("video_play_click", view.getTag());
    }
}
