// Stand-in for the AppLovin SDK (com.applovin.sdk), not served here: only the one helper the app
// calls, which really posts to the main thread.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinSdkUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppLovinSdkUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        // Always posts, even on the main thread, where AppLovin runs the runnable at once.
        MAIN.post(runnable);
    }
}
