// Stand-in for androidx.compose.ui.text.ParagraphIntrinsicInfo (R8 name x0.l_2): intrinsics a of the text [b, c).
package x0;

public final class l_2 {
    public final m_2 a;
    public final int b;
    public final int c;

    public l_2(m_2 intrinsics, int start, int end) {
        this.a = intrinsics;
        this.b = start;
        this.c = end;
    }
}
