// Stand-in for androidx.compose.ui.node.DelegatingNode (readable name app.layout.DelegatingModifierNode): delegate heads the list of nodes it delegates to, linked by child.
package app.layout;

import app.node.ModifierNode;

public class DelegatingModifierNode extends ModifierNode {
    public ModifierNode delegate;
}
