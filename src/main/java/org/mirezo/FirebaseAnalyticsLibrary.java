package org.mirezo;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the game's events to Firebase Analytics.
 */
public class FirebaseAnalyticsLibrary {

    static private FirebaseAnalytics mFirebaseAnalytics = null;

    public static void initData(Context pContext) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(pContext);
    }

    public static void trackEvent(String pEventName) {
        mFirebaseAnalytics.logEvent(pEventName, new Bundle());
    }

    public static void trackEvent2(String pEventName, String pKey, String pValue) {
        Bundle bundle = new Bundle();
        bundle.putString(pKey, pValue);
        mFirebaseAnalytics.logEvent(pEventName, bundle);
    }

    /**
     * The keys and the values are both ';'-separated and are paired in order.
     */
    public static void trackEvent3(String pEventName, String pKeys, String pValues) {
        String[] keys = pKeys.split(";");
        String[] values = pValues.split(";", -1);
        Bundle bundle = new Bundle();
        for (int i = 0; i < keys.length && i < values.length; i++) {
            bundle.putString(keys[i], values[i]);
        }
        mFirebaseAnalytics.logEvent(pEventName, bundle);
    }

    /**
     * The value goes under "value"; a non-empty tag, such as a reward name, under "tag".
     */
    public static void trackEvent4(String pEventName, String pTag, double pValue) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", pValue);
        if (!pTag.isEmpty()) {
            bundle.putString("tag", pTag);
        }
        mFirebaseAnalytics.logEvent(pEventName, bundle);
    }
}
