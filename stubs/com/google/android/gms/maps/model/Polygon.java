// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** An area that GoogleMap.addPolygon put on the map. */
public final class Polygon {
  private final List<LatLng> mPoints;
  private final int mStrokeColor;
  private final int mFillColor;

  public Polygon(@NonNull PolygonOptions options) {
    mPoints = new ArrayList<>(options.getPoints());
    mStrokeColor = options.getStrokeColor();
    mFillColor = options.getFillColor();
  }

  /** A copy of the outline's points. */
  @NonNull
  public List<LatLng> getPoints() {
    return new ArrayList<>(mPoints);
  }

  public int getStrokeColor() {
    return mStrokeColor;
  }

  public int getFillColor() {
    return mFillColor;
  }
}
