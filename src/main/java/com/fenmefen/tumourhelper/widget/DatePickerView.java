/*
 * Draws a vertical list of texts centred on mCurrentSelected, shifted by the drag distance
 * mMoveLen. Texts shrink and fade the further they are from the middle. Touch moves feed mMoveLen,
 * and shiftRows turns every row's worth of drag into a change of mCurrentSelected. On release,
 * settle animates the leftover offset back to zero and then reports the middle text. Layout sizes,
 * text sizes and row height all come from the measured height.
 */
package com.fenmefen.tumourhelper.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of CustomDatePicker: a list of texts dragged up and down, the one in the middle drawn
 * largest and selected. On release it settles on the nearest text and tells the listener. With
 * loop on, the list wraps round; without, it stops at either end.
 */
public class DatePickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    /** Row height as a multiple of the smallest text size. */
    private static final float ROW_SCALE = 2.8f;
    /**
     * Alpha runs from MIN_ALPHA at the outer rows to MAX_ALPHA in the middle.
     */
    private static final float MAX_ALPHA = 255f;
    private static final float MIN_ALPHA = 120f;
    private static final long SETTLE_MS = 200;

    private final List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mMaxTextSize = 80;
    private float mMinTextSize = 40;
    private int mViewHeight;
    private int mViewWidth;
    private float mLastDownY;
    /** How far the texts are dragged from their resting place, in px. */
    private float mMoveLen = 0;
    /**
     * Stays false until a measure gives a height above zero; until then onDraw draws nothing.
     */
    private boolean isInit = false;
    /**
     * When this is false, touches go to View's default handling and the column never moves.
     */
    private boolean canScroll = true;
    private boolean isLoop = true;
    private onSelectListener mSelectListener;
    /**
     * Kept so that a new touch-down can cancel a settle still running.
     */
    private ValueAnimator mSettleAnimator;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#333333"));
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> data) {
        mDataList.clear();
        mDataList.addAll(data);
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        // Out-of-range indexes are ignored, so setSelected(String) with text not in the list
        // (indexOf gives -1) changes nothing.
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            mMoveLen = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(mDataList.indexOf(text));
    }

    public String getSelected() {
        return mDataList.isEmpty() ? null : mDataList.get(mCurrentSelected);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    private boolean looping() {
        // A single item never wraps; otherwise it would be drawn in every row.
        return isLoop && mDataList.size() > 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        // Seven rows fit the height; the middle text is twice and a bit the size of the outer ones.
        mMaxTextSize = mViewHeight / 7f;
        mMinTextSize = mMaxTextSize / 2.2f;
        isInit = mViewHeight > 0;
    }

    private float rowHeight() {
        return ROW_SCALE * mMinTextSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInit || mDataList.isEmpty()) {
            return;
        }
        // Enough rows to cover half the height plus one spare for the drag; at 700 px that is
        // ceil(350 / 127.3) + 1 = 4 rows each way, 9 in all.
        int rows = (int) Math.ceil(mViewHeight / 2f / rowHeight()) + 1;
        for (int i = -rows; i <= rows; i++) {
            int index = mCurrentSelected + i;
            if (looping()) {
                // Wraps negative and overflowing indexes; with 12 items, -1 becomes ((-1 % 12) +
                // 12) % 12 = 11.
                index = ((index % mDataList.size()) + mDataList.size()) % mDataList.size();
            } else if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            drawText(canvas, mDataList.get(index), i * rowHeight() + mMoveLen);
        }
    }

    /**
     * @param offset distance of the text's row from the middle, in px
     */
    private void drawText(Canvas canvas, String text, float offset) {
        // 1 in the middle, falling to 0 a quarter of the height away.
        float scale = parabola(mViewHeight / 4f, offset);
        mPaint.setTextSize((mMaxTextSize - mMinTextSize) * scale + mMinTextSize);
        mPaint.setAlpha((int) ((MAX_ALPHA - MIN_ALPHA) * scale + MIN_ALPHA));
        float y = mViewHeight / 2f + offset;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Moves the baseline so that the text's vertical centre, not its baseline, sits on y.
        float baseline = y - (fm.bottom / 2f + fm.top / 2f);
        canvas.drawText(text, mViewWidth / 2f, baseline, mPaint);
    }

    private float parabola(float zero, float x) {
        // At 700 px the zero is 175, so the next row (offset 127.3) gets 1 - 0.727² ≈ 0.47, which
        // gives text of about 71 px and an alpha of about 183.
        float f = 1 - (x / zero) * (x / zero);
        return f < 0 ? 0 : f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettleAnimator != null) {
                    mSettleAnimator.cancel();
                }
                mLastDownY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds only the movement since the last event, so mMoveLen tracks the whole drag.
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                shiftRows();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }

    /**
     * Moves the selection one row for each half row dragged: dragging down brings the earlier
     * texts into the middle. Without loop, the drag stops at either end.
     */
    private void shiftRows() {
        float row = rowHeight();
        // Example with a row of 127.3: a drag of 200 moves up one row (leaving 72.7), then another
        // (leaving -54.5), so two rows pass the middle.
        while (mMoveLen > row / 2) {
            if (!looping() && mCurrentSelected == 0) {
                // Without looping, the drag is held at half a row past the first or last text.
                mMoveLen = row / 2;
                break;
            }
            mCurrentSelected = looping() ? (mCurrentSelected - 1 + mDataList.size()) % mDataList.size()
                    : mCurrentSelected - 1;
            mMoveLen -= row;
        }
        while (mMoveLen < -row / 2) {
            if (!looping() && mCurrentSelected == mDataList.size() - 1) {
                mMoveLen = -row / 2;
                break;
            }
            mCurrentSelected = looping() ? (mCurrentSelected + 1) % mDataList.size() : mCurrentSelected + 1;
            mMoveLen += row;
        }
    }

    private void settle() {
        // Under half a pixel left over counts as already settled, so the listener is called at
        // once.
        if (Math.abs(mMoveLen) < 0.5f) {
            mMoveLen = 0;
            performSelect();
            return;
        }
        mSettleAnimator = ValueAnimator.ofFloat(mMoveLen, 0);
        mSettleAnimator.setDuration(SETTLE_MS);
        mSettleAnimator.addUpdateListener(animation -> {
            mMoveLen = (float) animation.getAnimatedValue();
            invalidate();
            // Only the last frame reaches fraction 1; a settle cancelled by a new touch-down
            // reports nothing, and the next release settles again.
            if (animation.getAnimatedFraction() >= 1f) {
                performSelect();
            }
        });
        mSettleAnimator.start();
    }

    private void performSelect() {
        if (mSelectListener != null && !mDataList.isEmpty()) {
            // The listener gets the text itself, not its index.
            mSelectListener.onSelect(mDataList.get(mCurrentSelected));
        }
    }
}
