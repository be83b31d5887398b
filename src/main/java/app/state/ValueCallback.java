package app.state;

import kotlin.Unit;

/** The previews' empty actions; id tells the merged lambdas apart. */
public final class ValueCallback implements E1.a {
    public final int id;

    public ValueCallback(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        return Unit.INSTANCE;
    }
}
