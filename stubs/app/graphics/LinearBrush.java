// Stand-in for androidx.compose.ui.graphics.LinearGradient (readable name app.graphics.LinearBrush): colours (ColorValue) at stops (null: evenly spread) from start to end, clamped.
package app.graphics;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import app.geometry.SizeMath;

import java.util.List;

public final class LinearBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    public Shader shader() {
        // Points are used as given, while Compose maps an infinite start or end to the drawn size.
        return new LinearGradient(SizeMath.width(start), SizeMath.height(start), SizeMath.width(end), SizeMath.height(end),
                ColorValue.argb(colors), ColorValue.positions(stops), Shader.TileMode.CLAMP);
    }
}
