// Stand-in for androidx.compose.ui.node.TailModifierNode (readable name app.layout.ChainTailNode): the last node of every chain.
package app.layout;

import app.node.ModifierNode;

public final class ChainTailNode extends ModifierNode {
}
