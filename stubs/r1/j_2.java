// Stand-in for the kotlin.Result helpers (R8 name r1.j_2): a(result) is exceptionOrNull.
package r1;

public final class j_2 {
    public static Throwable a(Object result) {
        return result instanceof i_2 ? ((i_2) result).a : null;
    }
}
