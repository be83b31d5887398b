// Stand-in for kotlin.comparisons.ComparisonsKt (R8 name s.J_2): f(a, b) is compareValues, nulls first.
package s;

public final class J_2 {
    public static int f(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }
}
