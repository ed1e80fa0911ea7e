// Stand-in for the AdMob SDK (com.google.android.gms.ads), not served here: plain, lets the
// app's code run; every ad load fails with no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * Carries no ResponseInfo, unlike the SDK's error.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
