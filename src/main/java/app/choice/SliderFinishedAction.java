package app.choice;

import G.h0_2;
import kotlin.Unit;

/**
 * The slider's onValueChangeFinished (id 1): hands the state's value to onChange as whole
 * milliseconds, a Long.
 */
public final class SliderFinishedAction implements E1.a {
    public final E1.c_2 onChange;
    public final h0_2 state;
    public final int id;

    public SliderFinishedAction(E1.c_2 onChange, h0_2 state, int id) {
        this.onChange = onChange;
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object a() {
        this.onChange.e(Long.valueOf(Math.round(this.state.g())));
        return Unit.INSTANCE;
    }
}
