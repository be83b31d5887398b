// Stand-in for androidx.compose.ui.draw.DrawModifierKt (R8 name a): b(modifier, onBuildDrawCache) is drawWithCache, drawn as the view's background.
package androidx.compose.ui.draw;

import app.drawcache.CacheDrawContext;
import app.node.UiModifier;
import kotlin.jvm.functions.Function1;

public final class a {
    public static UiModifier b(UiModifier modifier, Function1 onBuildDrawCache) {
        return view -> {
            modifier.a(view);
            view.setBackground(new CacheDrawContext(onBuildDrawCache, view.getResources().getDisplayMetrics().density));
        };
    }
}
