// Stand-in for kotlin.coroutines.CoroutineContext (R8 name v1.i_2): q(key) is get(key), null when absent.
package v1;

public interface i_2 {
    Object q(Object key);
}
