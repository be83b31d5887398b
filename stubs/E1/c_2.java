// Stand-in for kotlin.jvm.functions.Function1 (R8 name E1.c_2): e(x) is invoke(x).
package E1;

public interface c_2 extends r1.c_2, kotlin.jvm.functions.Function1<Object, Object> {
    Object e(Object obj);

    @Override
    default Object invoke(Object obj) {
        return e(obj);
    }
}
