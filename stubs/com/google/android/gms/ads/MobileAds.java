// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. It starts at
// once, reporting a READY status for itself; every load fills on the main looper; every show
// reports shown, the reward (rewarded ads), the paid event and dismissed, as a viewer who watches
// to the end. Only a test's own call to the three setters below changes that.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.function.Consumer;

public class MobileAds {

    private static Integer loadErrorCode = null;
    private static boolean viewerClosesEarly = false;
    private static AdValue paidValue = null;

    /** Loads answer a LoadAdError with this code from now on; null: they fill again. */
    public static void setLoadErrorCode(Integer code) {
        loadErrorCode = code;
    }

    /** The viewer closes each shown ad before its reward is earned. */
    public static void setViewerClosesEarly(boolean closesEarly) {
        viewerClosesEarly = closesEarly;
    }

    /** Each impression reports this paid event; null: none is sent. */
    public static void setPaidValue(AdValue value) {
        paidValue = value;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdapterStatus ready = new AdapterStatus(AdapterStatus.State.READY, "Ready");
        post(() -> listener.onInitializationComplete(
                new InitializationStatus(Collections.singletonMap(MobileAds.class.getName(), ready))));
    }

    /** Answers a load on the main looper: filled, or failed with the code a test set. */
    public static void load(Runnable filled, Consumer<LoadAdError> failed) {
        post(() -> {
            if (loadErrorCode == null) {
                filled.run();
            } else {
                failed.accept(new LoadAdError(loadErrorCode, "Ad request failed with code " + loadErrorCode));
            }
        });
    }

    /** Shows a full-screen ad on the main looper; reward is null for an ad that gives none. */
    public static void show(FullScreenContentCallback callback, OnPaidEventListener paidListener, Runnable reward) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (reward != null && !viewerClosesEarly) {
                reward.run();
            }
            reportPaidEvent(paidListener);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public static void reportPaidEvent(OnPaidEventListener listener) {
        if (listener != null && paidValue != null) {
            listener.onPaidEvent(paidValue);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
