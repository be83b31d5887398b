// Stand-in for androidx.compose.ui.text.AnnotatedString.Range (R8 name x0.b_2): item a over [b, c).
package x0;

public final class b_2 {
    public final Object a;
    public final int b;
    public final int c;

    public b_2(int start, int end, Object item) {
        this.a = item;
        this.b = start;
        this.c = end;
    }
}
