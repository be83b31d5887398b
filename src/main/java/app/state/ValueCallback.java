package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The previews' empty actions; id tells the merged lambdas apart. */
public final class ValueCallback implements Function0 {
    public final int id;

    public ValueCallback(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
