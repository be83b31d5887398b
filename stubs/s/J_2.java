// Stand-in for kotlin.comparisons.ComparisonsKt (R8 name s.J_2): f(a, b) is compareValues, nulls first.
package s;

public final class J_2 {
    public static int f(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
