// Stand-in for kotlin.jvm.internal.Intrinsics under its second name (F1.Intrinsics); F1.j_2 does the work.
package F1;

public class Intrinsics extends j_2 {
    /** compare */
    public static int f(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
