// Stand-in for the EdgeToEdge implementation (R8 name b.q_2): colours the bars from their styles; content stays
// between the bars.
package b;

import android.view.View;
import android.view.Window;

public final class q_2 {
    /**
     * Only the bar colours are set here, whereas androidx edge-to-edge also stops the window
     * fitting content to the system bars.
     */
    public void a(C_2 statusBarStyle, C_2 navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        window.setStatusBarColor(statusBarDark ? statusBarStyle.b : statusBarStyle.a);
        window.setNavigationBarColor(navigationBarDark ? navigationBarStyle.b : navigationBarStyle.a);
    }

    /** Display-cutout mode: the default is kept. */
    public void b(Window window) {
    }
}
