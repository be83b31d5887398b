// Stand-in for kotlin.reflect.KClass (R8 name L1.b_2): a marker; the class behind it is F1.e_2.
package L1;

public interface b_2 {
}
