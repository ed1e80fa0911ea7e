// Stand-in for fused location (com.google.android.gms.location), a Google Play services device
// service absent here: plain, it answers from Android's LocationManager, so a run or a test sets
// the position through it (Robolectric's ShadowLocationManager). Called members only.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

/** Receives the fixes of FusedLocationProviderClient.requestLocationUpdates. */
public abstract class LocationCallback {
  public void onLocationResult(@NonNull LocationResult result) {
  }
}
