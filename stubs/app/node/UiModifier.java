// Stand-in for androidx.compose.ui.Modifier under its readable name (app.node.UiModifier); S.l_2 does the work.
package app.node;

public interface UiModifier extends S.l_2 {
}
