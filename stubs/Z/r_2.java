// Stand-in for androidx.compose.ui.graphics.Color helpers (R8 name Z.r_2): a colour is a long holding the sRGB ARGB
// int in its upper 32 bits; b is Black.
package Z;

public final class r_2 {
    public static final long b = 0xFF000000L << 32;

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 255 + 0.5f);
        return (a << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }

    /** alpha */
    public static float d(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    /** toArgb */
    public static int toArgb(long color) {
        // Only sRGB is handled: the upper half is taken as ARGB as it stands, while Compose's
        // toArgb first converts colours in other spaces.
        return (int) (color >>> 32);
    }
}
