/*
 * Draws a grey full ring with a coloured arc over it that starts at the top and sweeps
 * percentage/100 of 360 degrees. starAnimation runs a ValueAnimator that writes percentage,
 * reports the whole percent to the listener and invalidates on each frame, so onDraw repaints the
 * arc. The stroke is 8dp, and onDraw insets the oval so the stroke stays inside the padded square.
 */
package com.fenmefen.tumourhelper.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A ring that fills clockwise from the top to a percentage. starAnimation runs the fill up from 0,
 * telling the listener each whole percent on the way.
 */
public class CircleProgressBar extends View {

    public interface OnPercentageUpdateListener {
        void currentPercentage(int percentage);
    }

    private static final long DURATION_MS = 1000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * In pixels: 8dp times density, e.g. 24px at density 3. onDraw insets the oval by half of it.
     */
    private float strokeWidth;

    private float percentage;
    /**
     * Starts at -1 so that the first value, even 0, differs and is reported.
     */
    private int lastReported = -1;
    private OnPercentageUpdateListener listener;
    private ValueAnimator animator;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 8 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#5ab4a3"));
    }

    public void setPercentUpdateListener(OnPercentageUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the ring from 0 up to percentage (0..100) over one second.
     */
    public void starAnimation(int percentage) {
        // Out-of-range input is clamped: 150 gives 100 and -5 gives 0.
        final int target = Math.max(0, Math.min(100, percentage));
        // Cancelling the running animator stops two animators from writing percentage in turn.
        if (animator != null) {
            animator.cancel();
        }
        // Reset so that a rerun reports its percentages again, starting from 0.
        lastReported = -1;
        animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            this.percentage = (float) animation.getAnimatedValue();
            // The final frame reports target itself, while other frames truncate through the cast,
            // e.g. 42.9 becomes 42.
            report(animation.getAnimatedFraction() >= 1f ? target : (int) this.percentage);
            invalidate();
        });
        animator.start();
    }

    private void report(int value) {
        // Several frames in the same whole percent produce only one call.
        if (listener != null && value != lastReported) {
            lastReported = value;
            listener.currentPercentage(value);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2f;
        // Side of the largest square in the padded area; for 300x200 with no padding, size is 200,
        // left 50 and top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // A stroke is centred on its path, so without this inset half of it would be clipped at
        // the edges.
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Angle 0 is three o'clock, so -90 starts at the top; for 25 percent the sweep is 90
        // degrees clockwise.
        canvas.drawArc(oval, -90, 360 * percentage / 100f, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the update listener would keep invalidating a detached view.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
