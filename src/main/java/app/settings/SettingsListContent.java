/*
 * Supplies composable content with no scope parameter, chosen by mode. Mode 0 passes the K1_2 in
 * data to C0_2.h, mode 1 draws the number of events in a UiState as text, and any other mode
 * passes a K_2 together with AppTypography.typography to l0_2.a. The one-argument constructor
 * fixes mode 2 for that last case.
 */
package app.settings;

import D.C0_2;
import D.K1_2;
import D.K_2;
import D.M_2;
import D.c2;
import D.l0_2;
import D.l2;
import D.m2;

import app.main.MainSingletons;
import app.theme.AppTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsListContent implements Function2 {

    public final int mode;
    /**
     * Its type depends on mode (K1_2, UiState or K_2) and it is cast without a check, so a
     * mismatch throws ClassCastException.
     */
    public final Object data;

    public SettingsListContent(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    public SettingsListContent(K_2 colorScheme) {
        this.mode = 2;
        O.a rootContent = MainSingletons.rootContent;
        this.data = colorScheme;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Object composerArg = composerObj;
        switch (this.mode) {
            case 0:
                G.q_2 composer = (G.q_2) composerArg;
                // Content is drawn unless the 2 bit of the flags is set, the 1 bit is clear and
                // composer.x() is true; in that case only composer.L() runs.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    C0_2.h((K1_2) this.data, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            case 1:
                G.q_2 composer2 = (G.q_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    // Example: a UiState with three events shows "3".
                    c2.b(String.valueOf(((UiState) this.data).events.size()), androidx.compose.foundation.layout.b_2.f(S.i_2.a, 8, 2), ((K_2) composer2.k(M_2.a)).d, 0L, 0L, null, 0L, 0, false, 0, 0, ((l2) composer2.k(m2.a)).o, composer2, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            default:
                G.q_2 composer3 = (G.q_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    l2 typography = AppTypography.typography;
                    O.a rootContent = MainSingletons.rootContent;
                    l0_2.a((K_2) this.data, null, typography, composer3, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
