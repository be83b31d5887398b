package app.theme;

/**
 * The setup card's tone: containerColor fills its badge.
 */
public final class ThemeColors {
    public final long containerColor;

    public ThemeColors(long containerColor) {
        this.containerColor = containerColor;
    }
}
