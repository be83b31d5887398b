// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (R8 name q.g_2): a is the space in dp.
package q;

public final class g_2 implements c_2 {
    public final float a;

    public g_2(float space) {
        this.a = space;
    }
}
