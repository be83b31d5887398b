// Stand-in for kotlinx.coroutines.flow.StateFlowKt (R8 name R1.u_2): a(v) is MutableStateFlow(v).
package R1;

public final class u_2 {
    public static E_2 a(Object value) {
        return new E_2(value);
    }
}
