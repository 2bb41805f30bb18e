package tooltip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The tooltip's arrow: a filled triangle pointing LEFT (0), TOP (1), RIGHT (2) or BOTTOM (3).
 */
public final class ArrowDrawable extends Drawable {
    public static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3, AUTO = 4;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int direction;
    public Path path;

    public ArrowDrawable(int color, int direction) {
        this.direction = direction;
        paint.setColor(color);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float w = bounds.width(), h = bounds.height();
        path = new Path();
        switch (direction) {
            case LEFT:
                path.moveTo(w, h); path.lineTo(0, h / 2); path.lineTo(w, 0); break;
            case TOP:
                path.moveTo(0, h); path.lineTo(w / 2, 0); path.lineTo(w, h); break;
            case RIGHT:
                path.moveTo(0, 0); path.lineTo(w, h / 2); path.lineTo(0, h); break;
            default:
                path.moveTo(0, 0); path.lineTo(w / 2, h); path.lineTo(w, 0); break;
        }
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
