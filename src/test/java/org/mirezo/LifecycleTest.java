/*
 * Checks that AppActivity's lifecycle reaches the banner: pause hides it, resume shows it again,
 * and destroy takes it off the frame.
 */
package org.mirezo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void pauseHidesTheBannerResumeShowsItDestroyRemovesIt() throws Exception {
        ActivityController<?> game = GameRun.start();
        GameRun.pass(2500);
        FrameLayout frame = GameRun.frame(game.get());
        // Child 0 is the banner that startup added during the 2.5 s waited above.
        View banner = frame.getChildAt(0);
        // Made visible first, so the resume check proves that a shown banner comes back.
        AdmobLibrary.setBannerVisible(true);

        game.pause();
        assertEquals(View.GONE, banner.getVisibility());
        game.resume();
        assertEquals(View.VISIBLE, banner.getVisibility());
        game.pause().stop().destroy();
        assertEquals(0, frame.getChildCount());
    }
}
