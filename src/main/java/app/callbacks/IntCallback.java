package app.callbacks;

import kotlin.Unit;

/** The previews' empty value callbacks; id tells the merged lambdas apart. */
public final class IntCallback implements E1.c_2 {
    public final int id;

    public IntCallback(int id) {
        this.id = id;
    }

    @Override
    public final Object e(Object value) {
        return Unit.INSTANCE;
    }
}
