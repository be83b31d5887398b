package app.choice;

import kotlin.Unit;

/**
 * onClick action that hands the same choiceId to onSelect every time it runs.
 */
public final class SelectAction implements E1.a {
    public final E1.c_2 onSelect;
    public final long choiceId;
    public SelectAction(long choiceId, E1.c_2 onSelect) {
        this.onSelect = onSelect;
        this.choiceId = choiceId;
    }

    @Override
    public final Object a() {
        // Boxed as Long, so onSelect always receives a Long, never an Integer.
        Long boxedId = choiceId;
        onSelect.e(boxedId);
        return Unit.INSTANCE;
    }
}
