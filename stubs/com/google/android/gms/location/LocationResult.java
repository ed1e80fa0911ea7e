// Stand-in for fused location (com.google.android.gms.location), a Google Play services device
// service absent here: plain, it answers from Android's LocationManager, so a run or a test sets
// the position through it (Robolectric's ShadowLocationManager). Called members only.
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The fixes of one delivery, oldest first. */
public final class LocationResult {
  private final List<Location> mLocations;

  private LocationResult(List<Location> locations) {
    mLocations = Collections.unmodifiableList(new ArrayList<>(locations));
  }

  @NonNull
  public static LocationResult create(@NonNull List<Location> locations) {
    return new LocationResult(locations);
  }

  @NonNull
  public List<Location> getLocations() {
    return mLocations;
  }

  /** The newest fix, or null when there is none. */
  @Nullable
  public Location getLastLocation() {
    return mLocations.isEmpty() ? null : mLocations.get(mLocations.size() - 1);
  }
}
