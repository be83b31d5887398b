// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 name O.a): runs its block in a group of
// its key, as (composer, changed) or as (scope, composer, changed).
package O;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a implements Function2, Function3 {
    public final int key;
    public final Object block;

    public a(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        G.q_2 c = (G.q_2) composer;
        // A plain group here; Compose starts a restart group, so that only this lambda can compose
        // again.
        c.Q(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.p(false);
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        G.q_2 c = (G.q_2) composer;
        c.Q(key);
        Object result = ((Function3) block).invoke(scope, c, changed);
        c.p(false);
        return result;
    }
}
