// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (R8 name e0.d_2): collects named paths.
package e0;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final String name;
    public final List paths = new ArrayList();

    public d_2(String name) {
        this.name = name;
    }

    /** addPath(nodes, fill) */
    public static void a(d_2 builder, List nodes, Z.M_2 fill) {
        // The fill is ignored here, whereas ImageVector.Builder keeps each path's fill.
        builder.paths.add(nodes);
    }

    /** build() */
    public e_2 b() {
        return new e_2(name, paths);
    }
}
