// Small replacement for the gauge views of speedviewlib (com.github.anastr.speedviewlib, not
// served here), written from this app's callers: it keeps the speed and draws a plain gauge.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A round speedometer: a 270-degree track from the lower left, an arc filled up to the speed, a
 * needle at the speed, and the speed as a whole number with its unit below the centre.
 */
public class AwesomeSpeedometer extends Gauge {
  private static final float START_ANGLE = 135f;
  private static final float SWEEP_ANGLE = 270f;
  private static final int DEFAULT_SIZE_DP = 250;

  private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mSpeedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mNeedlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF mArcBounds = new RectF();

  public AwesomeSpeedometer(@NonNull Context context) {
    this(context, null);
  }

  public AwesomeSpeedometer(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AwesomeSpeedometer(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mTrackPaint.setStyle(Paint.Style.STROKE);
    mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
    mTrackPaint.setColor(0xFF37474F);
    mSpeedPaint.setStyle(Paint.Style.STROKE);
    mSpeedPaint.setStrokeCap(Paint.Cap.ROUND);
    mSpeedPaint.setColor(0xFF00BCD4);
    mNeedlePaint.setStyle(Paint.Style.STROKE);
    mNeedlePaint.setStrokeCap(Paint.Cap.ROUND);
    mNeedlePaint.setColor(0xFFE53935);
    mTextPaint.setColor(0xFF212121);
    mTextPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int defaultSize = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec),
        resolveSize(defaultSize, heightMeasureSpec));
  }

  /**
   * Only the track, fill arc, needle and text are drawn; the library's gauge also draws tick marks
   * with their numbers.
   */
  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    super.onDraw(canvas);
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    float height = getHeight() - getPaddingTop() - getPaddingBottom();
    float size = Math.min(width, height);
    if (size <= 0) {
      return;
    }
    float cx = getPaddingLeft() + width / 2f;
    float cy = getPaddingTop() + height / 2f;
    float stroke = size / 12f;
    float radius = size / 2f - stroke;

    mTrackPaint.setStrokeWidth(stroke);
    mSpeedPaint.setStrokeWidth(stroke);
    mArcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
    canvas.drawArc(mArcBounds, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);

    float fraction = getMaxSpeed() > 0f ? getSpeed() / getMaxSpeed() : 0f;
    float speedAngle = SWEEP_ANGLE * fraction;
    if (speedAngle > 0f) {
      canvas.drawArc(mArcBounds, START_ANGLE, speedAngle, false, mSpeedPaint);
    }

    double needleAngle = Math.toRadians(START_ANGLE + speedAngle);
    float needleLength = radius - stroke;
    mNeedlePaint.setStrokeWidth(stroke / 3f);
    canvas.drawLine(cx, cy, cx + (float) (needleLength * Math.cos(needleAngle)),
        cy + (float) (needleLength * Math.sin(needleAngle)), mNeedlePaint);
    canvas.drawCircle(cx, cy, stroke / 2f, mNeedlePaint);

    mTextPaint.setTextSize(size / 6f);
    canvas.drawText(String.valueOf(Math.round(getSpeed())), cx, cy + radius * 0.6f, mTextPaint);
    mTextPaint.setTextSize(size / 14f);
    canvas.drawText(getUnit(), cx, cy + radius * 0.85f, mTextPaint);
  }
}
