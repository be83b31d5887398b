/*
 * Supplies nine shared Function3 instances, each of which builds the inside of a button or a lazy
 * list item according to the index it was created with. LambdaInstances and
 * SecondaryLambdaInstances wrap all nine in O.a objects with integer keys. invoke casts the
 * composer to G.q_2 and reads the changed flags. Each branch then checks the scope for null and
 * for type, and either calls c.L() alone or passes icons to h0_2.a, spacers to
 * ShieldScaffold.Spacer and string-resource labels to c2.b. Two branches build a vector icon the
 * first time it is needed and store it in a static field of M1.i_2, and later calls reuse it.
 */
package app.choice;

import D.c2;
import D.h0_2;
import D.l2;
import D.m2;

import G.o0_2;

import Z.M_2;

import q.P_2;

import androidx.compose.foundation.layout.c_2;

import app.ui.ShieldScaffold;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

// Content lambdas for buttons and lazy list items
public final class ButtonContentLambda implements Function3 {
    /**
     * Each field holds one shared instance, and its number selects a branch in invoke. The fields
     * are not in index order: filledTonalButtonLambda has index 8, which has no case of its own
     * and so runs the default branch.
     */
    public static final ButtonContentLambda filledTonalButtonLambda = new ButtonContentLambda(8);
    public static final ButtonContentLambda visibilityButtonLambda = new ButtonContentLambda(5);
    public static final ButtonContentLambda trailingSpacerLambda = new ButtonContentLambda(6);
    public static final ButtonContentLambda deleteIconButtonLambda = new ButtonContentLambda(2);
    public static final ButtonContentLambda itemLambda = new ButtonContentLambda(3);
    public static final ButtonContentLambda spacerLambda = new ButtonContentLambda(4);
    public static final ButtonContentLambda firstTextButtonLambda = new ButtonContentLambda(0);
    public static final ButtonContentLambda secondTextButtonLambda = new ButtonContentLambda(1);
    public static final ButtonContentLambda buttonLambda = new ButtonContentLambda(7);

    /**
     * The index is fixed at construction and read on every invoke. Values 0 to 7 have their own
     * case, and any other value falls to default.
     */
    public final int index;

    public ButtonContentLambda(int index) {
        this.index = index;
    }

    /**
     * The arguments arrive untyped. A changed value that is not a Number throws ClassCastException
     * before any content is produced, and so does a composer that is not a G.q_2.
     */
    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        G.q_2 c = (G.q_2) composer;
        int flags = ((Number) changed).intValue();
        // This value is read once before the switch, so the c_2.f and c_2.b modifiers in cases 2,
        // 4, 5, 6 and 7 all start from the same S.i_2.a.
        S.i_2 mod = S.i_2.a;

        switch (this.index) {
            case 0:
                // TextButton label
                Intrinsics.checkNotNullParameter((P_2) scope, "$this$TextButton");
                // The mask keeps bits 0x10 and 0x01, and only c.L() runs when bit 0x10 is set, bit
                // 0x01 is clear and c.x() returns true. For example, changed = 16 gives 16 & 0x11
                // = 16 and so consults c.x(), while changed = 17 gives 17 and always goes to the
                // else branch.
                if ((flags & 0x11) == 16 && c.x()) {
                    c.L();
                } else {
                    // The label comes from R.string.screen_app_alpha, looked up through s1.b_2.j
                    // with the same composer. Case 2 shows this same resource after its icon.
                    c2.b(
                            s1.b_2.j(R.string.screen_app_alpha, c),
                            null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131070
                    );
                }
                // Every branch returns Unit.INSTANCE, whether it produced content or called c.L()
                // instead.
                return Unit.INSTANCE;

            case 1:
                // TextButton label
                Intrinsics.checkNotNullParameter((P_2) scope, "$this$TextButton");
                if ((flags & 0x11) == 16 && c.x()) {
                    c.L();
                } else {
                    // This call has the same shape as case 0 and differs only in the resource,
                    // R.string.screen_fourth_items.
                    c2.b(
                            s1.b_2.j(R.string.screen_fourth_items, c),
                            null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;

            case 2:
                // TextButton with a delete icon and a label
                Intrinsics.checkNotNullParameter((P_2) scope, "$this$TextButton");
                if ((flags & 0x11) == 16 && c.x()) {
                    c.L();
                } else {
                    // M1.i_2.c is filled lazily: the first call that finds it null builds the icon
                    // and stores it, and later calls from any instance reuse that same object.
                    e0.e_2 deleteIcon = M1.i_2.c;
                    if (deleteIcon == null) {
                        // The builder is named "Rounded.DeleteOutline", and the M_2 fill wraps
                        // Z.r_2.b. Both are combined with the path data further down by e0.d_2.a.
                        e0.d_2 builder = new e0.d_2("Rounded.DeleteOutline");
                        M_2 fillColor = new M_2(Z.r_2.b);
                        // One o0_2, created with 2, collects three groups of calls, each ending
                        // with b(). Any edit to these float arguments changes the icon that every
                        // later call reuses, because the result is stored in M1.i_2.c.
                        o0_2 pathBuilder = new o0_2(2);
                        pathBuilder.i(6.0f, 19.0f);
                        pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.f(8.0f);
                        pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.g(18.0f, 9.0f);
                        pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.g(8.0f, 7.0f);
                        pathBuilder.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.n(10.0f);
                        pathBuilder.b();

                        pathBuilder.i(9.0f, 9.0f);
                        pathBuilder.f(6.0f);
                        pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.n(8.0f);
                        pathBuilder.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.g(9.0f, 19.0f);
                        pathBuilder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.n(-8.0f);
                        pathBuilder.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.b();

                        pathBuilder.i(15.5f, 4.0f);
                        pathBuilder.h(-0.71f, -0.71f);
                        pathBuilder.d(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        pathBuilder.g(9.91f, 3.0f);
                        pathBuilder.d(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        pathBuilder.g(8.5f, 4.0f);
                        pathBuilder.g(6.0f, 4.0f);
                        pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.k(0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.f(12.0f);
                        pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.k(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.f(-2.5f);
                        pathBuilder.b();

                        // The collected pathBuilder.d and the fill go to the builder first, and
                        // only then does builder.b() produce the e0.e_2 that gets cached.
                        e0.d_2.a(builder, pathBuilder.d, fillColor);
                        deleteIcon = builder.b();
                        // Storing the icon back is what makes the null check above pass only on
                        // the first call.
                        M1.i_2.c = deleteIcon;
                    }

                    // Cases 2, 5 and 7 give h0_2.a the same c_2.f(mod, 18) modifier and the same
                    // trailing 432 and 8, so the three icon calls differ only in the icon they
                    // pass.
                    S.l_2 iconMod = c_2.f(mod, 18);
                    h0_2.a(deleteIcon, null, iconMod, 0L, c, 432, 8);

                    // This branch puts c_2.i(4) between the icon and the text, while cases 5 and 7
                    // use c_2.i(8).
                    ShieldScaffold.Spacer(c, c_2.i(4));
                    c2.b(
                            s1.b_2.j(R.string.screen_app_alpha, c),
                            null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;

            // Cases 3, 4 and 6 cast the scope to r.c_2. Handing them the P_2 scope used by the
            // button branches throws ClassCastException at the cast.
            case 3:
                // LazyListScope.item header content
                Intrinsics.checkNotNullParameter((r.c_2) scope, "$this$item");
                if ((flags & 0x11) == 16 && c.x()) {
                    c.L();
                } else {
                    // ShieldScaffold.Header receives 0 and the composer, and nothing from the
                    // scope is used beyond the null check.
                    ShieldScaffold.Header(0, c);
                }
                return Unit.INSTANCE;

            // Cases 4 and 6 have identical bodies, each giving ShieldScaffold.Spacer the modifier
            // c_2.b(mod, 6). They remain separate instances, spacerLambda and
            // trailingSpacerLambda, wrapped under different keys.
            case 4:
                Intrinsics.checkNotNullParameter((r.c_2) scope, "$this$item");
                if ((flags & 0x11) == 16 && c.x()) {
                    c.L();
                } else {
                    ShieldScaffold.Spacer(c, c_2.b(mod, 6));
                }
                return Unit.INSTANCE;

            case 5:
                // FilledTonalButton with visibility icon
                Intrinsics.checkNotNullParameter((P_2) scope, "$this$FilledTonalButton");
                if ((flags & 0x11) == 16 && c.x()) {
                    c.L();
                } else {
                    // This follows the same build-once pattern as case 2, but with its own slot,
                    // M1.i_2.k, and the builder name "Rounded.Visibility".
                    e0.e_2 visibilityIcon = M1.i_2.k;
                    if (visibilityIcon == null) {
                        e0.d_2 builder = new e0.d_2("Rounded.Visibility");
                        M_2 fillColor = new M_2(Z.r_2.b);
                        // Three groups of calls, each ending with b(), again feed a single o0_2
                        // created with 2, just as in the delete icon.
                        o0_2 pathBuilder = new o0_2(2);
                        pathBuilder.i(12.0f, 4.0f);
                        pathBuilder.c(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                        pathBuilder.c(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                        pathBuilder.k(9.27f, -3.11f, 11.0f, -7.5f);
                        pathBuilder.c(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.b();

                        pathBuilder.i(12.0f, 16.5f);
                        pathBuilder.d(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        pathBuilder.k(2.24f, -5.0f, 5.0f, -5.0f);
                        pathBuilder.k(5.0f, 2.24f, 5.0f, 5.0f);
                        pathBuilder.k(-2.24f, 5.0f, -5.0f, 5.0f);
                        pathBuilder.b();

                        pathBuilder.i(12.0f, 8.5f);
                        pathBuilder.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.k(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.k(3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.k(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.b();

                        e0.d_2.a(builder, pathBuilder.d, fillColor);
                        visibilityIcon = builder.b();
                        M1.i_2.k = visibilityIcon;
                    }

                    S.l_2 iconMod = c_2.f(mod, 18);
                    h0_2.a(visibilityIcon, null, iconMod, 0L, c, 432, 8);

                    ShieldScaffold.Spacer(c, c_2.i(8));
                    // The label is R.string.screen_button, placed after a c_2.i(8) spacer.
                    c2.b(
                            s1.b_2.j(R.string.screen_button, c),
                            null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;

            case 6:
                // LazyListScope.item spacer
                Intrinsics.checkNotNullParameter((r.c_2) scope, "$this$item");
                if ((flags & 0x11) == 16 && c.x()) {
                    c.L();
                } else {
                    ShieldScaffold.Spacer(c, c_2.b(mod, 6));
                }
                return Unit.INSTANCE;

            case 7:
                // Button with an icon and a label
                Intrinsics.checkNotNullParameter((P_2) scope, "$this$Button");
                if ((flags & 0x11) == 16 && c.x()) {
                    c.L();
                } else {
                    // Unlike cases 2 and 5, the icon comes straight from M1.i_2.A() on every call,
                    // with no null check or caching in this method.
                    S.l_2 iconMod = c_2.f(mod, 18);
                    h0_2.a(
                            M1.i_2.A(),
                            null, iconMod, 0L, c, 432, 8
                    );
                    ShieldScaffold.Spacer(c, c_2.i(8));
                    // The label text is R.string.toggle_settings.
                    c2.b(
                            s1.b_2.j(R.string.toggle_settings, c),
                            null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131070
                    );
                }
                return Unit.INSTANCE;

            // This branch runs for index 8 (filledTonalButtonLambda) and for any other index that
            // has no case.
            default:
                // FilledTonalButton label with a style read from a composition local
                Intrinsics.checkNotNullParameter((P_2) scope, "$this$FilledTonalButton");
                if ((flags & 0x11) == 16 && c.x()) {
                    c.L();
                } else {
                    // Only this call fills the twelfth argument, using field n of the l2 that
                    // c.k(m2.a) returns, and it passes 65534 instead of 131070 as the last
                    // argument. If c.k returns anything other than an l2, the cast throws
                    // ClassCastException.
                    c2.b(
                            s1.b_2.j(R.string.contentReference, c),
                            null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0,
                            ((l2) c.k(m2.a)).n,
                            c, 0, 0, 65534
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
