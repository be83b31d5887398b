/*
 * Holds a single long colour; CacheScreen builds it from the theme's primaryAccent.
 */
package theme;

/**
 * The advanced card's status colours: accent fills the call-detection pill.
 */
public final class Palette {
    public final long accent;

    public Palette(long accent) {
        this.accent = accent;
    }
}
