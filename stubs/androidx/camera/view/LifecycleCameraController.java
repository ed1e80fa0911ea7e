// Stand-in for CameraX's lifecycle-bound camera controller (androidx.camera.view, not served here;
// a camera is a device no machine here has): plain, see CameraController. Called members only.
package androidx.camera.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/** A CameraController that runs while its lifecycle owner is started; here nothing runs. */
public final class LifecycleCameraController extends CameraController {
  public LifecycleCameraController(@NonNull Context context) {
  }

  /**
   * Binds nothing, unlike CameraX, which starts the camera.
   */
  public void bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
  }
}
