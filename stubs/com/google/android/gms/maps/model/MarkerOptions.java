// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Builder for GoogleMap.addMarker; the position is required there. */
public final class MarkerOptions {
  private LatLng mPosition;
  private String mTitle;
  private String mSnippet;
  private boolean mDraggable;

  public MarkerOptions() {
  }

  @NonNull
  public MarkerOptions position(@NonNull LatLng latLng) {
    if (latLng == null) {
      throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }
    mPosition = latLng;
    return this;
  }

  @NonNull
  public MarkerOptions title(@Nullable String title) {
    mTitle = title;
    return this;
  }

  @NonNull
  public MarkerOptions snippet(@Nullable String snippet) {
    mSnippet = snippet;
    return this;
  }

  @NonNull
  public MarkerOptions draggable(boolean draggable) {
    mDraggable = draggable;
    return this;
  }

  public LatLng getPosition() {
    return mPosition;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSnippet() {
    return mSnippet;
  }

  public boolean isDraggable() {
    return mDraggable;
  }
}
