// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (R8 name e0.e_2): a name and its paths; the Icon
// stand-in (D.h0_2) shows a placeholder shape, outlined for "Outlined." names.
package e0;

import java.util.List;

public final class e_2 {
    public final String a;
    public final List b;

    public e_2(String name, List paths) {
        this.a = name;
        this.b = paths;
    }
}
