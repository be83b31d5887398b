// Stand-in for androidx.compose.ui.node.DelegatableNode (readable name app.layout.DelegatableNode): implemented by Modifier.Node subclasses.
package app.layout;

/**
 * Has no node member, unlike DelegatableNode, whose node property gives the Modifier.Node it
 * delegates to.
 */
public interface DelegatableNode {
}
