package app.ui;

/**
 * R8 merged the screen's row composables with small shared helpers into this class.
 */
public final class UiHelpers {
    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failPrecondition(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Size(width, height), packed as ShieldScaffold.packOffset. */
    public static long packSize(float width, float height) {
        return ShieldScaffold.packOffset(width, height);
    }
}
