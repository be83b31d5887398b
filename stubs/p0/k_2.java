// Stand-in for androidx.compose.ui.node.ComposeUiNode (R8 name p0.k_2): c is its Companion.
package p0;

public final class k_2 {
    public static final j_2 c = new j_2();
}
