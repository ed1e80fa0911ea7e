// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
  private final List<LatLng> mPoints = new ArrayList<>();
  private int mColor = 0xFF000000;

  @NonNull
  public PolylineOptions addAll(@NonNull Iterable<LatLng> points) {
    for (LatLng point : points) {
      mPoints.add(point);
    }
    return this;
  }

  @NonNull
  public PolylineOptions color(int color) {
    mColor = color;
    return this;
  }

  @NonNull
  public List<LatLng> getPoints() {
    return mPoints;
  }

  public int getColor() {
    return mColor;
  }
}
