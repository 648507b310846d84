package org.mirezo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the game from its launcher intent, and lets the ad layer's timers and callbacks run. */
final class GameRun {

    static ActivityController<? extends Activity> start() throws Exception {
        Adjust.setOfflineMode(true);
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET);
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** Waits real time, for the Timers, running what they post to the main looper. */
    static void pass(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What the game's scripts received. */
    static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    /** Whether analytics got the event with each of the given "key=value" parameters. */
    static boolean event(String name, String... params) {
        for (String event : logs("FirebaseAnalytics")) {
            if (event.startsWith(name + " ") && Arrays.stream(params).allMatch(event::contains)) {
                return true;
            }
        }
        return false;
    }

    static FrameLayout frame(Activity activity) {
        return (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
