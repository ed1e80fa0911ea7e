// Stand-in for the Audience Network SDK (com.facebook.ads), not served here: plain, lets the
// app's code run; every ad load fails with no fill.
package com.facebook.ads;

/** Plain: the settings are taken and change nothing, since no ad is ever served here. */
public class AdSettings {
    /**
     * Only the crash-debug mode exists here; the SDK also defines a callback mode.
     */
    public enum IntegrationErrorMode { INTEGRATION_ERROR_CRASH_DEBUG_MODE }

    private AdSettings() {
    }

    public static void setTestMode(boolean testMode) {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
