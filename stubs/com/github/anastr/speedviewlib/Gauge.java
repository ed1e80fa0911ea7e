// Small replacement for the gauge views of speedviewlib (com.github.anastr.speedviewlib, not
// served here), written from this app's callers: it keeps the speed and draws a plain gauge.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view that shows a speed between 0 and its maximum. speedTo sets the speed at once, clamped to
 * that range, and redraws; subclasses draw it.
 */
public abstract class Gauge extends View {
  private float mSpeed;
  /**
   * Fixed with no setter, where the library lets callers set max speed and unit.
   */
  private final float mMaxSpeed = 100f;
  private final String mUnit = "Km/h";

  public Gauge(@NonNull Context context) {
    this(context, null);
  }

  public Gauge(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Gauge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Jumps at once; the library's speedTo animates the move instead.
   */
  public void speedTo(float speed) {
    mSpeed = Math.max(0f, Math.min(mMaxSpeed, speed));
    invalidate();
  }

  public float getSpeed() {
    return mSpeed;
  }

  public float getMaxSpeed() {
    return mMaxSpeed;
  }

  @NonNull
  public String getUnit() {
    return mUnit;
  }
}
