// Stand-in for the androidx.compose.ui.node traversal helpers (readable name app.layout.NodeTraversal).
package app.layout;

import app.collection.ObjectVector;
import app.node.ModifierNode;

public final class NodeTraversal {
    public static LayoutTreeNode requireLayoutNode(DelegatableNode node) {
        // Returns null when the owning node's layoutNode is unset, whereas Compose's
        // requireLayoutNode throws for a node that is not attached.
        return ((ModifierNode) node).node.layoutNode;
    }

    /** Pushes the chain heads of the node's child layouts, last child first, so the first pops first. */
    public static void pushChildren(ObjectVector stack, ModifierNode node) {
        LayoutTreeNode layoutNode = requireLayoutNode(node);
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            stack.add(layoutNode.children.get(i).nodes.head);
        }
    }

    public static ModifierNode popOrNull(ObjectVector stack) {
        return stack == null || !stack.isNotEmpty() ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
