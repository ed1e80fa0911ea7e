// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

/** A marker that GoogleMap.addMarker put on the map; remove() takes it off again. */
public final class Marker {
  private final Collection<Marker> mOnMap;
  private LatLng mPosition;
  private String mTitle;
  private final String mSnippet;
  private final boolean mDraggable;

  /** Made by GoogleMap.addMarker; onMap is the map's marker list. */
  public Marker(@NonNull MarkerOptions options, @NonNull Collection<Marker> onMap) {
    mOnMap = onMap;
    mPosition = options.getPosition();
    mTitle = options.getTitle();
    mSnippet = options.getSnippet();
    mDraggable = options.isDraggable();
  }

  @NonNull
  public LatLng getPosition() {
    return mPosition;
  }

  public void setPosition(@NonNull LatLng latLng) {
    if (latLng == null) {
      throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }
    mPosition = latLng;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public void setTitle(@Nullable String title) {
    mTitle = title;
  }

  @Nullable
  public String getSnippet() {
    return mSnippet;
  }

  public boolean isDraggable() {
    return mDraggable;
  }

  /** Takes the marker off the map; removing it twice does nothing more. */
  public void remove() {
    mOnMap.remove(this);
  }
}
