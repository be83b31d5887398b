// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (R8 name G.U0_2): a key with a default value,
// read with G.q_2.k and provided with G.d_2.a.
package G;

public class U0_2 {
    public final Object a;

    /**
     * Holds the default itself; Compose takes a factory and computes the default lazily.
     */
    public U0_2(Object defaultValue) {
        this.a = defaultValue;
    }
}
