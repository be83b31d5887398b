// Stand-in for androidx.compose.ui.Modifier.Element (readable name app.node.PermissionState): the marker of a modifier element.
package app.node;

public interface PermissionState {
}
