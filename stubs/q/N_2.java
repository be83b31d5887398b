// Stand-in for androidx.compose.foundation.layout.RowKt (R8 name q.N_2): a is rowMeasurePolicy.
package q;

public final class N_2 {
    public static O_2 a(Object horizontalArrangement, S.c_2 verticalAlignment, G.q_2 composer, int changed) {
        return new O_2(horizontalArrangement, verticalAlignment);
    }
}
