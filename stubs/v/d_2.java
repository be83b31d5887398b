// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (R8 name v.d_2): a is the corner in percent of
// the smaller side.
package v;

public final class d_2 {
    public final int a;

    public d_2(int percent) {
        this.a = percent;
    }
}
