/*
 * Keeps a UiState, three Function0 callbacks and an S.l_2 value from construction. On each invoke
 * it hands them, with the composer cast to G.q_2, to ShieldScaffold.eventLogContent.
 */
package app.choice;

import app.settings.UiState;
import app.ui.ShieldScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Content lambda that passes its captured arguments to ScreenContent
public final class ContentLambda implements Function2 {
    public final UiState config;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final S.l_2 shape;

    public ContentLambda(UiState config, Function0 onFirst, Function0 onSecond,
                               Function0 onThird, S.l_2 shape, int unused) {
        this.config = config;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.shape = shape;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        G.q_2 c = (G.q_2) composer;
        // All the fields are final and set once, so every invocation forwards the same five values
        // and only the composer varies.
        ShieldScaffold.eventLogContent(config, onFirst, onSecond, onThird, shape, c, G.d_2.P(1));
        return Unit.INSTANCE;
    }
}
