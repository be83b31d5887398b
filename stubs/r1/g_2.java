// Stand-in for kotlin.Pair (R8 name r1.g_2): d is first, e second.
package r1;

public class g_2 {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
