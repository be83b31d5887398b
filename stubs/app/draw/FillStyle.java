// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (readable name app.draw.FillStyle): fill the shape.
package app.draw;

public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
