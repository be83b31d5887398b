package app.theme;

/** The glow colours of the cards for light or dark mode (Compose colours: ARGB in the upper 32 bits). */
public final class ThemePalette {
    public static final ThemePalette LIGHT = new ThemePalette(false, color(0x1F2B5EA7), color(0x99FFFFFF), color(0xFF2B5EA7), color(0xFF1B8A8F), color(0xFF4F8EF7), color(0xFFBFD6FF), color(0xFFF2F6FF), color(0xFF6B7A90), color(0xFF9AA7B8), color(0xFF5C6F8A), color(0xFFC77C02), color(0xFFE0A030), color(0xFFF3B73F));
    public static final ThemePalette DARK = new ThemePalette(true, color(0x33A9C7FF), color(0x33FFFFFF), color(0xFFA9C7FF), color(0xFF6FD3D8), color(0xFF7FB0FF), color(0xFF2C4B7A), color(0xFF151C28), color(0xFF8A97AA), color(0xFF5B6678), color(0xFFA4B3C8), color(0xFFFFC45C), color(0xFFB8822A), color(0xFFFFD27F));

    public final boolean dark;
    public final long outline;
    public final long topSheen;
    public final long primaryStart;
    public final long primaryEnd;
    public final long primaryAccent;
    public final long primaryHighlight;
    public final long primaryInner;
    public final long secondaryStart;
    public final long secondaryEnd;
    public final long secondaryAccent;
    public final long tertiaryStart;
    public final long tertiaryEnd;
    public final long tertiaryAccent;

    public ThemePalette(boolean dark, long outline, long topSheen, long primaryStart, long primaryEnd, long primaryAccent, long primaryHighlight, long primaryInner, long secondaryStart, long secondaryEnd, long secondaryAccent, long tertiaryStart, long tertiaryEnd, long tertiaryAccent) {
        this.dark = dark;
        this.outline = outline;
        this.topSheen = topSheen;
        this.primaryStart = primaryStart;
        this.primaryEnd = primaryEnd;
        this.primaryAccent = primaryAccent;
        this.primaryHighlight = primaryHighlight;
        this.primaryInner = primaryInner;
        this.secondaryStart = secondaryStart;
        this.secondaryEnd = secondaryEnd;
        this.secondaryAccent = secondaryAccent;
        this.tertiaryStart = tertiaryStart;
        this.tertiaryEnd = tertiaryEnd;
        this.tertiaryAccent = tertiaryAccent;
    }

    /** Color(argb) */
    public static long color(int argb) {
        return ((long) argb) << 32;
    }
}
