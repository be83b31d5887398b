// Stand-in for kotlin.jvm.functions.Function3 under its readable name (app.functions.ComposableFunction3); E1.f does the work.
package app.functions;

public interface ComposableFunction3 extends E1.f {
    Object createModifier(Object obj, Object obj2, Object obj3);

    @Override
    default Object c(Object obj, Object obj2, Object obj3) {
        return createModifier(obj, obj2, obj3);
    }
}
