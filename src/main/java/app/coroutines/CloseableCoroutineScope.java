/*
 * Wraps a context object of type i_2 so it can be closed like any AutoCloseable, for example in
 * try-with-resources, while u() hands the same context back to callers of the x_2 interface.
 */
package app.coroutines;

import O1.U_2;
import O1.u_2;
import O1.x_2;

import v1.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class CloseableCoroutineScope implements AutoCloseable, x_2 {
    public final i_2 coroutineContext;

    public CloseableCoroutineScope(i_2 coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    /** Cancels the job of this scope's context, if it has one. */
    @Override
    public void close() {
        U_2 job = (U_2) this.coroutineContext.q(u_2.e);
        if (job != null) {
            job.a(null);
        }
    }

    @Override
    public i_2 u() {
        return this.coroutineContext;
    }
}
