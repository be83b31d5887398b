// Stand-in for kotlinx.coroutines.internal.ContextScope (R8 name T1.c_2): a kotlinx CoroutineScope over a context.
package T1;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
