// Stand-in for fused location (com.google.android.gms.location), a Google Play services device
// service absent here: plain, it answers from Android's LocationManager, so a run or a test sets
// the position through it (Robolectric's ShadowLocationManager). Called members only.
package com.google.android.gms.location;

/** Location request priorities. */
public final class Priority {
  public static final int PRIORITY_HIGH_ACCURACY = 100;
  public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
  public static final int PRIORITY_LOW_POWER = 104;
  public static final int PRIORITY_PASSIVE = 105;

  private Priority() {
  }
}
