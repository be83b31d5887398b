package app.choice;

import app.settings.PocketMode;
import kotlin.Unit;

/**
 * onClick of a mode chip (id 2): hands its mode to onSelect.
 */
public final class PermissionState implements E1.a {
    public final E1.c_2 onSelect;
    public final PocketMode choice;
    public final int id;

    public PermissionState(E1.c_2 onSelect, PocketMode choice, int id) {
        this.onSelect = onSelect;
        this.choice = choice;
        this.id = id;
    }

    @Override
    public final Object a() {
        this.onSelect.e(this.choice);
        return Unit.INSTANCE;
    }
}
