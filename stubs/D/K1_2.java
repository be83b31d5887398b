// Stand-in for androidx.compose.material3.SnackbarHostState (R8 name D.K1_2): a holds the message on show, shown by
// D.C0_2.h until the next one or for 4 s.
package D;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class K1_2 {
    public final G.c0_2 a = new G.c0_2(null);

    /**
     * Returns at once; Material3's showSnackbar suspends until dismissal.
     */
    public Object showSnackbar(String message) {
        a.setValue(message);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (a.getValue() == message) {
                a.setValue(null);
            }
        }, 4000);
        return Unit.INSTANCE;
    }
}
