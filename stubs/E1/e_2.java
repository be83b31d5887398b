// Stand-in for kotlin.jvm.functions.Function2 (R8 name E1.e_2).
package E1;

public interface e_2 extends r1.c_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
}
