// Stand-in for androidx.compose.foundation.layout.ColumnScope (R8 name q.t_2): the scope handed to content lambdas; a is the instance.
package q;

public final class t_2 {
    public static final t_2 a = new t_2();
}
