// Stand-in for androidx.compose.ui.node.NodeChain (readable name app.composition.ModifierNodeChain): links the nodes, head first, before a tail node and attaches them.
package app.composition;

import app.layout.ChainTailNode;
import app.layout.LayoutTreeNode;
import app.node.ModifierNode;

public final class ModifierNodeChain {
    public final ModifierNode head;
    public final ModifierNode tail = new ChainTailNode();

    public ModifierNodeChain(LayoutTreeNode layoutNode, ModifierNode[] nodes) {
        ModifierNode next = tail;
        for (int i = nodes.length - 1; i >= 0; i--) {
            nodes[i].child = next;
            next.parent = nodes[i];
            next = nodes[i];
        }
        head = next;
        int kinds = 0;
        for (ModifierNode node = tail; node != null; node = node.parent) {
            kinds |= node.kindSet;
            node.childKindSet = kinds;
            node.layoutNode = layoutNode;
            // Only the flag is set, and no onAttach runs, unlike NodeChain, which calls each
            // node's onAttach.
            node.attached = true;
        }
    }
}
