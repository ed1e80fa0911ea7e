// Stand-in for CameraX's photo capture (androidx.camera.core, not served here; a camera is a
// device no machine here has): plain, only the callback that a capture answers. Called members
// only.
package androidx.camera.core;

import androidx.annotation.NonNull;

/** Photo capture; here only its callback type. */
public final class ImageCapture {
  private ImageCapture() {
  }

  /** Receives a captured frame, or the error that stopped the capture. */
  public abstract static class OnImageCapturedCallback {
    public void onCaptureSuccess(@NonNull ImageProxy image) {
      image.close();
    }

    public void onError(@NonNull ImageCaptureException exception) {
    }
  }
}
