// Stand-in for the merged kotlin.io.FilesKt / kotlin.ranges.RangesKt helpers (R8 name M1.i_2).
package M1;

import java.io.File;
import java.nio.charset.Charset;

public final class i_2 {
    /** File.readText(charset) */
    public static String G(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }

    /** File.writeText(text, charset) */
    public static void Q(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }

    /** Float.coerceIn(min, max) */
    public static float p(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Int.coerceIn(min, max) */
    public static int q(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    // R8 merged the icons-extended holder here too: the cached icons and their builders (placeholder paths).
    public static e0.e_2 a_2;
    public static e0.e_2 c;
    public static e0.e_2 k;
    private static e0.e_2 filledSettings;
    private static e0.e_2 filledShield;

    /** Filled.Settings */
    public static e0.e_2 A() {
        if (filledSettings == null) {
            G.o0_2 path = new G.o0_2(2);
            path.i(12f, 2f);
            path.g(22f, 12f);
            path.g(12f, 22f);
            path.g(2f, 12f);
            path.b();
            filledSettings = icon("Filled.Settings", path);
        }
        return filledSettings;
    }

    /** Filled.Shield */
    public static e0.e_2 B() {
        if (filledShield == null) {
            G.o0_2 path = new G.o0_2(2);
            path.i(12f, 2f);
            path.g(20f, 5f);
            path.m(11f);
            path.g(12f, 22f);
            path.g(4f, 11f);
            path.m(5f);
            path.b();
            filledShield = icon("Filled.Shield", path);
        }
        return filledShield;
    }

    static e0.e_2 icon(String name, G.o0_2 path) {
        e0.d_2 builder = new e0.d_2(name);
        e0.d_2.a(builder, path.d, new Z.M_2(Z.r_2.b));
        return builder.b();
    }
}
