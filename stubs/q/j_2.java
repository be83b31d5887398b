// Stand-in for androidx.compose.foundation.layout.Arrangement (R8 name q.j_2): c is Top, f is SpaceBetween
// (two children at both ends, see q.s_2).
package q;

public final class j_2 {
    public static final d_2 c = new g_2(0);
    public static final c_2 f = new g_2(0);
}
