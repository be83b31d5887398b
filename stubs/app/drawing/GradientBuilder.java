// Stand-in for androidx.compose.ui.graphics.Brush.linearGradient(vararg stops, start, end) (readable name app.drawing.GradientBuilder).
package app.drawing;

import app.graphics.LinearBrush;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * Splits each (position, colour) stop into parallel lists, in stop order.
 */
public final class GradientBuilder {
    public static LinearBrush linearGradient(Pair[] stops, long start, long end) {
        List colors = new ArrayList();
        List positions = new ArrayList();
        for (Pair stop : stops) {
            positions.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        return new LinearBrush(colors, positions, start, end);
    }
}
