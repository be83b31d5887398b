// Stand-in for the rememberSaveable side-effect lambda (R8 name P.a): updates the holder after the composition.
package P;

import kotlin.jvm.functions.Function0;

public final class a implements Function0<Object> {
    private final b_2 holder;
    private final B0.u_2 saver;
    private final k_2 registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public a(b_2 holder, B0.u_2 saver, k_2 registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        holder.a(saver, registry, key, value, inputs);
        return kotlin.Unit.INSTANCE;
    }
}
