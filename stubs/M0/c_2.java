// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener (R8 name M0.c_2): only the type is used.
package M0;

public final class c_2 {
}
