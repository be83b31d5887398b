// Stand-in for kotlin.Lazy as made by lazy(NONE) (R8 name r1.d_2): getValue() runs the initializer once.
package r1;

import kotlin.jvm.functions.Function0;

public final class d_2 {
    private final kotlin.Lazy lazy;

    public d_2(Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
