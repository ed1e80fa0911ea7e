// Stand-in for fused location (com.google.android.gms.location), a Google Play services device
// service absent here: plain, it answers from Android's LocationManager, so a run or a test sets
// the position through it (Robolectric's ShadowLocationManager). Called members only.
package com.google.android.gms.location;

import android.content.Context;

import androidx.annotation.NonNull;

public final class LocationServices {
  private LocationServices() {
  }

  @NonNull
  public static FusedLocationProviderClient getFusedLocationProviderClient(
      @NonNull Context context) {
    return new FusedLocationProviderClient(context);
  }
}
