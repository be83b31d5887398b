// Stand-in for androidx.compose.ui.ComposedModifier: a modifier whose factory runs when S.m_2.c materializes it in a
// composition; applied unmaterialized, only the modifier it was chained to applies.
package androidx.compose.ui;

import android.view.View;
import kotlin.jvm.functions.Function3;

public final class ComposedModifier implements S.l_2 {
    public final S.l_2 modifier;
    public final Function3 factory;

    public ComposedModifier(S.l_2 modifier, Function3 factory) {
        this.modifier = modifier;
        this.factory = factory;
    }

    @Override
    public void a(View view) {
        modifier.a(view);
    }
}
