// Stand-in for androidx.compose.ui.text.AnnotatedString (R8 name x0.d_2): text a with span ranges b and paragraph-style ranges c.
package x0;

import java.util.List;

public final class d_2 {
    public final String a;
    public final List b;
    public final List c;

    public d_2(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.a = text;
        this.b = spanStyles;
        // Annotations are dropped here, whereas AnnotatedString keeps them.
        this.c = paragraphStyles;
    }
}
