// Stand-in for the AdMob SDK (com.google.android.gms.ads), not served here: plain, lets the
// app's code run; every ad load fails with no fill.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getDescription and getLatency.
 */
public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();
}
