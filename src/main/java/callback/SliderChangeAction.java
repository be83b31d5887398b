package callback;

import G.h0_2;
import kotlin.Unit;

/**
 * The slider's onValueChange (id 2): keeps the dragged value in the slider state only; onChange is
 * called once the drag ends (app.choice.SliderFinishedAction).
 */
public final class SliderChangeAction implements E1.c_2 {
    public final E1.c_2 onChange;
    public final int id;
    public final h0_2 state;

    public SliderChangeAction(E1.c_2 onChange, int id, h0_2 state) {
        this.onChange = onChange;
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object e(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
