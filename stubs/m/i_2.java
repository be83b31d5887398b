// Stand-in for the R8 helper of an unboxed enum stored as ordinal + 1 (R8 name m.i_2): a(v) is the ordinal.
package m;

public final class i_2 {
    public static int a(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
