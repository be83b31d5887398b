// Stand-in for kotlin.jvm.functions.Function0 (R8 name E1.a): a() is invoke().
package E1;

public interface a extends r1.c_2, kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
