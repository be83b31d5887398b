package app.settings;

/**
 * The palette a card's glow takes its colours from, by ordinal.
 */
public enum GlowStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
