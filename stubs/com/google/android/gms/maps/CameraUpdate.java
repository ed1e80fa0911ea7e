// Stand-in for the Google Maps SDK (com.google.android.gms.maps); the SDK only drives Google
// Play services' map renderer, absent here. Plain: no renderer here; it keeps what the code
// sets. Called members only.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move made by CameraUpdateFactory: a new target, a new zoom, or both. What it does not
 * name stays as the camera had it.
 */
public final class CameraUpdate {
  @Nullable
  private final CameraPosition mPosition;
  @Nullable
  private final LatLng mTarget;
  private final float mZoom;

  CameraUpdate(@Nullable CameraPosition position, @Nullable LatLng target, float zoom) {
    mPosition = position;
    mTarget = target;
    mZoom = zoom;
  }

  @NonNull
  CameraPosition applyTo(@NonNull CameraPosition current) {
    if (mPosition != null) {
      return mPosition;
    }
    LatLng target = mTarget != null ? mTarget : current.target;
    float zoom = Float.isNaN(mZoom) ? current.zoom : mZoom;
    return new CameraPosition(target, zoom, current.tilt, current.bearing);
  }
}
