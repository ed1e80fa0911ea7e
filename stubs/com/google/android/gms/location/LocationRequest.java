// Stand-in for fused location (com.google.android.gms.location), a Google Play services device
// service absent here: plain, it answers from Android's LocationManager, so a run or a test sets
// the position through it (Robolectric's ShadowLocationManager). Called members only.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

/** What the code asks of location updates: a priority and an interval. */
public final class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
  public static final int PRIORITY_BALANCED_POWER_ACCURACY =
      Priority.PRIORITY_BALANCED_POWER_ACCURACY;
  public static final int PRIORITY_LOW_POWER = Priority.PRIORITY_LOW_POWER;
  public static final int PRIORITY_NO_POWER = Priority.PRIORITY_PASSIVE;

  private int mPriority = PRIORITY_BALANCED_POWER_ACCURACY;
  private long mInterval = 60L * 60L * 1000L;

  private LocationRequest() {
  }

  /** Balanced power accuracy, one-hour interval. */
  @NonNull
  public static LocationRequest create() {
    return new LocationRequest();
  }

  public int getPriority() {
    return mPriority;
  }

  @NonNull
  public LocationRequest setPriority(int priority) {
    if (priority != PRIORITY_HIGH_ACCURACY && priority != PRIORITY_BALANCED_POWER_ACCURACY
        && priority != PRIORITY_LOW_POWER && priority != PRIORITY_NO_POWER) {
      throw new IllegalArgumentException("invalid priority: " + priority);
    }
    mPriority = priority;
    return this;
  }

  public long getInterval() {
    return mInterval;
  }

  @NonNull
  public LocationRequest setInterval(long millis) {
    if (millis < 0) {
      throw new IllegalArgumentException("interval must not be negative: " + millis);
    }
    mInterval = millis;
    return this;
  }
}
