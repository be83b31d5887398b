/*
 * Writes each value the slider reports into its h0_2 state and returns Unit. A value change does
 * nothing else here.
 */
package callback;

import G.h0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The slider's onValueChange (id 2): keeps the dragged value in the slider state only; onChange is
 * called once the drag ends (app.choice.SliderFinishedAction).
 */
public final class SliderChangeAction implements Function1 {
    public final Function1 onChange;
    public final int id;
    public final h0_2 state;

    public SliderChangeAction(Function1 onChange, int id, h0_2 state) {
        this.onChange = onChange;
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is passed on untyped, so the state receives whatever object the slider
        // reports.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
