// Stand-in for androidx.compose.ui.geometry.Size accessors (readable name app.geometry.SizeMath): a packed size's width (high half) and height (low half).
package app.geometry;

public final class SizeMath {
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
