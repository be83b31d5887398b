package app.settings;

import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of the setup card's badge (kind 4): how many of the three requirements are met, e.g. "2/3".
 */
public final class SettingsContent implements Function2 {
    public final CheckOptions checks;
    public final int kind;
    public final ThemeColors tone;

    public SettingsContent(CheckOptions checks, int kind, ThemeColors tone) {
        this.checks = checks;
        this.kind = kind;
        this.tone = tone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.q_2 composer = (G.q_2) obj;
        int met = (checks.notifyChecked ? 1 : 0) + (checks.soundChecked ? 1 : 0) + (checks.vibrateChecked ? 1 : 0);
        D.c2.b(met + "/3", androidx.compose.foundation.layout.b_2.f(S.i_2.a, 10, 4), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, D.C0_2.l(composer).o, composer, 0, 0, 65532);
        return Unit.INSTANCE;
    }
}
