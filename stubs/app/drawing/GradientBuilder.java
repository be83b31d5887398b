// Stand-in for androidx.compose.ui.graphics.Brush.linearGradient(vararg stops, start, end) (readable name app.drawing.GradientBuilder).
package app.drawing;

import app.graphics.LinearBrush;
import app.util.ValuePair;

import java.util.ArrayList;
import java.util.List;

public final class GradientBuilder {
    public static LinearBrush linearGradient(ValuePair[] stops, long start, long end) {
        List colors = new ArrayList();
        List positions = new ArrayList();
        for (ValuePair stop : stops) {
            positions.add(stop.d);
            colors.add(stop.e);
        }
        return new LinearBrush(colors, positions, start, end);
    }
}
