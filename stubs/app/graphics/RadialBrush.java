// Stand-in for androidx.compose.ui.graphics.RadialGradient (readable name app.graphics.RadialBrush): colours (ColorValue) spread evenly from center to radius, clamped.
package app.graphics;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import app.geometry.SizeMath;

import java.util.List;

public final class RadialBrush {
    public final List colors;
    public final long center;
    public final float radius;

    public RadialBrush(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    public Shader shader() {
        // Used as given, while Compose resolves an unspecified center or infinite radius from the
        // drawn size.
        return new RadialGradient(SizeMath.width(center), SizeMath.height(center), radius, ColorValue.argb(colors), null, Shader.TileMode.CLAMP);
    }
}
