// Stand-in for androidx.compose.ui.text.android.LayoutHelper.BidiRun (R8 name y0.j_2): a run from a to b, c when right-to-left.
package y0;

public final class j_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public j_2(int start, int end, boolean isRtl) {
        this.a = start;
        this.b = end;
        this.c = isRtl;
    }
}
