// Stand-in for androidx.compose.ui.text.TextStyle (R8 name x0.B): span style a and paragraph style b; d is TextStyle.Default.
package x0;

public final class B {
    public static final B d = new B(null, new n_2(Integer.MIN_VALUE, Integer.MIN_VALUE, 0L, null, null, null, Integer.MIN_VALUE, Integer.MIN_VALUE, null));
    public final Object a;
    public final n_2 b;

    public B(Object spanStyle, n_2 paragraphStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
    }

    /** copy(color, fontWeight, ...): the plain Text stand-in (D.c2) does not style text, so the copy is the base style. */
    public static B a(B base, long color, Object fontWeight, Object fontStyle, long fontSize, long letterSpacing, Object textAlign, int defaults) {
        // All arguments are ignored here, whereas TextStyle.copy applies the given colour, weight
        // and size.
        return base;
    }
}
