// Stand-in for androidx.compose.ui.ComposedModifierKt (R8 name S.m_2): c is materializeModifier.
package S;

public final class m_2 {
    public static l_2 c(G.q_2 composer, l_2 modifier) {
        return modifier;
    }
}
