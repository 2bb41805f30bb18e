// Stand-in for the tooltip library android-simple-tooltip, which no registry serves.
package tooltip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled triangle that points in one direction: 0 left, 1 up, 2 right, 3 down.
 */
public class ArrowDrawable extends Drawable {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int direction;

    public ArrowDrawable(int color, int direction) {
        this.direction = direction;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        path.reset();
        switch (direction) {
            case LEFT:
                path.moveTo(bounds.right, bounds.top);
                path.lineTo(bounds.left, bounds.exactCenterY());
                path.lineTo(bounds.right, bounds.bottom);
                break;
            case RIGHT:
                path.moveTo(bounds.left, bounds.top);
                path.lineTo(bounds.right, bounds.exactCenterY());
                path.lineTo(bounds.left, bounds.bottom);
                break;
            case BOTTOM:
                path.moveTo(bounds.left, bounds.top);
                path.lineTo(bounds.exactCenterX(), bounds.bottom);
                path.lineTo(bounds.right, bounds.top);
                break;
            default:
                path.moveTo(bounds.left, bounds.bottom);
                path.lineTo(bounds.exactCenterX(), bounds.top);
                path.lineTo(bounds.right, bounds.bottom);
                break;
        }
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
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
        return PixelFormat.TRANSLUCENT;
    }
}
