// Stand-in for androidx.compose.runtime.MutableFloatState (R8 name G.h0_2): g() is floatValue; set it with setValue(Float).
package G;

public final class h0_2 extends c0_2 {
    public h0_2(float value) {
        super(value);
    }

    public float g() {
        return (Float) getValue();
    }
}
