// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An area that GoogleMap.addPolygon put on the map; remove() takes it off again. */
public final class Polygon {
  private final Collection<Polygon> mOnMap;
  private List<LatLng> mPoints;
  private final int mStrokeColor;
  private final int mFillColor;
  private final float mStrokeWidth;

  /** Made by GoogleMap.addPolygon; onMap is the map's polygon list. */
  public Polygon(@NonNull PolygonOptions options, @NonNull Collection<Polygon> onMap) {
    mOnMap = onMap;
    mPoints = new ArrayList<>(options.getPoints());
    mStrokeColor = options.getStrokeColor();
    mFillColor = options.getFillColor();
    mStrokeWidth = options.getStrokeWidth();
  }

  /** A copy of the outline's points. */
  @NonNull
  public List<LatLng> getPoints() {
    return new ArrayList<>(mPoints);
  }

  public void setPoints(@NonNull List<LatLng> points) {
    mPoints = new ArrayList<>(points);
  }

  public int getStrokeColor() {
    return mStrokeColor;
  }

  public int getFillColor() {
    return mFillColor;
  }

  public float getStrokeWidth() {
    return mStrokeWidth;
  }

  public void remove() {
    mOnMap.remove(this);
  }
}
