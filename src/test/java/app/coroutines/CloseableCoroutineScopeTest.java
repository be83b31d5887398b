/*
 * Checks that closing the scope finds the job stored in its context under O1.u_2.e and calls it
 * exactly once, with a null argument.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CloseableCoroutineScopeTest {
    @Test
    public void closeCancelsTheContextJobOnly() {
        List<Object> cancelled = new ArrayList<>();
        O1.U_2 job = cancelled::add;
        v1.i_2 context = key -> key == O1.u_2.e ? job : null;
        CloseableCoroutineScope scope = new CloseableCoroutineScope(context);
        scope.close();
        assertEquals(1, cancelled.size());
        assertEquals(null, cancelled.get(0));

        // With no job in the context, close must still return without throwing.
        new CloseableCoroutineScope(key -> null).close();
    }
}
