// Stand-in for an R8 lambda group (R8 name B0.f): id 11 is onDrawBehind's { drawer(this); drawContent() }.
package B0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f implements Function1 {
    public final int a;
    public final Object b;

    public f(int id, Object captured) {
        this.a = id;
        this.b = captured;
    }

    /**
     * Runs the draw-behind body for any id held in a.
     */
    @Override
    public Object invoke(Object scope) {
        ((Function1) b).invoke(scope);
        ((app.draw.DrawContext) scope).drawContent();
        return Unit.INSTANCE;
    }
}
