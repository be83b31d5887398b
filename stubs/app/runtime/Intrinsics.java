// Stand-in for kotlin.jvm.internal.Intrinsics under its readable name (app.runtime.Intrinsics); F1.j_2 does the work.
package app.runtime;

public class Intrinsics extends F1.Intrinsics {
    public static void checkNotNullParameter(Object value, String paramName) {
        e(value, paramName);
    }
}
