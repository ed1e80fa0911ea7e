// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

/** Where the camera looks: target and zoom, with tilt and bearing kept as given. */
public final class CameraPosition {
  @NonNull
  public final LatLng target;
  public final float zoom;
  public final float tilt;
  public final float bearing;

  /**
   * Unlike the SDK, tilt is not checked against the range 0 to 90, and bearing is not normalised
   * into [0, 360).
   */
  public CameraPosition(@NonNull LatLng target, float zoom, float tilt, float bearing) {
    if (target == null) {
      throw new NullPointerException("camera target must not be null");
    }
    this.target = target;
    this.zoom = zoom;
    this.tilt = tilt;
    this.bearing = bearing;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CameraPosition)) {
      return false;
    }
    CameraPosition other = (CameraPosition) o;
    return target.equals(other.target) && Float.compare(zoom, other.zoom) == 0
        && Float.compare(tilt, other.tilt) == 0 && Float.compare(bearing, other.bearing) == 0;
  }

  @Override
  public int hashCode() {
    return 31 * (31 * (31 * target.hashCode() + Float.floatToIntBits(zoom))
        + Float.floatToIntBits(tilt)) + Float.floatToIntBits(bearing);
  }

  @NonNull
  @Override
  public String toString() {
    return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing="
        + bearing + "}";
  }
}
