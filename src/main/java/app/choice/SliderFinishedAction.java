package app.choice;

import G.h0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The slider's onValueChangeFinished (id 1): hands the state's value to onChange as whole
 * milliseconds, a Long.
 */
public final class SliderFinishedAction implements Function0 {
    public final Function1 onChange;
    public final h0_2 state;
    public final int id;

    public SliderFinishedAction(Function1 onChange, h0_2 state, int id) {
        this.onChange = onChange;
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        this.onChange.invoke(Long.valueOf(Math.round(this.state.g())));
        return Unit.INSTANCE;
    }
}
