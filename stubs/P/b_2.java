// Stand-in for androidx.compose.runtime.saveable.SaveableHolder (R8 name P.b_2): the remembered value g and its inputs h.
package P;

public final class b_2 {
    public B0.u_2 d;
    public k_2 e;
    public String f_2;
    public Object g;
    public Object[] h;

    public b_2(B0.u_2 saver, k_2 registry, String key, Object value, Object[] inputs) {
        a(saver, registry, key, value, inputs);
    }

    /** update(saver, registry, key, value, inputs) */
    public void a(B0.u_2 saver, k_2 registry, String key, Object value, Object[] inputs) {
        // Only stores; Compose's SaveableHolder also registers with the registry under key so the
        // value gets saved.
        this.d = saver;
        this.e = registry;
        this.f_2 = key;
        this.g = value;
        this.h = inputs;
    }
}
