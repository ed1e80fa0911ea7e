// Stand-in for the AdMob SDK (com.google.android.gms.ads), not served here: plain, lets the
// app's code run; every ad load fails with no fill.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {
    /**
     * Lacks the SDK's custom targeting setters.
     */
    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
