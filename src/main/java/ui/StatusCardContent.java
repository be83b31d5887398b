/*
 * Two-argument composable body that draws the check icon from RowIcons at a fixed size and colour.
 * The composer arrives as the first argument, and the second argument is never read.
 */
package ui;

import theme.Palette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of the call-detection pill (kind 2): a check mark on the palette's accent.
 */
public final class StatusCardContent implements Function2 {
    public final Palette palette;
    public final int kind;

    public StatusCardContent(Palette palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.q_2 composer = (G.q_2) obj;
        D.h0_2.a(app.icons.RowIcons.getCheckIcon(), null, androidx.compose.foundation.layout.b_2.f(S.i_2.a, 10, 4), app.theme.ThemePalette.color(0xFFFFFFFF), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
