// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (R8 name O.a): runs its block in a group of
// its key, as (composer, changed) or as (scope, composer, changed).
package O;

public final class a implements E1.e_2, E1.f {
    public final int key;
    public final Object block;

    public a(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        G.q_2 c = (G.q_2) composer;
        c.Q(key);
        Object result = ((E1.e_2) block).invoke(c, changed);
        c.p(false);
        return result;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        G.q_2 c = (G.q_2) composer;
        c.Q(key);
        Object result = ((E1.f) block).c(scope, c, changed);
        c.p(false);
        return result;
    }
}
