// Stand-in for androidx.compose.ui.draw.DrawModifierKt (R8 name a): b(modifier, onBuildDrawCache) is drawWithCache, drawn as the view's background.
package androidx.compose.ui.draw;

import app.drawcache.CacheDrawContext;
import app.functions.Function1Action;
import app.node.UiModifier;

public final class a {
    public static UiModifier b(UiModifier modifier, Function1Action onBuildDrawCache) {
        return view -> {
            modifier.a(view);
            view.setBackground(new CacheDrawContext(onBuildDrawCache, view.getResources().getDisplayMetrics().density));
        };
    }
}
