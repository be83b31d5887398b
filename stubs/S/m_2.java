// Stand-in for androidx.compose.ui.ComposedModifierKt (R8 name S.m_2): composed and c, materializeModifier.
package S;

import androidx.compose.ui.ComposedModifier;
import kotlin.jvm.functions.Function3;

public final class m_2 {
    /** composed(factory): the factory makes the rest of the modifier in the composition that materializes it. */
    public static l_2 composed(l_2 modifier, Function3 factory) {
        return new ComposedModifier(modifier, factory);
    }

    public static l_2 c(G.q_2 composer, l_2 modifier) {
        // Only a top-level composed modifier is made; Compose materializes every composed element
        // in the chain, recursively.
        if (!(modifier instanceof ComposedModifier)) {
            return modifier;
        }
        ComposedModifier composed = (ComposedModifier) modifier;
        l_2 made = (l_2) composed.factory.invoke((app.node.UiModifier) view -> { }, composer, 0);
        return view -> {
            composed.modifier.a(view);
            made.a(view);
        };
    }
}
