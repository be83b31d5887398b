package app.ui;

import D.C0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.CardKt;

import app.choice.LambdaInstances;
import app.modifierlocal.ModifierLocalKey;
import app.params.ToggleParams;
import app.settings.ModeStateAction;
import app.settings.SettingsListContent;
import app.settings.SettingsNavIconContent;
import app.settings.UiState;

import com.ralsavik.touchshield.R;

import events.LogEvent;

import java.text.DateFormat;
import java.util.Date;

import model.ShieldRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    /** The Diagnostics tab (ScreenContent, restarted by ContentLambda): ShieldContent with the service's runtime state. */
    public static void eventLogContent(UiState s, Function0 onPreviewCurtain, Function0 onClearLog, Function0 onOpenDisplaySettings, S.l_2 modifier, G.q_2 composer, int changed) {
        ShieldContent(s, s.runtime, onPreviewCurtain, onClearLog, onOpenDisplaySettings, modifier, composer, changed, 0);
    }

    /**
     * The setup card: an outlined card with the three requirement rows (OutlinedCardContent kind 1),
     * its badge in the accent colour once all are met, else in the warning colour.
     */
    public static void CheckOptionsItem(app.settings.SettingsModel model, app.settings.CheckOptions checks, Function0 onAction, G.q_2 composer, int changed) {
        app.theme.ThemePalette palette = (app.theme.ThemePalette) composer.k(app.theme.ThemeLocals.LOCAL_PALETTE);
        boolean allMet = checks.notifyChecked && checks.soundChecked && checks.vibrateChecked;
        androidx.compose.material3.CardKt.OutlinedCard(androidx.compose.foundation.layout.c_2.a_2, O.f.b(-1736018519, new app.choice.OutlinedCardContent(checks, model.openAccessibility, model.openBattery, onAction, new app.theme.ThemeColors(allMet ? palette.primaryAccent : palette.tertiaryAccent), 1), composer), composer);
    }

    /** Spacer: an empty view sized by the modifier. */
    public static void Spacer(G.q_2 composer, S.l_2 modifier) {
        composer.add(new android.view.View(composer.context()), modifier);
    }

    /**
     * The Diagnostics list: the title; the live status of runtime (service, sensors, overlays, sensor readings) with the
     * curtain preview and display settings buttons; the event log (counts, count pill, the clear button, which asks
     * first, and the events newest first). Defaults: onOpenDisplaySettings 16 (does nothing), modifier 32.
     */
    public static void ShieldContent(UiState s, ShieldRuntime runtime, Function0 onPreviewCurtain, Function0 onClearLog, Function0 onOpenDisplaySettings, S.l_2 modifier, G.q_2 composer, int changed, int defaults) {
        Function0 onDisplay = (defaults & 16) != 0 ? () -> Unit.INSTANCE : onOpenDisplaySettings;
        composer.Q(-1969406178);
        Object remembered = composer.G();
        if (remembered == G.l_2.a) {
            remembered = new G.c0_2(Boolean.FALSE);
            composer.a0(remembered);
        }
        composer.p(false);
        G.c0_2 confirmClear = (G.c0_2) remembered;
        if ((Boolean) confirmClear.getValue()) {
            Function0 clear = () -> {
                confirmClear.setValue(Boolean.FALSE);
                return onClearLog.invoke();
            };
            AlertDialogKt.AlertDialog(new ModeStateAction(confirmClear, 3), O.f.b(1290870433, (Function2) (c, flags) -> {
                C0_2.i(clear, null, false, null, null, null, LambdaInstances.firstTextButtonContent, (G.q_2) c, 0, 510);
                return Unit.INSTANCE;
            }, composer), O.f.b(-1087231007, new SettingsNavIconContent(confirmClear, 3), composer), LambdaInstances.dialogContent, LambdaInstances.animatedContent, composer);
        }
        LazyDslKt.LazyColumn((defaults & 32) != 0 ? S.i_2.a : modifier, new q.J_2(16, 0, 16, 0), new q.g_2(12), scope -> {
            LazyListScope list = (LazyListScope) scope;
            list.item(O.f.b(-404722811, (Function3) (item, c, flags) -> {
                D.c2.b(s1.b_2.j(R.string.tab_diagnostics, (G.q_2) c), b_2.e(S.i_2.a, 16), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l((G.q_2) c).h, (G.q_2) c, 0, 0, 65532);
                return Unit.INSTANCE;
            }, composer));
            list.item(O.f.b(1714553605, (Function3) (item, c, flags) -> {
                CardKt.OutlinedCard(c_2.a_2, O.f.b(-61532219, (Function3) (card, c2, flags2) -> {
                    statusCard(runtime, onPreviewCurtain, onDisplay, (G.q_2) c2);
                    return Unit.INSTANCE;
                }, (G.q_2) c), (G.q_2) c);
                return Unit.INSTANCE;
            }, composer));
            list.item(O.f.b(-1201438203, (Function3) (item, c, flags) -> {
                CardKt.OutlinedCard(c_2.a_2, O.f.b(1182386181, (Function3) (card, c2, flags2) -> {
                    eventCard(s, confirmClear, (G.q_2) c2);
                    return Unit.INSTANCE;
                }, (G.q_2) c), (G.q_2) c);
                return Unit.INSTANCE;
            }, composer));
            return Unit.INSTANCE;
        }, composer);
    }

    /** The live status rows, then the curtain preview (FilledTonalButton) and display settings (Button) buttons. */
    static void statusCard(ShieldRuntime runtime, Function0 onPreviewCurtain, Function0 onOpenDisplaySettings, G.q_2 composer) {
        D.c2.b(s1.b_2.j(R.string.diagnostics_status_title, composer), b_2.e(S.i_2.a, 16), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l(composer).h, composer, 0, 0, 65532);
        statusRow(R.string.diagnostics_service, yesNo(runtime.active, composer), composer);
        statusRow(R.string.diagnostics_sensors, yesNo(runtime.sensorsRegistered, composer), composer);
        statusRow(R.string.core_post_lock_title, yesNo(runtime.postLockShown, composer), composer);
        statusRow(R.string.core_qs_title, yesNo(runtime.qsGuardShown, composer), composer);
        statusRow(R.string.mode_samsung_curtain, yesNo(runtime.curtainShown, composer), composer);
        ToggleParams x = runtime.sensors;
        statusRow(R.string.diagnostics_proximity, x.proximityNear == null ? "\u2013" : s1.b_2.k(x.proximityNear ? R.string.diagnostics_near : R.string.diagnostics_far, new Object[]{x.proximityDistance, x.proximityMaxRange}, composer), composer);
        statusRow(R.string.diagnostics_lux, x.lux == null ? "\u2013" : s1.b_2.k(R.string.diagnostics_lux_value, new Object[]{x.lux}, composer), composer);
        statusRow(R.string.diagnostics_accel, x.accelZ == null ? "\u2013" : s1.b_2.k(R.string.diagnostics_accel_value, new Object[]{x.accelZ}, composer), composer);
        statusRow(R.string.diagnostics_pose, x.handPose == null ? "\u2013" : x.handPose.name(), composer);
        UiHelpers.startNode(q.N_2.a(new q.g_2(8), S.a.n, composer, 54), b_2.e(S.i_2.a, 16), composer);
        C0_2.e(onPreviewCurtain, null, false, null, null, null, null, LambdaInstances.visibilityButtonContent, composer, 0, 510);
        C0_2.d(onOpenDisplaySettings, null, app.choice.SecondaryLambdaInstances.buttonContent, composer);
        composer.p(true);
    }

    /** The title with the event-count pill and the clear button, the blocked counts, and the events as the log lists them. */
    static void eventCard(UiState s, G.c0_2 confirmClear, G.q_2 composer) {
        UiHelpers.startNode(q.N_2.a(new q.g_2(8), S.a.n, composer, 54), b_2.h(c_2.a_2, 16, 8, 8, 8, 0), composer);
        D.c2.b(s1.b_2.j(R.string.diagnostics_events_title, composer), new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l(composer).h, composer, 0, 0, 65532);
        D.X1.a(null, v.e_2.a(), Z.r_2.b(0.16F, C0_2.k(composer).a), 0L, 0.0F, 0.0F, null, O.f.b(-1373298406, new SettingsListContent(1, s), composer), composer, 0, 1);
        C0_2.i(() -> {
            confirmClear.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, false, null, null, null, LambdaInstances.deleteIconButtonContent, composer, 0, 510);
        composer.p(true);
        statusRow(R.string.diagnostics_blocked_today, String.valueOf(s.todayBlockedCount), composer);
        statusRow(R.string.diagnostics_blocked_total, String.valueOf(s.totalBlockedCount), composer);
        if (s.events.isEmpty()) {
            D.c2.b(s1.b_2.j(R.string.diagnostics_empty, composer), b_2.e(S.i_2.a, 16), C0_2.k(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
        }
        for (Object item : s.events) {
            LogEvent event = (LogEvent) item;
            UiHelpers.DividerSection(0, composer);
            UiHelpers.startNode(q.N_2.a(new q.g_2(12), S.a.n, composer, 54), b_2.f(c_2.a_2, 16, 8), composer);
            UiHelpers.texts(event.type.name(), event.detail, 0L, composer);
            D.c2.b(DateFormat.getDateTimeInstance(3, 3).format(new Date(event.timestampMs)), null, C0_2.k(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l(composer).l, composer, 0, 0, 65530);
            composer.p(true);
        }
    }

    /** A status line: the label, and its value at the end. */
    static void statusRow(int label, String value, G.q_2 composer) {
        UiHelpers.startNode(q.N_2.a(new q.g_2(12), S.a.n, composer, 54), b_2.f(c_2.a_2, 16, 4), composer);
        D.c2.b(s1.b_2.j(label, composer), new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
        D.c2.b(value, null, C0_2.k(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        composer.p(true);
    }

    static String yesNo(boolean yes, G.q_2 composer) {
        return s1.b_2.j(yes ? R.string.diagnostics_yes : R.string.diagnostics_no, composer);
    }
}
