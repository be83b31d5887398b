/*
 * No-argument callback that negates the Boolean held in a c0_2 state on each call and returns
 * Unit.
 */
package ui;

import G.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Flips a Boolean state (id 5: the advanced card's expanded flag).
 */
public final class StateToggle implements Function0 {
    public final c0_2 state;
    public final int id;

    public StateToggle(c0_2 state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The cast unboxes the value, so a null or non-Boolean value throws here.
        this.state.setValue(!(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
