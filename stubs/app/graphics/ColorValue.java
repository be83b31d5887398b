// Stand-in for androidx.compose.ui.graphics.Color under its readable name (app.graphics.ColorValue); Z.r_2 does the work. A packed colour holds the sRGB ARGB int in its upper half.
package app.graphics;

import java.util.List;

public final class ColorValue {
    public static final long TRANSPARENT = 0L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** copy(alpha) */
    public static long withAlpha(float alpha, long color) {
        return Z.r_2.b(alpha, color);
    }

    /** alpha */
    public static float alphaOf(long color) {
        return Z.r_2.d(color);
    }

    public static boolean equalsValue(long first, long second) {
        return first == second;
    }

    static int[] argb(List colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (int) (((ColorValue) colors.get(i)).value >>> 32);
        }
        return argb;
    }

    static float[] positions(List stops) {
        if (stops == null) {
            return null;
        }
        float[] positions = new float[stops.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = (Float) stops.get(i);
        }
        return positions;
    }
}
