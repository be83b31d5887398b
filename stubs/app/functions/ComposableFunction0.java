// Stand-in for kotlin.jvm.functions.Function0 under its readable name (app.functions.ComposableFunction0); E1.a does the work.
package app.functions;

public interface ComposableFunction0 extends E1.a {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
