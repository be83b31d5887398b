// Stand-in for androidx.compose.ui.text.ParagraphStyle (R8 name x0.n_2): align a, direction b, line height c, indent d, platform style e, line-height style f_2, line break g, hyphens h, motion i; Integer.MIN_VALUE and 0L leave a value unspecified.
package x0;

public final class n_2 {
    public final int a;
    public final int b;
    public final long c;
    public final Object d;
    public final Object e;
    public final Object f_2;
    public final int g;
    public final int h;
    public final Object i;

    public n_2(int a, int b, long c, Object d, Object e, Object f_2, int g, int h, Object i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f_2 = f_2;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** merge(other): each value other specifies replaces this one's. */
    public n_2 a(n_2 other) {
        if (other == null) {
            return this;
        }
        return new n_2(other.a != Integer.MIN_VALUE ? other.a : a, other.b != Integer.MIN_VALUE ? other.b : b,
                (other.c & 0xFF00000000L) != 0 ? other.c : c, other.d != null ? other.d : d, other.e != null ? other.e : e,
                other.f_2 != null ? other.f_2 : f_2, other.g != Integer.MIN_VALUE ? other.g : g,
                other.h != Integer.MIN_VALUE ? other.h : h, other.i != null ? other.i : i);
    }
}
