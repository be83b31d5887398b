// Stand-in for kotlin.jvm.internal.Ref.FloatRef (R8 name F1.q_2).
package F1;

public final class q_2 {
    public float d;
}
