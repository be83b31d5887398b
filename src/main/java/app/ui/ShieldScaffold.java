package app.ui;

import app.modifierlocal.ModifierLocalKey;

/**
 * R8 merged the modifier-local map base class (get / contains, extended by EmptyLocalMap and
 * SingleLocalMap) with the screen's own composables and the packed-pair helpers into this class.
 */
public abstract class ShieldScaffold {
    public abstract Object get(ModifierLocalKey modifierLocalKey);

    public abstract boolean contains(ModifierLocalKey modifierLocalKey);

    /** Offset(x, y): both floats' bits packed into one long, x in the high half. */
    public static long packOffset(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** CornerRadius(x, y), packed as packOffset. */
    public static long packTwoFloats(float x, float y) {
        return packOffset(x, y);
    }
}
