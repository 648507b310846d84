package org.mirezo;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Device facts that the ad layer reads.
 */
public class DeviceLibrary {

    static private Context mContext = null;

    public static void initData(Context pContext) {
        mContext = pContext;
    }

    /**
     * The memory the system still has available, in MB.
     */
    public static long getMemoryFree() {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem / (1024 * 1024);
    }
}
