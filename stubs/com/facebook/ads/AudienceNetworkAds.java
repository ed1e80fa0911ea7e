// Stand-in for the Audience Network SDK (com.facebook.ads), not served here: plain, lets the
// app's code run; every ad load fails with no fill.
package com.facebook.ads;

import android.content.Context;

/** Plain: there is nothing to start, since no ad is ever served here. */
public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
