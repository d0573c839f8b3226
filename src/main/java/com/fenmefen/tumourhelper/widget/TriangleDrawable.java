/*
 * Draws a filled triangle whose base lies along one edge of the bounds and whose tip reaches the
 * middle of the opposite edge. The direction and colour are fixed at construction. The path is
 * rebuilt on every draw from the current bounds, so it follows any bounds change. Alpha and colour
 * filter go to the paint and trigger a redraw.
 */
package com.fenmefen.tumourhelper.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A solid triangle filling its bounds and pointing one way, e.g. the arrow of a popup that hangs
 * below its anchor: new TriangleDrawable(TriangleDrawable.TOP, Color.WHITE).
 */
public class TriangleDrawable extends Drawable {

    public static final int TOP = 12;
    public static final int BOTTOM = 13;
    public static final int LEFT = 14;
    public static final int RIGHT = 15;

    /**
     * Any value other than BOTTOM, LEFT or RIGHT draws as TOP.
     */
    private final int arrowDirection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    /**
     * @param arrowDirection TOP, BOTTOM, LEFT or RIGHT: where the tip points
     * @param bgColor        the fill colour (ARGB)
     */
    public TriangleDrawable(int arrowDirection, int bgColor) {
        this.arrowDirection = arrowDirection;
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The path is cleared first because it is reused across draws; without this, triangles
        // from earlier bounds would pile up.
        path.reset();
        switch (arrowDirection) {
            case BOTTOM:
                path.moveTo(b.left, b.top);
                path.lineTo(b.right, b.top);
                path.lineTo(b.exactCenterX(), b.bottom);
                break;
            case LEFT:
                path.moveTo(b.right, b.top);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.left, b.exactCenterY());
                break;
            case RIGHT:
                path.moveTo(b.left, b.top);
                path.lineTo(b.left, b.bottom);
                path.lineTo(b.right, b.exactCenterY());
                break;
            // Example: bounds (0, 0, 40, 20) give a base from (0, 20) to (40, 20) and a tip at
            // (20, 0).
            case TOP:
            default:
                path.moveTo(b.left, b.bottom);
                path.lineTo(b.right, b.bottom);
                path.lineTo(b.exactCenterX(), b.top);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, because the corners of the bounds outside the triangle stay transparent and
        // the fill colour may carry alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
