// Stand-in for an icons-extended holder that R8 merged with Kotlin file and range helpers (R8 name M1.i_2).
package M1;

public final class i_2 {
    // The cached icons and their builders (placeholder paths).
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
