// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (readable name app.draw.DrawContext): draws on an Android Canvas of the given packed size.
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.geometry.SizeMath;
import app.graphics.LinearBrush;
import app.graphics.RadialBrush;
import app.ui.UiHelpers;

public class DrawContext {
    public final Canvas canvas;
    public final long size;

    public DrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    /** drawContent(): the view draws its own content over this background. */
    public void drawContent() {
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style); mask 2 puts topLeft at 0, 4 sizes it to the end, 32 fills. */
    public static void drawRoundRectBrush(DrawContext scope, LinearBrush brush, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = UiHelpers.packSize(SizeMath.width(scope.size) - SizeMath.width(topLeft), SizeMath.height(scope.size) - SizeMath.height(topLeft));
        }
        Paint paint = paint((mask & 32) != 0 ? null : style);
        paint.setShader(brush.shader());
        scope.roundRect(topLeft, size, cornerRadius, paint);
    }

    public void drawCircleBrush(RadialBrush brush, float radius, long center, FillStyle style) {
        Paint paint = paint(null);
        paint.setShader(brush.shader());
        canvas.drawCircle(SizeMath.width(center), SizeMath.height(center), radius, paint);
    }

    public void drawRoundRectColor(long color, long topLeft, long size, long cornerRadius, StrokeStyle style) {
        Paint paint = paint(style);
        paint.setColor((int) (color >>> 32));
        roundRect(topLeft, size, cornerRadius, paint);
    }

    private void roundRect(long topLeft, long size, long cornerRadius, Paint paint) {
        float left = SizeMath.width(topLeft);
        float top = SizeMath.height(topLeft);
        canvas.drawRoundRect(left, top, left + SizeMath.width(size), top + SizeMath.height(size), SizeMath.width(cornerRadius), SizeMath.height(cornerRadius), paint);
    }

    /** A fill paint, or a stroke paint for style. */
    private static Paint paint(StrokeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            // style.cap is never applied, so every stroke keeps Paint's default butt cap.
            paint.setStrokeMiter(style.miter);
        }
        return paint;
    }
}
