package app.settings;

import G.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Actions on a state: the navigation bar items (mode 0 selects SHIELD, mode 1 DIAGNOSTICS) and the clear-log dialog's Cancel (mode 3 closes it). */
public class ModeStateAction implements Function0 {
    public final c0_2 state;
    public final int mode;

    public ModeStateAction(c0_2 state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(ModeKind.SHIELD);
                break;
            case 1:
                this.state.setValue(ModeKind.DIAGNOSTICS);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
