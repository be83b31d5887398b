// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (R8 name M0.g_2): only the type is used.
package M0;

public class g_2 {
}
