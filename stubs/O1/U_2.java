// Stand-in for kotlinx.coroutines.Job (R8 name O1.U_2): a(cause) is cancel(cause).
package O1;

import java.util.concurrent.CancellationException;

public interface U_2 {
    void a(CancellationException cause);
}
