// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (readable name app.draw.StrokeStyle): the outline of the given width; mask 30 leaves miter 4, butt cap and miter join.
package app.draw;

public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;

    public StrokeStyle(float width, float miter, int cap, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
    }
}
