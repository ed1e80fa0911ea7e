// Stand-in for CameraX's camera choice (androidx.camera.core, not served here; a camera is a
// device no machine here has): plain, the two default lenses. Called members only.
package androidx.camera.core;

/** Which lens a camera controller uses. */
public final class CameraSelector {
  /**
   * Unlike CameraX's selectors, these carry no lens facing.
   */
  public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
  public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

  private CameraSelector() {
  }
}
