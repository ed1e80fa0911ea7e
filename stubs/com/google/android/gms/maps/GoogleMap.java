// Stand-in for the Google Maps SDK (com.google.android.gms.maps); the SDK only drives Google
// Play services' map renderer, absent here. Plain: no renderer here; it keeps what the code
// sets. Called members only.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map that SupportMapFragment hands out. Nothing is drawn: it keeps the markers, shapes,
 * camera, map type, traffic layer, my-location layer, style and click listener that the code
 * sets, and the getters marked "stand-in read-back" let the code and tests read them back.
 */
public class GoogleMap {
  public static final int MAP_TYPE_NONE = 0;
  public static final int MAP_TYPE_NORMAL = 1;
  public static final int MAP_TYPE_SATELLITE = 2;
  public static final int MAP_TYPE_TERRAIN = 3;
  public static final int MAP_TYPE_HYBRID = 4;

  /** Called when a camera animation ends; here the camera moves at once, so onFinish follows. */
  public interface CancelableCallback {
    void onFinish();

    void onCancel();
  }

  public interface OnMapClickListener {
    void onMapClick(@NonNull LatLng point);
  }

  private final Handler mMainHandler = new Handler(Looper.getMainLooper());
  private final List<Marker> mMarkers = new ArrayList<>();
  private final List<Polyline> mPolylines = new ArrayList<>();
  private final List<Polygon> mPolygons = new ArrayList<>();
  private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
  private int mMapType = MAP_TYPE_NORMAL;
  private boolean mTrafficEnabled;
  private boolean mMyLocationEnabled;
  private MapStyleOptions mMapStyle;
  private OnMapClickListener mOnMapClickListener;

  GoogleMap() {
  }

  @NonNull
  public Marker addMarker(@NonNull MarkerOptions options) {
    if (options.getPosition() == null) {
      throw new IllegalArgumentException("Marker position must be set");
    }
    Marker marker = new Marker(options, mMarkers);
    mMarkers.add(marker);
    return marker;
  }

  @NonNull
  public Polyline addPolyline(@NonNull PolylineOptions options) {
    Polyline polyline = new Polyline(options);
    mPolylines.add(polyline);
    return polyline;
  }

  @NonNull
  public Polygon addPolygon(@NonNull PolygonOptions options) {
    Polygon polygon = new Polygon(options);
    mPolygons.add(polygon);
    return polygon;
  }

  /** Removes every marker, polyline and polygon; camera, type and layers stay. */
  public void clear() {
    mMarkers.clear();
    mPolylines.clear();
    mPolygons.clear();
  }

  /**
   * Zoom is kept as given, with no clamping to the map's minimum and maximum zoom as the SDK does.
   */
  public void moveCamera(@NonNull CameraUpdate update) {
    mCameraPosition = update.applyTo(mCameraPosition);
  }

  public void animateCamera(@NonNull CameraUpdate update, int durationMs,
      @Nullable CancelableCallback callback) {
    // Without a renderer there is nothing to animate: the camera is at its end position at once.
    mCameraPosition = update.applyTo(mCameraPosition);
    if (callback != null) {
      mMainHandler.post(callback::onFinish);
    }
  }

  @NonNull
  public CameraPosition getCameraPosition() {
    return mCameraPosition;
  }

  public int getMapType() {
    return mMapType;
  }

  public void setMapType(int type) {
    mMapType = type;
  }

  public boolean isTrafficEnabled() {
    return mTrafficEnabled;
  }

  public void setTrafficEnabled(boolean enabled) {
    mTrafficEnabled = enabled;
  }

  public boolean isMyLocationEnabled() {
    return mMyLocationEnabled;
  }

  /**
   * Only stores the flag; the SDK throws SecurityException here when location permission is not
   * granted.
   */
  public void setMyLocationEnabled(boolean enabled) {
    mMyLocationEnabled = enabled;
  }

  /** Keeps the style (null removes it); returns true as the style is taken. */
  public boolean setMapStyle(@Nullable MapStyleOptions style) {
    // The JSON is never parsed, so even invalid style text gives true, where the SDK returns
    // false.
    mMapStyle = style;
    return true;
  }

  public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
    mOnMapClickListener = listener;
  }

  /** Stand-in read-back: the style last set, or null. */
  @Nullable
  public MapStyleOptions getMapStyle() {
    return mMapStyle;
  }

  /** Stand-in read-back: the click listener last set, or null; tests call it to tap the map. */
  @Nullable
  public OnMapClickListener getOnMapClickListener() {
    return mOnMapClickListener;
  }

  /** Stand-in read-back: the markers on the map, oldest first. */
  @NonNull
  public List<Marker> getMarkers() {
    return Collections.unmodifiableList(new ArrayList<>(mMarkers));
  }

  /** Stand-in read-back: the polylines on the map, oldest first. */
  @NonNull
  public List<Polyline> getPolylines() {
    return Collections.unmodifiableList(new ArrayList<>(mPolylines));
  }

  /** Stand-in read-back: the polygons on the map, oldest first. */
  @NonNull
  public List<Polygon> getPolygons() {
    return Collections.unmodifiableList(new ArrayList<>(mPolygons));
  }
}
