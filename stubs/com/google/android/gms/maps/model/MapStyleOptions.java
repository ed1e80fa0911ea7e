// Stand-in for the Google Maps SDK model (com.google.android.gms.maps.model); the SDK only
// drives Google Play services' map renderer, absent here. Plain: no renderer here; it keeps
// what the code sets. Called members only.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A map style as JSON text, kept by GoogleMap.setMapStyle. */
public final class MapStyleOptions {
  private final String mJson;

  public MapStyleOptions(@NonNull String json) {
    mJson = json;
  }

  /**
   * Reads the raw resource as UTF-8 JSON text.
   *
   * @throws Resources.NotFoundException if the resource is missing or cannot be read
   */
  @NonNull
  public static MapStyleOptions loadRawResourceStyle(@NonNull Context context, int resourceId) {
    try (InputStream in = context.getResources().openRawResource(resourceId)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      return new MapStyleOptions(new String(out.toByteArray(), StandardCharsets.UTF_8));
    } catch (IOException e) {
      Resources.NotFoundException notFound =
          new Resources.NotFoundException("Failed to read resource " + resourceId);
      notFound.initCause(e);
      throw notFound;
    }
  }

  /** Stand-in read-back: the style's JSON text. */
  @NonNull
  public String getJson() {
    return mJson;
  }
}
