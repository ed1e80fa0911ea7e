// Stand-in for CameraX's captured image (androidx.camera.core, not served here; a camera is a
// device no machine here has): plain. Called members only.
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** A captured frame, read as a bitmap. */
public interface ImageProxy extends AutoCloseable {
  @NonNull
  Bitmap toBitmap();

  @Override
  void close();
}
