// Stand-in for androidx.compose.runtime.saveable.Saver (R8 name B0.u_2): e_2 saves a value, f_2 restores it.
package B0;

import kotlin.jvm.functions.Function1;

public final class u_2 {
    public final Function1 e_2;
    public final Function1 f_2;

    public u_2(Function1 save, Function1 restore) {
        this.e_2 = save;
        this.f_2 = restore;
    }
}
