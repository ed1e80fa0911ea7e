// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A line that GoogleMap.addPolyline put on the map; remove() takes it off again. */
public final class Polyline {
  private final Collection<Polyline> mOnMap;
  private List<LatLng> mPoints;
  private final int mColor;
  private final float mWidth;

  /** Made by GoogleMap.addPolyline; onMap is the map's polyline list. */
  public Polyline(@NonNull PolylineOptions options, @NonNull Collection<Polyline> onMap) {
    mOnMap = onMap;
    mPoints = new ArrayList<>(options.getPoints());
    mColor = options.getColor();
    mWidth = options.getWidth();
  }

  /** A copy of the points. */
  @NonNull
  public List<LatLng> getPoints() {
    return new ArrayList<>(mPoints);
  }

  public void setPoints(@NonNull List<LatLng> points) {
    mPoints = new ArrayList<>(points);
  }

  public int getColor() {
    return mColor;
  }

  public float getWidth() {
    return mWidth;
  }

  public void remove() {
    mOnMap.remove(this);
  }
}
