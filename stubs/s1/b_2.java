// Stand-in for androidx.compose.ui.res.StringResources (R8 name s1.b_2): stringResource from the context's resources.
package s1;

import android.content.Context;

public final class b_2 {
    public static String j(int id, G.q_2 composer) {
        return ((Context) composer.k(q0.Z_2.a)).getString(id);
    }

    public static String k(int id, Object[] formatArgs, G.q_2 composer) {
        return ((Context) composer.k(q0.Z_2.a)).getString(id, formatArgs);
    }
}
