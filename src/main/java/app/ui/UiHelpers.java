/*
 * Builds the Shield tab's Compose content and the rows it is made of. settingsContent creates or
 * reuses three objects (the expanded flag, a ScreenState and a SettingsModel), then fills a
 * LazyColumn with the master card, which is built on titleRow, and with items from the app.choice
 * classes. titleRow, texts and CheckRowWithSubtitle each open a node with startNode, emit their
 * children into it and close it with composer.p(true). titleRow nests a texts node inside its own
 * row, so each open and close must stay paired within its method. The fail methods, packSize and
 * clipToShape are small helpers that share no state.
 */
package app.ui;

import D.C0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.SwitchKt;

import app.icons.RowIcons;
import app.settings.GlowStyle;
import app.ui.glow.GlowModifierFactory;

import com.ralsavik.touchshield.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * R8 merged the screen's row composables with small shared helpers into this class.
 */
public final class UiHelpers {
    /**
     * Never returns normally, so a caller can end a branch with it; the message reaches the
     * IllegalStateException unchanged.
     */
    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Like failIllegalState, but it always throws IllegalArgumentException.
     */
    public static void failPrecondition(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Size(width, height), packed as ShieldScaffold.packOffset. */
    public static long packSize(float width, float height) {
        return ShieldScaffold.packOffset(width, height);
    }

    /** Modifier.clip(shape): the view is clipped to the shape's outline. */
    public static app.node.UiModifier clipToShape(app.node.UiModifier modifier, app.shape.Shapes shape) {
        // The wrapped modifier runs first and the outline settings after it. If that modifier set
        // its own outline provider, shape replaces it, and clipping is then switched on for the
        // view.
        return view -> {
            modifier.a(view);
            view.setOutlineProvider(shape);
            view.setClipToOutline(true);
        };
    }

    /**
     * The Shield tab: a list of the header, the master switch, the setup card, the protection rows
     * and the advanced card (see ShieldScreen for what each callback sets). Defaults bit 14: modifier.
     */
    public static void settingsContent(app.settings.UiState s, Function1 onMasterToggle, Function0 openAccessibility, Function0 openBattery, Function0 requestPhonePermission, Function1 onPostLockToggle, Function1 onPostLockDurationMs, Function1 onPocketToggle, Function1 onPocketMode, Function1 onFaceDownToggle, Function1 onLightSensorToggle, Function1 onPutAwayToggle, Function1 onPutAwayDelayMs, Function1 onQsGuardToggle, S.l_2 modifier, G.q_2 composer, int changed, int changed1, int defaults) {
        // Bit 14 is 16384 (1 << 14). With defaults = 16384 the modifier argument is ignored and
        // S.i_2.a is used; with defaults = 0 the caller's modifier is kept.
        S.l_2 listModifier = (defaults & 16384) != 0 ? S.i_2.a : modifier;
        composer.Q(-1213530442);
        Object expanded = composer.G();
        // Each of the three objects is created only when composer.G() returns G.l_2.a, and is then
        // stored with composer.a0. The expanded flag starts as Boolean.FALSE.
        if (expanded == G.l_2.a) {
            expanded = new G.c0_2(Boolean.FALSE);
            composer.a0(expanded);
        }
        Object screen = composer.G();
        if (screen == G.l_2.a) {
            // ScreenState looks up the proximity sensor in its constructor, so reusing the stored
            // object keeps that lookup from running again on later passes.
            screen = new ui.ScreenState((android.content.Context) composer.k(q0.Z_2.a));
            composer.a0(screen);
        }
        // The bitwise OR evaluates both composer.h calls even when the first is already true. A
        // new openAccessibility or openBattery lambda rebuilds the SettingsModel, so the model is
        // never left holding an older launcher.
        boolean launchersChanged = composer.h(openAccessibility) | composer.h(openBattery);
        Object settingsModel = composer.G();
        if (launchersChanged || settingsModel == G.l_2.a) {
            settingsModel = new app.settings.SettingsModel(openAccessibility, openBattery);
            composer.a0(settingsModel);
        }
        composer.p(false);
        G.c0_2 expandedState = (G.c0_2) expanded;
        ui.ScreenState screenState = (ui.ScreenState) screen;
        Object model = settingsModel;
        // config is read once here. Every item lambda below captures this same PocketConfig
        // instead of reading s again.
        app.settings.PocketConfig config = s.config;
        LazyDslKt.LazyColumn(listModifier, new q.J_2(16, 0, 16, 0), new q.g_2(12), scope -> {
            LazyListScope list = (LazyListScope) scope;
            list.item(app.choice.LambdaInstances.itemContent);
            list.item(O.f.b(-1404245123, (Function3) (item, c, flags) -> {
                // The master card glows in the primary palette while protection is on, else in the secondary one.
                S.l_2 glow = S.m_2.composed(c_2.a_2, new GlowModifierFactory(config.masterEnabled ? GlowStyle.PRIMARY : GlowStyle.SECONDARY, 20));
                CardKt.OutlinedCard(glow, O.f.b(1868329364, (Function3) (card, c2, flags2) -> {
                    G.q_2 master = (G.q_2) c2;
                    // The master row passes padding 16 and a non-zero colour. In titleRow this
                    // gives the icon and title that colour and the subtitle Z.r_2.b(0.8F, ...) of
                    // it, instead of the theme colours. The subtitle resource flips between on and
                    // paused with config.masterEnabled.
                    titleRow(M1.i_2.B(), s1.b_2.j(R.string.tile_label, master), s1.b_2.j(config.masterEnabled ? R.string.tile_subtitle_on : R.string.tile_subtitle_paused, master), config.masterEnabled, onMasterToggle, 16, app.theme.ThemePalette.color(0xFFFFFFFF), master);
                    return Unit.INSTANCE;
                }, (G.q_2) c), (G.q_2) c);
                return Unit.INSTANCE;
            }, composer));
            // Variant 2 of SegmentedButtonContent receives the model built above, the whole
            // UiState and the phone-permission request.
            list.item(O.f.b(-1553719722, new app.choice.SegmentedButtonContent(model, s, requestPhonePermission, 2), composer));
            list.item(O.f.b(-2041343390, (Function3) (item, c, flags) -> {
                CardKt.OutlinedCard(c_2.a_2, O.f.b(-1127446221, new app.choice.OutlinedCardContent(config, onPostLockToggle, onPocketToggle, onPutAwayToggle, onQsGuardToggle, 0), (G.q_2) c), (G.q_2) c);
                return Unit.INSTANCE;
            }, composer));
            // The advanced item receives the expanded flag and ScreenState created above, together
            // with the vibrate permission flag and its callbacks.
            list.item(O.f.b(1461093155, new app.choice.CacheSettingsContent(expandedState, config, screenState, s.permissions.vibrateChecked, onFaceDownToggle, onLightSensorToggle, onPostLockDurationMs, onPocketMode, onPutAwayDelayMs, requestPhonePermission), composer));
            list.item(app.choice.SecondaryLambdaInstances.trailingSpacerContent);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A protection row: icon, title and subtitle, and a switch calling onCheckedChange. */
    public static void IconTitleRow(e0.e_2 icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, G.q_2 composer, int changed) {
        // Fixes padding at 16 and contentColor at 0, so the row falls back to the theme's colours.
        titleRow(icon, title, subtitle, checked, onCheckedChange, 16, 0L, composer);
    }

    /** The divider between two protection rows. */
    public static void DividerSection(int changed, G.q_2 composer) {
        C0_2.f(null, 0.0F, Z.r_2.b(0.45F, C0_2.k(composer).B), composer, 0, 3);
    }

    /** A requirement row: icon, title and subtitle, then a check mark when done, else a button labelled actionLabel. */
    public static void CheckRowWithSubtitle(e0.e_2 icon, String title, String subtitle, boolean done, String actionLabel, Function0 onAction, G.q_2 composer, int changed) {
        // Opens the row node; composer.p(true) at the end closes it after the leading icon, the
        // weighted texts and the trailing item.
        startNode(q.N_2.a(new q.g_2(12), S.a.n, composer, 54), c_2.a_2, composer);
        // One tint serves both the leading icon and the check mark: done = true gives
        // C0_2.k(composer).a, false gives C0_2.k(composer).s.
        long tint = done ? C0_2.k(composer).a : C0_2.k(composer).s;
        D.h0_2.a(icon, null, null, tint, composer, 0, 4);
        texts(title, subtitle, 0L, composer);
        // texts takes the free width with weight 1, so the check mark or the button sits at the
        // row's end.
        if (done) {
            D.h0_2.a(RowIcons.getCheckIcon(), null, null, tint, composer, 0, 4);
        } else {
            // The button calls onAction and shows actionLabel as its only content.
            C0_2.e(onAction, null, false, null, null, null, new q.J_2(12, 6, 12, 6), O.f.b(-1818146400, (Function3) (scope, c, flags) -> {
                D.c2.b(actionLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (G.q_2) c, 0, 0, 131070);
                return Unit.INSTANCE;
            }, composer), composer, 0, 382);
        }
        composer.p(true);
    }

    /**
     * Row of an optional icon, the title and subtitle, and a switch; padding is the row's start and end
     * padding, contentColor (0: the theme's) the colour of its icon and texts.
     */
    public static void titleRow(e0.e_2 icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, float padding, long contentColor, G.q_2 composer) {
        // Callers pass padding 16 (IconTitleRow and the master card) or 0 (CacheScreen.switchRow).
        startNode(q.N_2.a(new q.g_2(12), S.a.n, composer, 54), androidx.compose.foundation.layout.b_2.f(c_2.a_2, padding, 12), composer);
        // A null icon emits nothing, so the texts start at the row's start. The tint follows the
        // rule that 0 means the theme colour: 0L gives C0_2.k(composer).a.
        if (icon != null) {
            D.h0_2.a(icon, null, null, contentColor != 0 ? contentColor : C0_2.k(composer).a, composer, 0, 4);
        }
        texts(title, subtitle, contentColor, composer);
        // The switch only reports a new value to onCheckedChange. Its shown state is the checked
        // argument, so a toggle appears once the caller's state changes and is passed back in.
        SwitchKt.Switch(checked, onCheckedChange, null, composer);
        composer.p(true);
    }

    /** The title over the subtitle, in a column taking the row's free width. */
    static void texts(String title, String subtitle, long contentColor, G.q_2 composer) {
        // LayoutWeightElement(1.0F, true) gives this column weight 1 with fill, so it takes all
        // the width its siblings leave.
        startNode(q.q_2.a(new q.g_2(2), composer, 6), new LayoutWeightElement(1.0F, true), composer);
        D.c2.b(title, null, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l(composer).i, composer, 0, 0, 65530);
        // An explicit colour is dimmed for the subtitle through Z.r_2.b(0.8F, ...). With
        // contentColor 0 the title receives 0L unchanged and the subtitle takes
        // C0_2.k(composer).s.
        D.c2.b(subtitle, null, contentColor != 0 ? Z.r_2.b(0.8F, contentColor) : C0_2.k(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l(composer).l, composer, 0, 0, 65530);
        composer.p(true);
    }

    /** Starts an inline Row or Column node with its measure policy and modifier; composer.p(true) ends it. */
    static void startNode(q.s_2 policy, S.l_2 modifier, G.q_2 composer) {
        // startNode leaves the node open: its caller emits the children and then calls
        // composer.p(true). The policy and the modifier are written only after the composer.O_3
        // branch has run.
        composer.U();
        if (composer.O_3) {
            composer.l(p0.j_2.b);
        } else {
            composer.d0();
        }
        G.d_2.M(p0.j_2.f, composer, policy);
        G.d_2.M(p0.j_2.d, composer, S.m_2.c(composer, modifier));
    }
}
