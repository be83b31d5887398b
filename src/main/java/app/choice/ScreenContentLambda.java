/*
 * Provides six shared Function2 instances whose invoke uses the stored index to produce either a
 * text label or a screen body filled with fixed literal data. Branches 0 and 3 build a UiState and
 * a ShieldRuntime from literals and pass two remembered ValueCallback objects to
 * ShieldScaffold.ShieldContent. Branches 4 and default build a UiState and thirteen remembered
 * callbacks for UiHelpers.settingsContent, and branches 1 and 2 pass a string resource to c2.b.
 * Each remembered callback is first read from the composer, and a new one is created and handed to
 * c.a0 only when that read returns G.l_2.a. LambdaInstances or SecondaryLambdaInstances wrap all
 * six, but only indexes 1 and 2 end up in kept fields.
 */
package app.choice;

import D.c2;

import app.callbacks.IntCallback;
import model.HandPose;
import app.params.ToggleParams;
import app.state.ConfigState;
import model.ShieldRuntime;
import app.settings.UiState;
import app.state.ValueCallback;
import app.ui.UiHelpers;
import app.ui.ShieldScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content lambdas
public final class ScreenContentLambda implements Function2 {
    /**
     * The indexes are settingsLambda 0, dialogLambda 1, animatedLambda 2, listItemsLambda 3 and
     * dialogContentLambda 4. switchLambda has 5, which has no case and so runs default. The names
     * do not match the branches, since settingsLambda and listItemsLambda reach ShieldContent.
     */
    public static final ScreenContentLambda switchLambda = new ScreenContentLambda(5);
    public static final ScreenContentLambda animatedLambda = new ScreenContentLambda(2);
    public static final ScreenContentLambda dialogLambda = new ScreenContentLambda(1);
    public static final ScreenContentLambda listItemsLambda = new ScreenContentLambda(3);
    public static final ScreenContentLambda settingsLambda = new ScreenContentLambda(0);
    public static final ScreenContentLambda dialogContentLambda = new ScreenContentLambda(4);

    /**
     * The index is set once per instance. Values 0 to 4 have their own case, and anything else,
     * including 5, runs default.
     */
    public final int index;

    public ScreenContentLambda(int index) {
        this.index = index;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        G.q_2 c = (G.q_2) composer;
        // There is no scope argument here, unlike ButtonContentLambda. A changed value that is not
        // a Number throws ClassCastException at this cast.
        int flags = ((Number) changed).intValue();

        switch (this.index) {
            case 0: {
                // ShieldContent with face-down toggle params
                if ((flags & 3) == 2 && c.x()) {
                    c.L();
                } else {
                    // The sample values are built fresh on each run that reaches this branch.
                    // ConfigState(8, false) here differs from the ConfigState(8, true) in case 3,
                    // and both are wrapped with 51.
                    UiState uiState = new UiState(new ConfigState(8, false), 51);
                    // Both ShieldRuntime branches share the five leading booleans (true, true,
                    // true, false, false) and the final 64 of ToggleParams. They differ in the
                    // Boolean, the four floats and the HandPose, which here are TRUE, 0.0, 5.0,
                    // 2.0, -9.5 and FACE_DOWN.
                    ShieldRuntime permissions = new ShieldRuntime(true, true, true, false, false,
                            new ToggleParams(Boolean.TRUE, Float.valueOf(0.0f), Float.valueOf(5.0f),
                                    Float.valueOf(2.0f), Float.valueOf(-9.5f), HandPose.FACE_DOWN, 64)
                    );
                    // c.Q opens with a key used only by this branch, and c.p(false) closes after
                    // the second callback. The second read goes through G.m_2.e with its own key
                    // instead of through c.G().
                    c.Q(1339801644);
                    Object cache1 = c.G();
                    // When the read returns G.l_2.a, a new ValueCallback(1) is made and passed to
                    // c.a0. Any other value is cast to Function0, so a stored object of a
                    // different type throws ClassCastException here.
                    if (cache1 == G.l_2.a) {
                        cache1 = new ValueCallback(1);
                        c.a0(cache1);
                    }
                    Function0 onFirst = (Function0) cache1;

                    Object cache2 = G.m_2.e(1339802700, c, false);
                    if (cache2 == G.l_2.a) {
                        cache2 = new ValueCallback(1);
                        c.a0(cache2);
                    }
                    Function0 onSecond = (Function0) cache2;
                    c.p(false);

                    // Case 3 repeats the trailing null, null, 3456 and 48. Only the sample data
                    // and the remembered callbacks differ between the two ShieldContent calls.
                    ShieldScaffold.ShieldContent(uiState, permissions, onFirst, onSecond, null, null, c, 3456, 48);
                }
                break;
            }

            case 1: {
                // Text label
                if ((flags & 3) == 2 && c.x()) {
                    c.L();
                } else {
                    // Cases 1 and 2 differ only in the resource passed through s1.b_2.j:
                    // R.string.contentDescription here and R.string.contentText in case 2.
                    c2.b(
                            s1.b_2.j(R.string.contentDescription, c),
                            null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131070
                    );
                }
                break;
            }

            case 2: {
                // Text label
                if ((flags & 3) == 2 && c.x()) {
                    c.L();
                } else {
                    c2.b(
                            s1.b_2.j(R.string.contentText, c),
                            null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131070
                    );
                }
                break;
            }

            case 3: {
                // ShieldContent with face-up toggle params
                if ((flags & 3) == 2 && c.x()) {
                    c.L();
                } else {
                    // This has the same layout as case 0, but uses ConfigState(8, true) and
                    // ToggleParams of FALSE, 5.0, 5.0, 23.6, 9.7 and FACE_UP, along with its own
                    // keys for c.Q and G.m_2.e.
                    UiState uiState = new UiState(new ConfigState(8, true), 51);
                    ShieldRuntime permissions = new ShieldRuntime(true, true, true, false, false,
                            new ToggleParams(Boolean.FALSE, Float.valueOf(5.0f), Float.valueOf(5.0f),
                                    Float.valueOf(23.6f), Float.valueOf(9.7f), HandPose.FACE_UP, 64)
                    );
                    c.Q(153884239);
                    Object cache1 = c.G();
                    if (cache1 == G.l_2.a) {
                        cache1 = new ValueCallback(1);
                        c.a0(cache1);
                    }
                    Function0 onFirst = (Function0) cache1;

                    Object cache2 = G.m_2.e(153885295, c, false);
                    if (cache2 == G.l_2.a) {
                        cache2 = new ValueCallback(1);
                        c.a0(cache2);
                    }
                    Function0 onSecond = (Function0) cache2;
                    c.p(false);

                    ShieldScaffold.ShieldContent(uiState, permissions, onFirst, onSecond, null, null, c, 3456, 48);
                }
                break;
            }

            case 4: {
                // Content section with remembered callbacks
                if ((flags & 3) == 2 && c.x()) {
                    c.L();
                } else {
                    // This UiState wraps ConfigState(8, true) with 11 rather than the 51 used by
                    // the ShieldContent branches.
                    UiState uiState = new UiState(new ConfigState(8, true), 11);
                    // Thirteen slots are read in a fixed sequence between c.Q and c.p(false). The
                    // first goes through c.G(), and the other twelve go through G.m_2.e with keys
                    // that rise from 830061873 to 830078385.
                    c.Q(830060273);
                    Object cacheInt1 = c.G();
                    if (cacheInt1 == G.l_2.a) {
                        // The IntCallback argument is 2 for onThird and for most onChange values,
                        // 3 for onChange2 and onChange8, and 4 for onChange4. The three
                        // ValueCallback slots all use 1.
                        cacheInt1 = new IntCallback(2);
                        c.a0(cacheInt1);
                    }
                    Function1 onThird = (Function1) cacheInt1;

                    Object cache2 = G.m_2.e(830061873, c, false);
                    if (cache2 == G.l_2.a) {
                        cache2 = new ValueCallback(1);
                        c.a0(cache2);
                    }
                    Function0 onFirst = (Function0) cache2;

                    Object cache3 = G.m_2.e(830063505, c, false);
                    if (cache3 == G.l_2.a) {
                        cache3 = new ValueCallback(1);
                        c.a0(cache3);
                    }
                    Function0 onSecond = (Function0) cache3;

                    // onThirdAction is a Function0, separate from the Function1 named onThird, and
                    // it goes in the fifth argument of settingsContent.
                    Object cache4 = G.m_2.e(830065169, c, false);
                    if (cache4 == G.l_2.a) {
                        cache4 = new ValueCallback(1);
                        c.a0(cache4);
                    }
                    Function0 onThirdAction = (Function0) cache4;

                    Object cache5 = G.m_2.e(830066641, c, false);
                    if (cache5 == G.l_2.a) {
                        cache5 = new IntCallback(2);
                        c.a0(cache5);
                    }
                    Function1 onChange1 = (Function1) cache5;

                    Object cache6 = G.m_2.e(830068177, c, false);
                    if (cache6 == G.l_2.a) {
                        cache6 = new IntCallback(3);
                        c.a0(cache6);
                    }
                    Function1 onChange2 = (Function1) cache6;

                    Object cache7 = G.m_2.e(830069553, c, false);
                    if (cache7 == G.l_2.a) {
                        cache7 = new IntCallback(2);
                        c.a0(cache7);
                    }
                    Function1 onChange3 = (Function1) cache7;

                    Object cache8 = G.m_2.e(830070897, c, false);
                    if (cache8 == G.l_2.a) {
                        cache8 = new IntCallback(4);
                        c.a0(cache8);
                    }
                    Function1 onChange4 = (Function1) cache8;

                    Object cache9 = G.m_2.e(830072337, c, false);
                    if (cache9 == G.l_2.a) {
                        cache9 = new IntCallback(2);
                        c.a0(cache9);
                    }
                    Function1 onChange5 = (Function1) cache9;

                    Object cache10 = G.m_2.e(830074001, c, false);
                    if (cache10 == G.l_2.a) {
                        cache10 = new IntCallback(2);
                        c.a0(cache10);
                    }
                    Function1 onChange6 = (Function1) cache10;

                    Object cache11 = G.m_2.e(830075409, c, false);
                    if (cache11 == G.l_2.a) {
                        cache11 = new IntCallback(2);
                        c.a0(cache11);
                    }
                    Function1 onChange7 = (Function1) cache11;

                    Object cache12 = G.m_2.e(830076817, c, false);
                    if (cache12 == G.l_2.a) {
                        cache12 = new IntCallback(3);
                        c.a0(cache12);
                    }
                    Function1 onChange8 = (Function1) cache12;

                    Object cache13 = G.m_2.e(830078385, c, false);
                    if (cache13 == G.l_2.a) {
                        cache13 = new IntCallback(2);
                        c.a0(cache13);
                    }
                    Function1 onChange9 = (Function1) cache13;
                    // After this close, settingsContent receives the thirteen callbacks along with
                    // the trailing ints 920350128, 3510 and 16384, which the default branch
                    // repeats exactly.
                    c.p(false);

                    // The Function1 onThird comes before the three Function0 callbacks, followed by the
                    // nine onChange values. ContentSection's parameter types must accept this
                    // order.
                    UiHelpers.settingsContent(uiState, onThird, onFirst, onSecond, onThirdAction,
                            onChange1, onChange2, onChange3, onChange4, onChange5, onChange6, onChange7, onChange8,
                            onChange9, null, c, 920350128, 3510, 16384);
                }
                break;
            }

            // This branch runs for switchLambda (index 5) and for any other index without a case.
            // It repeats case 4 with different keys.
            default: {
                // Content section with remembered callbacks
                if ((flags & 3) == 2 && c.x()) {
                    c.L();
                } else {
                    UiState uiState = new UiState(new ConfigState(8, true), 11);
                    // The keys here are negative, starting at -449762349 and rising with each
                    // slot, and none of them equals a key in case 4.
                    c.Q(-449762349);
                    Object cacheInt1 = c.G();
                    if (cacheInt1 == G.l_2.a) {
                        cacheInt1 = new IntCallback(2);
                        c.a0(cacheInt1);
                    }
                    Function1 onThird = (Function1) cacheInt1;

                    Object cache2 = G.m_2.e(-449760749, c, false);
                    if (cache2 == G.l_2.a) {
                        cache2 = new ValueCallback(1);
                        c.a0(cache2);
                    }
                    Function0 onFirst = (Function0) cache2;

                    Object cache3 = G.m_2.e(-449759117, c, false);
                    if (cache3 == G.l_2.a) {
                        cache3 = new ValueCallback(1);
                        c.a0(cache3);
                    }
                    Function0 onSecond = (Function0) cache3;

                    Object cache4 = G.m_2.e(-449757453, c, false);
                    if (cache4 == G.l_2.a) {
                        cache4 = new ValueCallback(1);
                        c.a0(cache4);
                    }
                    Function0 onThirdAction = (Function0) cache4;

                    Object cache5 = G.m_2.e(-449755981, c, false);
                    if (cache5 == G.l_2.a) {
                        cache5 = new IntCallback(2);
                        c.a0(cache5);
                    }
                    Function1 onChange1 = (Function1) cache5;

                    Object cache6 = G.m_2.e(-449754445, c, false);
                    if (cache6 == G.l_2.a) {
                        cache6 = new IntCallback(3);
                        c.a0(cache6);
                    }
                    Function1 onChange2 = (Function1) cache6;

                    Object cache7 = G.m_2.e(-449753069, c, false);
                    if (cache7 == G.l_2.a) {
                        cache7 = new IntCallback(2);
                        c.a0(cache7);
                    }
                    Function1 onChange3 = (Function1) cache7;

                    Object cache8 = G.m_2.e(-449751725, c, false);
                    if (cache8 == G.l_2.a) {
                        // IntCallback(5) is the only constructor argument that differs from case
                        // 4's otherwise identical list of callbacks.
                        cache8 = new IntCallback(5);
                        c.a0(cache8);
                    }
                    Function1 onChange4 = (Function1) cache8;

                    Object cache9 = G.m_2.e(-449750285, c, false);
                    if (cache9 == G.l_2.a) {
                        cache9 = new IntCallback(2);
                        c.a0(cache9);
                    }
                    Function1 onChange5 = (Function1) cache9;

                    Object cache10 = G.m_2.e(-449748621, c, false);
                    if (cache10 == G.l_2.a) {
                        cache10 = new IntCallback(2);
                        c.a0(cache10);
                    }
                    Function1 onChange6 = (Function1) cache10;

                    Object cache11 = G.m_2.e(-449747213, c, false);
                    if (cache11 == G.l_2.a) {
                        cache11 = new IntCallback(2);
                        c.a0(cache11);
                    }
                    Function1 onChange7 = (Function1) cache11;

                    Object cache12 = G.m_2.e(-449745805, c, false);
                    if (cache12 == G.l_2.a) {
                        cache12 = new IntCallback(3);
                        c.a0(cache12);
                    }
                    Function1 onChange8 = (Function1) cache12;

                    Object cache13 = G.m_2.e(-449744237, c, false);
                    if (cache13 == G.l_2.a) {
                        cache13 = new IntCallback(2);
                        c.a0(cache13);
                    }
                    Function1 onChange9 = (Function1) cache13;
                    c.p(false);

                    UiHelpers.settingsContent(uiState, onThird, onFirst, onSecond, onThirdAction,
                            onChange1, onChange2, onChange3, onChange4, onChange5, onChange6, onChange7, onChange8,
                            onChange9, null, c, 920350128, 3510, 16384);
                }
                break;
            }
        }

        // Every case breaks to here, so the skipped path and the rendering path both return
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
