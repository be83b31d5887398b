package app.theme;

import G.U0_2;

/** The glow palette the theme provides to the cards. */
public final class ThemeLocals {
    public static final U0_2 LOCAL_PALETTE = new U0_2(ThemePalette.LIGHT);
}
