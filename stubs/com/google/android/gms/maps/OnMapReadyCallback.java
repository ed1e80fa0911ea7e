// Stand-in for the Google Maps SDK (com.google.android.gms.maps); the SDK only drives Google
// Play services' map renderer, absent here. Plain: no renderer here; it keeps what the code
// sets. Called members only.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

/** Given to SupportMapFragment.getMapAsync; called on the main thread once the map is ready. */
public interface OnMapReadyCallback {
  void onMapReady(@NonNull GoogleMap googleMap);
}
