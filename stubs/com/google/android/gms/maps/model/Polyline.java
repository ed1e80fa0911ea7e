// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** A line that GoogleMap.addPolyline put on the map. */
public final class Polyline {
  private final List<LatLng> mPoints;
  private final int mColor;

  public Polyline(@NonNull PolylineOptions options) {
    mPoints = new ArrayList<>(options.getPoints());
    mColor = options.getColor();
  }

  /** A copy of the line's points. */
  @NonNull
  public List<LatLng> getPoints() {
    return new ArrayList<>(mPoints);
  }

  public int getColor() {
    return mColor;
  }
}
