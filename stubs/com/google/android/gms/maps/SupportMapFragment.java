// Stand-in for the Google Maps SDK (com.google.android.gms.maps); the SDK only drives Google
// Play services' map renderer, absent here. Plain: no renderer here; it keeps what the code
// sets. Called members only.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that shows a plain frame where the map would be drawn, and hands its GoogleMap to
 * each getMapAsync callback on the main thread once its view exists. The fragment keeps one
 * GoogleMap, so what the code set on it stays readable for as long as the fragment lives.
 */
public class SupportMapFragment extends Fragment {
  /** Colour of the empty map area: the light grey of a map with no tiles yet. */
  private static final int PLAIN_MAP_COLOR = 0xFFE8E6E1;

  private final Handler mMainHandler = new Handler(Looper.getMainLooper());
  private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
  private GoogleMap mMap;

  public SupportMapFragment() {
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    FrameLayout view = new FrameLayout(inflater.getContext());
    view.setBackgroundColor(PLAIN_MAP_COLOR);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    List<OnMapReadyCallback> callbacks = new ArrayList<>(mPendingCallbacks);
    mPendingCallbacks.clear();
    for (OnMapReadyCallback callback : callbacks) {
      postMapReady(callback);
    }
  }

  /**
   * Never calls back before returning: the callback is posted to the main thread, or kept until
   * the fragment's view is created.
   */
  public void getMapAsync(@NonNull OnMapReadyCallback callback) {
    // No main-thread check is made here, unlike the SDK, which throws IllegalStateException when
    // getMapAsync is called off the main thread.
    if (getView() != null) {
      postMapReady(callback);
    } else {
      mPendingCallbacks.add(callback);
    }
  }

  private void postMapReady(final OnMapReadyCallback callback) {
    mMainHandler.post(new Runnable() {
      @Override
      public void run() {
        // A view destroyed before this ran defers the callback to the next view, as a map is
        // only ready while it is shown.
        if (getView() == null) {
          mPendingCallbacks.add(callback);
          return;
        }
        if (mMap == null) {
          mMap = new GoogleMap();
        }
        callback.onMapReady(mMap);
      }
    });
  }
}
