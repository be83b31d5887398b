/*
 * Builds tab icons and wrapper content around one shared c0_2 state holding a ModeKind. Modes 0
 * and 1 draw the shield and diagnostics icons, choosing a filled variant while their mode is
 * selected and an outlined vector otherwise. Mode 2 hands the same state to SettingsBarContent
 * mode 0, which in turn creates modes 0 and 1 of this class. Any other mode draws a C0_2.i control
 * whose action is a ModeStateAction with index 3 on that state.
 */
package app.settings;

import D.C0_2;
import D.K_2;
import D.h0_2;
import D.z0_2;

import G.c0_2;
import G.o0_2;

import Z.M_2;

import app.choice.LambdaInstances;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.ralsavik.touchshield.R;

public final class SettingsNavIconContent implements Function2 {

    /**
     * 0 and 1 pick an icon, 2 picks the bar wrapper, and any other value picks the C0_2.i control,
     * so all values above 2 reach the default branch.
     */
    public final int mode;
    /**
     * Shared with SettingsBarContent; its value is read as a ModeKind in modes 0 and 1, and in the
     * other modes it is only passed on.
     */
    public final c0_2 selectedState;

    public SettingsNavIconContent(c0_2 mutableState, int mode) {
        this.mode = mode;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        final G.q_2 composer = (G.q_2) composerObj;
        switch (this.mode) {
            case 0:
                // Every branch uses the same skip test: the 2 bit set, the 1 bit clear and
                // composer.x() true leave only composer.L(). So flags 2 skip, while flags 0 or 3
                // draw.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    e0.e_2 icon;
                    if (((ModeKind) this.selectedState.getValue()) == ModeKind.SHIELD) {
                        // In the selected case the icon comes from M1.i_2.B() on each draw, and
                        // nothing is cached in this class.
                        icon = M1.i_2.B();
                    } else {
                        icon = M1.i_2.a_2;
                        // The cache is the static field M1.i_2.a_2, so one outlined instance is
                        // shared by every SettingsNavIconContent object and reused on later
                        // unselected draws.
                        if (icon == null) {
                            // Outlined shield icon, built once and cached
                            final e0.d_2 builder = new e0.d_2("Outlined.Shield");
                            final M_2 fill = new M_2(Z.r_2.b);
                            final o0_2 path = new o0_2(2);
                            path.i(12.0f, 2.0f);
                            path.g(4.0f, 5.0f);
                            path.n(6.09f);
                            path.d(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f);
                            path.d(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f);
                            path.m(5.0f);
                            path.g(12.0f, 2.0f);
                            path.b();
                            path.i(18.0f, 11.09f);
                            path.d(0.0f, 4.0f, -2.55f, 7.7f, -6.0f, 8.83f);
                            path.d(-3.45f, -1.13f, -6.0f, -4.82f, -6.0f, -8.83f);
                            path.n(-4.7f);
                            path.h(6.0f, -2.25f);
                            path.h(6.0f, 2.25f);
                            path.m(11.09f);
                            path.b();
                            // The path data is added with the fill before builder.b() creates the
                            // icon, and the cache field is written only after that build
                            // completes.
                            e0.d_2.a(builder, path.d, fill);
                            icon = builder.b();
                            M1.i_2.a_2 = icon;
                        }
                    }
                    // The description comes from R.string.tab_shield, so it is the same whether
                    // the filled or the outlined icon is shown.
                    h0_2.a(icon, s1.b_2.j(R.string.tab_shield, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    e0.e_2 icon;
                    // Mirrors mode 0 for DIAGNOSTICS, with H1.a.v() for the selected icon and the
                    // static H1.a.a as the cache for the outlined one.
                    if (((ModeKind) this.selectedState.getValue()) == ModeKind.DIAGNOSTICS) {
                        icon = H1.a.v();
                    } else {
                        icon = H1.a.a;
                        if (icon == null) {
                            // Outlined sensors icon, built once and cached
                            final e0.d_2 builder = new e0.d_2("Outlined.Sensors");
                            final M_2 fill = new M_2(Z.r_2.b);
                            final o0_2 path = new o0_2(2);
                            path.i(7.76f, 16.24f);
                            path.c(6.67f, 15.16f, 6.0f, 13.66f, 6.0f, 12.0f);
                            path.k(0.67f, -3.16f, 1.76f, -4.24f);
                            path.h(1.42f, 1.42f);
                            path.c(8.45f, 9.9f, 8.0f, 10.9f, 8.0f, 12.0f);
                            path.d(0.0f, 1.1f, 0.45f, 2.1f, 1.17f, 2.83f);
                            path.g(7.76f, 16.24f);
                            path.b();
                            path.i(16.24f, 16.24f);
                            path.c(17.33f, 15.16f, 18.0f, 13.66f, 18.0f, 12.0f);
                            path.k(-0.67f, -3.16f, -1.76f, -4.24f);
                            path.h(-1.42f, 1.42f);
                            path.c(15.55f, 9.9f, 16.0f, 10.9f, 16.0f, 12.0f);
                            path.d(0.0f, 1.1f, -0.45f, 2.1f, -1.17f, 2.83f);
                            path.g(16.24f, 16.24f);
                            path.b();
                            path.i(12.0f, 10.0f);
                            path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.k(0.9f, 2.0f, 2.0f, 2.0f);
                            path.k(2.0f, -0.9f, 2.0f, -2.0f);
                            path.j(13.1f, 10.0f, 12.0f, 10.0f);
                            path.b();
                            path.i(20.0f, 12.0f);
                            path.d(0.0f, 2.21f, -0.9f, 4.21f, -2.35f, 5.65f);
                            path.h(1.42f, 1.42f);
                            path.c(20.88f, 17.26f, 22.0f, 14.76f, 22.0f, 12.0f);
                            path.k(-1.12f, -5.26f, -2.93f, -7.07f);
                            path.h(-1.42f, 1.42f);
                            path.c(19.1f, 7.79f, 20.0f, 9.79f, 20.0f, 12.0f);
                            path.b();
                            path.i(6.35f, 6.35f);
                            path.g(4.93f, 4.93f);
                            path.c(3.12f, 6.74f, 2.0f, 9.24f, 2.0f, 12.0f);
                            path.k(1.12f, 5.26f, 2.93f, 7.07f);
                            path.h(1.42f, -1.42f);
                            path.c(4.9f, 16.21f, 4.0f, 14.21f, 4.0f, 12.0f);
                            path.j(4.9f, 7.79f, 6.35f, 6.35f);
                            path.b();
                            e0.d_2.a(builder, path.d, fill);
                            icon = builder.b();
                            H1.a.a = icon;
                        }
                    }
                    // R.string.tab_diagnostics is the description for both variants.
                    h0_2.a(icon, s1.b_2.j(R.string.tab_diagnostics, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    z0_2.a(null, ((K_2) composer.k(D.M_2.a)).I, 0L, 0, null,
                            O.f.b(-828655108, new SettingsBarContent(0, this.selectedState), composer),
                            composer, 199680);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1045171293);
                    Object remembered = composer.G();
                    // The condition tests only for the G.l_2.a marker. Unlike the bar items, it
                    // makes no composer.f call on selectedState.
                    if (remembered == G.l_2.a) {
                        remembered = new ModeStateAction(this.selectedState, 3);
                        composer.a0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    C0_2.i(action, null, false, null, null,
                            null, LambdaInstances.secondTextButtonContent, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
