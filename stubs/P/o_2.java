// Stand-in for androidx.compose.runtime.saveable.SaverKt (R8 name P.o_2): a is autoSaver(), which keeps values as they are.
package P;

public final class o_2 {
    public static final B0.u_2 a = new B0.u_2(value -> value, value -> value);
}
