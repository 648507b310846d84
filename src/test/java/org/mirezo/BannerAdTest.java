package org.mirezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    @Test
    @Config(qualifiers = "h800dp-xhdpi")
    public void oneBannerShowsWhereAskedUntilItFailsSixTimes() throws Exception {
        // At API 19 the device "l9" (a part of the listed "l90") gets no banner.
        ReflectionHelpers.setStaticField(Build.class, "DEVICE", "l9");
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        Activity filtered = GameRun.start().get();
        GameRun.pass(2500);
        assertEquals(0, GameRun.frame(filtered).getChildCount());

        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        FrameLayout frame = GameRun.frame(GameRun.start().get());
        // An alignment set while the banner waits to be built does not crash the UI thread.
        AdmobLibrary.setHorizontalAlignment(2);
        GameRun.pass(2500);
        assertEquals(1, frame.getChildCount());
        AdView banner = (AdView) frame.getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());

        AdmobLibrary.setBannerVisible(true);
        AdmobLibrary.setBannerIsTop(true);
        AdmobLibrary.setHorizontalAlignment(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(AdmobLibrary.getBannerIsTop());
        assertEquals(Gravity.LEFT | Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // 90 dp, the most an adaptive banner takes, at density 2.
        assertEquals(180f, AdmobLibrary.getBannerHeight(), 0f);

        // The SDK's refreshes fail: the sixth failure in a row removes the banner.
        MobileAds.setLoadErrorCode(AdRequest.ERROR_CODE_NETWORK_ERROR);
        for (int failures = 0; failures < 6; failures++) {
            assertSame(banner, frame.getChildAt(0));
            banner.loadAd(new AdRequest.Builder().build());
            GameRun.pass(0);
        }
        assertEquals(0, frame.getChildCount());
    }
}
