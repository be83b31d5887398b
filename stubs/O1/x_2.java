// Stand-in for kotlinx.coroutines.CoroutineScope (R8 name O1.x_2): u() is coroutineContext.
package O1;

public interface x_2 {
    v1.i_2 u();
}
