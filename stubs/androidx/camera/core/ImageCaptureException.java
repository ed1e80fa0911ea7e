// Stand-in for CameraX's capture error (androidx.camera.core, not served here; a camera is a
// device no machine here has): plain. Called members only.
package androidx.camera.core;

/** Why a capture failed. */
public class ImageCaptureException extends Exception {
  /**
   * CameraX's constructor also takes an error code and a cause.
   */
  public ImageCaptureException(String message) {
    super(message);
  }
}
