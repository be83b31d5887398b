// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter (R8 name M0.f): only the type is used.
package M0;

public final class f {
}
