// Stand-in for the SystemBarStyle defaults (R8 name b.B): e tells from Resources whether night mode is on.
package b;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class B {
    public static final Function1 e = resources -> (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
