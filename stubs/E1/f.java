// Stand-in for kotlin.jvm.functions.Function3 (R8 name E1.f): c(a, b, c) is invoke(a, b, c).
package E1;

public interface f extends r1.c_2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object obj, Object obj2, Object obj3);

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3) {
        return c(obj, obj2, obj3);
    }
}
