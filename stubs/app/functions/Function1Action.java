// Stand-in for kotlin.jvm.functions.Function1 under its readable name (app.functions.Function1Action); E1.c_2 does the work.
package app.functions;

public interface Function1Action extends E1.c_2 {
    @Override
    Object invoke(Object obj);

    @Override
    default Object e(Object obj) {
        return invoke(obj);
    }
}
