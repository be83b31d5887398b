package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The previews' empty value callbacks; id tells the merged lambdas apart. */
public final class IntCallback implements Function1 {
    public final int id;

    public IntCallback(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
