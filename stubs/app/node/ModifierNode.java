// Stand-in for androidx.compose.ui.Modifier.Node (readable name app.node.ModifierNode): one link of a layout node's modifier chain.
package app.node;

import app.layout.DelegatableNode;
import app.layout.LayoutTreeNode;
import app.modifierlocal.ModifierLocalNode;

public class ModifierNode implements DelegatableNode {
    /** This node, or the delegating node that owns it. */
    public ModifierNode node = this;
    public boolean attached;
    /** Towards the chain head. */
    public ModifierNode parent;
    /** Towards the chain tail. */
    public ModifierNode child;
    /** Bit 32 marks a modifier-local node. */
    public int kindSet = this instanceof ModifierLocalNode ? 32 : 0;
    /** The kinds of this node and every node after it in the chain. */
    public int childKindSet;
    public LayoutTreeNode layoutNode;
}
