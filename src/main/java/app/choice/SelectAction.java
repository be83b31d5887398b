/*
 * Click action that boxes choiceId as a Long, passes it to onSelect and returns Unit; kind 1 of
 * SegmentedButtonContent makes one per delay value.
 */
package app.choice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAction implements Function0 {
    public final Function1 onSelect;
    public final long choiceId;
    public SelectAction(long choiceId, Function1 onSelect) {
        this.onSelect = onSelect;
        this.choiceId = choiceId;
    }

    @Override
    public final Object invoke() {
        Long boxedId = choiceId;
        onSelect.invoke(boxedId);
        return Unit.INSTANCE;
    }
}
