package app.choice;

import app.settings.PocketMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * onClick of a mode chip (id 2): hands its mode to onSelect.
 */
public final class PermissionState implements Function0 {
    public final Function1 onSelect;
    public final PocketMode choice;
    public final int id;

    public PermissionState(Function1 onSelect, PocketMode choice, int id) {
        this.onSelect = onSelect;
        this.choice = choice;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.choice);
        return Unit.INSTANCE;
    }
}
