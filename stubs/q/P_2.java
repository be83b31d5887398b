// Stand-in for androidx.compose.foundation.layout.RowScope (R8 name q.P_2): the scope handed to content lambdas; a is the instance.
package q;

public final class P_2 {
    public static final P_2 a = new P_2();
}
