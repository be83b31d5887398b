package app.ui;

import app.modifierlocal.ModifierLocalKey;

/**
 * R8 merged the modifier-local map base class (get / contains, extended by EmptyLocalMap and
 * SingleLocalMap) with the screen's own composables and the packed-pair helpers into this class.
 */
public abstract class ShieldScaffold {
    public abstract Object get(ModifierLocalKey modifierLocalKey);

    public abstract boolean contains(ModifierLocalKey modifierLocalKey);

    /** Offset(x, y): both floats' bits packed into one long, x in the high half. */
    public static long packOffset(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** CornerRadius(x, y), packed as packOffset. */
    public static long packTwoFloats(float x, float y) {
        return packOffset(x, y);
    }

    /** The header on top of the Shield tab: the app's name. */
    public static void Header(int changed, G.q_2 composer) {
        D.c2.b(s1.b_2.j(com.ralsavik.touchshield.R.string.app_name, composer), androidx.compose.foundation.layout.b_2.e(S.i_2.a, 16), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, D.C0_2.l(composer).h, composer, 0, 0, 65532);
    }

    /** The Diagnostics tab: its title on top of the tab's status and event log. */
    public static void eventLogContent(app.settings.UiState s, E1.a onPreviewCurtain, E1.a onClearLog, E1.a onOpenDisplaySettings, S.l_2 modifier, G.q_2 composer, int changed) {
        D.c2.b(s1.b_2.j(2131296444, composer), androidx.compose.foundation.layout.b_2.e(S.i_2.a, 16), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, D.C0_2.l(composer).h, composer, 0, 0, 65532);
    }

    /** Spacer: an empty view sized by the modifier. */
    public static void Spacer(G.q_2 composer, S.l_2 modifier) {
        composer.add(new android.view.View(composer.context()), modifier);
    }
}
