// Stand-in for a merged icons-extended holder (R8 name H1.a): a caches Outlined.Sensors, v() builds Filled.Sensors
// (placeholder path).
package H1;

public final class a {
    public static e0.e_2 a;
    private static e0.e_2 filledSensors;

    /** Filled.Sensors */
    public static e0.e_2 v() {
        if (filledSensors == null) {
            e0.d_2 builder = new e0.d_2("Filled.Sensors");
            G.o0_2 path = new G.o0_2(2);
            path.i(8f, 8f);
            path.f(8f);
            path.n(8f);
            path.f(-8f);
            path.b();
            e0.d_2.a(builder, path.d, new Z.M_2(Z.r_2.b));
            filledSensors = builder.b();
        }
        return filledSensors;
    }

    /** KClass.java */
    public static Class s(F1.e_2 kClass) {
        return kClass.a();
    }
}
