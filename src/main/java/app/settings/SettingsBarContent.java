/*
 * Supplies composable content chosen by mode. Mode 0 fills a row scope with two items, one for
 * ModeKind.SHIELD and one for ModeKind.DIAGNOSTICS, and both read and act on the c0_2 state in
 * content. SettingsNavIconContent mode 2 creates this instance, and each item's icon comes back
 * through that class's modes 0 and 1. Any other mode draws content as a String.
 */
package app.settings;

import D.c2;
import D.l2;
import D.m2;
import D.z0_2;

import G.X_2;
import G.c0_2;

import q.P_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsBarContent implements Function3 {

    public final int mode;
    /**
     * A c0_2 holding a ModeKind in mode 0 and a String otherwise; the casts in invoke throw
     * ClassCastException on a mismatch.
     */
    public final Object content;

    public SettingsBarContent(int mode, Object content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedFlags) {
        G.q_2 composer = (G.q_2) composerObj;
        switch (this.mode) {
            case 0:
                P_2 rowScope = (P_2) scopeObj;
                int intValue = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // Example: flags 16 become 20 when composer.f(rowScope) is true and 18 when it is
                // false. At the next test, 20 & 19 is 16, so the items are built, while 18 & 19 is
                // 18, so only composer.L() runs if composer.x() holds.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(rowScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    c0_2 mutableState = (c0_2) this.content;
                    // Each item is selected only while the state equals its own ModeKind, so at
                    // most one of the two is selected.
                    boolean z = ((ModeKind) mutableState.getValue()) == ModeKind.SHIELD;
                    composer.Q(49376984);
                    boolean f = composer.f(mutableState);
                    Object remembered = composer.G();
                    X_2 empty = G.l_2.a;
                    // A new ModeStateAction is made when composer.f reports the state or when
                    // nothing is cached yet (G.l_2.a); it takes index 0 here and 1 for the second
                    // item.
                    if (f || remembered == empty) {
                        remembered = new ModeStateAction(mutableState, 0);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    O.a icon = O.f.b(694406455, new SettingsNavIconContent(mutableState, 0), composer);
                    O.a trailing = NavLabels.shieldLabel;
                    int i = (intValue & 14) | 1575936;
                    z0_2.b(rowScope, z, onClick, icon, null, false, trailing, false, null, composer, i);
                    boolean z2 = ((ModeKind) mutableState.getValue()) == ModeKind.DIAGNOSTICS;
                    composer.Q(49400445);
                    boolean f2 = composer.f(mutableState);
                    Object remembered2 = composer.G();
                    if (f2 || remembered2 == empty) {
                        remembered2 = new ModeStateAction(mutableState, 1);
                        composer.a0(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer.p(false);
                    z0_2.b(rowScope, z2, onClick2, O.f.b(88378272, new SettingsNavIconContent(mutableState, 1), composer), null, false, NavLabels.diagnosticsLabel, false, null, composer, i);
                }
                return Unit.INSTANCE;
            default:
                P_2 buttonScope = (P_2) scopeObj;
                int intValue2 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                if ((intValue2 & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    c2.b((String) this.content, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((l2) composer.k(m2.a)).n, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
