// Stand-in for CameraX's PreviewView (androidx.camera.view, not served here; a camera is a
// device no machine here has): plain, it shows a solid placeholder where the preview would be.
// Called members only.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A frame filled with a dark placeholder colour in place of the camera preview. */
public class PreviewView extends FrameLayout {
  private static final int PLACEHOLDER_COLOR = 0xFF263238;

  public PreviewView(@NonNull Context context) {
    this(context, null);
  }

  public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundColor(PLACEHOLDER_COLOR);
  }

  /** The controller whose camera this view would show; the placeholder stays. */
  public void setController(@Nullable CameraController controller) {
  }
}
