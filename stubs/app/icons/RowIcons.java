// Stand-in for an icons-extended holder that R8 merged (app.icons.RowIcons): the Shield tab's Rounded icons, each
// built once (placeholder square path) and cached.
package app.icons;

import java.util.HashMap;

public final class RowIcons {
    private static final HashMap<String, e0.e_2> icons = new HashMap<>();

    /** Post-lock shield row */
    public static e0.e_2 getNotifyIcon() {
        return icon("Rounded.LockClock");
    }

    /** Put-away guard row */
    public static e0.e_2 getVibrateIcon() {
        return icon("Rounded.ScreenLockPortrait");
    }

    /** Accessibility requirement row */
    public static e0.e_2 getOptionIcon() {
        return icon("Rounded.AccessibilityNew");
    }

    /** A requirement that is met */
    public static e0.e_2 getCheckIcon() {
        return icon("Rounded.CheckCircle");
    }

    /** The advanced card's expand chevron */
    public static e0.e_2 getExpandIcon() {
        return icon("Rounded.ExpandMore");
    }

    private static e0.e_2 icon(String name) {
        return icons.computeIfAbsent(name, key -> {
            G.o0_2 path = new G.o0_2(2);
            path.i(4f, 4f);
            path.f(16f);
            path.n(16f);
            path.f(-16f);
            path.b();
            e0.d_2 builder = new e0.d_2(key);
            e0.d_2.a(builder, path.d, new Z.M_2(Z.r_2.b));
            return builder.b();
        });
    }
}
