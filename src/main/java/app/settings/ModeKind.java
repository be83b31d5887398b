package app.settings;

/** The tabs of the settings screen, in the order of the navigation bar. */
public enum ModeKind {
    SHIELD,
    DIAGNOSTICS
}
