// Stand-in for androidx.compose.ui.node.LayoutNode (readable name app.layout.LayoutTreeNode): a tree node holding its modifier chain.
package app.layout;

import app.composition.ModifierNodeChain;
import app.node.ModifierNode;

import java.util.ArrayList;

/**
 * Joins its parent's children when built and chains the given modifier nodes.
 */
public final class LayoutTreeNode {
    public final LayoutTreeNode parent;
    public final ArrayList<LayoutTreeNode> children = new ArrayList<>();
    public final ModifierNodeChain nodes;

    public LayoutTreeNode(LayoutTreeNode parent, ModifierNode... modifierNodes) {
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
        this.nodes = new ModifierNodeChain(this, modifierNodes);
    }

    public LayoutTreeNode parentNode() {
        return parent;
    }
}
