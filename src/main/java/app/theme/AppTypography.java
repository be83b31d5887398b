package app.theme;

import D.l2;

/** The app's type scale: the Material defaults. */
public final class AppTypography {
    public static final l2 typography = new l2();
}
