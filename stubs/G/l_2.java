// Stand-in for androidx.compose.runtime.Composer.Companion (R8 name G.l_2): a is Composer.Empty, the empty slot.
package G;

public final class l_2 {
    public static final X_2 a = new X_2();
}
