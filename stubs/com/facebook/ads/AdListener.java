// Stand-in for the Audience Network SDK (com.facebook.ads), not served here: plain, lets the
// app's code run; every ad load fails with no fill.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
