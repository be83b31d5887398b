// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (R8 name F1.t_2).
package F1;

public final class t_2 {
    public Object d;
}
