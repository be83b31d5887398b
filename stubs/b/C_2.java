// Stand-in for androidx.activity.SystemBarStyle (R8 name b.C_2): the bar colours for light and dark mode.
package b;

import kotlin.jvm.functions.Function1;

public final class C_2 {
    public final int a;
    public final int b;
    public final Function1 c;

    public C_2(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
        this.c = detectDarkMode;
    }
}
