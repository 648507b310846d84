package org.mirezo;

import android.util.Log;

/**
 * The project's log: every library writes through it, under its own tag.
 */
public class EdaySoftLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
