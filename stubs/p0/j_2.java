// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8 name p0.j_2): the node factory (a LinearLayout)
// and the setters for modifier (d), locals (e), measure policy (f) and key hash (g).
package p0;

import android.widget.LinearLayout;

public final class j_2 {
    public static final i_2 b = LinearLayout::new;
    public static final h_2 d = (node, modifier) -> ((S.l_2) modifier).a(node);
    /**
     * Locals here, and the key hash in g, are ignored, whereas Compose's setters store both on the
     * node.
     */
    public static final h_2 e = (node, locals) -> { };
    public static final h_2 f = (node, policy) -> ((q.s_2) policy).a((LinearLayout) node);
    public static final h_2 g = (node, hash) -> { };
}
