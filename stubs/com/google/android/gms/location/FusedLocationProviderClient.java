// Stand-in for fused location (com.google.android.gms.location), a Google Play services device
// service absent here: plain, it answers from Android's LocationManager, so a run or a test sets
// the position through it (Robolectric's ShadowLocationManager). Called members only.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Location through Android's LocationManager: the last fix is the first one known of the GPS,
 * network and fused providers, in that order, and updates come from every one of those providers
 * that the device has. Without location permission LocationManager throws SecurityException, and
 * the returned Task fails with it.
 */
public class FusedLocationProviderClient {
  private static final String[] PROVIDERS = {
      LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER
  };

  private final LocationManager mLocationManager;
  private final Map<LocationCallback, List<LocationListener>> mListeners = new HashMap<>();

  FusedLocationProviderClient(@NonNull Context context) {
    mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** Completes with the last known location, or with null when no provider has one. */
  @NonNull
  public Task<Location> getLastLocation() {
    try {
      for (String provider : providers()) {
        Location location = mLocationManager.getLastKnownLocation(provider);
        if (location != null) {
          return Tasks.forResult(location);
        }
      }
      return Tasks.forResult(null);
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
  }

  /**
   * Registers the callback with every provider the device has; each fix is delivered on the
   * looper as a LocationResult of that one location. Registering a callback again replaces its
   * earlier registration. The request's interval is kept but not enforced: fixes come as the
   * providers give them.
   */
  @NonNull
  public Task<Void> requestLocationUpdates(@NonNull LocationRequest request,
      @NonNull final LocationCallback callback, @Nullable Looper looper) {
    removeLocationUpdates(callback);
    List<LocationListener> listeners = new ArrayList<>();
    try {
      for (String provider : providers()) {
        LocationListener listener = new LocationListener() {
          @Override
          public void onLocationChanged(@NonNull Location location) {
            callback.onLocationResult(
                LocationResult.create(Collections.singletonList(location)));
          }
        };
        // The request's priority is ignored too: every present provider is asked for each fix with
        // no minimum time or distance, where the SDK picks its sources by priority and paces fixes
        // by the interval.
        mLocationManager.requestLocationUpdates(provider, 0L, 0f, listener, looper);
        listeners.add(listener);
      }
    } catch (SecurityException e) {
      for (LocationListener listener : listeners) {
        mLocationManager.removeUpdates(listener);
      }
      return Tasks.forException(e);
    }
    mListeners.put(callback, listeners);
    return Tasks.forResult(null);
  }

  /** Stops the callback's updates; a callback not registered is ignored. */
  @NonNull
  public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
    List<LocationListener> listeners = mListeners.remove(callback);
    if (listeners != null) {
      for (LocationListener listener : listeners) {
        mLocationManager.removeUpdates(listener);
      }
    }
    return Tasks.forResult(null);
  }

  private List<String> providers() {
    List<String> present = mLocationManager.getAllProviders();
    List<String> providers = new ArrayList<>();
    for (String provider : PROVIDERS) {
      if (present.contains(provider)) {
        providers.add(provider);
      }
    }
    return providers;
  }
}
