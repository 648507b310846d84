/*
 * Launches the Cocos2d-x game, then readies the device, analytics, Adjust and AdMob helpers, and
 * passes resume, pause and destroy on to Adjust and AdMob.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.mirezo.AdmobLibrary;
import org.mirezo.DeviceLibrary;
import org.mirezo.FirebaseAnalyticsLibrary;

/**
 * The game's launcher activity: it starts the libraries and the ads, and forwards its lifecycle.
 */
public class AppActivity extends Cocos2dxActivity {

    static private final String ADJUST_APP_TOKEN = "YOUR_ADJ_TKN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers keep what they get here, and DeviceLibrary.getMemoryFree would fail on a
        // null context if it were called before this.
        DeviceLibrary.initData(this);
        FirebaseAnalyticsLibrary.initData(this);

        AdjustConfig adjustConfig = new AdjustConfig(this, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_SANDBOX);
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(adjustConfig);

        // mFrameLayout is built by super.onCreate, so the ad setup has to come after it; the tests
        // find the banner as a child of this layout.
        AdmobLibrary.initData(this, mFrameLayout, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
        AdmobLibrary.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
        AdmobLibrary.onPause();
    }

    @Override
    protected void onDestroy() {
        AdmobLibrary.onDestroy();
        super.onDestroy();
    }
}
