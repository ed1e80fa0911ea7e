// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
  private final List<LatLng> mPoints = new ArrayList<>();
  private int mStrokeColor = 0xFF000000;
  private int mFillColor = 0x00000000;

  @NonNull
  public PolygonOptions addAll(@NonNull Iterable<LatLng> points) {
    for (LatLng point : points) {
      mPoints.add(point);
    }
    return this;
  }

  @NonNull
  public PolygonOptions strokeColor(int color) {
    mStrokeColor = color;
    return this;
  }

  @NonNull
  public PolygonOptions fillColor(int color) {
    mFillColor = color;
    return this;
  }

  @NonNull
  public List<LatLng> getPoints() {
    return mPoints;
  }

  public int getStrokeColor() {
    return mStrokeColor;
  }

  public int getFillColor() {
    return mFillColor;
  }
}
