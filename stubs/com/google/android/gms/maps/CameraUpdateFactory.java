// Stand-in for the Google Maps SDK (com.google.android.gms.maps); the SDK only drives Google
// Play services' map renderer, absent here. Plain: no renderer here; it keeps what the code
// sets. Called members only.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  @NonNull
  public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
    return new CameraUpdate(null, latLng, zoom);
  }
}
