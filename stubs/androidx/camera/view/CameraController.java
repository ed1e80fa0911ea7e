// Stand-in for CameraX's camera controller (androidx.camera.view, not served here; a camera is a
// device no machine here has): plain, it keeps the chosen lens and answers a capture with a plain
// frame. Called members only.
package androidx.camera.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

/** Drives a camera for a PreviewView: the lens in use and photo capture. */
public abstract class CameraController {
  /** Size and colour of the frame a capture gives (portrait, as a phone holds it). */
  private static final int FRAME_WIDTH = 480;
  private static final int FRAME_HEIGHT = 640;
  private static final int FRAME_COLOR = 0xFF263238;

  private CameraSelector mCameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

  CameraController() {
  }

  @NonNull
  public CameraSelector getCameraSelector() {
    return mCameraSelector;
  }

  public void setCameraSelector(@NonNull CameraSelector cameraSelector) {
    mCameraSelector = cameraSelector;
  }

  /** Hands the callback, on the executor, a frame of one colour. */
  public void takePicture(@NonNull Executor executor,
      @NonNull final ImageCapture.OnImageCapturedCallback callback) {
    // Unlike CameraX, which captures from the bound camera, this answers at once with a solid 480
    // by 640 frame whatever lens is set, and it never calls onError.
    executor.execute(() -> callback.onCaptureSuccess(new ImageProxy() {
      @NonNull
      @Override
      public Bitmap toBitmap() {
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        return frame;
      }

      @Override
      public void close() {
      }
    }));
  }
}
